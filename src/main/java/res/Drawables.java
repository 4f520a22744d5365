package res;

import com.tools.box.R;

/** Drawable ids the travel checklist reads. */
public final class Drawables {
    /**
     * The same id as R.drawable.travel_checklist, read through this class.
     */
    public static final int travel_checklist = R.drawable.travel_checklist;

    private Drawables() {}
}
