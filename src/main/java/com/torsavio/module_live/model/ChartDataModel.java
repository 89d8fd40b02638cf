/*
 * Groups three MoodsDataModel values, hotData, likeData and viewData, with plain accessors.
 * Nothing here creates them, so each one stays null until it is set or filled from a response.
 */
package com.torsavio.module_live.model;

public class ChartDataModel {


    public MoodsDataModel hotData;
    public MoodsDataModel likeData;
    public MoodsDataModel viewData;

    public MoodsDataModel getHotData() {
        return hotData;
    }

    public MoodsDataModel getLikeData() {
        return likeData;
    }

    public MoodsDataModel getViewData() {
        return viewData;
    }

    public void setHotData(MoodsDataModel hotData) {
        this.hotData = hotData;
    }

    public void setLikeData(MoodsDataModel likeData) {
        this.likeData = likeData;
    }

    public void setViewData(MoodsDataModel viewData) {
        this.viewData = viewData;
    }
}
