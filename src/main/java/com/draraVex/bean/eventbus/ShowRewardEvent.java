package com.draraVex.bean.eventbus;

/**
 * Immutable event bundling five values fixed at construction: two amounts, a vertical and a
 * horizontal offset, and a flag. Subscribers only read them through the getters.
 */
public class ShowRewardEvent {
    private final double coins;
    private final double packet;
    private final double heightOffset;
    private final boolean animationOnly;
    private final double horizontalOffset;

    /**
     * animationOnly sits between the two offsets in the argument order, so positional calls must
     * keep that order.
     */
    public ShowRewardEvent(double coins, double packet, double heightOffset, boolean animationOnly, double horizontalOffset) {
        this.coins = coins;
        this.packet = packet;
        this.heightOffset = heightOffset;
        this.animationOnly = animationOnly;
        this.horizontalOffset = horizontalOffset;
    }

    public double getCoins() {
        return coins;
    }

    public double getPacket() {
        return packet;
    }

    public double getHeightOffset() {
        return heightOffset;
    }

    public boolean isAnimationOnly() {
        return animationOnly;
    }

    public double getHorizontalOffset() {
        return horizontalOffset;
    }
}
