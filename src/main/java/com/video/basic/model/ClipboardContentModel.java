/*
 * Snapshots clipboard content with a long time stamp and a flag saying whether there is content.
 */
package com.video.basic.model;

public class ClipboardContentModel {
  public String content;
  public long time;
  public boolean hasContent;

  /**
   * The arguments come in the order time, content, hasContent. The flag is stored as given, not
   * derived from content, so the caller must keep the two consistent.
   */
  public ClipboardContentModel(long time, String content, boolean hasContent) {
    this.time = time;
    this.content = content;
    this.hasContent = hasContent;
  }

  public String getContent() {
    return content;
  }

  public long getTime() {
    return time;
  }

  public boolean isHasContent() {
    return hasContent;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setHasContent(boolean hasContent) {
    this.hasContent = hasContent;
  }

  public void setTime(long time) {
    this.time = time;
  }
}
