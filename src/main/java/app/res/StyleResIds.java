package app.res;

/**
 * Holds twenty-eight named int values as static, non-final fields of an abstract class that cannot
 * be instantiated. They are read at runtime rather than inlined as constants. The first two are
 * the largest values in the class, and the others ascend from the smallest, so declaration order
 * does not match value order.
 */
public abstract class StyleResIds {
    public static int res7f14048c = 2132018316;
    public static int res7f140494 = 2132018324;
    /**
     * From here to the end, the values ascend, all staying below the two fields declared above.
     */
    public static int res7f14012b = 2132017451;
    public static int res7f140142 = 2132017474;
    public static int res7f140189 = 2132017545;
    public static int res7f1401b9 = 2132017593;
    public static int res7f1401f9 = 2132017657;
    public static int res7f14021e = 2132017694;
    public static int res7f140321 = 2132017953;
    public static int res7f140363 = 2132018019;
    public static int res7f140364 = 2132018020;
    public static int res7f140365 = 2132018021;
    public static int res7f14036b = 2132018027;
    public static int res7f14036c = 2132018028;
    public static int res7f14036d = 2132018029;
    public static int res7f1403fd = 2132018173;
    public static int res7f140427 = 2132018215;
    public static int res7f140428 = 2132018216;
    public static int res7f140430 = 2132018224;
    public static int res7f14043c = 2132018236;
    public static int res7f14043e = 2132018238;
    public static int res7f140448 = 2132018248;
    public static int res7f140449 = 2132018249;
    public static int res7f14044c = 2132018252;
    public static int res7f14044f = 2132018255;
    public static int res7f140450 = 2132018256;
    public static int res7f140451 = 2132018257;
    public static int res7f140474 = 2132018292;
}
