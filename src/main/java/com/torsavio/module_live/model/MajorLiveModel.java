/*
 * Holds one page of LiveDataModel entries together with two counters, canAddNum and canSeeLiveNum.
 * The nested PageResponseBean pairs the list with an endPage flag, and every value passes through
 * plain accessors.
 */
package com.torsavio.module_live.model;

import java.util.List;

public class MajorLiveModel {

    public int canAddNum;
    /**
     * canSeeLiveNum sits beside canAddNum, and both are 0 when the response leaves them out.
     */
    public int canSeeLiveNum;
    public PageResponseBean pageResponse;


    public int getCanAddNum() {
        return canAddNum;
    }

    public int getCanSeeLiveNum() {
        return canSeeLiveNum;
    }

    public PageResponseBean getPageResponse() {
        return pageResponse;
    }

    public void setCanAddNum(int canAddNum) {
        this.canAddNum = canAddNum;
    }

    public void setCanSeeLiveNum(int canSeeLiveNum) {
        this.canSeeLiveNum = canSeeLiveNum;
    }

    public void setPageResponse(PageResponseBean pageResponse) {
        this.pageResponse = pageResponse;
    }

    public static class PageResponseBean {

        public boolean endPage;
        /**
         * The elements are Serializable LiveDataModel objects, but neither this holder nor
         * MajorLiveModel implements Serializable. Pass the list or its entries rather than the
         * whole model where serialization is needed.
         */
        public List<LiveDataModel> list;

        public List<LiveDataModel> getList() {
            return list;
        }

        public boolean isEndPage() {
            return endPage;
        }

        public void setEndPage(boolean endPage) {
            this.endPage = endPage;
        }

        public void setList(List<LiveDataModel> list) {
            this.list = list;
        }

    }
}
