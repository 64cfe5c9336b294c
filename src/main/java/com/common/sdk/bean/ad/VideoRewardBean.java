package com.common.sdk.bean.ad;

import java.util.List;

/**
 * The last reward eCPMs (x 100), stored as JSON under SP "VideoRewardBean".
 */
public class VideoRewardBean {
    private List<Integer> rewardList;

    public List<Integer> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<Integer> rewardList) {
        this.rewardList = rewardList;
    }
}
