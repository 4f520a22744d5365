/*
 * Runs the screen the PDF tools share. A subclass supplies the title, the MIME type to pick,
 * whether several files or a password are needed, and a run that writes the result. onCreate wires
 * the pick and run buttons, and onActivityResult stores the picks through readPicked. runTool then
 * checks the input, builds the output path and calls run, reporting either the saved path or the
 * IOException's message.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tools.box.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.ToastUtil;

/**
 * The flow the PDF tools of the home menu share: pick the input files, run the tool, and save its
 * PDF under Documents/ALL IN ONE PDF, where PDF转图片 saves its pictures too.
 */
public abstract class PdfToolActivity extends AppCompatActivity {

    /**
     * Request code checked in onActivityResult, which ignores results carrying any other code.
     */
    private static final int PICK = 1;

    private final List<Uri> picked = new ArrayList<>();

    private TextView pickedText;

    private EditText passwordInput;

    abstract String title();

    abstract String mimeType();

    /**
     * Defaults to a single file; returning true puts EXTRA_ALLOW_MULTIPLE into the picker intent.
     */
    boolean multiple() {
        return false;
    }

    /**
     * Returning true shows the password field and makes runTool refuse an empty password.
     */
    boolean needsPassword() {
        return false;
    }

    /** Writes the tool's PDF made from the inputs to out. */
    abstract void run(List<Uri> inputs, String password, File out) throws IOException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up PDFBox's resource loader before any subclass's run loads or writes a document.
        PDFBoxResourceLoader.init(getApplicationContext());
        setContentView(R.layout.activity_pdf_tool);
        ((TextView) findViewById(R.id.toolTitle)).setText(title());
        pickedText = findViewById(R.id.pickedText);
        passwordInput = findViewById(R.id.passwordInput);
        passwordInput.setVisibility(needsPassword() ? View.VISIBLE : View.GONE);
        findViewById(R.id.pickButton).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .setType(mimeType()).addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple()), PICK));
        findViewById(R.id.runButton).setOnClickListener(v -> runTool());
    }

    private void runTool() {
        // Read even while the field is hidden, so tools that don't need a password receive its
        // text unchecked.
        String password = passwordInput.getText().toString();
        if (picked.isEmpty()) {
            ToastUtil.show(this, "请先选择文件");
            return;
        }
        if (needsPassword() && TextUtils.isEmpty(password)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
        dir.mkdirs();
        // Named after the tool's title plus the current milliseconds, such as 压缩PDF_<millis>.pdf,
        // so runs don't overwrite each other.
        File out = new File(dir, title() + "_" + System.currentTimeMillis() + ".pdf");
        try {
            run(picked, password, out);
            ((TextView) findViewById(R.id.resultText)).setText("已保存到: " + out.getAbsolutePath());
            ToastUtil.show(this, "已保存到: " + out.getAbsolutePath());
        } catch (IOException e) {
            // Any IOException from run, including the 不是图片 one from writePdf, is shown with its
            // message. The screen stays open for another try.
            ToastUtil.show(this, "失败: " + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        readPicked(data, picked);
        pickedText.setText("已选择 " + picked.size() + " 个文件");
    }

    /** Puts the files a picker handed back, one or several, into picked instead of its content. */
    static void readPicked(Intent data, List<Uri> picked) {
        // Clearing first makes each pick replace the previous one instead of adding to it.
        picked.clear();
        ClipData clips = data.getClipData();
        // A multi-select result arrives as ClipData, while a single pick may arrive only through
        // getData. Both are read, ClipData first.
        if (clips != null) {
            for (int i = 0; i < clips.getItemCount(); i++) {
                picked.add(clips.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
    }
}
