package app.res;

/**
 * One named int value, held as a static, non-final field.
 */
public abstract class IntegerResIds {
    public static int res7f110000 = 2131820544;
}
