package com.draraVex.bean.eventbus;

/**
 * Immutable event holding three strings set once in the constructor and read through getters. None
 * is parsed or checked, so null passes through as it is.
 */
public class ShowSuperDialogEvent {
    private final String withdrawNumber;
    private final String requiredUserRealVerify;
    private final String userRealVerify;

    public ShowSuperDialogEvent(String withdrawNumber, String requiredUserRealVerify, String userRealVerify) {
        this.withdrawNumber = withdrawNumber;
        this.requiredUserRealVerify = requiredUserRealVerify;
        this.userRealVerify = userRealVerify;
    }

    public String getWithdrawNumber() {
        return withdrawNumber;
    }

    public String getRequiredUserRealVerify() {
        return requiredUserRealVerify;
    }

    public String getUserRealVerify() {
        return userRealVerify;
    }
}
