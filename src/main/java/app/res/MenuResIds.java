package app.res;

/**
 * Holds twenty-one named int values as static fields of an abstract class that cannot be
 * instantiated, ascending in declaration order. The fields are not final, so they are read at
 * runtime rather than inlined, and they cannot be used as switch case labels.
 */
public abstract class MenuResIds {
    public static int res7f0d0baa = 2131561386;
    public static int res7f0d0bae = 2131561390;
    public static int res7f0d0baf = 2131561391;
    public static int res7f0d0bb6 = 2131561398;
    public static int res7f0d0bb7 = 2131561399;
    public static int res7f0d0bb8 = 2131561400;
    public static int res7f0d0c08 = 2131561480;
    public static int res7f0d0c09 = 2131561481;
    public static int res7f0d0c0a = 2131561482;
    public static int res7f0d0c0c = 2131561484;
    public static int res7f0d0c0d = 2131561485;
    public static int res7f0d0c0e = 2131561486;
    public static int res7f0d0c17 = 2131561495;
    public static int res7f0d0c18 = 2131561496;
    public static int res7f0d0c19 = 2131561497;
    public static int res7f0d0c1b = 2131561499;
    public static int res7f0d0c1d = 2131561501;
    public static int res7f0d0c20 = 2131561504;
    public static int res7f0d0c21 = 2131561505;
    public static int res7f0d0c26 = 2131561510;
    public static int res7f0d0c27 = 2131561511;
}
