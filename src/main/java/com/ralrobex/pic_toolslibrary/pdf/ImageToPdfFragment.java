/*
 * Offers the image-to-PDF conversion as a tab inside a fragment and reuses the PDF tool layout.
 * The pick button opens the system document picker for several images. onActivityResult fills the
 * picked list through PdfToolActivity.readPicked, and the run button passes that list to
 * ImageToPdfActivity.writePdf. The result lands in the same Documents folder the PDF tool
 * activities write to.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tools.box.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.ToastUtil;

/** The 图片转pdf tab: what ImageToPdfActivity does, writing through its writePdf. */
public class ImageToPdfFragment extends Fragment {

    private static final int PICK = 1;

    /**
     * Holds only the latest pick, because readPicked clears the list before adding, so a second
     * pick replaces the first.
     */
    private final List<Uri> picked = new ArrayList<>();

    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // PDFBox's resource loader must be set up before writePdf runs. This is the same call
        // PdfToolActivity.onCreate makes, repeated on each view creation.
        PDFBoxResourceLoader.init(requireContext().getApplicationContext());
        root = inflater.inflate(R.layout.activity_pdf_tool, container, false);
        ((TextView) root.findViewById(R.id.toolTitle)).setText("图片转PDF");
        root.findViewById(R.id.pickButton).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .setType("image/*").addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK));
        root.findViewById(R.id.runButton).setOnClickListener(v -> convert());
        return root;
    }

    private void convert() {
        if (picked.isEmpty()) {
            ToastUtil.show(requireContext(), "请先选择文件");
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
        dir.mkdirs();
        // The millisecond timestamp keeps two runs from sharing a file name unless they fall in
        // the same millisecond.
        File out = new File(dir, "图片转PDF_" + System.currentTimeMillis() + ".pdf");
        try {
            ImageToPdfActivity.writePdf(requireContext().getContentResolver(), picked, out);
            ((TextView) root.findViewById(R.id.resultText)).setText("已保存到: " + out.getAbsolutePath());
            ToastUtil.show(requireContext(), "已保存到: " + out.getAbsolutePath());
        } catch (IOException e) {
            ToastUtil.show(requireContext(), "失败: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        PdfToolActivity.readPicked(data, picked);
        ((TextView) root.findViewById(R.id.pickedText)).setText("已选择 " + picked.size() + " 个文件");
    }
}
