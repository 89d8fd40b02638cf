/*
 * Records one commission change: the changed amount and the remaining amount as ints, and the
 * change time and type as unparsed strings. The accessors read and write the public fields
 * directly.
 */
package com.torsavio.module_mine.model;

public class CashModel {
  public int changeCommission;
  public String changeTime;
  public String changeType;
  /**
   * Stored as given. Nothing here recomputes it from changeCommission or checks that it is
   * consistent.
   */
  public int remainingCommission;

  public int getChangeCommission() {
    return changeCommission;
  }

  public String getChangeTime() {
    return changeTime;
  }

  public String getChangeType() {
    return changeType;
  }

  public int getRemainingCommission() {
    return remainingCommission;
  }

  public void setChangeCommission(int changeCommission) {
    this.changeCommission = changeCommission;
  }

  public void setChangeTime(String changeTime) {
    this.changeTime = changeTime;
  }

  public void setChangeType(String changeType) {
    this.changeType = changeType;
  }

  public void setRemainingCommission(int remainingCommission) {
    this.remainingCommission = remainingCommission;
  }
}
