/*
 * Zero-argument action that does nothing; its single INSTANCE is the onConfirm every new
 * ScanToolsFragment starts with.
 */
package com.ralterix.bc.accounts.ui;

import eh.q_2;

import qg.x_2;

final class NoOpAction extends q_2 implements dh.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object u() {
        run();
        return x_2.a;
    }
}
