package com.ralrobex.pic_toolslibrary.pdf;

import android.graphics.Color;

import dialog.AlertBanner;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;

import com.permissionx.guolindev.request.ExplainScope;

/**
 * Runs before PermissionX asks for the storage permissions. A red banner explains why they are
 * needed, then the library's own dialog lists the denied permissions and requests them if the user
 * accepts.
 */
class RationaleCallback implements ExplainReasonCallback {
    final PdfToImageActivity activity;

    RationaleCallback(PdfToImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List deniedList) {
        AlertBanner
                .create(this.activity)
                .setTitle("隐私权限提示")
                .setText("为了能够正常使用该功能，我们需要获取您存储权限，请允许我们访问您的存储空间")
                .setBackgroundColorInt(Color.RED)
                .show();
        scope.showRequestReasonDialog(deniedList, "为了更好的体验，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }
}
