/*
 * Seven named int values held as static, non-final fields, ascending in declaration order.
 */
package app.res;

public abstract class ColorResIds {
    public static int res7f0600b9 = 2131099833;
    public static int res7f0600d5 = 2131099861;
    public static int res7f060364 = 2131100516;
    public static int res7f06037d = 2131100541;
    public static int res7f060398 = 2131100568;
    public static int res7f060399 = 2131100569;
    public static int res7f06039c = 2131100572;
}
