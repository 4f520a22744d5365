/*
 * Copies view ids from com.tools.box.R into constants, so code can name them as IdRes fields. Each
 * value is the same int as the R.id field of the same name.
 */
package res;

import com.tools.box.R;

/** View ids the tally-notes screens read. */
public final class IdRes {
    public static final int toolbar = R.id.toolbar;
    public static final int recordList = R.id.recordList;
    public static final int dateInput = R.id.dateInput;
    public static final int typeSpinner = R.id.typeSpinner;
    public static final int amountInput = R.id.amountInput;
    public static final int noteInput = R.id.noteInput;
    public static final int editButton = R.id.editButton;
    public static final int deleteButton = R.id.deleteButton;
    public static final int addButton = R.id.addButton;
    /**
     * settingsIcon through searchLayout share their names with the entries HomeFragment opens
     * screens from.
     */
    public static final int settingsIcon = R.id.settingsIcon;
    public static final int recordText = R.id.recordText;
    public static final int notebookLayout = R.id.notebookLayout;
    public static final int manageLayout = R.id.manageLayout;
    public static final int searchLayout = R.id.searchLayout;
    public static final int fragmentContainer = R.id.fragmentContainer;

    private IdRes() {}
}
