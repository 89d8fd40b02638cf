/*
 * Holds one live entry: a numeric id, cover and head-picture strings, a separate string live id, a
 * nickname, a status and a total view count. The getters and setters read and write the public
 * fields directly, with no checks or conversion, so callers may also touch the fields themselves.
 */
package com.torsavio.home.model;

public class HomeAllSeeModel {
  public long id;
  public String liveCover;
  public String liveHeadPic;
  /**
   * This is separate from the long id above, and nothing here keeps the two in step.
   */
  public String liveId;
  public String liveNickname;
  /**
   * A plain int with no defined values or range check. It stays 0 until set.
   */
  public int liveStatus;
  public int liveTotalViewCount;

  public long getId() {
    return id;
  }

  public String getLiveCover() {
    return liveCover;
  }

  public String getLiveHeadPic() {
    return liveHeadPic;
  }

  public String getLiveId() {
    return liveId;
  }

  public String getLiveNickname() {
    return liveNickname;
  }

  public int getLiveStatus() {
    return liveStatus;
  }

  public int getLiveTotalViewCount() {
    return liveTotalViewCount;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setLiveCover(String liveCover) {
    this.liveCover = liveCover;
  }

  public void setLiveHeadPic(String liveHeadPic) {
    this.liveHeadPic = liveHeadPic;
  }

  public void setLiveId(String liveId) {
    this.liveId = liveId;
  }

  public void setLiveNickname(String liveNickname) {
    this.liveNickname = liveNickname;
  }

  public void setLiveStatus(int liveStatus) {
    this.liveStatus = liveStatus;
  }

  public void setLiveTotalViewCount(int liveTotalViewCount) {
    this.liveTotalViewCount = liveTotalViewCount;
  }
}
