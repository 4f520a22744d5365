package app.pdf.fragment;

import java.util.List;

import le.b_2;

import oe.d_2;

/**
 * Shown when the permissions must be granted from system settings; passes the denied list with the
 * message and button labels.
 */
class PermissionRationaleDenyHandler implements b_2 {
    final PdfToImageFragment fragment;

    PermissionRationaleDenyHandler(PdfToImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2 scope, List list) {
        scope.a(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }
}
