/*
 * Holds four consecutive int values as static fields of an abstract class that cannot be
 * instantiated.
 */
package app.res;

public abstract class AttrResIds {
    public static int res7f01002b = 2130772011;
    public static int res7f01002c = 2130772012;
    public static int res7f01002d = 2130772013;
    public static int res7f01002e = 2130772014;
}
