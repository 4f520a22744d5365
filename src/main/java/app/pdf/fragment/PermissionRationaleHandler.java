/*
 * Supplies PermissionX's explain-reason step for the fragment's storage request, showing a
 * rationale dialog for the denied permissions before the system prompt is repeated.
 */
package app.pdf.fragment;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;

import com.permissionx.guolindev.request.ExplainScope;

class PermissionRationaleHandler implements ExplainReasonCallback {
    final PdfToImageFragment fragment;

    PermissionRationaleHandler(PdfToImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List deniedList) {
        scope.showRequestReasonDialog(deniedList, "为了更好的体验，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }
}
