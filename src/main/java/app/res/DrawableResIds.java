package app.res;

/**
 * Four consecutive int values held as static, non-final fields.
 */
public abstract class DrawableResIds {
    public static int res7f020019 = 2130837529;
    public static int res7f02001a = 2130837530;
    public static int res7f02001b = 2130837531;
    public static int res7f02001c = 2130837532;

}
