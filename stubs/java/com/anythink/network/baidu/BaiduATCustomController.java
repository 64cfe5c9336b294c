// Stand-in for TopOn's Baidu custom controller: the app list and OAID permissions given to Baidu.
package com.anythink.network.baidu;

public abstract class BaiduATCustomController {
    public abstract boolean getPermissionAppList();

    public abstract boolean getPermissionOAID();
}
