/*
 * Tests the currency converter with the rates it ships. The default spinners go from US dollars to
 * yuan; an amount is typed and converted, and the result line shows both sides to two decimals. An
 * empty amount is refused with a toast.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.tools.box.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HuiLvConversionActivityTest {

    private HuiLvConversionActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(HuiLvConversionActivity.class).setup().get();
    }

    @Test
    public void convertsAnAmountWithTheShippedRates() {
        Spinner from = activity.findViewById(R.id.fromSpinner);
        Spinner to = activity.findViewById(R.id.toSpinner);
        assertEquals("美元 USD", from.getSelectedItem());
        assertEquals("人民币 CNY", to.getSelectedItem());
        convert("100");
        // 100 dollars gives 730.00, so the yuan rate is 7.30 per dollar.
        assertEquals("100.00 美元 USD = 730.00 人民币 CNY", result());

        // Between two currencies other than the base: 157 yen = 1 dollar = 7.77 Hong Kong dollars.
        from.setSelection(3);
        to.setSelection(5);
        convert("1570");
        // Positions 3 and 5 are yen and Hong Kong dollars, as the result names them: 1570 / 157 =
        // 10 dollars, and 10 × 7.77 is 77.70.
        assertEquals("1570.00 日元 JPY = 77.70 港币 HKD", result());
    }

    @Test
    public void refusesAnEmptyAmount() {
        convert("");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // The result text stays empty when the amount is refused.
        assertEquals("", result());
    }

    private void convert(String amount) {
        ((EditText) activity.findViewById(R.id.amountInput)).setText(amount);
        activity.findViewById(R.id.convertButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.resultText)).getText().toString();
    }
}
