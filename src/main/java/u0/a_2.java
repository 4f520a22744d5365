package u0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Material 2's Card (not served here) on Material 3's Surface: the same parameters in the same
 * order, with the Card's defaults (the background's content colour, a 1 dp shadow).
 */
public final class a_2 {

    private a_2() {}

    /**
     * Worked example: defaults 40 (32 and 8) gives a 1 dp shadow, keeps the given border and
     * passes 24 (8 | 16) on.
     */
    public static void a(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border,
            float elevation, Function2 content, z0.l_2 composer, int changed, int defaults) {
        // Bits of defaults: 8 the content colour, 16 the border, 32 the elevation. The Surface is
        // told no change state (0), so it compares its arguments itself; 16 leaves its tonal
        // elevation at the default.
        androidx.compose.material3.o0_2.a(modifier, shape, backgroundColor, contentColor, 0f,
                (defaults & 32) != 0 ? w2.g_2.g(1) : elevation, (defaults & 16) != 0 ? null : border, content,
                composer, 0, (defaults & 8) | 16);
    }
}
