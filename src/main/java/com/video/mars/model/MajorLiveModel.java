/*
 * Wraps one page of live entries: two counters, canAddNum and canSeeLiveNum, alongside a
 * PageResponseBean holding LiveDataModel items and an end-of-page flag. It has the same shape as
 * LiveRecordModel but adds a second counter and uses its own nested bean type.
 */
package com.video.mars.model;

import java.util.List;

public class MajorLiveModel {

    public int canAddNum;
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

    /**
     * This nested class is separate from LiveRecordModel.PageResponseBean even though the names
     * match; list starts null and endPage starts false until set.
     */
    public static class PageResponseBean {

        public boolean endPage;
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
