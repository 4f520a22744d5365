package v5;

import com.tools.box.R;

/** Drawable ids the flashlight screen reads. */
public final class Drawables {
    public static final int PowerOn = R.drawable.power_on;
    public static final int PowerOff = R.drawable.power_off;

    private Drawables() {}
}
