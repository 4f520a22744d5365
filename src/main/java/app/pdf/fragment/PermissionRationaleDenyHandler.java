/*
 * Handles PermissionX's forward-to-settings step for the fragment's storage request by showing a
 * dialog for the denied permissions, with confirm and cancel buttons.
 */
package app.pdf.fragment;

import java.util.List;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

import com.permissionx.guolindev.request.ForwardScope;

class PermissionRationaleDenyHandler implements ForwardToSettingsCallback {
    final PdfToImageFragment fragment;

    PermissionRationaleDenyHandler(PdfToImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }
}
