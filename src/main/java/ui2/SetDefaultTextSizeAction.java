/*
 * Zero-argument action whose u() calls TipsTextSizeDialogKt.selectTextSizeOption with
 * "TEXT_DEFAULT_SYSTEM". That stores the key, which FONT_SCALES maps to 1.0f, and sets showTips to
 * true.
 */
package ui2;

import eh.q_2;

import qg.x_2;

import z0.f1_2;

final class SetDefaultTextSizeAction extends q_2 implements dh.a_2 {
    final f1_2 scaleKey;
    final f1_2 showTips;

    SetDefaultTextSizeAction(f1_2 scaleKey, f1_2 showTips) {
        super(0);
        this.scaleKey = scaleKey;
        this.showTips = showTips;
    }

    public final void select() {
        TipsTextSizeDialogKt.selectTextSizeOption(scaleKey, showTips, "TEXT_DEFAULT_SYSTEM");
    }

    @Override
    public Object u() {
        select();
        return x_2.a;
    }
}
