package app.live.res;

import app.mvvm.BaseViewModel;

/*
* 直播模块
*/
public final class LiveResources extends BaseViewModel {

}
