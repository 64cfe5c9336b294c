package com.draraVex.bean.eventbus;

/**
 * Immutable event carrying one flag, fixed at construction and read through isShowTeenagerDialog.
 */
public class ShowAuthenDialogEvent {
    private final boolean showTeenagerDialog;

    public ShowAuthenDialogEvent(boolean showTeenagerDialog) {
        this.showTeenagerDialog = showTeenagerDialog;
    }

    public boolean isShowTeenagerDialog() {
        return showTeenagerDialog;
    }
}
