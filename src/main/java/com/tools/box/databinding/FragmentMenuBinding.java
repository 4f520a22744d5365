/*
 * Wraps the inflated fragment_menu layout: inflate builds the view tree, then the private
 * constructor looks up the ComposeView once and keeps it beside the root, which getRoot hands
 * back.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.tools.box.R;

/** View binding of fragment_menu: the ComposeView that shows the home screen. */
public final class FragmentMenuBinding {

    public final ComposeView composeView;

    private final View root;

    private FragmentMenuBinding(View root) {
        this.root = root;
        this.composeView = root.findViewById(R.id.compose_view);
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add the root itself.
        return new FragmentMenuBinding(inflater.inflate(R.layout.fragment_menu, null, false));
    }

    public View getRoot() {
        return root;
    }
}
