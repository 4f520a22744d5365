package df;

import com.tools.box.R;

/** The home screen's tile icons, under the shrunk names the home screen reads them by. */
public final class f_2 {
    /**
     * Each field name is the suffix of its drawable, so a new icon f_2_x is added as field x.
     */
    public static final int a = R.drawable.f_2_a;
    public static final int d = R.drawable.f_2_d;
    public static final int e = R.drawable.f_2_e;
    public static final int f = R.drawable.f_2_f;
    public static final int g = R.drawable.f_2_g;
    public static final int h = R.drawable.f_2_h;
    public static final int i = R.drawable.f_2_i;
    public static final int j = R.drawable.f_2_j;
    public static final int k = R.drawable.f_2_k;
    public static final int p = R.drawable.f_2_p;

    private f_2() {}
}
