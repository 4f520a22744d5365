package permission;

import com.hjq.permissions.OnPermissionCallback;

/** The answer to a PermissionHelper request: the same callback as XXPermissions'. */
public interface PermissionCallback extends OnPermissionCallback {
}
