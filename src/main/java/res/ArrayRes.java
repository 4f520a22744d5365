package res;

import com.tools.box.R;

/** Array ids the tally-notes screens read. */
public final class ArrayRes {
    /**
     * The same id as R.array.recordTypes, read through this class.
     */
    public static final int recordTypes = R.array.recordTypes;

    private ArrayRes() {}
}
