package ads;

import android.app.Activity;

/**
 * Stand-in for the ad service (not rebuilt here): it shows no ad, and the flow that asked for one
 * goes on at once.
 */
public final class AdLoader {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void show(Activity activity) {
        }
    }
}
