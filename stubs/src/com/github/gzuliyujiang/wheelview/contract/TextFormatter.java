// Stand-in for the WheelView of com.github.gzuliyujiang (AndroidPicker), which no reachable registry serves: turns a wheel item into its shown text.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextFormatter {

    String formatItem(Object item);
}
