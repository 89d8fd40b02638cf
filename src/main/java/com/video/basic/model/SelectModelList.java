/*
 * Bundles a list of SelectModel entries with an int item type. The list is stored by reference, so
 * later changes to the caller's list show through here.
 */
package com.video.basic.model;

import java.util.List;

public class SelectModelList {
  public List<SelectModel> selectModels;
  public int itemType;

  public int getItemType() {
    return itemType;
  }

  public List<SelectModel> getSelectModels() {
    return selectModels;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public void setSelectModels(List<SelectModel> selectModels) {
    this.selectModels = selectModels;
  }

  public SelectModelList(List<SelectModel> selectModels, int itemType) {
    this.selectModels = selectModels;
    this.itemType = itemType;
  }

  /**
   * Leaves selectModels null and itemType 0 until the setters are called.
   */
  public SelectModelList() {
  }
}
