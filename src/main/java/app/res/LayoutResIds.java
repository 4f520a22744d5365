package app.res;

/**
 * Three named int values held as static fields, ascending by value.
 */
public abstract class LayoutResIds {
    public static int res7f0b0002 = 2131427330;
    public static int res7f0b0027 = 2131427367;
    public static int res7f0b0033 = 2131427379;
}
