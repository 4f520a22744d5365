package com.ralrobex.pic_toolslibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.R;
import com.valbelix.setting.utils.file.ImageSaver;

import java.io.InputStream;

import util.ToastUtil;

/**
 * The flow every picture tool shares: the user picks a picture from the device, sees it with the
 * tool's effect ({@link #apply}) and saves the result, one file per output picture.
 */
public abstract class PictureToolActivity extends AppCompatActivity {

    /**
     * The main picture's request code; subclasses use other codes for extra pictures.
     */
    protected static final int REQUEST_PICK = 1;

    /** The picture the effect works on; null until one is picked. */
    protected Bitmap picture;

    /** The effect's output for the picture, shown and saved; null while there is none. */
    private Bitmap[] result;

    private LinearLayout preview;

    private LinearLayout buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_tool);
        ((TextView) findViewById(R.id.title)).setText(getTitle());
        preview = findViewById(R.id.preview);
        buttons = findViewById(R.id.buttons);
        findViewById(R.id.pickButton).setOnClickListener(v -> pick(REQUEST_PICK));
        findViewById(R.id.saveButton).setOnClickListener(v -> save());
    }

    /**
     * The tool's output for the picture. Throws IllegalArgumentException, with the message the
     * user sees, when the picture does not suit the tool.
     */
    protected abstract Bitmap[] apply(Bitmap picture);

    /** Adds a button before the save button. */
    protected void addButton(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        // The save button must stay the last child of buttons for new buttons to land before it.
        buttons.addView(button, buttons.getChildCount() - 1);
    }

    protected void pick(int requestCode) {
        // The request code reaches onPicked, so subclasses can tell their picks apart.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the current picture and output.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The 2048 bound caps decoded size, so per-pixel arrays stay at most 2048 on a side.
        Bitmap bitmap = decode(this, data.getData(), 2048);
        if (bitmap == null) {
            ToastUtil.show(this, "图片读取失败");
        } else {
            onPicked(requestCode, bitmap);
        }
    }

    protected void onPicked(int requestCode, Bitmap bitmap) {
        picture = bitmap;
        refresh();
    }

    /** Applies the effect to the picture again and shows the output, in rows for several. */
    protected void refresh() {
        preview.removeAllViews();
        // Clearing result first means a failed apply leaves nothing to save.
        result = null;
        if (picture == null) {
            return;
        }
        try {
            result = apply(picture);
        } catch (IllegalArgumentException e) {
            ToastUtil.show(this, e.getMessage());
            return;
        }
        // One output gives one column and nine give 3x3. With zero outputs the loop never runs, so
        // % 0 is never reached.
        int columns = (int) Math.sqrt(result.length);
        LinearLayout row = null;
        for (int i = 0; i < result.length; i++) {
            if (i % columns == 0) {
                row = new LinearLayout(this);
                preview.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            image.setPadding(2, 2, 2, 2);
            image.setImageBitmap(result[i]);
            // Width 0 with weight 1 shares each row's width equally among its images.
            row.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void save() {
        if (result == null) {
            ToastUtil.show(this, picture == null ? "请先选择图片" : "没有可保存的图片");
            return;
        }
        // Several outputs get names like Name_1 to Name_n, and a single output gets just the class
        // name.
        String name = getClass().getSimpleName();
        for (int i = 0; i < result.length; i++) {
            // Saving stops at the first failed write, and files already written stay.
            if (save(result.length == 1 ? name : name + "_" + (i + 1), result[i]) == null) {
                ToastUtil.show(this, "保存失败");
                return;
            }
        }
        ToastUtil.show(this, "已保存" + result.length + "张图片");
    }

    /** Saves one output picture and returns its path, or null if it could not be written. */
    protected String save(String name, Bitmap bitmap) {
        return ImageSaver.INSTANCE.saveImageToGallery(this, name, bitmap);
    }

    /**
     * Reads the picture at the uri, scaled down by powers of two until its longer side is at most
     * maxSide; null if it cannot be read.
     */
    public static Bitmap decode(Context context, Uri uri, int maxSide) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the bounds. The stream is then opened again because the
            // first one has been consumed.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int side = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // For a 5000-pixel side with maxSide 2048, the loop tries 2 (2500, too big) and then 4
            // (1250), so inSampleSize is 4.
            while (side / options.inSampleSize > maxSide) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
