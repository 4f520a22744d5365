/*
 * Lets the user pick a PDF, renders each page into a PNG inside a new zip archive in a folder
 * under the public Documents directory, then saves the last rendered page to the gallery and opens
 * SaveEndActivity. The select button starts a PermissionX storage request, and its grant callback
 * opens the document picker. onActivityResult stores the chosen URI and shows its name. The
 * convert button checks write access, asking again through onRequestPermissionsResult if needed,
 * and then runs PdfConvertTask, which calls convertPdfToImages off the UI thread. selectedPdfUri,
 * progressBar and renderedBitmap are shared between the UI thread and that worker.
 */
package app.pdf.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity;
import com.valbelix.setting.utils.file.ImageSaver;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.permissionx.guolindev.PermissionX;

import resources.LayoutIds;
import resources.ViewIds;

import util.PreferenceUtil;

public class PdfToImageFragment extends Fragment {
    /**
     * Package-visible so PermissionGrantCallback can launch the picker with it; onActivityResult
     * accepts a result only under this code.
     */
    static final int PICK_PDF_REQUEST = 2;
    /**
     * Code for the runtime request made by startConversion; onRequestPermissionsResult ignores
     * results under any other code.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 100;
    /**
     * Null until the picker returns a document, and onConvertClick does nothing while it is null.
     * The worker thread reads it during conversion.
     */
    private Uri selectedPdfUri;
    private Button convertButton;
    private TextView fileNameView;
    ProgressBar progressBar;
    /**
     * Reassigned for each page, so after the loop it holds the last page, which the UI thread then
     * saves.
     */
    Bitmap renderedBitmap;
    View rootView;

    /**
     * The progress bar is shown on the UI thread before work starts and hidden after
     * convertPdfToImages returns, including after an early return or a caught IOException.
     */
    private class PdfConvertTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            convertPdfToImages(selectedPdfUri);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** Runs on a background thread, started from PdfConvertTask. */
    private void convertPdfToImages(Uri uri) {
        // Opens the picked URI read-only, and try-with-resources closes the descriptor after the
        // zip and the document are done. A null descriptor ends the run with no output and no
        // message.
        try (ParcelFileDescriptor fileDescriptor = getActivity().getContentResolver().openFileDescriptor(uri, "r")) {
            if (fileDescriptor == null) {
                return;
            }
            //PdfiumCore:从PDF转换为png
            PdfiumCore pdfiumCore = new PdfiumCore(getActivity());
            PdfDocument document = pdfiumCore.newDocument(fileDescriptor);
            // If the folder cannot be created, opening the zip stream below throws an IOException,
            // which the outer catch reports in a toast.
            File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            // A random UUID in the name gives each run its own archive, so converting the same PDF
            // twice keeps both zips.
            StringBuilder sb = new StringBuilder();
            sb.append("pdf_images_");
            sb.append(UUID.randomUUID().toString());
            sb.append(".zip");
            File zipFile = new File(outputDir, sb.toString());
            // try-with-resources closes the zip even if a page fails, so the central directory is
            // written for the pages done so far; the document is closed after it either way.
            try (ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
                int pageCount = pdfiumCore.getPageCount(document);
                for (int i = 0; i < pageCount; i++) {
                    // The page must be opened before its size is read or it is rendered.
                    pdfiumCore.openPage(document, i);
                    // Sizes come in PDF points at one pixel per point. A 595 by 842 point page
                    // gives a 595x842 bitmap, about 2 MB at 4 bytes per pixel in ARGB_8888.
                    int width = pdfiumCore.getPageWidthPoint(document, i);
                    int height = pdfiumCore.getPageHeightPoint(document, i);
                    renderedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    pdfiumCore.renderPageBitmap(document, renderedBitmap, i, 0, 0, width, height);

                    // Entry names use the zero-based page index, so the first page is image_0.png.
                    String imageName = "image_" + i + ".png";
                    zos.putNextEntry(new ZipEntry(imageName));
                    // Each page is compressed into memory and then copied into its entry. PNG is
                    // lossless, so the quality value of 100 has no effect.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    renderedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] imageData = baos.toByteArray();
                    zos.write(imageData, 0, imageData.length);
                    zos.closeEntry();
                }
            } finally {
                pdfiumCore.closeDocument(document);
            }
            // Both posts run on the UI thread in the order posted, so the bar is hidden before the
            // save runs. onPostExecute later sets it to GONE.
            getActivity().runOnUiThread(() -> progressBar.setVisibility(View.INVISIBLE));
            getActivity().runOnUiThread(() -> {
                // Null only if no page has been rendered yet, as with an empty PDF on the first
                // run; then nothing is saved and no screen opens.
                if (renderedBitmap != null) {
                    //保存到本地，获取路径
                    ImageSaver imageSaver = ImageSaver.INSTANCE;
                    String toolName = "格式转化";
                    // Only the last page's bitmap goes to the gallery, and the returned path is
                    // passed to SaveEndActivity as savePath.
                    String imagePath = imageSaver.saveImageToGallery(getActivity(), toolName, renderedBitmap);

                    Intent intent = new Intent(getActivity(), SaveEndActivity.class);
                    // The label is the tool name followed directly by the time in the yyyy-MM-dd
                    // HH:mm:ss pattern, with no separator.
                    String toolTemp = toolName + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                    intent.putExtra("fileNameTemp", toolTemp);
                    intent.putExtra("savePath", imagePath);
                    startActivity(intent);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), "失败: " + e.getMessage(), Toast.LENGTH_LONG).show());
        }
    }

    /**
     * Prefers the provider's display name for content URIs. Otherwise, or when the column is
     * missing or no row comes back, it falls back to the last segment of the URI path.
     */
    private String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    if (nameIndex != -1) {
                        result = cursor.getString(nameIndex);
                    }
                }
            }
        }
        if (result == null) {
            // For /storage/docs/report.pdf the cut is at the last slash and the result is
            // report.pdf; a path with no slash is returned whole.
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    private void bindViews(View view) {
        this.fileNameView = view.findViewById(ViewIds.pdfNameText);
        this.convertButton = view.findViewById(ViewIds.convertButton);
        this.progressBar = view.findViewById(ViewIds.progressBar);
        // This button only starts the permission flow; PermissionGrantCallback opens the picker
        // once access is granted.
        view.findViewById(ViewIds.selectPdfButton).setOnClickListener(v -> requestStoragePermission(v));
        this.convertButton.setOnClickListener(v -> onConvertClick(v));
    }

    private void requestStoragePermission(View view) {
        // After a denial recorded by PermissionGrantCallback, the request is skipped while write
        // access is still missing, and the user is told to enable it in settings.
        if (PreferenceUtil.Companion.getPreferences().getBoolean("isGetFilePremiss", false) && ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(requireContext(), "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show();
            return;
        }

        // The rationale dialog shows before the system prompt, the settings dialog handles
        // permanent denials, and the final callback opens the picker on success.
        PermissionX.init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .explainReasonBeforeRequest().onExplainRequestReason(new PermissionRationaleHandler(this))
                .onForwardToSettings(new PermissionRationaleDenyHandler(this))
                .request(new PermissionGrantCallback(this));
    }

    private void onConvertClick(View view) {
        if (this.selectedPdfUri != null) {
            startConversion();
        }
    }

    private void startConversion() {
        // Unless granted, the result arrives in onRequestPermissionsResult under
        // REQUEST_STORAGE_PERMISSION.
        if (getActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_STORAGE_PERMISSION);
        } else {
            // An AsyncTask instance can execute only once, so each conversion creates a new task.
            new PdfConvertTask().execute();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(LayoutIds.fragmentPdfToImage, viewGroup, false);
        bindViews(this.rootView);
        return this.rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // An empty result array, as when the request is interrupted, counts as denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "应用权限被拒绝", Toast.LENGTH_SHORT).show();
            } else {
                new PdfConvertTask().execute();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick, or one without data, keeps the previous selection and label.
        if (requestCode == PICK_PDF_REQUEST && resultCode == Activity.RESULT_OK && intent != null) {
            this.selectedPdfUri = intent.getData();
            this.fileNameView.setText("选择的PDF: " + getFileName(this.selectedPdfUri));
        }
    }

}
