/*
 * Holds seventy-four named int values as static fields of an abstract class that cannot be
 * instantiated. The fields are not final, so they are not compile-time constants: each read
 * fetches the current value at runtime, and none can be used as a switch case label or an
 * annotation argument. The fields fall into three blank-line-separated groups of twenty-six,
 * twenty-six and twenty-two. Each group ascends by value on its own, but the file as a whole is
 * not sorted.
 */
package app.res;

public abstract class DimenResIds {
    public static int res7f070408 = 2131166216;
    public static int res7f07047a = 2131166330;
    public static int res7f0704ee = 2131166446;
    public static int res7f0704ef = 2131166447;
    public static int res7f0704f0 = 2131166448;
    public static int res7f0704f6 = 2131166454;
    public static int res7f0704fe = 2131166462;
    public static int res7f0704ff = 2131166463;
    public static int res7f070500 = 2131166464;
    public static int res7f070501 = 2131166465;
    public static int res7f070502 = 2131166466;
    public static int res7f070503 = 2131166467;
    public static int res7f070504 = 2131166468;
    public static int res7f070505 = 2131166469;
    public static int res7f070506 = 2131166470;
    public static int res7f070507 = 2131166471;
    public static int res7f07050b = 2131166475;
    public static int res7f07050c = 2131166476;
    public static int res7f07050e = 2131166478;
    public static int res7f07050f = 2131166479;
    public static int res7f070510 = 2131166480;
    public static int res7f070511 = 2131166481;
    public static int res7f070513 = 2131166483;
    public static int res7f070514 = 2131166484;
    public static int res7f070516 = 2131166486;
    public static int res7f07053c = 2131166524;

    /**
     * All twenty-six values in this group lie below the smallest value of the first group, so it
     * sits out of order relative to the fields above.
     */
    public static int res7f070315 = 2131165973;
    public static int res7f070316 = 2131165974;
    public static int res7f070317 = 2131165975;
    public static int res7f07031c = 2131165980;
    public static int res7f07031d = 2131165981;
    public static int res7f07031f = 2131165983;
    public static int res7f070320 = 2131165984;
    public static int res7f070324 = 2131165988;
    public static int res7f07032e = 2131165998;
    public static int res7f07033d = 2131166013;
    public static int res7f07033e = 2131166014;
    public static int res7f070341 = 2131166017;
    public static int res7f070343 = 2131166019;
    public static int res7f070344 = 2131166020;
    public static int res7f070367 = 2131166055;
    public static int res7f070368 = 2131166056;
    public static int res7f07036b = 2131166059;
    public static int res7f07036c = 2131166060;
    public static int res7f07036d = 2131166061;
    public static int res7f070370 = 2131166064;
    public static int res7f070374 = 2131166068;
    public static int res7f070376 = 2131166070;
    public static int res7f0703a8 = 2131166120;
    public static int res7f0703aa = 2131166122;
    public static int res7f0703ac = 2131166124;
    public static int res7f0703ad = 2131166125;

    /**
     * This group resumes right after the first group, starting one past its last value and rising
     * to the largest value in the class.
     */
    public static int res7f07053d = 2131166525;
    public static int res7f07053f = 2131166527;
    public static int res7f070543 = 2131166531;
    public static int res7f070544 = 2131166532;
    public static int res7f070545 = 2131166533;
    public static int res7f070551 = 2131166545;
    public static int res7f070552 = 2131166546;
    public static int res7f070553 = 2131166547;
    public static int res7f070554 = 2131166548;
    public static int res7f070555 = 2131166549;
    public static int res7f07056b = 2131166571;
    public static int res7f07056d = 2131166573;
    public static int res7f07058a = 2131166602;
    public static int res7f07058b = 2131166603;
    public static int res7f07058c = 2131166604;
    public static int res7f0705a9 = 2131166633;
    public static int res7f0705ac = 2131166636;
    public static int res7f0705b9 = 2131166649;
    public static int res7f0705c6 = 2131166662;
    public static int res7f0705c7 = 2131166663;
    public static int res7f0705c8 = 2131166664;
    public static int res7f0705c9 = 2131166665;
}
