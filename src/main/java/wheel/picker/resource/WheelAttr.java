/*
 * Holds a table of public static final int constants, with no methods and no instance state. Each
 * is a compile-time constant, so Java copies its value into any class that reads it. A changed
 * value therefore reaches only the callers that are recompiled.
 */
package wheel.picker.resource;

public final class WheelAttr {
    /**
     * Stands apart from the wheel_ entries: its value lies below the run that follows and is not
     * part of it.
     */
    public static final int WheelStyle = 2130903040;
    /**
     * From here to wheel_yearLabel, 34 entries take consecutive values, rising by one per entry in
     * alphabetical name order.
     */
    public static final int wheel_atmosphericEnabled = 2130903969;
    public static final int wheel_curtainColor = 2130903970;
    public static final int wheel_curtainEnabled = 2130903971;
    public static final int wheel_curvedEnabled = 2130903972;
    public static final int wheel_curvedMaxAngle = 2130903973;
    public static final int wheel_cyclicEnabled = 2130903974;
    public static final int wheel_dateMode = 2130903975;
    public static final int wheel_dayLabel = 2130903976;
    public static final int wheel_firstLabel = 2130903977;
    public static final int wheel_firstVisible = 2130903978;
    public static final int wheel_hourLabel = 2130903979;
    public static final int wheel_indicatorColor = 2130903980;
    public static final int wheel_indicatorEnabled = 2130903981;
    public static final int wheel_indicatorSize = 2130903982;
    public static final int wheel_isDecimal = 2130903983;
    public static final int wheel_itemSpace = 2130903984;
    public static final int wheel_itemTextAlign = 2130903985;
    public static final int wheel_itemTextColor = 2130903986;
    public static final int wheel_itemTextColorSelected = 2130903987;
    public static final int wheel_itemTextSize = 2130903988;
    public static final int wheel_label = 2130903989;
    public static final int wheel_maxNumber = 2130903990;
    public static final int wheel_maxWidthText = 2130903991;
    public static final int wheel_minNumber = 2130903992;
    public static final int wheel_minuteLabel = 2130903993;
    public static final int wheel_monthLabel = 2130903994;
    public static final int wheel_sameWidthEnabled = 2130903995;
    public static final int wheel_secondLabel = 2130903996;
    public static final int wheel_stepNumber = 2130903997;
    public static final int wheel_thirdLabel = 2130903998;
    public static final int wheel_thirdVisible = 2130903999;
    public static final int wheel_timeMode = 2130904000;
    public static final int wheel_visibleItemCount = 2130904001;
    /**
     * Last entry of the run, equal to wheel_atmosphericEnabled plus 33.
     */
    public static final int wheel_yearLabel = 2130904002;
}
