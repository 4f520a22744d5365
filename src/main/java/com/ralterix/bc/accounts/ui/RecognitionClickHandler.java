/*
 * Click action for the recognition cards. It matches the card label against three fixed strings
 * and asks NewCameraMagnifygActivity.Companion to start recognition in mode 1, 2 or 4.
 * ScanToolsFragment.RecognitionItem creates one per card and passes itself as owner, so owner
 * supplies the activity through requireActivity.
 */
package com.ralterix.bc.accounts.ui;

import androidx.fragment.app.FragmentActivity;

import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;

import eh.p_2;
import eh.q_2;

import qg.x_2;

final class RecognitionClickHandler extends q_2 implements dh.a_2 {
    final String label;
    final ScanToolsFragment owner;

    RecognitionClickHandler(String label, ScanToolsFragment owner) {
        super(0);
        this.label = label;
        this.owner = owner;
    }

    public final void onRecognitionClick() {
        // The hash is tested first, and equals then confirms the exact text. A label that merely
        // shares a hash does nothing, and any other label returns without starting anything.
        int hashCode = this.label.hashCode();
        if (hashCode != 659654566) {
            if (hashCode != 824069173) {
                if (hashCode == 1030146013 && label.equals("花草识别")) {
                    final NewCameraMagnifygActivity.Companion launcher = NewCameraMagnifygActivity.Companion;
                    // requireActivity is read at tap time and throws IllegalStateException if the
                    // fragment is no longer attached.
                    final FragmentActivity activity = this.owner.requireActivity();
                    p_2.f(activity, "requireActivity(...)");
                    launcher.startRecognition(activity, 1);
                    return;
                }
                return;
            }
            if (label.equals("果蔬识别")) {
                final NewCameraMagnifygActivity.Companion launcher = NewCameraMagnifygActivity.Companion;
                final FragmentActivity activity = this.owner.requireActivity();
                p_2.f(activity, "requireActivity(...)");
                launcher.startRecognition(activity, 2);
                return;
            }
            return;
        }
        if (label.equals("动物识别")) {
            final NewCameraMagnifygActivity.Companion launcher = NewCameraMagnifygActivity.Companion;
            final FragmentActivity activity = this.owner.requireActivity();
            p_2.f(activity, "requireActivity(...)");
            launcher.startRecognition(activity, 4);
        }
    }

    @Override
    public Object u() {
        onRecognitionClick();
        return x_2.a;
    }
}
