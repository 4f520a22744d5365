package com.ralterix.bc.accounts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrobex.pic_toolslibrary.CaptureScanActivity;
import com.ralrobex.pic_toolslibrary.PictureNineActivity;
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.utils.Preference;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.tools.box.databinding.FragmentMenuBinding;
import com.ralterix.bc.camera.CameraWenDangActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import dh.p_2;

import eh.d0_2;
import eh.q_2;
import eh.s_2;

import java.util.List;

import l0.a0_2;
import l0.c0_2;
import l0.f_2;
import l0.k0_2;
import l0.y_2;
import l0.z_2;

import p1.i1_2;
import p1.k1_2;
import p1.y0_2;

import qg.x_2;

import rg.r_2;

import u0.o_2;

import w2.g_2;

import z0.g2_2;
import z0.i2_2;
import z0.j3_2;
import z0.n_2;
import z0.v_2;
import z0.z1_2;

/**
 * Home menu screen. The view holds one ComposeView whose content is built with hand-expanded
 * Compose layout calls. Every start group (composer.f) must be closed by a matching sequence of
 * composer.M/N calls in the same order, or the slot table falls out of step.
 */
public final class MenuFragment extends Fragment {
    /**
     * Process-wide holder used by Companion.getOrCreateInstance. It keeps at most one fragment at
     * a time.
     */
    private static MenuFragment instance;
    /**
     * Property metadata for the hasRefusePermission delegate. Index 0 is the only entry and is
     * filled in the static initialiser.
     */
    static final kh.h_2[] propertyDelegates;
    public static final Companion Companion = new Companion(null);
    private FragmentMenuBinding binding;
    /**
     * Persisted flag under the key "isGetCameraPremiss", defaulting to false. It becomes true once
     * a camera request ends without every permission granted.
     */
    private final Preference hasRefusePermissionStore;

    /**
     * Click handler for the large card. It opens ImageToPdfActivity only when the title is exactly
     * "图片转PDF". Any other title makes the click a no-op.
     */
    private static class ImageToPdfClickAction extends q_2 implements dh.a_2 {
        private final String toolName;
        private final MenuFragment fragment;

        ImageToPdfClickAction(String toolName, MenuFragment fragment) {
            super(0);
            this.toolName = toolName;
            this.fragment = fragment;
        }

        public final void onClick() {
            if (eh.p_2.b(toolName, "图片转PDF")) {
                Intent intent = new Intent(fragment.requireActivity(), ImageToPdfActivity.class);
                fragment.startActivity(intent);
            }
        }

        @Override
        public Object u() {
            onClick();
            return x_2.a;
        }
    }

    /**
     * Click handler used by PdfToolItem2. It acts only when the title is exactly "PDF转图片", so the
     * title passed in PdfToolsSection must match it character for character.
     */
    private static class PdfToImageClickAction extends q_2 implements dh.a_2 {
        private final String toolName;
        private final MenuFragment fragment;

        PdfToImageClickAction(String toolName, MenuFragment fragment) {
            super(0);
            this.toolName = toolName;
            this.fragment = fragment;
        }

        public final void onClick() {
            if (eh.p_2.b(toolName, "PDF转图片")) {
                Intent intent = new Intent(fragment.requireActivity(), PdfToImageActivity.class);
                fragment.startActivity(intent);
            }
        }

        @Override
        public Object u() {
            onClick();
            return x_2.a;
        }
    }

    /**
     * Shared handler for both small PDF cards. It dispatches on the title: "压缩PDF" opens
     * compression and "加密PDF" opens password protection. Titles that match neither do nothing.
     */
    private static class PdfToolClickAction extends q_2 implements dh.a_2 {
        private final String toolName;
        private final MenuFragment fragment;

        PdfToolClickAction(String toolName, MenuFragment fragment) {
            super(0);
            this.toolName = toolName;
            this.fragment = fragment;
        }

        public final void onClick() {
            if (eh.p_2.b(toolName, "压缩PDF")) {
                Intent intent = new Intent(fragment.requireActivity(), PdfCompressActivity.class);
                fragment.startActivity(intent);
            } else if (eh.p_2.b(toolName, "加密PDF")) {
                Intent intent = new Intent(fragment.requireActivity(), AddPasswordToPdfActivity.class);
                fragment.startActivity(intent);
            }
        }

        @Override
        public Object u() {
            onClick();
            return x_2.a;
        }
    }

    /**
     * Handler for the common-tools grid. Each case string must equal the title passed to
     * AuxToolItem in ToolsType. A title without a case falls through the switch silently.
     */
    private static class ToolItemClickAction extends q_2 implements dh.a_2 {
        private final String toolName;
        private final MenuFragment fragment;

        ToolItemClickAction(String toolName, MenuFragment fragment) {
            super(0);
            this.toolName = toolName;
            this.fragment = fragment;
        }

        public final void onClick() {
            switch (toolName) {
                // Scanning needs the camera, so this goes through the permission flow instead of
                // starting an activity directly.
                case "扫描二维码":
                    fragment.requestCameraPermission();
                    break;
                case "拍照存档":
                    Intent intent = new Intent(fragment.requireActivity(), CameraWenDangActivity.class);
                    fragment.startActivity(intent);
                    break;
                case "文字识别": {
                    NewCameraMagnifygActivity.Companion cameraCompanion = NewCameraMagnifygActivity.Companion;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // Mode value 5 is forwarded to the camera screen unchanged. Its meaning lives
                    // in NewCameraMagnifygActivity.
                    cameraCompanion.startRecognition(requireActivity, 5);
                    break;
                }
                case "银行卡识别": {
                    NewCameraMagnifygActivity.Companion cameraCompanion = NewCameraMagnifygActivity.Companion;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // Uses mode 19 plus the extra boolean flag of startScan.
                    cameraCompanion.startScan(requireActivity, 19, true);
                    break;
                }
                case "生成二维码":
                    Intent intent2 = new Intent(fragment.requireActivity(), QRCodeActivity.class);
                    fragment.startActivity(intent2);
                    break;
                case "九宫格照片":
                    Intent intent3 = new Intent(fragment.requireActivity(), PictureNineActivity.class);
                    fragment.startActivity(intent3);
                    break;
            }
        }

        @Override
        public Object u() {
            onClick();
            return x_2.a;
        }
    }

    /**
     * Inner content of one tool tile: a 64dp-high row with a 40dp icon followed by the label,
     * padded 14dp horizontally. The flags are the caller's change bits, shifted to line up with
     * each child's parameter slots.
     */
    private static class AuxToolItemContent extends q_2 implements p_2 {
        private final int icon;
        private final int flags;
        private final String title;

        AuxToolItemContent(int icon, int flags, String title) {
            super(2);
            this.icon = icon;
            this.flags = flags;
            this.title = title;
        }

        public final void content(z0.l_2 composer, int changed) {
            // Standard Compose skip: when no parameter changed and the composer can skip, the row
            // is not re-emitted.
            if ((changed & 0xb) == 2 && composer.s()) {
                composer.y();
            } else {
                if (n_2.I()) {
                    n_2.T(1006810707, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.AuxToolItem.<anonymous> (MenuFragment.kt:252)");
                }

                Modifier.Companion modifier = Modifier.Companion;
                // Row: icon followed by the label
                Modifier rowModifier = androidx.compose.foundation.layout.j_2.f(
                        androidx.compose.foundation.layout.g_2.j(
                                androidx.compose.foundation.layout.j_2.e(modifier, 0f, 1, null),
                                g_2.g(14), 0f, 2, null
                        ),
                        g_2.g(64)
                );
                k1.b_2.c_2 verticalAlignment = k1.b_2.a.f();
                int iconRes = icon;
                int flags = this.flags;
                String label = title;

                composer.f(693286680);
                c2.x_2 measurePolicy = y_2.a(l0.b_2.a.e(), verticalAlignment, composer, 48);
                composer.f(-1323940314);
                int compositeKeyHash = z0.i_2.a(composer, 0);
                v_2 localMap = composer.C();
                e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
                dh.a_2 constructor = nodeCompanion.a();
                dh.q_2 materializer = c2.q_2.b(rowModifier);
                // The node must be created by a composer whose applier is the expected type.
                // Otherwise the library error path is raised before any node is inserted.
                if (!(composer.u() instanceof z0.e_2)) {
                    z0.i_2.b();
                }
                composer.r();
                // When inserting, a new layout node is created. When recomposing, the existing
                // node is reused.
                if (composer.n()) {
                    composer.K(constructor);
                } else {
                    composer.F();
                }
                z0.l_2 updater = j3_2.a(composer);
                j3_2.b(updater, measurePolicy, nodeCompanion.e());
                j3_2.b(updater, localMap, nodeCompanion.g());
                p_2 setBlock = nodeCompanion.b();
                // The composite key hash is written only for new nodes or when it differs from the
                // stored value. This avoids redundant updates on each recomposition.
                if (updater.n() || !eh.p_2.b(updater.g(), compositeKeyHash)) {
                    updater.G(compositeKeyHash);
                    updater.D(compositeKeyHash, setBlock);
                }
                materializer.J(i2_2.a(i2_2.b(composer)), composer, 0);
                composer.f(2058660585);
                a0_2 rowScope = a0_2.a;

                // Icon
                i0.r_2.a(h2.c_2.d(iconRes, composer, flags >> 3 & 0xe), label,
                        androidx.compose.foundation.layout.j_2.m(modifier, g_2.g(40)), null, c2.f_2.a.c(), 0.0F, null,
                        composer, flags << 3 & 0x70 | 0x6188, 104);

                // Label
                long labelColor = k1_2.d(4281545523L);
                long labelTextSize = w2.q_2.d(15);
                p2.p_2 labelFontWeight = p2.p_2.b.c();
                o_2.a(label, androidx.compose.foundation.layout.g_2.l(modifier, g_2.g(10), 0.0F, 0.0F, 0.0F, 14, null),
                        labelColor, labelTextSize, null, labelFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, flags & 0xe | 0x30db0, 0, 131024);

                // Closes, in reverse order, the groups opened by f(2058660585), the node,
                // f(-1323940314) and f(693286680).
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                if (n_2.I()) {
                    n_2.S();
                }
            }
        }

        @Override
        public Object invoke(Object a, Object b) {
            content((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    public MenuFragment() {
        this.hasRefusePermissionStore = new Preference("isGetCameraPremiss", false);
    }

    /**
     * Rounded 70dp-high tile that runs ToolItemClickAction on tap. Bit 4 of defaults means the
     * caller omitted the modifier, so Modifier.Companion is used.
     */
    private final void AuxToolItem(String title, int iconRes, Modifier modifier, z0.l_2 parentComposer, int changed, int defaults) {
        z0.l_2 composer = parentComposer.q(2100590230);
        Modifier itemModifier;
        if ((defaults & 4) != 0) {
            itemModifier = Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        if (n_2.I()) {
            n_2.T(2100590230, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.AuxToolItem (MenuFragment.kt:218)");
        }
        Modifier baseModifier = androidx.compose.foundation.e_2.e(
                androidx.compose.foundation.layout.j_2.f(itemModifier, g_2.g(70)),
                false, null, null, new ToolItemClickAction(title, this), 7, null
        );
        long surfaceColor = i1_2.b.i();
        float tonalElevation = 0;
        // The content lambda receives this call's changed bits so it can forward the title's and
        // icon's change state to the Text and Icon.
        AuxToolItemContent content = new AuxToolItemContent(iconRes, changed, title);

        u0.a_2.a(baseModifier, q0.g_2.c(g_2.g(10)), surfaceColor, 0L, null, tonalElevation,
                g1.c_2.b(composer, 1006810707, true, content), composer, 1573248, 56);
        if (n_2.I()) {
            n_2.S();
        }
        // The end of the restart group returns a scope only if this call read state. The scope is
        // given a lambda that re-invokes the function with the same arguments when it must
        // recompose alone.
        g2_2 scope = composer.w();
        if (scope != null) {
            scope.a(new AuxToolItemRetry(this, title, iconRes, itemModifier, changed, defaults));
        }
    }

    /**
     * Full home layout: a full-size box with a flat gradient background, the 50dp top bar, then a
     * scrollable column of the PDF section and the tool grid.
     */
    public final void HomeScreen(z0.l_2 parentComposer, int changed) {
        z0.l_2 composer = parentComposer.q(30279919);
        if (n_2.I()) {
            n_2.T(30279919, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.HomeScreen (MenuFragment.kt:130)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier boxModifier = androidx.compose.foundation.layout.j_2.c(companion, 0f, 1, null);
        composer.f(733328855);
        k1.b_2.a_2 alignments = k1.b_2.a;
        c2.x_2 measurePolicy = androidx.compose.foundation.layout.b_2.h(alignments.i(), false, composer, 0);
        composer.f(-1323940314);
        int compositeKeyHash = z0.i_2.a(composer, 0);
        v_2 localMap = composer.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        dh.a_2 constructor = nodeCompanion.a();
        dh.q_2 materializer = c2.q_2.b(boxModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(constructor);
        } else {
            composer.F();
        }
        z0.l_2 updater = j3_2.a(composer);
        j3_2.b(updater, measurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setBlock = nodeCompanion.b();
        if (updater.n() || !eh.p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setBlock);
        }
        materializer.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        Modifier fillModifier = androidx.compose.foundation.layout.j_2.c(companion, 0f, 1, null);
        // Both gradient stops use the same colour, so the background renders as a single flat
        // colour.
        List linearGradientColors = r_2.k(new i1_2[]{i1_2.j(k1_2.d(4294309883L)), i1_2.j(k1_2.d(4294309883L))});
        y0_2 linearGradient = y0_2.a_2.c(y0_2.b, linearGradientColors, 0f, 0f, 0, 14, null);
        Modifier backgroundModifier = androidx.compose.foundation.c_2.b(fillModifier,
                linearGradient, null, 0f, 6, null);
        androidx.compose.foundation.layout.b_2.a(
                backgroundModifier,
                composer,
                0
        );
        // TopBar is drawn inside the same box before the column. The column's 50dp top padding
        // below keeps its content from starting under the 50dp bar.
        TopBar(composer, 8);
        Modifier baseModifier = androidx.compose.foundation.layout.j_2.c(companion, 0f, 1, null);
        // Status-bar insets padding, matching the inset handling applied to the TopBar row, so
        // both shift down by the same amount.
        Modifier scrollableBaseModifier = k0_2.a(baseModifier);
        float horizontalPadding = 16;
        Modifier modifier1 = androidx.compose.foundation.layout.g_2.j(
                scrollableBaseModifier,
                g_2.g(horizontalPadding), 0f, 2, null);
        Modifier modifier2 = androidx.compose.foundation.layout.g_2.l(
                modifier1,
                0f,
                g_2.g(50),
                0f, 0f, 13, null
        );

        // Vertical scroll with a remembered scroll state. This lets the tool grid extend below the
        // screen.
        Modifier modifier3 = androidx.compose.foundation.r_2.d(modifier2,
                androidx.compose.foundation.r_2.a(0, composer, 0, 1),
                false,
                null,
                false, 14, null);

        composer.f(-483455358);

        c2.x_2 measurePolicy2 = l0.d_2.a(
                l0.b_2.a.f(),
                alignments.g(),
                composer,
                0
        );

        composer.f(-1323940314);

        int compositeKeyHash2 = z0.i_2.a(composer, 0);
        v_2 localMap2 = composer.C();

        dh.a_2 constructor2 = nodeCompanion.a();

        dh.q_2 materializer2 = c2.q_2.b(modifier3);

        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }

        composer.r();
        if (composer.n()) {
            composer.K(constructor2);
        } else {
            composer.F();
        }

        z0.l_2 updater2 = j3_2.a(composer);

        j3_2.b(updater2, measurePolicy2, nodeCompanion.e());

        j3_2.b(updater2, localMap2, nodeCompanion.g());

        p_2 setBlock2 = nodeCompanion.b();

        if (updater2.n() || !eh.p_2.b(updater2.g(), compositeKeyHash2)) {
            updater2.G(compositeKeyHash2);
            updater2.D(compositeKeyHash2, setBlock2);
        }

        materializer2.J(i2_2.a(i2_2.b(composer)), composer, 0);

        composer.f(2058660585);

        f_2 columnScope = f_2.a;

        c0_2.a(
                androidx.compose.foundation.layout.j_2.f(companion, g_2.g(10)),
                composer,
                6
        );

        PdfToolsSection(composer, 8);

        c0_2.a(
                androidx.compose.foundation.layout.j_2.f(companion, g_2.g(horizontalPadding)),
                composer,
                6
        );

        ToolsType(composer, 8);
        // A 90dp trailing spacer leaves room at the bottom of the scroll, so the last row can
        // scroll clear of whatever overlays the screen edge.
        c0_2.a(androidx.compose.foundation.layout.j_2.f(companion, g_2.g(90)), composer, 6);

        // Closes the column's four group levels, then the outer box's four, in that order.
        composer.M();

        composer.N();

        composer.M();

        composer.M();

        composer.M();

        composer.N();

        composer.M();

        composer.M();

        if (n_2.I()) {
            n_2.S();
        }

        g2_2 scope = composer.w();

        if (scope != null) {
            scope.a(new HomeScreenRetry(this, changed));
        }
    }

    /**
     * Small gradient card with a centred title. Bit 4 of defaults selects the default modifier and
     * bit 8 the default two-colour gradient. Clicks go to PdfToolClickAction.
     */
    private final void PdfToolItem(String title, int iconRes, Modifier modifier,
                                   List colors,
                                   z0.l_2 parentComposer, int changed, int defaults) {
        z0.l_2 composer = parentComposer.q(-1128786582);
        Modifier itemModifier;
        if ((defaults & 4) != 0) {
            itemModifier = Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        List gradientColors;
        if ((defaults & 8) != 0) {
            gradientColors = r_2.k(new i1_2[]{i1_2.j(k1_2.d(4283058766L)), i1_2.j(k1_2.d(4280953390L))});
        } else {
            gradientColors = colors;
        }
        if (n_2.I()) {
            n_2.T(-1128786582, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.PdfToolItem (MenuFragment.kt:430)");
        }
        Modifier clickableModifier = androidx.compose.foundation.e_2.e(itemModifier, false, null, null, new PdfToolClickAction(title, this), 7, null);
        // An end y of Float.POSITIVE_INFINITY makes the gradient run vertically over the whole
        // card height.
        y0_2 linearGradient = y0_2.a_2.c(y0_2.b, gradientColors, 0.0f, Float.POSITIVE_INFINITY, 0, 8, null);
        float padding = 8;
        Modifier backgroundModifier = androidx.compose.foundation.c_2.b(clickableModifier, linearGradient, q0.g_2.c(g_2.g(padding)), 0.0f, 4, null);
        // The same 8dp value is used for the corner radius and the inner padding.
        Modifier contentModifier = androidx.compose.foundation.layout.g_2.h(backgroundModifier, g_2.g(padding));
        k1.b_2.b_3 horizontalAlignment = k1.b_2.a.d();
        l0.b_2.e_2 verticalArrangement = l0.b_2.a.b();
        composer.f(-483455358);
        c2.x_2 measurePolicy = l0.d_2.a(verticalArrangement, horizontalAlignment, composer, 54);
        composer.f(-1323940314);
        int compositeKeyHash = z0.i_2.a(composer, 0);
        v_2 localMap = composer.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        dh.a_2 constructor = nodeCompanion.a();
        dh.q_2 materializer = c2.q_2.b(contentModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(constructor);
        } else {
            composer.F();
        }
        z0.l_2 updater = j3_2.a(composer);
        j3_2.b(updater, measurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setBlock = nodeCompanion.b();
        if (updater.n() || !eh.p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setBlock);
        }
        materializer.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        f_2 columnScope = f_2.a;
        o_2.a(title, null, i1_2.b.i(), w2.q_2.d(16), null, p2.p_2.b.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, changed & 0xe | 0x30d80, 0, 131026);
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        if (n_2.I()) {
            n_2.S();
        }
        g2_2 scope = composer.w();
        if (scope != null) {
            scope.a(new PdfToolItemRetry(this, title, iconRes, itemModifier, gradientColors, changed, defaults));
        }
    }

    /**
     * Wide banner with a title and subtitle on the left and a 103dp icon on the right. In this
     * function bit 8 of defaults selects the default modifier and bit 16 the default gradient,
     * because subtitle shifts the parameter slots by one.
     */
    private final void PdfToolItem2(String title, String subtitle, int iconRes, Modifier modifier,
                                    List colors,
                                    z0.l_2 parentComposer, int changed, int defaults) {
        z0.l_2 composer = parentComposer.q(-220494067);
        Modifier itemModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        // PdfToolsSection passes defaults 16 with colors null, so the built-in gradient is always
        // the one used there.
        List gradientColors = (defaults & 16) != 0 ? r_2.k(new i1_2[]{i1_2.j(k1_2.d(4286038015L)), i1_2.j(k1_2.d(4279204351L))}) : colors;
        if (n_2.I()) {
            n_2.T(-220494067, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.PdfToolItem2 (MenuFragment.kt:467)");
        }
        Modifier clickableModifier = androidx.compose.foundation.e_2.e(itemModifier, false, null, null, new PdfToImageClickAction(title, this), 7, null);
        y0_2 linearGradient = y0_2.a_2.c(y0_2.b, gradientColors, 0.0f, Float.POSITIVE_INFINITY, 0, 8, null);
        float padding = 8;
        Modifier backgroundModifier = androidx.compose.foundation.c_2.b(clickableModifier, linearGradient, q0.g_2.c(g_2.g(padding)), 0.0f, 4, null);

        Modifier baseModifier = androidx.compose.foundation.layout.g_2.i(backgroundModifier,
                g_2.g(32),
                g_2.g(padding)
        );

        l0.b_2 arrangements = l0.b_2.a;
        l0.b_2.e_2 horizontalArrangement = arrangements.d();
        k1.b_2.a_2 alignments = k1.b_2.a;
        k1.b_2.c_2 verticalAlignment = alignments.f();

        composer.f(693286680);

        c2.x_2 measurePolicy1 = y_2.a(
                horizontalArrangement,
                verticalAlignment,
                composer,
                54
        );

        composer.f(-1323940314);

        int compositeKeyHash1 = z0.i_2.a(composer, 0);
        v_2 localMap1 = composer.C();

        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;

        dh.a_2 constructor1 = nodeCompanion.a();

        dh.q_2 materializer1 = c2.q_2.b(baseModifier);

        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }

        composer.r();

        if (composer.n()) {
            composer.K(constructor1);
        } else {
            composer.F();
        }

        z0.l_2 updater1 = j3_2.a(composer);

        j3_2.b(updater1, measurePolicy1, nodeCompanion.e());

        j3_2.b(updater1, localMap1, nodeCompanion.g());

        p_2 setBlock1 = nodeCompanion.b();

        if (updater1.n() || !eh.p_2.b(updater1.g(), compositeKeyHash1)) {
            updater1.G(compositeKeyHash1);
            updater1.D(compositeKeyHash1, setBlock1);
        }

        materializer1.J(i2_2.a(i2_2.b(composer)), composer, 0);

        composer.f(2058660585);

        a0_2 rowScope = a0_2.a;
        Modifier.Companion companion = Modifier.Companion;
        // Weight 1 lets the text column take the width left after the fixed 103dp icon.
        Modifier textColumnModifier = z_2.b(rowScope, companion, 1.0F, false, 2, null);

        composer.f(-483455358);

        c2.x_2 measurePolicy2 = l0.d_2.a(arrangements.f(), alignments.g(), composer, 0);

        composer.f(-1323940314);

        int compositeKeyHash2 = z0.i_2.a(composer, 0);
        v_2 localMap2 = composer.C();

        dh.a_2 constructor2 = nodeCompanion.a();

        dh.q_2 materializer2 = c2.q_2.b(textColumnModifier);

        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }

        composer.r();

        if (composer.n()) {
            composer.K(constructor2);
        } else {
            composer.F();
        }

        z0.l_2 updater2 = j3_2.a(composer);

        j3_2.b(updater2, measurePolicy2, nodeCompanion.e());

        j3_2.b(updater2, localMap2, nodeCompanion.g());

        p_2 setBlock2 = nodeCompanion.b();

        if (updater2.n() || !eh.p_2.b(updater2.g(), compositeKeyHash2)) {
            updater2.G(compositeKeyHash2);
            updater2.D(compositeKeyHash2, setBlock2);
        }

        materializer2.J(i2_2.a(i2_2.b(composer)), composer, 0);

        composer.f(2058660585);

        f_2 columnScope = f_2.a;

        i1_2.a_2 colorCompanion = i1_2.b;

        long colorValue = colorCompanion.i();

        long fontSizeValue = w2.q_2.d(16);

        p2.p_2.a_2 fontWeights = p2.p_2.b;

        o_2.a(
                title,
                null,
                colorValue,
                fontSizeValue,
                null,
                fontWeights.c(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                changed & 0xe | 0x30d80,
                0,
                131026
        );

        // Secondary text under the title
        long subtitleColor = colorCompanion.i();

        long subtitleFontSize = w2.q_2.d(12);

        p2.p_2 subtitleFontWeight = fontWeights.d();

        o_2.a(
                subtitle,
                androidx.compose.foundation.layout.g_2.l(companion, 0.0F, g_2.g(5), 0.0F, 0.0F, 13, null),
                subtitleColor,
                subtitleFontSize,
                null,
                subtitleFontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                changed >> 3 & 0xe | 0x30db0,
                0,
                131024
        );

        // Closes the inner text column. The row stays open so the icon is added beside the text.
        composer.M();

        composer.N();

        composer.M();

        composer.M();

        Modifier iconModifier = androidx.compose.foundation.layout.j_2.m(
                companion,
                g_2.g(103)
        );

        i0.r_2.a(
                h2.c_2.d(iconRes, composer, changed >> 6 & 0xe),
                title,
                iconModifier,
                null,
                null,
                0.0F,
                null,
                composer,
                changed << 3 & 0x70 | 0x188,
                120
        );

        // Closes the outer row groups.
        composer.M();

        composer.N();

        composer.M();

        composer.M();

        if (n_2.I()) {
            n_2.S();
        }

        g2_2 scope = composer.w();

        if (scope != null) {
            scope.a(new PdfToolItem2Retry(this, title, subtitle, iconRes, itemModifier, gradientColors, changed, defaults));
        }
    }

    /**
     * Tall card for image-to-PDF: the text sits at the top-start and the 89dp icon is pinned to
     * the bottom-end corner of the same box.
     */
    private final void PdfToolItemLarge(String title, String subtitle, int iconRes, Modifier modifier,
                                        z0.l_2 parentComposer, int changed, int defaults) {
        z0.l_2 composer = parentComposer.q(-1239741554);
        Modifier itemModifier;
        if ((defaults & 8) != 0) {
            itemModifier = Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        if (n_2.I()) {
            n_2.T(-1239741554, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.PdfToolItemLarge (MenuFragment.kt:367)");
        }

        Modifier baseModifier = androidx.compose.foundation.e_2.e(itemModifier, false, null, null, new ImageToPdfClickAction(title, this), 7, null);
        List gradientColors = r_2.k(new i1_2[]{i1_2.j(k1_2.d(4278605277L)), i1_2.j(k1_2.d(4281037054L))});
        y0_2 linearGradient = y0_2.a_2.c(y0_2.b, gradientColors, 0.0f, Float.POSITIVE_INFINITY, 0, 8, null);

        Modifier backgroundModifier = androidx.compose.foundation.c_2.b(
                baseModifier,
                linearGradient,
                q0.g_2.c(g_2.g(16)),
                0.0f,
                4, null);

        float outerPadding = 20;
        float paddingTop = g_2.g(outerPadding);
        float paddingStart = g_2.g(outerPadding);
        float innerPadding = 12;
        // Padding is 20dp on start and top and 12dp on end and bottom, so the text sits further in
        // than the corner icon.
        Modifier positionedModifier = androidx.compose.foundation.layout.g_2.k(backgroundModifier, paddingStart, paddingTop, g_2.g(innerPadding), g_2.g(innerPadding));

        composer.f(733328855);
        k1.b_2.a_2 alignments = k1.b_2.a;
        c2.x_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.h(alignments.i(), false, composer, 0);
        composer.f(-1323940314);
        int compositeKeyHash = z0.i_2.a(composer, 0);
        v_2 localMap = composer.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        dh.a_2 factory = nodeCompanion.a();
        dh.q_2 materializer = c2.q_2.b(positionedModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(factory);
        } else {
            composer.F();
        }
        z0.l_2 updater = j3_2.a(composer);
        j3_2.b(updater, boxMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setBlock = nodeCompanion.b();
        if (updater.n() || !eh.p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setBlock);
        }
        materializer.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);

        l0.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        Modifier.Companion companion = Modifier.Companion;
        Modifier textColumnModifier = boxScope.a(companion, alignments.i());
        composer.f(-483455358);

        c2.x_2 columnMeasurePolicy = l0.d_2.a(
                l0.b_2.a.f(),
                alignments.g(),
                composer, 0
        );
        composer.f(-1323940314);
        int compositeKeyHash2 = z0.i_2.a(composer, 0);
        v_2 localMap2 = composer.C();
        dh.a_2 factory2 = nodeCompanion.a();
        dh.q_2 materializer2 = c2.q_2.b(textColumnModifier);

        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(factory2);
        } else {
            composer.F();
        }
        z0.l_2 updater2 = j3_2.a(composer);
        j3_2.b(updater2, columnMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater2, localMap2, nodeCompanion.g());
        p_2 setBlock2 = nodeCompanion.b();
        if (updater2.n() || !eh.p_2.b(updater2.g(), compositeKeyHash2)) {
            updater2.G(compositeKeyHash2);
            updater2.D(compositeKeyHash2, setBlock2);
        }
        materializer2.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);

        f_2 columnScope = f_2.a;
        i1_2.a_2 colorCompanion = i1_2.b;

        long colorPrimary = colorCompanion.i();
        long titleFontSize = w2.q_2.d(16);
        p2.p_2.a_2 fontWeights = p2.p_2.b;

        o_2.a(
                title,
                null,
                colorPrimary,
                titleFontSize,
                null,
                fontWeights.c(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                changed & 0xe | 0x30d80,
                0,
                131026
        );

        // The subtitle uses the title colour at 0.8 alpha so it reads as secondary.
        long labelColor = i1_2.r(colorCompanion.i(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);
        long fontSize = w2.q_2.d(12);
        p2.p_2 regular = fontWeights.d();
        o_2.a(
                subtitle,
                androidx.compose.foundation.layout.g_2.l(companion, 0.0F, g_2.g(5), 0.0F, 0.0F, 13, null),
                labelColor,
                fontSize,
                null,
                regular,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                changed >> 3 & 0xe | 0x30db0,
                0,
                131024
        );
        // Closes the text column before the icon is added, so the icon is a child of the box
        // rather than of the column.
        composer.M();
        composer.N();
        composer.M();
        composer.M();

        Modifier sizeModifier = androidx.compose.foundation.layout.j_2.m(
                boxScope.a(companion, alignments.a()), g_2.g(89));
        i0.r_2.a(h2.c_2.d(iconRes, composer, changed >> 6 & 0xe), title, sizeModifier, null, null, 0.0F, null, composer,
                changed << 3 & 0x70 | 8, 120);
        composer.M();
        composer.N();
        composer.M();
        composer.M();

        if (n_2.I()) {
            n_2.S();
        }

        g2_2 scope = composer.w();
        if (scope != null) {
            scope.a(new PdfToolItemLargeRetry(this, title, subtitle, iconRes, itemModifier, changed, defaults));
        }
    }

    /**
     * PDF section: a row holding the large card and a column of two small cards, followed by a
     * full-width banner. The items are spaced 10dp apart vertically.
     */
    private final void PdfToolsSection(z0.l_2 parentComposer, int changed) {
        z0.l_2 composer = parentComposer.q(-1089971836);
        if (n_2.I()) {
            n_2.T(-1089971836, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.PdfToolsSection (MenuFragment.kt:305)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier outerColumnModifier = androidx.compose.foundation.layout.j_2.e(companion, 0f, 1, null);
        l0.b_2 arrangements = l0.b_2.a;
        l0.b_2.e_2 outerSpacing = arrangements.m(g_2.g(10));
        composer.f(-483455358);
        k1.b_2.a_2 alignments = k1.b_2.a;
        c2.x_2 columnMeasurePolicy = l0.d_2.a(outerSpacing, alignments.g(), composer, 6);
        composer.f(-1323940314);
        int compositeKeyHash = z0.i_2.a(composer, 0);
        v_2 localMap = composer.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        dh.a_2 factory = nodeCompanion.a();
        dh.q_2 materializer = c2.q_2.b(outerColumnModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(factory);
        } else {
            composer.F();
        }
        z0.l_2 updater = j3_2.a(composer);
        j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setBlock = nodeCompanion.b();
        if (updater.n() || !eh.p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setBlock);
        }
        materializer.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        f_2 columnScope = f_2.a;

        // First row: large tool on the left, a column of two small tools on the right
        Modifier fillModifier = androidx.compose.foundation.layout.j_2.e(companion, 0f, 1, null);
        float spacing = 12;
        l0.b_2.e_2 arrangementHorizontal = arrangements.m(g_2.g(spacing));
        composer.f(693286680);
        c2.x_2 rowMeasurePolicy = y_2.a(arrangementHorizontal, alignments.h(), composer, 6);
        composer.f(-1323940314);
        int compositeKeyHash1 = z0.i_2.a(composer, 0);
        v_2 localMap1 = composer.C();
        dh.a_2 factory1 = nodeCompanion.a();
        dh.q_2 materializer1 = c2.q_2.b(fillModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(factory1);
        } else {
            composer.F();
        }
        z0.l_2 updater1 = j3_2.a(composer);
        j3_2.b(updater1, rowMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater1, localMap1, nodeCompanion.g());
        p_2 setBlock1 = nodeCompanion.b();
        if (updater1.n() || !eh.p_2.b(updater1.g(), compositeKeyHash1)) {
            updater1.G(compositeKeyHash1);
            updater1.D(compositeKeyHash1, setBlock1);
        }
        materializer1.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        a0_2 rowScope = a0_2.a;
        int largeToolIcon = df.f_2.d;
        // Weights 1.8 and 1.2 split the row width 60/40 after spacing. For example, a 340dp row
        // minus 12dp of spacing gives about 197dp and 131dp.
        Modifier largeToolModifier = z_2.b(rowScope, companion, 1.8F, false, 2, null);
        // Both sides of the row are 180dp tall. The two small cards split the right column
        // equally, each getting (180 - 12) / 2 = 84dp.
        float cardHeight = 180;
        PdfToolItemLarge("图片转PDF", "快速生成pdf", largeToolIcon,
                androidx.compose.foundation.layout.j_2.f(largeToolModifier, g_2.g(cardHeight)), composer, 32822, 0);
        Modifier rightContainerModifier = androidx.compose.foundation.layout.j_2.f(z_2.b(rowScope, companion, 1.2F, false, 2, null), g_2.g(cardHeight));
        l0.b_2.e_2 verticalSpacing = arrangements.m(g_2.g(spacing));
        composer.f(-483455358);
        c2.x_2 rightColumnMeasurePolicy = l0.d_2.a(verticalSpacing, alignments.g(), composer, 6);
        composer.f(-1323940314);
        int compositeKeyHash2 = z0.i_2.a(composer, 0);
        v_2 localMap2 = composer.C();
        dh.a_2 factory2 = nodeCompanion.a();
        dh.q_2 materializer2 = c2.q_2.b(rightContainerModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(factory2);
        } else {
            composer.F();
        }
        z0.l_2 updater2 = j3_2.a(composer);
        j3_2.b(updater2, rightColumnMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater2, localMap2, nodeCompanion.g());
        p_2 setBlock2 = nodeCompanion.b();
        if (updater2.n() || !eh.p_2.b(updater2.g(), compositeKeyHash2)) {
            updater2.G(compositeKeyHash2);
            updater2.D(compositeKeyHash2, setBlock2);
        }
        materializer2.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        // Both stops use the same colour, so this card shows a flat fill.
        PdfToolItem("压缩PDF", df.f_2.j,
                l0.e_2.b(columnScope, androidx.compose.foundation.layout.j_2.e(companion, 0f, 1, null), 1.0f, false, 2, null),
                r_2.k(new i1_2[]{i1_2.j(k1_2.d(4281235967L)), i1_2.j(k1_2.d(4281235967L))}),
                composer, 35846, 0);
        Modifier button2Modifier = l0.e_2.b(columnScope,
                androidx.compose.foundation.layout.j_2.e(companion, 0f, 1, null), 1.0f, false, 2, null);
        List colorListButton2 = r_2.k(new i1_2[]{i1_2.j(k1_2.d(4283347902L)),
                i1_2.j(k1_2.d(4285580495L))});
        PdfToolItem("加密PDF", df.f_2.e, button2Modifier, colorListButton2, composer, 35846, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();

        // The first block closes the right-hand column and the second the first row. Only after
        // both does the banner become the next child of the outer column.
        composer.M();
        composer.N();
        composer.M();
        composer.M();

        PdfToolItem2("PDF转图片", "快速生成PDF转图片", df.f_2.f, androidx.compose.foundation.layout.j_2.e(
                        companion, 0f, 1, null),
                null, composer, 265270, 16);
        composer.M();

        composer.N();

        composer.M();

        composer.M();

        if (n_2.I()) {
            n_2.S();
        }

        g2_2 scope = composer.w();
        if (scope != null) {
            scope.a(new PdfToolsSectionRetry(this, changed));
        }
    }

    /**
     * Centred "首页" title on a 50dp full-width bar that is padded for status-bar insets.
     */
    private final void TopBar(z0.l_2 parentComposer, int changed) {
        z0.l_2 composer = parentComposer.q(719647874);
        if ((changed & 1) == 0 && composer.s()) {
            composer.y();
        } else {
            if (n_2.I()) {
                n_2.T(719647874, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.TopBar (MenuFragment.kt:281)");
            }

            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifierWithHeight = androidx.compose.foundation.layout.j_2.f(
                    k0_2.a(androidx.compose.foundation.layout.j_2.e(companion, 0f, 1, null)),
                    g_2.g(50)
            );
            i1_2.a_2 colorCompanion = i1_2.b;
            Modifier backgroundModifier = androidx.compose.foundation.c_2.d(
                    baseModifierWithHeight, colorCompanion.g(), null, 2, null);
            composer.f(733328855);
            k1.b_2.a_2 alignments = k1.b_2.a;
            c2.x_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.h(alignments.i(), false, composer, 0);
            composer.f(-1323940314);
            int compositeKeyHash = z0.i_2.a(composer, 0);
            v_2 localMap = composer.C();
            e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
            dh.a_2 factory = nodeCompanion.a();
            dh.q_2 materializer = c2.q_2.b(backgroundModifier);
            if (!(composer.u() instanceof z0.e_2)) {
                z0.i_2.b();
            }
            composer.r();
            if (composer.n()) {
                composer.K(factory);
            } else {
                composer.F();
            }
            z0.l_2 updater = j3_2.a(composer);
            j3_2.b(updater, boxMeasurePolicy, nodeCompanion.e());
            j3_2.b(updater, localMap, nodeCompanion.g());
            p_2 setBlock = nodeCompanion.b();
            if (updater.n() || !eh.p_2.b(updater.g(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.D(compositeKeyHash, setBlock);
            }
            materializer.J(i2_2.a(i2_2.b(composer)), composer, 0);
            composer.f(2058660585);
            l0.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            long titleColor = colorCompanion.a();
            long headerFontSize = w2.q_2.d(20);
            p2.p_2 heavy = p2.p_2.b.c();
            int centerAlign = v2.i_2.b.a();
            o_2.a(
                    "首页",
                    boxScope.a(companion, alignments.b()),
                    titleColor,
                    headerFontSize,
                    null,
                    heavy,
                    null,
                    0L,
                    null,
                    v2.i_2.g(centerAlign),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200070,
                    0,
                    130512
            );
            composer.M();

            composer.N();

            composer.M();

            composer.M();
            if (n_2.I()) {
                n_2.S();
            }
        }

        g2_2 scope = composer.w();
        if (scope != null) {
            scope.a(new TopBarRetry(this, changed));
        }
    }

    /**
     * Root content set on the ComposeView. The group key passed to g1.c_2.c in initView must match
     * the key traced here, or the restartable lambda is not tracked as the same group.
     */
    private static class MenuContent extends q_2 implements p_2 {
        private final MenuFragment fragment;

        MenuContent(MenuFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        /**
         * Skips the whole screen when the composer reports nothing changed ((changed & 0xb) == 2)
         * and skipping is allowed. Otherwise it draws HomeScreen.
         */
        private final void invoke(z0.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.s()) {
                composer.y();
            } else {
                if (n_2.I()) {
                    n_2.T(1857609045, changed, -1,
                            "com.ralterix.bc.accounts.ui.MenuFragment.initView.<anonymous>.<anonymous>.<anonymous> (MenuFragment.kt:119)");
                }
                fragment.HomeScreen(composer, 8);
                if (n_2.I()) {
                    n_2.S();
                }
            }
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Restart lambda for HomeScreen. OR-ing 1 into changed sets the bit the Compose runtime treats
     * as a forced recomposition, and z1_2.a normalises the flags before the call.
     */
    private static class HomeScreenRetry extends q_2 implements p_2 {
        private final MenuFragment fragment;
        private final int changedFinal;

        HomeScreenRetry(MenuFragment fragment, int changedFinal) {
            super(2);
            this.fragment = fragment;
            this.changedFinal = changedFinal;
        }

        private final void invoke(z0.l_2 composer, int updateFlags) {
            fragment.HomeScreen(composer, z1_2.a(changedFinal | 1));
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Restart lambda for AuxToolItem. It replays the stored arguments and defaults mask with the
     * force bit set.
     */
    private static class AuxToolItemRetry extends q_2 implements p_2 {
        private final MenuFragment fragment;
        private final String title;
        private final int iconRes;
        private final Modifier modifier;
        private final int changed;
        private final int defaults;

        AuxToolItemRetry(MenuFragment fragment, String title, int iconRes, Modifier modifier, int changed, int defaults) {
            super(2);
            this.fragment = fragment;
            this.title = title;
            this.iconRes = iconRes;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        private final void invoke(z0.l_2 composer, int updateFlags) {
            fragment.AuxToolItem(title, iconRes, modifier, composer, z1_2.a(changed | 1), defaults);
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Restart lambda for PdfToolsSection with the force bit set.
     */
    private static class PdfToolsSectionRetry extends q_2 implements p_2 {
        private final MenuFragment fragment;
        private final int changedFinal;

        PdfToolsSectionRetry(MenuFragment fragment, int changedFinal) {
            super(2);
            this.fragment = fragment;
            this.changedFinal = changedFinal;
        }

        private final void invoke(z0.l_2 composer, int updateFlags) {
            fragment.PdfToolsSection(composer, z1_2.a(changedFinal | 1));
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Restart lambda for PdfToolItemLarge. It replays the stored modifier and defaults mask
     * unchanged.
     */
    private static class PdfToolItemLargeRetry extends q_2 implements p_2 {
        private final MenuFragment fragment;
        private final String title;
        private final String subtitle;
        private final int iconRes;
        private final Modifier modifier;
        private final int changed;
        private final int defaultsChanged;

        PdfToolItemLargeRetry(MenuFragment fragment, String title, String subtitle, int iconRes, Modifier modifier, int changed, int defaultsChanged) {
            super(2);
            this.fragment = fragment;
            this.title = title;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.modifier = modifier;
            this.changed = changed;
            this.defaultsChanged = defaultsChanged;
        }

        private final void invoke(z0.l_2 composer, int updateFlags) {
            fragment.PdfToolItemLarge(title, subtitle, iconRes, modifier, composer, z1_2.a(changed | 1), defaultsChanged);
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Restart lambda for PdfToolItem2. It stores the already resolved gradient list, so a replay
     * draws the same colours.
     */
    private static class PdfToolItem2Retry extends q_2 implements p_2 {
        private final MenuFragment fragment;
        private final String title;
        private final String subtitle;
        private final int iconRes;
        private final Modifier modifier;
        private final List colors;
        private final int changed;
        private final int defaults;

        PdfToolItem2Retry(MenuFragment fragment, String title, String subtitle, int iconRes, Modifier modifier, List colors, int changed, int defaults) {
            super(2);
            this.fragment = fragment;
            this.title = title;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.modifier = modifier;
            this.colors = colors;
            this.changed = changed;
            this.defaults = defaults;
        }

        private final void invoke(z0.l_2 composer, int updateFlags) {
            fragment.PdfToolItem2(title, subtitle, iconRes, modifier, colors, composer, z1_2.a(changed | 1), defaults);
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Restart lambda for PdfToolItem. It stores the resolved modifier and colours together with
     * the original defaults mask.
     */
    private static class PdfToolItemRetry extends q_2 implements p_2 {
        private final MenuFragment fragment;
        private final String title;
        private final int iconRes;
        private final Modifier modifier;
        private final List colors;
        private final int changed;
        private final int defaults;

        PdfToolItemRetry(MenuFragment fragment, String title, int iconRes, Modifier modifier, List colors, int changed, int defaults) {
            super(2);
            this.fragment = fragment;
            this.title = title;
            this.iconRes = iconRes;
            this.modifier = modifier;
            this.colors = colors;
            this.changed = changed;
            this.defaults = defaults;
        }

        private final void invoke(z0.l_2 composer, int updateFlags) {
            fragment.PdfToolItem(title, iconRes, modifier, colors, composer, z1_2.a(changed | 1), defaults);
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Restart lambda for ToolsType with the force bit set.
     */
    private static class ToolsTypeRetry extends q_2 implements p_2 {
        private final MenuFragment fragment;
        private final int changedFinal;

        ToolsTypeRetry(MenuFragment fragment, int changedFinal) {
            super(2);
            this.fragment = fragment;
            this.changedFinal = changedFinal;
        }

        private final void invoke(z0.l_2 composer, int updateFlags) {
            fragment.ToolsType(composer, z1_2.a(changedFinal | 1));
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Restart lambda for TopBar with the force bit set.
     */
    private static class TopBarRetry extends q_2 implements p_2 {
        private final MenuFragment fragment;
        private final int changed;

        TopBarRetry(MenuFragment fragment, int changed) {
            super(2);
            this.fragment = fragment;
            this.changed = changed;
        }

        private final void invoke(z0.l_2 composer, int updateFlags) {
            fragment.TopBar(composer, z1_2.a(this.changed | 1));
        }

        @Override
        public Object invoke(Object a, Object b) {
            invoke((z0.l_2) a, ((Number) b).intValue());
            return x_2.a;
        }
    }

    /**
     * Tool grid: a heading, a 16dp gap, then three rows of two equal-width tiles spaced 12dp
     * apart. Each tile's title must have a matching case in ToolItemClickAction.
     */
    private final void ToolsType(z0.l_2 parentComposer, int changed) {
        z0.l_2 composer = parentComposer.q(425175261);
        if (n_2.I()) {
            n_2.T(425175261, changed, -1, "com.ralterix.bc.accounts.ui.MenuFragment.ToolsType (MenuFragment.kt:165)");
        }

        long titleColor = i1_2.b.a();
        long titleFontSizeSp = w2.q_2.d(16);
        p2.p_2 titleFontWeight = p2.p_2.b.c();
        o_2.a("常用工具", null, titleColor, titleFontSizeSp,
                null, titleFontWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        Modifier.Companion rowModifier = Modifier.Companion;
        c0_2.a(
                androidx.compose.foundation.layout.j_2.f(rowModifier, g_2.g(16)),
                composer,
                6
        );
        l0.b_2 arrangements = l0.b_2.a;
        float spacing = 12;
        l0.b_2.e_2 columnArrangement = arrangements.m(g_2.g(spacing));
        composer.f(-483455358);
        k1.b_2.a_2 alignments = k1.b_2.a;
        c2.x_2 columnMeasurePolicy = l0.d_2.a(columnArrangement, alignments.g(), composer, 6);
        composer.f(-1323940314);
        int compositeKeyHash = z0.i_2.a(composer, 0);
        v_2 localMap = composer.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        dh.a_2 factory = nodeCompanion.a();
        dh.q_2 materializer = c2.q_2.b(rowModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(factory);
        } else {
            composer.F();
        }
        z0.l_2 updater = j3_2.a(composer);
        j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setBlock = nodeCompanion.b();
        if (updater.n() || !eh.p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setBlock);
        }
        materializer.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        f_2 columnScope = f_2.a;

        l0.b_2.e_2 horizontalArrangement2 = arrangements.m(g_2.g(spacing));
        composer.f(693286680);
        c2.x_2 rowMeasurePolicy2 = y_2.a(horizontalArrangement2, alignments.h(), composer, 6);
        composer.f(-1323940314);
        int compositeKeyHash2 = z0.i_2.a(composer, 0);
        v_2 localMap2 = composer.C();
        dh.a_2 factory2 = nodeCompanion.a();
        dh.q_2 materializer2 = c2.q_2.b(rowModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(factory2);
        } else {
            composer.F();
        }
        z0.l_2 updater2 = j3_2.a(composer);
        j3_2.b(updater2, rowMeasurePolicy2, nodeCompanion.e());
        j3_2.b(updater2, localMap2, nodeCompanion.g());
        p_2 setBlock2 = nodeCompanion.b();
        if (updater2.n() || !eh.p_2.b(updater2.g(), compositeKeyHash2)) {
            updater2.G(compositeKeyHash2);
            updater2.D(compositeKeyHash2, setBlock2);
        }
        materializer2.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        a0_2 rowScope = a0_2.a;

        // Weight 1 on both tiles splits each row in half. For example, a 328dp row minus 12dp of
        // spacing gives 158dp per tile.
        AuxToolItem("文字识别", df.f_2.i, z_2.b(rowScope, rowModifier, 1.0f, false, 2, null), composer, 4102, 0);
        AuxToolItem("拍照存档", df.f_2.a, z_2.b(rowScope, rowModifier, 1.0f, false, 2, null), composer, 4102, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();

        l0.b_2.e_2 horizontalArrangement3 = arrangements.m(g_2.g(spacing));
        composer.f(693286680);
        c2.x_2 rowMeasurePolicy3 = y_2.a(horizontalArrangement3, alignments.h(), composer, 6);
        composer.f(-1323940314);
        int compositeKeyHash3 = z0.i_2.a(composer, 0);
        v_2 localMap3 = composer.C();
        dh.a_2 factory3 = nodeCompanion.a();
        dh.q_2 materializer3 = c2.q_2.b(rowModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }

        composer.r();
        if (composer.n()) {
            composer.K(factory3);
        } else {
            composer.F();
        }

        z0.l_2 updater3 = j3_2.a(composer);

        j3_2.b(updater3, rowMeasurePolicy3, nodeCompanion.e());

        j3_2.b(updater3, localMap3, nodeCompanion.g());

        p_2 setBlock3 = nodeCompanion.b();

        if (updater3.n() || !eh.p_2.b(updater3.g(), compositeKeyHash3)) {
            updater3.G(compositeKeyHash3);
            updater3.D(compositeKeyHash3, setBlock3);
        }

        materializer3.J(i2_2.a(i2_2.b(composer)), composer, 0);

        composer.f(2058660585);

        AuxToolItem("生成二维码", df.f_2.g, z_2.b(rowScope, rowModifier, 1.0f, false, 2, null), composer, 4102, 0);

        AuxToolItem("扫描二维码", df.f_2.h, z_2.b(rowScope, rowModifier, 1.0f, false, 2, null), composer, 4102, 0);

        composer.M();

        composer.N();

        composer.M();

        composer.M();

        l0.b_2.e_2 horizontalArrangement4 = arrangements.m(g_2.g(spacing));
        composer.f(693286680);

        c2.x_2 rowMeasurePolicy4 = y_2.a(horizontalArrangement4, alignments.h(), composer, 6);

        composer.f(-1323940314);

        int compositeKeyHash4 = z0.i_2.a(composer, 0);

        v_2 localMap4 = composer.C();

        dh.a_2 factory4 = nodeCompanion.a();

        dh.q_2 materializer4 = c2.q_2.b(rowModifier);

        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }

        composer.r();

        if (composer.n()) {
            composer.K(factory4);
        } else {
            composer.F();
        }

        z0.l_2 updater4 = j3_2.a(composer);

        j3_2.b(updater4, rowMeasurePolicy4, nodeCompanion.e());

        j3_2.b(updater4, localMap4, nodeCompanion.g());

        p_2 setBlock4 = nodeCompanion.b();

        if (updater4.n() || !eh.p_2.b(updater4.g(), compositeKeyHash4)) {
            updater4.G(compositeKeyHash4);
            updater4.D(compositeKeyHash4, setBlock4);
        }

        materializer4.J(i2_2.a(i2_2.b(composer)), composer, 0);

        composer.f(2058660585);

        AuxToolItem("银行卡识别", df.f_2.k, z_2.b(rowScope, rowModifier, 1.0f, false, 2, null), composer, 4102, 0);
        AuxToolItem("九宫格照片", df.f_2.p, z_2.b(rowScope, rowModifier, 1.0f, false, 2, null), composer, 4102, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();

        // Closes the outer column after all three rows have been closed.
        composer.M();

        composer.N();

        composer.M();

        composer.M();

        if (n_2.I()) {
            n_2.S();
        }

        g2_2 scope = composer.w();

        if (scope != null) {
            scope.a(new ToolsTypeRetry(this, changed));
        }
    }

    /**
     * If the user refused before and the camera is still not granted (0 means granted), only a
     * toast is shown and no dialog opens. If the permission was later granted in settings, the
     * check passes and scanning starts again.
     */
    public final void requestCameraPermission() {
        if (getHasRefusePermission() && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.CAMERA") != 0) {
            Toast.makeText(requireActivity(), "获取相机权限被拒绝，请到设置页面开启权限", 1).show();
            return;
        } else {
            final MenuFragment menuFragment = this;
            // Requests the camera permission. The first callback explains why before asking, the
            // second points to settings after a permanent denial, and the third receives the final
            // result.
            PermissionX.init(requireActivity()).permissions("android.permission.CAMERA").explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> {
                MenuFragment.showCameraRationale(scope, deniedList);
            }).onForwardToSettings((scope, deniedList) -> {
                MenuFragment.showDeniedDialog(scope, deniedList);
            }).request((allGranted, grantedList, deniedList) -> {
                MenuFragment.onPermissionResult(menuFragment, allGranted, grantedList, deniedList);
            });
        }
    }

    private static final void showCameraRationale(ExplainScope scope, List deniedList) {
        scope.showRequestReasonDialog(deniedList, "为了更好的体验，即将进入的功能页面会直接调用相机展示扫描功能的页面，为了保证功能的正常使用，我们需要提前获取您相机权限，请允许我们获取您的相机权限", "好的", "取消");
    }

    private static final void showDeniedDialog(ForwardScope scope, List deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    /**
     * Full grant opens the QR scanner with CaptureScanActivity as its capture screen. Any denial
     * stores the refused flag and lists the denied permissions in a toast.
     */
    private static final void onPermissionResult(final MenuFragment menuFragment, boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            IntentIntegrator scanOptions = new IntentIntegrator(menuFragment.requireActivity());
            // Restricts decoding to QR codes and sets the prompt shown over the camera view.
            scanOptions.setDesiredBarcodeFormats("QR_CODE");
            scanOptions.setPrompt("请对准二维码");
            scanOptions.setCameraId(0);
            scanOptions.setOrientationLocked(false);
            scanOptions.setBeepEnabled(true);
            scanOptions.setBarcodeImageEnabled(true);
            scanOptions.setCaptureActivity(CaptureScanActivity.class);
            scanOptions.initiateScan();
        } else {
            // Stored persistently, so later taps take the short toast path in
            // requestCameraPermission until the permission is granted.
            menuFragment.setHasRefusePermission(true);
            Toast.makeText(menuFragment.requireActivity(), "这些权限被拒绝: " + deniedList, 1).show();
        }
    }

    private final boolean getHasRefusePermission() {
        return ((Boolean) this.hasRefusePermissionStore.getValue(this, propertyDelegates[0])).booleanValue();
    }

    private final void setHasRefusePermission(boolean z) {
        this.hasRefusePermissionStore.setValue(this, propertyDelegates[0], Boolean.valueOf(z));
    }

    static {
        kh.h_2[] properties = new kh.h_2[1];
        properties[0] = d0_2.d(new s_2(MenuFragment.class, "hasRefusePermission", "getHasRefusePermission()Z", 0));
        propertyDelegates = properties;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentMenuBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preference must be initialised with the activity before the composed UI reads
        // hasRefusePermission through its delegate. That is why it comes before initView.
        Preference.Companion.init(requireActivity());
        s8.c0_2.c.b(requireActivity());
        initView();
    }

    private final void initView() {
        // A local copy keeps the null check and the use on the same reference. setContent only
        // runs once the view binding exists.
        FragmentMenuBinding binding = this.binding;
        if (binding != null) {
            // The lambda key 1857609045 must stay equal to the key MenuContent traces, so
            // recomposition maps onto the same slot group.
            binding.composeView.setContent(g1.c_2.c(1857609045, true, new MenuContent(this)));
        }
    }

    public static final class Companion {

        public Companion(eh.g_2 marker) {
            this();
        }

        private Companion() {
        }

        public final MenuFragment getInstance() {
            return MenuFragment.getInstance();
        }

        /**
         * Creates the shared fragment on first use and returns the same instance afterwards. The
         * non-null check that follows cannot fail, because the field was just set.
         */
        public final MenuFragment getOrCreateInstance() {
            if (getInstance() == null) {
                setInstance(new MenuFragment());
            }
            MenuFragment menuFragmentInstance = getInstance();
            eh.p_2.d(menuFragmentInstance);
            return menuFragmentInstance;
        }

        public final void setInstance(MenuFragment menuFragment) {
            MenuFragment.setInstance(menuFragment);
        }
    }

    public static final MenuFragment getInstance() {
        return instance;
    }

    public static final void setInstance(MenuFragment menuFragment) {
        instance = menuFragment;
    }
}
