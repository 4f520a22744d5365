package s8;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for a library the home screen starts with its activity (MenuFragment's
 * `s8.c0_2.c.b(activity)`), which nothing in the app names: it is started and does nothing.
 */
public final class c0_2 {

    public static final c0_2 c = new c0_2();

    private c0_2() {}

    public void b(FragmentActivity activity) {
    }
}
