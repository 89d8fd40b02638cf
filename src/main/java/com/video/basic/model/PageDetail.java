/*
 * Describes a page target: a type number, a URL and share data, with canToH5 combining type and
 * URL into one check.
 */
package com.video.basic.model;

import android.text.TextUtils;

public class PageDetail {
  public int pageType;
  public String pageUrl;
  public ShareModel share;

  /**
   * Returns true only when pageType is 2 and pageUrl is neither null nor empty. For example, type
   * 2 with an empty URL gives false, and type 1 with any URL gives false.
   */
  public boolean canToH5() {
    return 2 == pageType && !TextUtils.isEmpty(pageUrl);
  }

  public int getPageType() {
    return pageType;
  }

  public String getPageUrl() {
    return pageUrl;
  }

  public ShareModel getShare() {
    return share;
  }

  public void setPageType(int pageType) {
    this.pageType = pageType;
  }

  public void setPageUrl(String pageUrl) {
    this.pageUrl = pageUrl;
  }

  public void setShare(ShareModel share) {
    this.share = share;
  }
}
