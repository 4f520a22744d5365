/*
 * Commit button action: running it calls onCommit and then onDismissRequest, so the commit handler
 * finishes before the dialog is asked to close; u() returns x_2.a.
 */
package ui2;

import eh.q_2;

import qg.x_2;

final class TipsCommitClickAction extends q_2 implements dh.a_2 {
    final dh.a_2 onCommit;
    final dh.a_2 onDismissRequest;

    TipsCommitClickAction(dh.a_2 onCommit, dh.a_2 onDismissRequest) {
        super(0);
        this.onCommit = onCommit;
        this.onDismissRequest = onDismissRequest;
    }

    public final void click() {
        onCommit.u();
        onDismissRequest.u();
    }

    @Override
    public Object u() {
        click();
        return x_2.a;
    }
}
