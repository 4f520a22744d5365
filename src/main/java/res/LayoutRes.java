/*
 * Copies layout ids from com.tools.box.R into constants for the tally-notes screens. Each is the
 * same int as the R.layout field it names.
 */
package res;

import com.tools.box.R;

/** Layout ids the tally-notes screens read. */
public final class LayoutRes {
    public static final int activityManage = R.layout.activity_manage;
    public static final int spinnerItem = R.layout.spinner_item;
    public static final int activityNotesMain = R.layout.activity_notes_main;
    public static final int activityHomepage = R.layout.activity_homepage;

    private LayoutRes() {}
}
