/*
 * Encodes the typed text as a 512x512 QR code bitmap, shows it, and saves the last one generated
 * through ImageSaver under the name qrcode. generate sets qrCode and save reads it, so pressing
 * save before a successful generate only shows a toast.
 */
package com.ralrobex.smalltoolslibrary;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tools.box.R;
import com.valbelix.setting.utils.file.ImageSaver;

import java.util.Collections;

import util.ToastUtil;

/**
 * 生成二维码: the typed text as a QR code image, which can be saved.
 */
public class QRCodeActivity extends AppCompatActivity {

    private static final int SIZE = 512;

    private EditText textInput;
    private ImageView qrImage;
    private Bitmap qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("生成二维码");
        textInput = findViewById(R.id.textInput);
        qrImage = findViewById(R.id.qrImage);
        findViewById(R.id.generateButton).setOnClickListener(v -> generate());
        findViewById(R.id.saveButton).setOnClickListener(v -> save());
    }

    private void generate() {
        String text = textInput.getText().toString();
        // Text made only of whitespace is refused, but accepted text is encoded untrimmed, spaces
        // included.
        if (text.trim().isEmpty()) {
            ToastUtil.show(this, "请输入要生成二维码的内容");
            return;
        }
        try {
            // On a WriterException the previous code stays both in qrCode and on screen.
            qrCode = encode(text);
        } catch (WriterException e) {
            ToastUtil.show(this, "生成失败");
            return;
        }
        qrImage.setImageBitmap(qrCode);
    }

    private void save() {
        if (qrCode == null) {
            ToastUtil.show(this, "请先生成二维码");
            return;
        }
        String path = ImageSaver.INSTANCE.saveImageToGallery(this, "qrcode", qrCode);
        ToastUtil.show(this, path != null ? "已保存到：" + path : "保存失败");
    }

    /** The QR code of text as a black-on-white bitmap. */
    static Bitmap encode(String text) throws WriterException {
        // The UTF-8 hint sets the character set used to turn the text into bytes, which matters
        // for Chinese or other non-ASCII input.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // Holds one ARGB int per pixel in row-major order at index y*512+x, so pixel (10, 2) sits
        // at 1034.
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
    }
}
