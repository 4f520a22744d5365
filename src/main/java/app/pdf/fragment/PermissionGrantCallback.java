/*
 * Ends the PermissionX storage request started by the fragment's select button. When all
 * permissions are granted, it opens the system document picker limited to openable PDFs. Otherwise
 * it stores a denial flag in preferences, so later select clicks show a settings hint instead of
 * asking again, and it lists the denied permissions in a toast.
 */
package app.pdf.fragment;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

import util.PreferenceUtil;

class PermissionGrantCallback implements RequestCallback {
    final PdfToImageFragment fragment;

    PermissionGrantCallback(PdfToImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setType("application/pdf");
            intent.addCategory("android.intent.category.OPENABLE");
            // The picked document returns to the fragment's onActivityResult under
            // PICK_PDF_REQUEST.
            fragment.startActivityForResult(Intent.createChooser(intent, "Select PDF"), PdfToImageFragment.PICK_PDF_REQUEST);
        } else {
            //获取文件权限被拒绝
            PreferenceUtil.Companion.getPreferences().edit().putBoolean("isGetFilePremiss", true).apply();
            Toast.makeText(fragment.getActivity(), "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }
}
