/*
 * Checks that EatActivity loads the URL given in its KEY extra into its WebView. It also checks
 * that the solar-terms page it is shown with ships in the assets with the expected content.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.tools.box.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EatActivityTest {

    @Test
    public void loadsThePageNamedByTheExtraFromTheSolarTermsPageShippedInTheAssets() throws Exception {
        String url = "file:///android_asset/ershisijieqi/index.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EatActivity.class).putExtra("KEY", url);
        EatActivity activity = Robolectric.buildActivity(EatActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        try (InputStream in = activity.getAssets().open("ershisijieqi/index.html")) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String term : new String[] {"立春", "清明", "夏至", "秋分", "冬至", "大寒"}) {
                assertTrue(term, page.contains(term));
            }
            // The pattern matches a two-character cell followed by a cell that starts with a
            // digit, one match per term row. The page has text after the last match, so there is
            // one more piece than there are matches, and 24 rows are expected.
            assertEquals(24, page.split("<td>[^<]{2}</td><td>\\d").length - 1);
        }
    }
}
