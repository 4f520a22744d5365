/*
 * Converts a number typed in base 2, 8, 10 or 16 into all four bases. The button's listener reads
 * the checked radio button, maps it to a radix, and passes the text to the static convert. That
 * method parses with BigInteger, so the number has no size limit. A null result becomes a toast;
 * otherwise the four lines fill the result view.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tools.box.R;

import java.math.BigInteger;
import java.util.Locale;

import util.ToastUtil;

/**
 * 进制转换器: a number typed in the chosen base (2, 8, 10 or 16) shown in all four bases.
 */
public class ConversionActivity extends AppCompatActivity {

    private RadioGroup baseGroup;
    private EditText numberInput;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("进制转换器");
        baseGroup = findViewById(R.id.baseGroup);
        numberInput = findViewById(R.id.numberInput);
        resultText = findViewById(R.id.resultText);
        findViewById(R.id.convertButton).setOnClickListener(v -> convert());
    }

    private void convert() {
        int id = baseGroup.getCheckedRadioButtonId();
        // Any other id, including -1 when no button is checked, falls back to base 10.
        int base = id == R.id.base2 ? 2 : id == R.id.base8 ? 8 : id == R.id.base16 ? 16 : 10;
        String result = convert(numberInput.getText().toString(), base);
        if (result == null) {
            ToastUtil.show(this, "请输入有效的" + base + "进制数");
            return;
        }
        resultText.setText(result);
    }

    /** The number in bases 2, 8, 10 and 16, one a line, or null if text is not a number in base. */
    static String convert(String text, int base) {
        BigInteger number;
        try {
            // BigInteger accepts a leading sign, so "-ff" in base 16 parses to -255; text that is
            // empty after trimming throws and yields null.
            number = new BigInteger(text.trim(), base);
        } catch (NumberFormatException e) {
            return null;
        }
        // Example: "255" in base 10 gives 11111111, 377, 255 and FF; the hex digits are uppercased
        // with Locale.ROOT so the device language cannot change them.
        return "二进制：" + number.toString(2)
                + "\n八进制：" + number.toString(8)
                + "\n十进制：" + number.toString(10)
                + "\n十六进制：" + number.toString(16).toUpperCase(Locale.ROOT);
    }
}
