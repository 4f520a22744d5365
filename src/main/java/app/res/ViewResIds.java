/*
 * Holds fifty named int values as static fields of an abstract class that cannot be instantiated.
 * The fields are not final, so each read fetches the current value at runtime and none can be a
 * switch case label. They fall into two blank-line-separated groups of twenty-four and twenty-six.
 * Each group ascends on its own, but the second group holds the smaller values.
 */
package app.res;

public abstract class ViewResIds {
    public static int res7f0a037f = 2131362687;
    public static int res7f0a0382 = 2131362690;
    public static int res7f0a0383 = 2131362691;
    public static int res7f0a0389 = 2131362697;
    public static int res7f0a038b = 2131362699;
    public static int res7f0a038f = 2131362703;
    public static int res7f0a03a4 = 2131362724;
    public static int res7f0a03a5 = 2131362725;
    public static int res7f0a03a6 = 2131362726;
    public static int res7f0a03a7 = 2131362727;
    public static int res7f0a03a8 = 2131362728;
    public static int res7f0a03a9 = 2131362729;
    public static int res7f0a04c3 = 2131363011;
    public static int res7f0a04de = 2131363038;
    public static int res7f0a04df = 2131363039;
    public static int res7f0a0574 = 2131363188;
    public static int res7f0a0575 = 2131363189;
    public static int res7f0a057d = 2131363197;
    public static int res7f0a057e = 2131363198;
    public static int res7f0a057f = 2131363199;
    public static int res7f0a0580 = 2131363200;
    public static int res7f0a0581 = 2131363201;
    public static int res7f0a0582 = 2131363202;
    public static int res7f0a060a = 2131363338;

    /**
     * Every value in this group lies below the first group's smallest value, and the group's last
     * value is exactly one less than that smallest value.
     */
    public static int res7f0a0123 = 2131362083;
    public static int res7f0a0147 = 2131362119;
    public static int res7f0a014b = 2131362123;
    public static int res7f0a0161 = 2131362145;
    public static int res7f0a0195 = 2131362197;
    public static int res7f0a0196 = 2131362198;
    public static int res7f0a0243 = 2131362371;
    public static int res7f0a0299 = 2131362457;
    public static int res7f0a034a = 2131362634;
    public static int res7f0a034b = 2131362635;
    public static int res7f0a034c = 2131362636;
    public static int res7f0a034f = 2131362639;
    public static int res7f0a0351 = 2131362641;
    public static int res7f0a0352 = 2131362642;
    public static int res7f0a0354 = 2131362644;
    public static int res7f0a035b = 2131362651;
    public static int res7f0a0373 = 2131362675;
    public static int res7f0a0375 = 2131362677;
    public static int res7f0a0376 = 2131362678;
    public static int res7f0a0377 = 2131362679;
    public static int res7f0a0378 = 2131362680;
    public static int res7f0a037a = 2131362682;
    public static int res7f0a037b = 2131362683;
    public static int res7f0a037c = 2131362684;
    public static int res7f0a037d = 2131362685;
    public static int res7f0a037e = 2131362686;
}
