/*
 * Groups three lists of HomeIconModel for a page configuration: head pictures, welfare entries and
 * common functions. Each list is null until set. Getters return the stored list itself, not a
 * copy, so changes made through a returned list alter this object.
 */
package com.torsavio.module_mine.model;

import com.video.basic.model.HomeIconModel;

import java.util.List;

/**
 * 我的
 */
public class MyPageConfigModel {
  public List<HomeIconModel> headPic;
  public List<HomeIconModel> welfareResult;
  public List<HomeIconModel> commonFunctionsResult;

  public List<HomeIconModel> getCommonFunctionsResult() {
    return commonFunctionsResult;
  }

  public List<HomeIconModel> getHeadPic() {
    return headPic;
  }

  public List<HomeIconModel> getWelfareResult() {
    return welfareResult;
  }

  public void setCommonFunctionsResult(List<HomeIconModel> commonFunctionsResult) {
    this.commonFunctionsResult = commonFunctionsResult;
  }

  public void setHeadPic(List<HomeIconModel> headPic) {
    this.headPic = headPic;
  }

  public void setWelfareResult(List<HomeIconModel> welfareResult) {
    this.welfareResult = welfareResult;
  }
}
