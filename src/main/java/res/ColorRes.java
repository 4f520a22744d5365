package res;

import com.tools.box.R;

/** Colour ids the tally-notes screens read. */
public final class ColorRes {
    /**
     * The same ids as R.color, read through this class.
     */
    public static final int statusBarColor = R.color.statusBarColor;
    public static final int navigationBarColor = R.color.navigationBarColor;

    private ColorRes() {}
}
