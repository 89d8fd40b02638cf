/*
 * Binds the zalvalix preview layout, which combines a preview area and a settings area. It holds
 * two SeekBars with matching value TextViews for speed and text size, a ZalvalixFloatView, a
 * TitleBar, an add ImageView, a start TextView and several label TextViews. inflate builds the
 * tree and delegates to bind. bind checks fifteen IDs in a fixed order, throws
 * NullPointerException for the first one absent, casts the root, and passes sixteen views to the
 * constructor. Callers use the exposed fields to read the SeekBars and show their values next to
 * them.
 */
package app.zalvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

import com.torsavio.module_zalvalix.view.ZalvalixFloatView;
import com.video.basic.view.TitleBar;

/**
 * View binding for the zalvalix preview layout.
 */
public final class ZalvalixPreviewBinding implements ViewBinding {

    /**
     * The layout root passed to bind, cast to ConstraintLayout. bind looks up fifteen IDs beneath
     * it, so this root itself is not found by ID.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by the same ID as the add button in the fragment layout. It is unique only within this
     * tree.
     */
    @NonNull
    public final ImageView addButton;

    /**
     * speedSeekBar and textSizeSeekBar are paired with speedValue and textSizeValue, the TextViews
     * exposed below.
     */
    @NonNull
    public final SeekBar speedSeekBar;

    @NonNull
    public final SeekBar textSizeSeekBar;

    /**
     * ZalvalixFloatView is a custom view class. bind assigns the result of findViewById straight
     * to this type, so a view of another class under that ID would throw ClassCastException.
     */
    @NonNull
    public final ZalvalixFloatView floatView;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final TextView startButton;

    /**
     * The value TextView that goes with textSizeSeekBar. Its text is set by callers, not by this
     * binding.
     */
    @NonNull
    public final TextView textSizeValue;

    /**
     * The value TextView that goes with speedSeekBar, found under tvTextSpeedValue.
     */
    @NonNull
    public final TextView speedValue;

    /**
     * Receives all sixteen views in bind's lookup order: root, then the fifteen found children.
     * Several parameters share TextView or ConstraintLayout types, so a reordering would still
     * compile.
     */
    public ZalvalixPreviewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout previewContent,
            @NonNull ConstraintLayout settingContent,
            @NonNull ImageView addButton,
            @NonNull SeekBar speedSeekBar,
            @NonNull SeekBar textSizeSeekBar,
            @NonNull ZalvalixFloatView floatView,
            @NonNull TitleBar titleBar,
            @NonNull TextView exampleText,
            @NonNull TextView guideText,
            @NonNull TextView settingText,
            @NonNull TextView startButton,
            @NonNull TextView textSizeText,
            @NonNull TextView textSizeValue,
            @NonNull TextView speedText,
            @NonNull TextView speedValue) {
        this.root = root;
        this.addButton = addButton;
        this.speedSeekBar = speedSeekBar;
        this.textSizeSeekBar = textSizeSeekBar;
        this.floatView = floatView;
        this.guideText = guideText;
        this.startButton = startButton;
        this.textSizeValue = textSizeValue;
        this.speedValue = speedValue;
    }

    @NonNull
    public static ZalvalixPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload. The root gets its layout params only when a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZalvalixPreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and attached by hand only when requested, so bind always receives the
        // layout root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.zalvalix_activity_zalvalix_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All sixteen IDs must be present in the tree, and the first one missing throws
     * NullPointerException naming its ID. titleBar and ivZalvalixAdd use the same IDs as other
     * layouts in this module.
     */
    @NonNull
    public static ZalvalixPreviewBinding bind(@NonNull View root) {
        // The two ConstraintLayout groups are looked up by ID, so they may sit at any depth under
        // root.
        ConstraintLayout previewContent = root.findViewById(R.id.clPreviewContent);
        if (previewContent == null) {
            throw new NullPointerException("Missing required view with ID: " + "clPreviewContent");
        }

        ConstraintLayout settingContent = root.findViewById(R.id.clSettingContent);
        if (settingContent == null) {
            throw new NullPointerException("Missing required view with ID: " + "clSettingContent");
        }

        ImageView addButton = root.findViewById(R.id.ivZalvalixAdd);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: " + "ivZalvalixAdd");
        }

        SeekBar speedSeekBar = root.findViewById(R.id.seekBarSpeed);
        if (speedSeekBar == null) {
            throw new NullPointerException("Missing required view with ID: " + "seekBarSpeed");
        }

        SeekBar textSizeSeekBar = root.findViewById(R.id.seekBarTextSize);
        if (textSizeSeekBar == null) {
            throw new NullPointerException("Missing required view with ID: " + "seekBarTextSize");
        }

        // Comes before the TitleBar check. If both IDs were missing, only zalvalixFloatView would
        // be named in the exception.
        ZalvalixFloatView floatView = root.findViewById(R.id.zalvalixFloatView);
        if (floatView == null) {
            throw new NullPointerException("Missing required view with ID: " + "zalvalixFloatView");
        }

        // Uses the shared titleBar ID. findViewById returns the first match in the subtree, so
        // this tree should hold only one view with that ID.
        TitleBar titleBar = root.findViewById(R.id.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + "titleBar");
        }

        TextView exampleText = root.findViewById(R.id.tvExampleText);
        if (exampleText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvExampleText");
        }

        TextView guideText = root.findViewById(R.id.tvGuide);
        if (guideText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvGuide");
        }

        TextView settingText = root.findViewById(R.id.tvSetting);
        if (settingText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvSetting");
        }

        TextView startButton = root.findViewById(R.id.tvZalvalixStart);
        if (startButton == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvZalvalixStart");
        }

        TextView textSizeText = root.findViewById(R.id.tvTextSizeText);
        if (textSizeText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvTextSizeText");
        }

        // The value TextViews are checked right after their labels, for text size here and for
        // speed below.
        TextView textSizeValue = root.findViewById(R.id.tvTextSizeValue);
        if (textSizeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvTextSizeValue");
        }

        TextView speedText = root.findViewById(R.id.tvTextSpeedText);
        if (speedText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvTextSpeedText");
        }

        // The last check. Reaching the constructor call means all fifteen lookups returned
        // non-null views of the expected types.
        TextView speedValue = root.findViewById(R.id.tvTextSpeedValue);
        if (speedValue == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvTextSpeedValue");
        }

        // The cast runs only after every lookup succeeds, so a missing ID is reported before a
        // wrong root type would be.
        return new ZalvalixPreviewBinding(
                (ConstraintLayout) root,
                previewContent,
                settingContent,
                addButton,
                speedSeekBar,
                textSizeSeekBar,
                floatView,
                titleBar,
                exampleText,
                guideText,
                settingText,
                startButton,
                textSizeText,
                textSizeValue,
                speedText,
                speedValue);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout stored by the constructor. It is the same view passed to
        // bind, and the parent's child when inflate attached it.
        return root;
    }
}
