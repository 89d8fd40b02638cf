/*
 * Carries the result of an add request: the nested AddCountResult holds the remaining add count
 * both as text in canAddCount and as a number in canAddCountNum.
 */
package com.torsavio.module_live.model;

public class AddLiveSuccessModel {


    /**
     * addCountResult : {"canAddCount":"xxx"}
     */


    public AddCountResult addCountResult;


    public AddCountResult getAddCountResult() {
        return addCountResult;
    }

    public void setAddCountResult(AddCountResult addCountResult) {
        this.addCountResult = addCountResult;
    }

    /**
     * Only canAddCount has accessors; canAddCountNum is read and written through its public field,
     * and it is 0 when the response leaves it out.
     */
    public static class AddCountResult {
        /**
         * canAddCount : xxx
         */

        public String canAddCount;
        /**
         * Minute-level chances left after a minute-level add.
         */
        public int canAddCountNum;

        public String getCanAddCount() {
            return canAddCount;
        }

        public void setCanAddCount(String canAddCount) {
            this.canAddCount = canAddCount;
        }
    }
}
