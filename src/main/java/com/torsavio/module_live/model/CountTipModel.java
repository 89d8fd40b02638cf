/*
 * Describes one tip: button text, an icon, message text, a link and a numeric jump code.
 * CanAddLiveNumModel uses this shape for both of its tips.
 */
package com.torsavio.module_live.model;

public class CountTipModel {

    /**
     * btnText : xxx
     * icon : xxx
     * jump : 12
     * text : xxx
     * url : xxx
     */

    public String btnText;
    public String icon;
    /**
     * jump is a boxed Integer, unlike the int fields in the other models, so it is null when the
     * response omits it, and unboxing it into an int without a check throws NullPointerException.
     */
    public Integer jump;
    public String text;
    public String url;

    public String getBtnText() {
        return btnText;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getJump() {
        return jump;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJump(Integer jump) {
        this.jump = jump;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
