/*
 * Holds one titled entry whose value is kept either as a Long, set by the Long or Integer
 * constructors, or as display text with an optional color, set by the String constructors;
 * getValueStr rewrites any "null" inside that text to "0" on each read.
 */
package com.video.basic.model;

import android.text.TextUtils;

public class MasterDetailDataModel {
    public String title;
    public Long value;
    public String valueStr;
    public Integer color;

    public MasterDetailDataModel(String title, Long value) {
        this.title = title;
        this.value = value;
    }

    /**
     * A null Integer leaves value null instead of unboxing it, which would throw.
     */
    public MasterDetailDataModel(String title, Integer value) {
        this.title = title;
        if (value != null){
            this.value = value.longValue();
        }
    }

    public MasterDetailDataModel(String title, String value) {
        this.title = title;
        this.valueStr = value;
    }

    public MasterDetailDataModel(String title, String value, Integer color) {
        this.title = title;
        this.valueStr = value;
        this.color = color;
    }

    public Integer getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public Long getValue() {
        return value;
    }

    public String getValueStr() {
        // Every occurrence is replaced, so "null / 5" reads back as "0 / 5", while the stored
        // field keeps the original text; null or empty text is returned as it is.
        if (!TextUtils.isEmpty(valueStr) && valueStr.contains("null")) {
            return valueStr.replace("null", "0");
        }
        return valueStr;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }
}
