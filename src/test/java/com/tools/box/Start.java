/*
 * Builds the chosen activity with an intent assembled from the extras property, then idles the
 * main looper and Compose frames so the first screen has settled. It prints the visible TextView
 * texts, or hints where a text is empty, by walking the view tree, and then the Compose semantics
 * texts gathered by Screen.
 */
package com.tools.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts an activity under Robolectric and prints the texts its screen shows (see README).
 * Not a test: surefire runs it only when asked for by name, with -Dtest=Start.
 * -Dactivity=CLASS picks the activity (the launcher by default); -Dextras="key=value;..." gives it
 * string extras, or ints as key=int:N, or drawable ids as key=drawable:NAME.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "com.ralterix.bc.accounts.ui.ScanMenuActivity");
        // Class.forName throws ClassNotFoundException for an unknown name, and asSubclass throws
        // ClassCastException for a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent();
        Context context = RuntimeEnvironment.getApplication();
        // An unset property splits into one empty string, and a trailing ';' leaves an empty
        // segment; the isEmpty check skips both.
        for (String extra : System.getProperty("extras", "").split(";")) {
            if (extra.isEmpty()) {
                continue;
            }
            // Only the first '=' splits, so a value may contain '='; a segment without any '='
            // gives -1 and substring throws.
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            if (value.startsWith("int:")) {
                // key=int:7 puts the int 7; text that is no number throws NumberFormatException.
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("drawable:")) {
                // getIdentifier gives 0 for an unknown drawable name, and 0 is put as the extra
                // unchecked.
                intent.putExtra(key, context.getResources().getIdentifier(value.substring(9), "drawable", context.getPackageName()));
            } else {
                intent.putExtra(key, value);
            }
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.idle();
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView());
        for (String text : Screen.texts(activity)) {
            System.out.println(text);
        }
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
