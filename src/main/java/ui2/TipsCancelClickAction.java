package ui2;

import eh.q_2;

import qg.x_2;

/**
 * Cancel button action, also run when the dialog is dismissed; onCancel must run before
 * onDismissRequest so cancellation is handled while the dialog is still up.
 */
final class TipsCancelClickAction extends q_2 implements dh.a_2 {
    final dh.a_2 onCancel;
    final dh.a_2 onDismissRequest;

    TipsCancelClickAction(dh.a_2 onCancel, dh.a_2 onDismissRequest) {
        super(0);
        this.onCancel = onCancel;
        this.onDismissRequest = onDismissRequest;
    }

    public final void click() {
        onCancel.u();
        onDismissRequest.u();
    }

    @Override
    public Object u() {
        click();
        return x_2.a;
    }
}
