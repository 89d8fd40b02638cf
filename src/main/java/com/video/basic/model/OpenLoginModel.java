/*
 * Carries a single closeWeb int, which is read-only because no setter is declared.
 */
package com.video.basic.model;

public class OpenLoginModel {

  /**
   * closeWeb : 0
   */
  public int closeWeb;

  public int getCloseWeb() {
    return closeWeb;
  }

}
