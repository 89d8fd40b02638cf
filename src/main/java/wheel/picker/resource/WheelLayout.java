/*
 * Holds seven int constants: the six wheel_picker_ entries take consecutive values from
 * 2131427628, while confirm_picker_header lies well below them.
 */
package wheel.picker.resource;

public final class WheelLayout {
    public static final int confirm_picker_header = 2131427367;
    public static final int wheel_picker_date = 2131427628;
    public static final int wheel_picker_datime = 2131427629;
    public static final int wheel_picker_linkage = 2131427630;
    public static final int wheel_picker_number = 2131427631;
    public static final int wheel_picker_option = 2131427632;
    public static final int wheel_picker_time = 2131427633;
}
