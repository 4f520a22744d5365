/*
 * Lets the user pick a gallery image and inspect it under a touch-driven magnifier. Tapping the
 * image area asks PermissionX for camera and storage permissions. Only when all three are granted
 * does it open the system picker under request code 2. The chosen image is then decoded from its
 * content URI and handed to the LoupeView. The back button simply finishes the screen.
 */
package com.base.toolslibrary.activity.fangda;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FangDaImgActivity extends AppCompatActivity {

    /**
     * Receives each decoded bitmap. Its setImageBitmap requests a layout, so the zoomed shader is
     * rebuilt for the new image.
     */
    LoupeView loupeView;
    LinearLayout imageLayout;

    int mode = 1;

    /**
     * Because explainReasonBeforeRequest is set, this dialog appears before the system prompt.
     */
    private static void showPermissionRationale(ExplainScope scope, List<String> permissions) {
        scope.showRequestReasonDialog(permissions, "为了更好的用户体验，请允许我们访问您的系统权限", "好的", "取消");
    }

    /**
     * PermissionX calls this for permissions the user has refused with "don't ask again", which
     * can only be granted in system settings.
     */
    private static void showSettingsRationale(ForwardScope scope, List<String> permissions) {
        scope.showForwardToSettingsDialog(permissions, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    /**
     * PermissionX passes false here if any of the three permissions is missing. The toast then
     * lists the denied ones and the picker never opens.
     */
    private void handlePermissionResult(boolean isPermissionGranted, List<String> granted, List<String> denied) {
        if (!isPermissionGranted) {
            Toast.makeText(this, "这些权限被拒绝: " + denied, Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The request code 2 must match the check in onActivityResult, or the picked image is
        // ignored.
        startActivityForResult(intent, 2);
    }

    /**
     * Runs on every tap of the image layout, so a previously denied user is asked again each time.
     */
    private void requestImagePermissions() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, permissions) -> showPermissionRationale(scope, permissions))
                .onForwardToSettings((scope, permissions) -> showSettingsRationale(scope, permissions))
                .request((allGranted, grantedPermissions, deniedPermissions) -> FangDaImgActivity.this.handlePermissionResult(allGranted, grantedPermissions, deniedPermissions));
    }

    /**
     * Returns null on an IOException, which includes a URI that cannot be opened. BitmapFactory
     * also yields null for data it cannot decode. try-with-resources closes the stream either way.
     */
    private Bitmap loadBitmapFromUri(Uri uri) {
        try (InputStream fileStream = getContentResolver().openInputStream(uri)) {

            return BitmapFactory.decodeStream(fileStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            Log.d(getClass().getName(), "Result:" + data);
            // A cancelled pick normally returns null data, so nothing changes in the view.
            if (data != null) {
                Uri selectedImage = data.getData();
                Bitmap bitmap = loadBitmapFromUri(selectedImage);
                // Keeps the current image when decoding fails instead of passing null to the view.
                if (bitmap != null) {
                    loupeView.setImageBitmap(bitmap);
                }
                Log.d(getClass().getName(), "Uri:" + selectedImage);
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_fang_da_img);

        // Sets up the library-wide ImageLoader singleton with its simple default display options.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .build();
        ImageLoader.getInstance().init(config);

        loupeView = findViewById(ViewIds.loupe_view);
        imageLayout = findViewById(ViewIds.image_layout);
        TextView rightBtn = findViewById(ViewIds.right_button);
        rightBtn.setText("识别区");
        rightBtn.setVisibility(View.VISIBLE);
        ImageView leftBtn = findViewById(ViewIds.left_button);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FangDaImgActivity.this.requestImagePermissions();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
