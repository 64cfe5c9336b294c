/*
 * Holds one user's profile and balance data as a plain mutable bean. It has the language-supplied
 * no-argument constructor and one getter/setter pair per field. Setters store values with no
 * checks or conversion, so a getter returns exactly what was last set, or the field default: null
 * for strings, 0 for ints, false for the boolean. Totals, values and shortages are kept as
 * strings, so any arithmetic or formatting has to parse them outside this class.
 */
package com.common.sdk.bean;

public class UserInfoBean {
    /**
     * goldTotalValue and goldCoinTotalValue are two separate fields with separate accessors;
     * setting one never updates the other.
     */
    private String goldTotalValue;

    /**
     * userLastLevel, recallCount, inviteCode and inviteBind have package-private access, so other
     * classes in com.common.sdk.bean can read and write them directly without going through the
     * setters.
     */
    String userLastLevel;

    /**
     * recallCount starts at 0 and the setter accepts any int, including negatives.
     */
    int recallCount;

    String inviteCode;

    /**
     * inviteBind reads false until setInviteBind(true) is called; its getter uses the is prefix
     * because the field is a primitive boolean.
     */
    boolean inviteBind;

    /**
     * valueFlag is an int with no named constants here, so this class enforces no set of accepted
     * values; an unset bean reports 0.
     */
    private int valueFlag;

    private int enablePiggyNum;

    private String enablePiggyValue;

    /**
     * createTime is a string, not a date type; its format is whatever the caller sets, and nothing
     * here parses it.
     */
    private String createTime;

    /**
     * withdrawalProgress is an int with no bounds check, so a caller may store any value, for
     * example 150 or -1, and read it back unchanged.
     */
    private int withdrawalProgress;

    private String goldShortage;

    private String availableForWithdrawal;

    private String piggyBankTotal;

    private String piggyBankTotalValue;

    private String wxNikeName;

    private String wxOpenId;

    private String wxAvatarImg;

    private String goldCoinTotalValue;

    private String userName;

    private String imgUrl;

    private String wechatAccount;

    private String aliAccount;

    /**
     * redPackTotal and redPackTotalValue, like piggyBankTotal and piggyBankTotalValue, are
     * independent strings; the bean keeps no rule tying either pair together.
     */
    private String redPackTotal;

    private String redPackTotalValue;

    private String goldCoinTotal;

    public String getGoldTotalValue() {
        return goldTotalValue;
    }

    public void setGoldTotalValue(String goldTotalValue) {
        this.goldTotalValue = goldTotalValue;
    }

    public String getUserLastLevel() {
        return userLastLevel;
    }

    public void setUserLastLevel(String userLastLevel) {
        this.userLastLevel = userLastLevel;
    }

    public int getRecallCount() {
        return recallCount;
    }

    public void setRecallCount(int recallCount) {
        this.recallCount = recallCount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean isInviteBind() {
        return inviteBind;
    }

    public void setInviteBind(boolean inviteBind) {
        this.inviteBind = inviteBind;
    }

    public int getValueFlag() {
        return valueFlag;
    }

    public void setValueFlag(int valueFlag) {
        this.valueFlag = valueFlag;
    }

    public int getEnablePiggyNum() {
        return enablePiggyNum;
    }

    public void setEnablePiggyNum(int enablePiggyNum) {
        this.enablePiggyNum = enablePiggyNum;
    }

    public String getEnablePiggyValue() {
        return enablePiggyValue;
    }

    public void setEnablePiggyValue(String enablePiggyValue) {
        this.enablePiggyValue = enablePiggyValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getWithdrawalProgress() {
        return withdrawalProgress;
    }

    public void setWithdrawalProgress(int withdrawalProgress) {
        this.withdrawalProgress = withdrawalProgress;
    }

    public String getGoldShortage() {
        return goldShortage;
    }

    public void setGoldShortage(String goldShortage) {
        this.goldShortage = goldShortage;
    }

    public String getAvailableForWithdrawal() {
        return availableForWithdrawal;
    }

    public void setAvailableForWithdrawal(String availableForWithdrawal) {
        this.availableForWithdrawal = availableForWithdrawal;
    }

    public String getPiggyBankTotal() {
        return piggyBankTotal;
    }

    public void setPiggyBankTotal(String piggyBankTotal) {
        this.piggyBankTotal = piggyBankTotal;
    }

    public String getPiggyBankTotalValue() {
        return piggyBankTotalValue;
    }

    public void setPiggyBankTotalValue(String piggyBankTotalValue) {
        this.piggyBankTotalValue = piggyBankTotalValue;
    }

    public String getWxNikeName() {
        return wxNikeName;
    }

    public void setWxNikeName(String wxNikeName) {
        this.wxNikeName = wxNikeName;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getWxAvatarImg() {
        return wxAvatarImg;
    }

    public void setWxAvatarImg(String wxAvatarImg) {
        this.wxAvatarImg = wxAvatarImg;
    }

    public String getRedPackTotalValue() {
        return redPackTotalValue;
    }

    public void setRedPackTotalValue(String redPackTotalValue) {
        this.redPackTotalValue = redPackTotalValue;
    }

    public String getGoldCoinTotalValue() {
        return goldCoinTotalValue;
    }

    public void setGoldCoinTotalValue(String goldCoinTotalValue) {
        this.goldCoinTotalValue = goldCoinTotalValue;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public String getRedPackTotal() {
        return redPackTotal;
    }

    public void setRedPackTotal(String redPackTotal) {
        this.redPackTotal = redPackTotal;
    }

    public String getGoldCoinTotal() {
        return goldCoinTotal;
    }

    public void setGoldCoinTotal(String goldCoinTotal) {
        this.goldCoinTotal = goldCoinTotal;
    }
}
