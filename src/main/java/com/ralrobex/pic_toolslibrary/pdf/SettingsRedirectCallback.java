package com.ralrobex.pic_toolslibrary.pdf;

import java.util.List;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

import com.permissionx.guolindev.request.ForwardScope;

/**
 * Called by PermissionX when the denied storage permissions can only be granted from the system
 * Settings; its dialog offers to send the user there or cancel.
 */
class SettingsRedirectCallback implements ForwardToSettingsCallback {
    final PdfToImageActivity activity;

    SettingsRedirectCallback(PdfToImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }
}
