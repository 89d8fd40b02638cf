/*
 * Represents a selectable entry with an int id, a category name and an optional subtitle. It has
 * three constructors: an empty one, one taking id and name, and one that also takes the subtitle.
 */
package com.video.basic.model;

public class SelectModel {
  public String catName;
  public String subTitle;
  public int id;

  public SelectModel() {

  }

  public String getCatName() {
    return catName;
  }

  public int getId() {
    return id;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public void setCatName(String catName) {
    this.catName = catName;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  /**
   * The subtitle is left null. Callers must handle that case when displaying it.
   */
  public SelectModel(int id, String catName) {
    this.id = id;
    this.catName = catName;
  }

  public SelectModel(int id, String catName, String subTitle) {
    this.id = id;
    this.catName = catName;
    this.subTitle = subTitle;
  }
}
