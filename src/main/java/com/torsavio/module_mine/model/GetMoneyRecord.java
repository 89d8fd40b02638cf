/*
 * Holds four long cash amounts (can-cash, settled, unsettled and total), each with a plain getter
 * and setter.
 */
package com.torsavio.module_mine.model;

public class GetMoneyRecord {

  /**
   * canCash : 0
   * settlementCash : 0
   * totalCash : 0
   * unsettlementCash : 0
   */

  public long canCash;
  public long settlementCash;
  /**
   * Stored on its own. No code here keeps it equal to the sum of the settled and unsettled
   * amounts.
   */
  public long totalCash;
  public long unsettlementCash;

  public long getCanCash() {
    return canCash;
  }

  public long getSettlementCash() {
    return settlementCash;
  }

  public long getTotalCash() {
    return totalCash;
  }

  public long getUnsettlementCash() {
    return unsettlementCash;
  }

  public void setCanCash(long canCash) {
    this.canCash = canCash;
  }

  public void setSettlementCash(long settlementCash) {
    this.settlementCash = settlementCash;
  }

  public void setTotalCash(long totalCash) {
    this.totalCash = totalCash;
  }

  public void setUnsettlementCash(long unsettlementCash) {
    this.unsettlementCash = unsettlementCash;
  }
}
