/*
 * Holds the composable pieces of the text-size settings page that depend on no outside value: the
 * top bar's title, its back icon and the labels of four size buttons. Each is passed once to
 * g1.c_2.c with its own fixed number and kept in a static field, and the getters hand back that
 * same object on every call. Title and NavigationIcon take a composer and change bits, while
 * ButtonLabel also takes a row argument it never reads. Each class's Object-typed invoke or J
 * casts its arguments, calls the typed invoke and returns x_2.a.
 */
package ui2;

import dh.p_2;
import dh.q_2;

import qg.x_2;

import z0.l_2;

/** The text-size page's composable lambdas that capture nothing, created once. */
public final class TextSizeDialogSingletons {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final TextSizeDialogSingletons INSTANCE = new TextSizeDialogSingletons();

    private static final p_2 TITLE = g1.c_2.c(-1620532155, false, new Title());

    private static final p_2 NAVIGATION_ICON = g1.c_2.c(1034417730, false, new NavigationIcon());

    /**
     * The four labels differ only in their text; each gets its own ButtonLabel and its own number.
     */
    private static final q_2 SMALL = g1.c_2.c(-2002871364, false, new ButtonLabel("小"));

    private static final q_2 MEDIUM = g1.c_2.c(-1171330349, false, new ButtonLabel("中"));

    private static final q_2 LARGE = g1.c_2.c(-339789334, false, new ButtonLabel("大"));

    private static final q_2 DEFAULT = g1.c_2.c(491751687, false, new ButtonLabel("系统默认"));

    private TextSizeDialogSingletons() {}

    public final p_2 titleContent() {
        return TITLE;
    }

    public final p_2 navigationIconContent() {
        return NAVIGATION_ICON;
    }

    public final q_2 smallButtonLabel() {
        return SMALL;
    }

    public final q_2 mediumButtonLabel() {
        return MEDIUM;
    }

    public final q_2 largeButtonLabel() {
        return LARGE;
    }

    public final q_2 defaultButtonLabel() {
        return DEFAULT;
    }

    private static final class Title extends eh.q_2 implements p_2 {
        Title() {
            super(2);
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.s()) {
                composer.y();
                return;
            }
            // Only the text is given; 131070 leaves the other sixteen parameters at their defaults.
            androidx.compose.material3.t0_2.b("字体放大", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }
    }

    private static final class NavigationIcon extends eh.q_2 implements p_2 {
        NavigationIcon() {
            super(2);
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.s()) {
                composer.y();
                return;
            }
            // The description 返回 is the text the tests find and click to leave the page, and it
            // does not appear when the page is given no back action.
            androidx.compose.material3.w_2.b(w0.a_2.a(v0.a_2.a.a()), "返回", null, 0L, composer, 48, 12);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }
    }

    /** A button's label; the row scope it is given goes unused. */
    private static final class ButtonLabel extends eh.q_2 implements q_2 {
        final String text;

        ButtonLabel(String text) {
            super(3);
            this.text = text;
        }

        public final void invoke(l0.z_2 row, l_2 composer, int changed) {
            if ((changed & 81) == 16 && composer.s()) {
                composer.y();
                return;
            }
            androidx.compose.material3.t0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }

        @Override
        public Object J(Object row, Object composer, Object changed) {
            invoke((l0.z_2) row, (l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }
    }
}
