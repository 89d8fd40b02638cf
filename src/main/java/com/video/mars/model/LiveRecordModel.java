/*
 * Wraps one page of recorded live sessions: canAddNum alongside a PageResponseBean that carries
 * the RecordDataModel list and an end-of-page flag.
 */
package com.video.mars.model;

import java.util.List;

public class LiveRecordModel {

    public int canAddNum;
    public PageResponseBean pageResponse;

    public int getCanAddNum() {
        return canAddNum;
    }

    public PageResponseBean getPageResponse() {
        return pageResponse;
    }

    public void setCanAddNum(int canAddNum) {
        this.canAddNum = canAddNum;
    }

    public void setPageResponse(PageResponseBean pageResponse) {
        this.pageResponse = pageResponse;
    }

    /**
     * endPage starts false and list starts null until set, so a caller must handle a null list
     * before iterating it.
     */
    public static class PageResponseBean {

        public boolean endPage;
        public List<RecordDataModel> list;

        public List<RecordDataModel> getList() {
            return list;
        }

        public boolean isEndPage() {
            return endPage;
        }

        public void setEndPage(boolean endPage) {
            this.endPage = endPage;
        }

        public void setList(List<RecordDataModel> list) {
            this.list = list;
        }

    }
}
