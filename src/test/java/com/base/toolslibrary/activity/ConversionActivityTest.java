/*
 * Tests the base converter by clicking a base button, typing a number, pressing convert, running
 * the main looper and then reading the result text.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tools.box.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversionActivityTest {

    private ConversionActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ConversionActivity.class).setup().get();
    }

    @Test
    public void showsAHexNumberInAllFourBases() {
        activity.findViewById(R.id.base16).performClick();
        convert("ff");
        // ff in base 16 is 255, which is 11111111 in base 2 and 377 in base 8; the hex output is
        // upper case.
        assertEquals("二进制：11111111\n八进制：377\n十进制：255\n十六进制：FF", result());
    }

    @Test
    public void refusesADigitOutsideTheChosenBaseAndEmptyInput() {
        activity.findViewById(R.id.base2).performClick();
        // The digit 2 is not allowed in base 2, so the input is refused with a toast that names
        // the base, and the result stays empty.
        convert("102");
        assertEquals("请输入有效的2进制数", ShadowToast.getTextOfLatestToast());
        assertEquals("", result());
        activity.findViewById(R.id.base10).performClick();
        convert("");
        assertEquals("请输入有效的10进制数", ShadowToast.getTextOfLatestToast());
    }

    private void convert(String number) {
        ((EditText) activity.findViewById(R.id.numberInput)).setText(number);
        activity.findViewById(R.id.convertButton).performClick();
        // Runs work posted to the main thread, so the result and the toast are in place before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.resultText)).getText().toString();
    }
}
