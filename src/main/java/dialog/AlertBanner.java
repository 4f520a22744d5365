/*
 * Builds a one-off banner through chained setters, then show moves the drawing to the UI thread.
 * There a TextView is laid over the top of the activity's decor view and removed 3000 ms later.
 * The title and text start as empty strings and the background as dark grey until set.
 */
package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner across the top of the screen with a title and a text, gone after three seconds. */
public final class AlertBanner {

    private final Activity activity;

    private String title = "";

    private String text = "";

    private int backgroundColor = Color.DKGRAY;

    private AlertBanner(Activity activity) {
        this.activity = activity;
    }

    public static AlertBanner create(Activity activity) {
        return new AlertBanner(activity);
    }

    public AlertBanner setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertBanner setTitle(int titleRes) {
        // Resolved through the activity, so titleRes must be a valid string resource id.
        return setTitle(activity.getString(titleRes));
    }

    public AlertBanner setText(String text) {
        this.text = text;
        return this;
    }

    public AlertBanner setBackgroundColorInt(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** Shows the banner; callable from any thread. */
    public void show() {
        activity.runOnUiThread(this::showNow);
    }

    private void showNow() {
        TextView banner = new TextView(activity);
        // Title and text are joined by a newline, so an unset title still leaves a blank first
        // line.
        banner.setText(title + "\n" + text);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(backgroundColor);
        // 16 dp in pixels, e.g. 32 px at density 2.0.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Queued on the banner's own view, so the removal runs on the UI thread three seconds
        // after the add.
        banner.postDelayed(() -> decor.removeView(banner), 3000);
    }
}
