// Stand-in for Umeng's OnGetOaidListener: the callback UMConfigure.getOaid hands the OAID to.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
