/*
 * Holds public static final int constants that other code refers to by name. Entries are listed
 * alphabetically and their values rise in the same order. Related prefix groups form consecutive
 * runs, with gaps between the groups. As compile-time constants, they are copied into every class
 * that references them.
 */
package wheel.picker.resource;

public final class WheelId {
    public static final int center = 2131230837;
    /**
     * The three confirm_picker_ entries are consecutive, from 2131230869 to 2131230871.
     */
    public static final int confirm_picker_cancel = 2131230869;
    public static final int confirm_picker_ok = 2131230870;
    public static final int confirm_picker_title = 2131230871;
    /**
     * The four hour_ variants, 12 or 24 with or without second, take four consecutive values.
     */
    public static final int hour_12_has_second = 2131231008;
    public static final int hour_12_no_second = 2131231009;
    public static final int hour_24_has_second = 2131231010;
    public static final int hour_24_no_second = 2131231011;
    /**
     * left, month_day, none and right are isolated values with gaps between them, not a run.
     */
    public static final int left = 2131231123;
    public static final int month_day = 2131231172;
    public static final int none = 2131231244;
    public static final int right = 2131231312;
    /**
     * The 25 wheel_picker_ entries, through wheel_picker_time_wheel, form one consecutive run
     * sorted by name. Wherever a label and a wheel share a prefix, the label sits one below its
     * wheel, as with date_day at 2131231799 and 2131231800.
     */
    public static final int wheel_picker_date_day_label = 2131231799;
    public static final int wheel_picker_date_day_wheel = 2131231800;
    public static final int wheel_picker_date_month_label = 2131231801;
    public static final int wheel_picker_date_month_wheel = 2131231802;
    public static final int wheel_picker_date_wheel = 2131231803;
    public static final int wheel_picker_date_year_label = 2131231804;
    public static final int wheel_picker_date_year_wheel = 2131231805;
    public static final int wheel_picker_linkage_first_label = 2131231806;
    public static final int wheel_picker_linkage_first_wheel = 2131231807;
    public static final int wheel_picker_linkage_loading = 2131231808;
    public static final int wheel_picker_linkage_second_label = 2131231809;
    public static final int wheel_picker_linkage_second_wheel = 2131231810;
    public static final int wheel_picker_linkage_third_label = 2131231811;
    public static final int wheel_picker_linkage_third_wheel = 2131231812;
    public static final int wheel_picker_number_label = 2131231813;
    public static final int wheel_picker_number_wheel = 2131231814;
    public static final int wheel_picker_option_label = 2131231815;
    public static final int wheel_picker_option_wheel = 2131231816;
    public static final int wheel_picker_time_hour_label = 2131231817;
    public static final int wheel_picker_time_hour_wheel = 2131231818;
    public static final int wheel_picker_time_minute_label = 2131231819;
    public static final int wheel_picker_time_minute_wheel = 2131231820;
    public static final int wheel_picker_time_second_label = 2131231821;
    public static final int wheel_picker_time_second_wheel = 2131231822;
    public static final int wheel_picker_time_wheel = 2131231823;
    /**
     * year_month and year_month_day take adjacent values and are the last pair in the table.
     */
    public static final int year_month = 2131231832;
    public static final int year_month_day = 2131231833;
}
