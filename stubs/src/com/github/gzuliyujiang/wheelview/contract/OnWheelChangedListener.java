// Stand-in for the WheelView of com.github.gzuliyujiang (AndroidPicker), which no reachable registry serves: told when the user moves a wheel to another item.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    void onWheelSelected(WheelView view, int position);
}
