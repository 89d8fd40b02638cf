/*
 * Wraps one page of live records: canAddNum plus a PageResponseBean whose list holds
 * RecordDataModel entries and whose endPage flag tells whether this page is the last. All values
 * pass through plain accessors with no checks.
 */
package com.torsavio.module_live.model;

import com.video.basic.model.RecordDataModel;

import java.util.List;

public class LiveRecordModel {


    /**
     * canAddNum : 1
     * pageResponse : {"endPage":true,"list":[{"finderUserName":"xxx","liveHeadPic":"xxx","liveNickname":"xxx","liveStatus":1}]}
     */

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
     * Has the same shape as MajorLiveModel.PageResponseBean but is typed to RecordDataModel, so
     * the two holders are not interchangeable.
     */
    public static class PageResponseBean {
        /**
         * endPage : true
         * list : [{"finderUserName":"xxx","liveHeadPic":"xxx","liveNickname":"xxx","liveStatus":1}]
         */

        public boolean endPage;
        /**
         * list has no initializer, so it is null when the response omits it; check it before
         * iterating. endPage likewise defaults to false.
         */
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
