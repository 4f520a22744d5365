/*
 * Holds int values in public static non-final fields that other code reads by name; any code may
 * reassign one, and every later reader sees the change. Most values are literals, and the last two
 * are copied from the generated R.layout class. No field depends on another.
 */
package app.resources2;

import com.tools.box.R;

/**
 * Abstract with no constructor of its own, it only holds static fields; since none is final, none
 * can be a switch case label.
 */
public abstract class LayoutIds {
    /**
     * The A to Z literals rise with the letter but unevenly: layout_A is 2131558485 and layout_B
     * is 2131558489, four apart, while layout_C to layout_E are consecutive.
     */
    public static int layout_A = 2131558485;
    public static int layout_B = 2131558489;
    public static int layout_C = 2131558493;
    public static int layout_D = 2131558494;
    public static int layout_E = 2131558495;
    public static int layout_F = 2131558503;
    public static int layout_G = 2131558521;
    public static int layout_H = 2131558522;
    public static int layout_I = 2131558523;
    public static int layout_J = 2131558525;
    public static int layout_K = 2131558526;
    public static int layout_L = 2131558530;
    public static int layout_M = 2131558531;
    public static int layout_N = 2131558537;
    public static int layout_O = 2131558538;
    public static int layout_P = 2131558543;
    public static int layout_Q = 2131558545;
    public static int layout_R = 2131558546;
    public static int layout_S = 2131558550;
    public static int layout_T = 2131558551;
    public static int layout_U = 2131558556;
    public static int layout_V = 2131558558;
    public static int layout_W = 2131558559;
    public static int layout_X = 2131558561;
    public static int layout_Y = 2131558562;
    public static int layout_Z = 2131558563;
    /**
     * Though declared after the capitals, the a to z run holds smaller values: layout_z at
     * 2131558481 sits below layout_A.
     */
    public static int layout_a = 2131558431;
    public static int layout_b = 2131558432;
    public static int layout_c = 2131558434;
    public static int layout_d = 2131558435;
    public static int layout_e = 2131558437;
    public static int layout_f = 2131558438;
    public static int layout_g = 2131558439;
    public static int layout_h = 2131558442;
    public static int layout_i = 2131558447;
    public static int layout_j = 2131558450;
    public static int layout_k = 2131558451;
    public static int layout_l = 2131558453;
    public static int layout_m = 2131558454;
    public static int layout_n = 2131558455;
    public static int layout_o = 2131558458;
    public static int layout_p = 2131558459;
    public static int layout_q = 2131558461;
    public static int layout_r = 2131558462;
    public static int layout_s = 2131558463;
    public static int layout_t = 2131558464;
    public static int layout_u = 2131558467;
    public static int layout_v = 2131558468;
    public static int layout_w = 2131558474;
    public static int layout_x = 2131558475;
    public static int layout_y = 2131558479;
    public static int layout_z = 2131558481;
    /**
     * A0 to G0 hold the largest literals, starting at 2131561577, just above layout_z0 at
     * 2131561575.
     */
    public static int layout_A0 = 2131561577;
    public static int layout_B0 = 2131561578;
    public static int layout_C0 = 2131561579;
    public static int layout_D0 = 2131561590;
    public static int layout_E0 = 2131561591;
    public static int layout_F0 = 2131561593;
    public static int layout_G0 = 2131561594;
    /**
     * layout_a0 to layout_d0 continue directly after layout_Z at 2131558563; from layout_e0 the
     * values jump to 2131561373.
     */
    public static int layout_a0 = 2131558564;
    public static int layout_b0 = 2131558565;
    public static int layout_c0 = 2131558566;
    public static int layout_d0 = 2131558567;
    public static int layout_e0 = 2131561373;
    public static int layout_f0 = 2131561378;
    public static int layout_g0 = 2131561401;
    public static int layout_h0 = 2131561403;
    public static int layout_i0 = 2131561405;
    public static int layout_j0 = 2131561414;
    public static int layout_k0 = 2131561415;
    public static int layout_l0 = 2131561425;
    public static int layout_m0 = 2131561427;
    public static int layout_n0 = 2131561434;
    public static int layout_o0 = 2131561435;
    public static int layout_p0 = 2131561437;
    public static int layout_q0 = 2131561439;
    public static int layout_r0 = 2131561444;
    public static int layout_s0 = 2131561445;
    public static int layout_t0 = 2131561448;
    public static int layout_u0 = 2131561449;
    public static int layout_v0 = 2131561453;
    public static int layout_w0 = 2131561561;
    public static int layout_x0 = 2131561569;
    public static int layout_y0 = 2131561570;
    public static int layout_z0 = 2131561575;
    /**
     * These take the R.layout values when LayoutIds is initialised, or at compile time if those R
     * fields are constants, so their numbers do not appear in this source.
     */
    public static int activity_fang_da_img = R.layout.activity_fang_da_img;
    public static int activity_zi_ti_success = R.layout.activity_zi_ti_success;
}
