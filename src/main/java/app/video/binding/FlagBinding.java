/*
 * Holds direct references to the views of a flag panel layout so callers can use them without
 * repeated lookups. It has no inflate method, so the layout is inflated elsewhere and its root is
 * passed to bind. bind finds and null-checks each required view in turn and hands them to the
 * constructor. The fields are final and set once, so the binding stays tied to that one view tree,
 * and getRoot returns the same root that was passed to bind.
 */
package app.video.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.common.res.ViewIds;

import com.video.basic.view.NoScrollSeekBar;

public final class FlagBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given.
     */
    public final ConstraintLayout rootView;

    /**
     * Found under the ID sbFlagRate; the field names drop the sb and tv prefixes that the IDs
     * carry, so search by ID name when tracing a field back to the layout.
     */
    public final NoScrollSeekBar flagRate;

    public final TextView addFlag;

    public final TextView dropTip;

    public final TextView flagComplete;

    public final TextView flagCompleteNum;

    public final TextView flagHistory;

    public final TextView packUp;

    public final TextView todayNoFlag;

    public final TextView userName;

    /**
     * Found under the ID toDayFlag, and separate from todayNoFlag, which is found under
     * tvTodayNoFlag.
     */
    public final TextView toDayFlag;

    // flagContainer is required to be present but is not kept
    public FlagBinding(ConstraintLayout rootView,
                       View flagContainer,
                       NoScrollSeekBar seekBar,
                       TextView toDayFlag,
                       TextView tvAddFlag,
                       TextView tvDropTip,
                       TextView tvFlagComplete,
                       TextView tvFlagCompleteNum,
                       TextView tvFlagHistory,
                       TextView tvPackUp,
                       TextView tvTodayNoFlag,
                       TextView tvUserName) {
        this.rootView = rootView;

        // Parameters map to fields by position, and each argument is stored as given without a
        // null check, so direct callers must pass views from the same tree.
        this.flagRate = seekBar;
        this.addFlag = tvAddFlag;
        this.dropTip = tvDropTip;
        this.flagComplete = tvFlagComplete;
        this.flagCompleteNum = tvFlagCompleteNum;
        this.flagHistory = tvFlagHistory;
        this.packUp = tvPackUp;
        this.todayNoFlag = tvTodayNoFlag;
        this.userName = tvUserName;
        this.toDayFlag = toDayFlag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each ID is looked up under rootView and any missing one throws a NullPointerException naming
     * it, so a layout lacking flagContainer still fails even though it is not kept
     * afterwards. The cast at the end requires rootView to be a ConstraintLayout.
     */
    public static FlagBinding bind(View rootView) {
        View flagContainer = rootView.findViewById(ViewIds.flagContainer);
        if (flagContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flagContainer"));
        }
        // findViewById also casts to the declared type, so a view with this ID that is not a
        // NoScrollSeekBar fails with a ClassCastException here rather than reaching the null
        // check.
        NoScrollSeekBar seekBar = rootView.findViewById(ViewIds.sbFlagRate);
        if (seekBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sbFlagRate"));
        }
        TextView toDayFlag = rootView.findViewById(ViewIds.toDayFlag);
        if (toDayFlag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("toDayFlag"));
        }
        TextView tvAddFlag = rootView.findViewById(ViewIds.tvAddFlag);
        if (tvAddFlag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvAddFlag"));
        }
        TextView tvDropTip = rootView.findViewById(ViewIds.tvDropTip);
        if (tvDropTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvDropTip"));
        }
        TextView tvFlagComplete = rootView.findViewById(ViewIds.tvFlagComplete);
        if (tvFlagComplete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvFlagComplete"));
        }
        TextView tvFlagCompleteNum = rootView.findViewById(ViewIds.tvFlagCompleteNum);
        if (tvFlagCompleteNum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvFlagCompleteNum"));
        }
        TextView tvFlagHistory = rootView.findViewById(ViewIds.tvFlagHistory);
        if (tvFlagHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvFlagHistory"));
        }
        TextView tvPackUp = rootView.findViewById(ViewIds.tvPackUp);
        if (tvPackUp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvPackUp"));
        }
        TextView tvTodayNoFlag = rootView.findViewById(ViewIds.tvTodayNoFlag);
        if (tvTodayNoFlag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTodayNoFlag"));
        }

        TextView tvUserName = rootView.findViewById(ViewIds.tvUserName);
        if (tvUserName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvUserName"));
        }

        // The argument order must match the constructor's parameter order exactly; since most of
        // the views are TextViews, swapping two of them still compiles but puts the wrong view in
        // a field.
        return new FlagBinding((ConstraintLayout) rootView, flagContainer, seekBar, toDayFlag, tvAddFlag, tvDropTip, tvFlagComplete, tvFlagCompleteNum, tvFlagHistory, tvPackUp, tvTodayNoFlag, tvUserName);
    }
}
