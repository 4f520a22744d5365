package com.ralrobex.pic_toolslibrary.pdf;

import com.gyf.immersionbar.ImmersionBar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.permissionx.guolindev.PermissionX;

import ads.AdLoader;

import res.R;

import util.PreferenceUtil;

/**
 * Picks a PDF through the system document picker, renders every page to PNG and packs the images
 * into one zip under the public Documents folder.
 */
public class PdfToImageActivity extends AppCompatActivity {

    private Uri selectedUri; // Declare a global variable to store the selected Uri
    private TextView convertButton; // Declare a global variable for the convert button
    private TextView fileNameText; // 声明一个变量来显示文件名的 TextView
    ProgressBar progressBar;

    // Method to export images from PDF to Zip file
    private void exportImagesToZip(Uri uri) {
        try (ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(uri, "r")) {
            if (fileDescriptor == null) return;

            // Initialize PdfiumCore with the selected PDF file
            PdfiumCore pdfiumCore = new PdfiumCore(this);
            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);

            // Get destination directory: Documents/ALL IN ONE PDF/
            File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
            if (!dest.exists()) {
                dest.mkdirs();
            }

            // Create a zip file with a random name
            String zipFileName = "pdf_images_" + UUID.randomUUID().toString() + ".zip";
            File zipFile = new File(dest, zipFileName);
            // try-with-resources closes the zip stream even when a page fails, so the entries
            // written so far are still flushed to the file.
            try (ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {

                // Traverse through each page and convert to image
                int pageCount = pdfiumCore.getPageCount(pdfDocument);
                for (int i = 0; i < pageCount; i++) {
                    pdfiumCore.openPage(pdfDocument, i);

                    // Render the page to a Bitmap
                    int width = pdfiumCore.getPageWidthPoint(pdfDocument, i);
                    int height = pdfiumCore.getPageHeightPoint(pdfDocument, i);
                    // ARGB_8888 takes four bytes per pixel, so a 2000 x 3000 page needs about 24
                    // MB; nothing here recycles the bitmap between pages.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height);

                    // Compress the Bitmap to PNG and add to zip
                    String imageName = "image_" + i + ".png";
                    zipOutputStream.putNextEntry(new ZipEntry(imageName));

                    // Convert Bitmap to byte array
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] imageBytes = byteArrayOutputStream.toByteArray();

                    // Write the image to the zip
                    zipOutputStream.write(imageBytes, 0, imageBytes.length);
                    zipOutputStream.closeEntry();
                }
            } finally {
                // Close the PdfDocument, also when a page fails
                pdfiumCore.closeDocument(pdfDocument);
            }

            // The export runs on a worker thread, so the view is changed on the main thread.
            runOnUiThread(() -> progressBar.setVisibility(View.INVISIBLE));

            // Display message with the path of the Zip file
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "图片保存到: Document/All in One PDF", Toast.LENGTH_LONG).show());

        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "失败: " + e.getMessage(), Toast.LENGTH_LONG).show());
        }
    }


    /**
     * Runs the export off the main thread; onPreExecute and onPostExecute run on the main thread,
     * so the progress bar is shown and hidden there.
     */
    private class ConvertTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Reads selectedUri when the task runs, not when it was created, so a new pick made in
            // between is what gets converted.
            exportImagesToZip(selectedUri);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressBar.setVisibility(View.GONE);
        }
    }


    // Utility to get file name from URI
    private String resolveFileName(Uri uri) {
        String fileName = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex != -1) {
                        fileName = cursor.getString(nameIndex);
                    }
                }
            }
        }
        // Covers non-content schemes, a null cursor, an empty cursor and a missing name column.
        if (fileName == null) {
            fileName = uri.getPath();
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        return fileName;
    }

    // Method to start file selection, with permission checks
    private void onSelectFileClick(View view) {

        // The flag is set by PermissionPickCallback after a denial, so once refused the user is
        // sent to system settings instead of being asked again.
        if (PreferenceUtil.Companion.getPreferences().getBoolean("isGetFilePremiss", false) &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show();
            return;
        }

        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).explainReasonBeforeRequest().onExplainRequestReason(new RationaleCallback(this)).onForwardToSettings(new SettingsRedirectCallback(this)).request(new PermissionPickCallback(this));

    }

    // Method to handle convert button click
    private void onConvertClick(View view) {
        if (selectedUri != null) {
            // The ad and the toast are shown before the permission check, so they appear even if
            // the permission request follows.
            AdLoader.Companion.show(this);
            Toast.makeText(this, "请稍等，正在转化中", Toast.LENGTH_SHORT).show();
            convertIfPermitted();
        } else {
            Toast.makeText(this, "请选择您的PDF文件", Toast.LENGTH_SHORT).show();
        }
    }

    // Method to check permission and export images to zip
    private void convertIfPermitted() {
        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            new ConvertTask().execute();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one PermissionPickCallback uses to launch the PDF picker.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            selectedUri = data.getData();  // Get the selected Uri from the result intent
            fileNameText.setText("选择的PDF: " + resolveFileName(selectedUri));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mypdf_activity_pdf_to_image);

        // Configure the status bar
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        // Initialize the views
        fileNameText = findViewById(R.id.tv_selected_pdf);
        convertButton = findViewById(R.id.btn_convert);
        progressBar = findViewById(R.id.progress_bar);

        // Set up the button click listeners
        findViewById(R.id.btn_select_pdf).setOnClickListener(v -> onSelectFileClick(v));
        convertButton.setOnClickListener(v -> onConvertClick(v));

        // Add the finish listener to the back view
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // Finish the activity when the back button is clicked
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 100) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Converts off the main thread with the progress bar, as onConvertClick does.
                new ConvertTask().execute();
            } else {
                Toast.makeText(this, "应用权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
