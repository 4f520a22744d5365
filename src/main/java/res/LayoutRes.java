package res;

import com.tools.box.R;

/** Layout ids the tally-notes screens read. */
public final class LayoutRes {
    public static final int activityManage = R.layout.activity_manage;
    public static final int spinnerItem = R.layout.spinner_item;

    private LayoutRes() {}
}
