package app.res;

/**
 * Eleven named int values, ascending in declaration order. Being non-final, they cannot serve as
 * switch case labels.
 */
public abstract class IdResIds {
    public static int res7f0801be = 2131231166;
    public static int res7f080286 = 2131231366;
    public static int res7f080288 = 2131231368;
    public static int res7f080294 = 2131231380;
    public static int res7f080295 = 2131231381;
    public static int res7f080296 = 2131231382;
    public static int res7f08029f = 2131231391;
    public static int res7f0802a0 = 2131231392;
    public static int res7f0802a2 = 2131231394;
    public static int res7f0802a8 = 2131231400;
    public static int res7f0802b8 = 2131231416;
}
