/*
 * Holds sixty named int values as static fields of an abstract class that cannot be instantiated.
 * The fields are not final, so they are not compile-time constants: each read fetches the current
 * value at runtime, and none can serve as a switch case label. The fields fall into three
 * blank-line-separated groups, and each group ascends by value on its own, but the file as a whole
 * is not sorted.
 */
package app.res;

public abstract class AttrResIdsMore {
    public static int res7f0404a5 = 2130969765;
    public static int res7f0404ab = 2130969771;
    public static int res7f0404ad = 2130969773;
    public static int res7f0404bb = 2130969787;
    public static int res7f040505 = 2130969861;
    public static int res7f040509 = 2130969865;
    public static int res7f04050b = 2130969867;
    public static int res7f04050c = 2130969868;
    public static int res7f04050d = 2130969869;
    public static int res7f04050e = 2130969870;
    public static int res7f04050f = 2130969871;
    public static int res7f040514 = 2130969876;
    public static int res7f040515 = 2130969877;
    public static int res7f040517 = 2130969879;
    public static int res7f040518 = 2130969880;
    public static int res7f04051a = 2130969882;
    public static int res7f04051b = 2130969883;
    public static int res7f04053d = 2130969917;
    public static int res7f0405b4 = 2130970036;
    public static int res7f040686 = 2130970246;
    public static int res7f0406e6 = 2130970342;
    public static int res7f0406e7 = 2130970343;
    public static int res7f0406e8 = 2130970344;
    public static int res7f0406e9 = 2130970345;
    public static int res7f0406ea = 2130970346;
    public static int res7f0406eb = 2130970347;

    /**
     * Every value in this group of twenty-six lies below every value in the group above, so a
     * lookup cannot assume value order across groups.
     */
    public static int res7f040038 = 2130968632;
    public static int res7f040049 = 2130968649;
    public static int res7f040051 = 2130968657;
    public static int res7f04006d = 2130968685;
    public static int res7f040193 = 2130968979;
    public static int res7f040196 = 2130968982;
    public static int res7f0401d2 = 2130969042;
    public static int res7f0401f0 = 2130969072;
    public static int res7f04021c = 2130969116;
    public static int res7f04021d = 2130969117;
    public static int res7f04021f = 2130969119;
    public static int res7f04022f = 2130969135;
    public static int res7f040238 = 2130969144;
    public static int res7f04023f = 2130969151;
    public static int res7f040245 = 2130969157;
    public static int res7f040307 = 2130969351;
    public static int res7f040309 = 2130969353;
    public static int res7f04030a = 2130969354;
    public static int res7f04030b = 2130969355;
    public static int res7f040333 = 2130969395;
    public static int res7f0403d4 = 2130969556;
    public static int res7f0403d5 = 2130969557;
    public static int res7f040459 = 2130969689;
    public static int res7f040492 = 2130969746;
    public static int res7f040497 = 2130969751;
    public static int res7f040498 = 2130969752;

    /**
     * These eight values continue directly above the first group, beginning one past that group's
     * last value and rising to the largest value in the class.
     */
    public static int res7f0406ec = 2130970348;
    public static int res7f04071f = 2130970399;
    public static int res7f04072d = 2130970413;
    public static int res7f04073f = 2130970431;
    public static int res7f04074c = 2130970444;
    public static int res7f04075e = 2130970462;
    public static int res7f04076a = 2130970474;
    public static int res7f0407c9 = 2130970569;
}
