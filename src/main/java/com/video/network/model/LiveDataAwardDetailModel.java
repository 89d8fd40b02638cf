/*
 * Plain data holder for three live-stream totals (hot, like and view counts), each kept as a
 * nullable Integer in a public field and mirrored by final getter and setter pairs that read and
 * write the field with no checks.
 */
package com.video.network.model;

public class LiveDataAwardDetailModel {
    /**
     * Boxed Integer lets a total stay null when it has not been set, so unboxing a getter result
     * without a null check can throw.
     */
    public Integer liveTotalHotCount;
    public Integer liveTotalLikeCount;
    public Integer liveTotalViewCount;

    public final Integer getLiveTotalHotCount() {
        return this.liveTotalHotCount;
    }

    public final void setLiveTotalHotCount(Integer liveTotalHotCount) {
        this.liveTotalHotCount = liveTotalHotCount;
    }

    public final Integer getLiveTotalLikeCount() {
        return this.liveTotalLikeCount;
    }

    public final void setLiveTotalLikeCount(Integer liveTotalLikeCount) {
        this.liveTotalLikeCount = liveTotalLikeCount;
    }

    public final Integer getLiveTotalViewCount() {
        return this.liveTotalViewCount;
    }

    public final void setLiveTotalViewCount(Integer liveTotalViewCount) {
        this.liveTotalViewCount = liveTotalViewCount;
    }
}
