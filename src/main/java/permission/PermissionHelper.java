package permission;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;

import java.util.List;

/** Permission requests under the telescope's name; each call hands on to XXPermissions. */
public final class PermissionHelper {
    private PermissionHelper() {}

    public static XXPermissions with(FragmentActivity activity) {
        return XXPermissions.with(activity);
    }

    public static void gotoSettings(Activity activity, List<String> permissions) {
        XXPermissions.startPermissionActivity(activity, permissions);
    }
}
