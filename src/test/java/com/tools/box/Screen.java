package com.tools.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;

import org.robolectric.shadows.ShadowDialog;

/** Reads and drives a Compose screen under Robolectric through its (merged) semantics tree. */
public final class Screen {

    private Screen() {}

    /** Lets the main looper run, frames included, so that clicks recompose. */
    public static void idle() {
        // Advances 500 ms of looper time, so frame callbacks run. Work posted with a longer delay
        // stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The semantics nodes of every Compose view in the window and its shown dialogs, in tree order. */
    public static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are read.
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    /** The texts and content descriptions the screen shows, in tree order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            out.addAll(texts(node));
        }
        return out;
    }

    public static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            out.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        return out;
    }

    public static SemanticsNode find(Activity activity, Predicate<SemanticsNode> test) {
        for (SemanticsNode node : nodes(activity)) {
            if (test.test(node)) {
                return node;
            }
        }
        // The failure lists every text on the screen, to show what was there instead.
        throw new AssertionError("no such node on the screen: " + texts(activity));
    }

    /** The node that shows this text (or has it as content description). */
    public static SemanticsNode withText(Activity activity, String text) {
        // The first node in tree order that holds the text wins.
        return find(activity, node -> texts(node).contains(text));
    }

    /** The first node of this role ("Switch", "Checkbox", "Button" ...). */
    public static SemanticsNode withRole(Activity activity, String role) {
        return find(activity, node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getRole())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getRole()).toString().equals(role));
    }

    /** Clicks the node through its click action, then lets the screen recompose. */
    public static void click(SemanticsNode node) {
        // SemanticsConfiguration.get throws when the node has no click action.
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }

    public static void click(Activity activity, String text) {
        click(withText(activity, text));
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            walk(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Nodes that are not placed (a lazy list keeps removed rows for reuse) are left out. */
    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        if (!node.getLayoutInfo().isPlaced()) {
            return;
        }
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }
}
