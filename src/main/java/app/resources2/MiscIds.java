/*
 * Holds three reassignable static ints; misc_c is largest, misc_a smallest.
 */
package app.resources2;

public abstract class MiscIds {
    public static int misc_c = 2132018333;
    public static int misc_b = 2132017457;
    public static int misc_a = 2132017450;
}
