package app.res;

/**
 * Holds twenty-eight named int values as static, non-final fields of an abstract class that cannot
 * be instantiated. They are read at runtime rather than inlined as constants. The first two are
 * the largest values here, and the rest ascend from the smallest, so a search by value cannot rely
 * on declaration order.
 */
public abstract class StringResIds {
    public static int res7f1301f9 = 2131952121;
    public static int res7f130248 = 2131952200;
    /**
     * From here, the values ascend in declaration order, starting below both fields above and
     * ending below them too.
     */
    public static int res7f130052 = 2131951698;
    public static int res7f130066 = 2131951718;
    public static int res7f130067 = 2131951719;
    public static int res7f130068 = 2131951720;
    public static int res7f13006b = 2131951723;
    public static int res7f130132 = 2131951922;
    public static int res7f130134 = 2131951924;
    public static int res7f13015d = 2131951965;
    public static int res7f13017c = 2131951996;
    public static int res7f1301ae = 2131952046;
    public static int res7f1301b7 = 2131952055;
    public static int res7f1301b8 = 2131952056;
    public static int res7f1301b9 = 2131952057;
    public static int res7f1301ba = 2131952058;
    public static int res7f1301bb = 2131952059;
    public static int res7f1301bc = 2131952060;
    public static int res7f1301c7 = 2131952071;
    public static int res7f1301c8 = 2131952072;
    public static int res7f1301cd = 2131952077;
    public static int res7f1301ce = 2131952078;
    public static int res7f1301d6 = 2131952086;
    public static int res7f1301dd = 2131952093;
    public static int res7f1301de = 2131952094;
    public static int res7f1301df = 2131952095;
    public static int res7f1301e0 = 2131952096;
    public static int res7f1301e1 = 2131952097;
}
