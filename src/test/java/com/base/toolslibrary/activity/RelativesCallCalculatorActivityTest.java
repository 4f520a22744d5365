/*
 * Drives the relatives-naming screen through its relation buttons and checks both the chain text
 * and the name it works out. The buttons append to a shared chain: a result follows each press,
 * the clear button resets the chain, and a chain with no entry in the table gives a fixed message.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tools.box.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelativesCallCalculatorActivityTest {

    private RelativesCallCalculatorActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(RelativesCallCalculatorActivity.class).setup().get();
    }

    @Test
    public void namesTheRelativeOfTheChainBuiltWithTheButtons() {
        // The chain is shown as "我的" followed by each pressed label, joined with "的".
        press("母", "兄");
        assertEquals("我的母的兄", text(R.id.chainText));
        assertEquals("舅舅", text(R.id.resultText));
        // Pressing one more button extends the existing chain rather than starting a new one, so
        // the result changes for the three-step chain.
        press("子");
        assertEquals("表兄弟", text(R.id.resultText));

        activity.findViewById(R.id.clearButton).performClick();
        assertEquals("", text(R.id.chainText));
        press("父", "父");
        assertEquals("爷爷", text(R.id.resultText));
    }

    @Test
    public void saysSoForAChainTheTableDoesNotKnow() {
        press("夫", "夫");
        assertEquals("未找到对应称呼", text(R.id.resultText));
    }

    /**
     * Clicks every button under relationButtons whose label equals each given relation, in the
     * order given; each child is cast to Button, so a child of any other type would throw.
     */
    private void press(String... relations) {
        ViewGroup buttons = activity.findViewById(R.id.relationButtons);
        for (String relation : relations) {
            for (int i = 0; i < buttons.getChildCount(); i++) {
                Button button = (Button) buttons.getChildAt(i);
                if (button.getText().toString().equals(relation)) {
                    button.performClick();
                }
            }
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
