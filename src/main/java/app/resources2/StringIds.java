/*
 * Holds int literals in public static, non-final fields that other code reads by name; any
 * reassignment is seen by all later readers. The declarations interleave pairs by letter, but the
 * values form four ascending runs in a different order: a to z, then A to Z, then a0 to z0, then
 * A0 to W0. Each run follows straight on from the one before, so ids that are adjacent in value
 * across groups sit in different parts of the file.
 */
package app.resources2;

/**
 * Abstract and with no constructor of its own, it serves only as a holder for these static fields.
 */
public abstract class StringIds {
    /**
     * The A0 to W0 run holds the largest values, starting at 2131755245, one above string_z0 at
     * 2131755244, and growing unevenly: string_R0 is 2131755271 but string_S0 is 2131755294.
     */
    public static int string_A0 = 2131755245;
    /**
     * string_A at 2131755113 follows directly after string_z at 2131755112, so the capital run
     * continues the lowercase one.
     */
    public static int string_A = 2131755113;
    public static int string_B0 = 2131755246;
    public static int string_B = 2131755114;
    public static int string_C0 = 2131755247;
    public static int string_C = 2131755115;
    public static int string_D0 = 2131755248;
    public static int string_D = 2131755116;
    public static int string_E0 = 2131755249;
    public static int string_E = 2131755117;
    public static int string_F0 = 2131755250;
    public static int string_F = 2131755132;
    public static int string_G0 = 2131755251;
    public static int string_G = 2131755135;
    public static int string_H0 = 2131755252;
    public static int string_H = 2131755189;
    public static int string_I0 = 2131755253;
    public static int string_I = 2131755190;
    public static int string_J0 = 2131755256;
    public static int string_J = 2131755197;
    public static int string_K0 = 2131755257;
    public static int string_K = 2131755198;
    public static int string_L0 = 2131755258;
    public static int string_L = 2131755199;
    public static int string_M0 = 2131755259;
    public static int string_M = 2131755200;
    public static int string_N0 = 2131755260;
    public static int string_N = 2131755201;
    public static int string_O0 = 2131755261;
    public static int string_O = 2131755202;
    public static int string_P0 = 2131755269;
    public static int string_P = 2131755203;
    public static int string_Q0 = 2131755270;
    public static int string_Q = 2131755204;
    public static int string_R0 = 2131755271;
    public static int string_R = 2131755205;
    public static int string_S0 = 2131755294;
    public static int string_S = 2131755206;
    public static int string_T0 = 2131755332;
    public static int string_T = 2131755207;
    public static int string_U0 = 2131755334;
    public static int string_U = 2131755208;
    public static int string_V0 = 2131755335;
    public static int string_V = 2131755209;
    public static int string_W0 = 2131755336;
    public static int string_W = 2131755210;
    /**
     * X, Y and Z have no zero-suffixed partner; the capital zero run ends at W0, and string_Z at
     * 2131755213 is one below string_a0.
     */
    public static int string_X = 2131755211;
    public static int string_Y = 2131755212;
    public static int string_Z = 2131755213;
    /**
     * The lowercase run is the lowest, from 2131755017 up to 2131755112, with gaps such as
     * string_k at 2131755030 jumping to string_l at 2131755058.
     */
    public static int string_a = 2131755017;
    /**
     * string_a0 to string_z0 run from 2131755214 to 2131755244, mostly one apart, skipping
     * 2131755223 between i0 and j0 and jumping from t0 at 2131755234 to u0 at 2131755239.
     */
    public static int string_a0 = 2131755214;
    public static int string_b = 2131755018;
    public static int string_b0 = 2131755215;
    public static int string_c = 2131755019;
    public static int string_c0 = 2131755216;
    public static int string_d = 2131755020;
    public static int string_d0 = 2131755217;
    public static int string_e = 2131755021;
    public static int string_e0 = 2131755218;
    public static int string_f = 2131755022;
    public static int string_f0 = 2131755219;
    public static int string_g = 2131755023;
    public static int string_g0 = 2131755220;
    public static int string_h = 2131755024;
    public static int string_h0 = 2131755221;
    public static int string_i = 2131755025;
    public static int string_i0 = 2131755222;
    public static int string_j = 2131755028;
    public static int string_j0 = 2131755224;
    public static int string_k = 2131755030;
    public static int string_k0 = 2131755225;
    public static int string_l = 2131755058;
    public static int string_l0 = 2131755226;
    public static int string_m = 2131755077;
    public static int string_m0 = 2131755227;
    public static int string_n = 2131755078;
    public static int string_n0 = 2131755228;
    public static int string_o = 2131755101;
    public static int string_o0 = 2131755229;
    public static int string_p = 2131755102;
    public static int string_p0 = 2131755230;
    public static int string_q = 2131755103;
    public static int string_q0 = 2131755231;
    public static int string_r = 2131755104;
    public static int string_r0 = 2131755232;
    public static int string_s = 2131755105;
    public static int string_s0 = 2131755233;
    public static int string_t = 2131755106;
    public static int string_t0 = 2131755234;
    public static int string_u = 2131755107;
    public static int string_u0 = 2131755239;
    public static int string_v = 2131755108;
    public static int string_v0 = 2131755240;
    public static int string_w = 2131755109;
    public static int string_w0 = 2131755241;
    public static int string_x = 2131755110;
    public static int string_x0 = 2131755242;
    public static int string_y = 2131755111;
    public static int string_y0 = 2131755243;
    public static int string_z = 2131755112;
    public static int string_z0 = 2131755244;
}
