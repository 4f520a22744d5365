package app.pdf.fragment;

import java.util.List;

import le.a_2;

import oe.c_2;

/**
 * Shown before requesting; passes the permission list with an explanation and button labels.
 */
class PermissionRationaleHandler implements a_2 {
    final PdfToImageFragment fragment;

    PermissionRationaleHandler(PdfToImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(c_2 scope, List list) {
        scope.a(list, "为了更好的体验，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }
}
