package ui;

import dh.p_2;

import eh.q_2;

import qg.x_2;

import z0.l_2;

/** The travel checklist's composable lambdas that capture nothing, created once. */
public final class TravelChecklistSingletons {
    public static final TravelChecklistSingletons INSTANCE = new TravelChecklistSingletons();

    /**
     * Built once in a static field, so backButtonContent() always returns the same object.
     */
    private static final p_2 BACK_BUTTON_CONTENT = g1.c_2.c(-1183436452, false, new BackButtonContent());

    private TravelChecklistSingletons() {}

    /** The back arrow inside the top bar's back button. */
    public final p_2 backButtonContent() {
        return BACK_BUTTON_CONTENT;
    }

    private static final class BackButtonContent extends q_2 implements p_2 {
        BackButtonContent() {
            super(2);
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.s()) {
                composer.y();
                return;
            }
            // Tint is left at its default (bit 3 of the defaults), the content colour of the button.
            androidx.compose.material3.w_2.b(w0.a_2.a(v0.a_2.a.a()), "返回", null, 0L, composer, 48, 12);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // A changed value that is not a Number throws ClassCastException.
            invoke((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }
    }
}
