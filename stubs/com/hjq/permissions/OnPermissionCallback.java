// Stand-in for XXPermissions (not served here): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

/** Told which permissions were granted and which denied. */
public interface OnPermissionCallback {
    /** The granted ones; all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied ones; never is true when the system will not ask again for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
