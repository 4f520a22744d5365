package com.ralrobex.pic_toolslibrary.pdf;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

import util.PreferenceUtil;

/**
 * Receives the outcome of PdfToImageActivity's storage permission request. It opens the system PDF
 * picker when every permission is granted. Otherwise it stores a refusal flag, so the activity's
 * next select-file click stops early with a toast.
 */
class PermissionPickCallback implements RequestCallback {
    final PdfToImageActivity activity;

    PermissionPickCallback(PdfToImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Request code 2 is the one onActivityResult checks before storing the chosen Uri.
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select PDF"), 2);
        } else {
            PreferenceUtil.Companion.getPreferences().edit().putBoolean("isGetFilePremiss", true).apply();
            Toast.makeText(this.activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }
}
