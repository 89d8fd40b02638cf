/*
 * Binds a video info layout made of a header image, five text views and a nested data section
 * bound through DataNumbersBinding. inflate creates the tree and passes it to bind, while bind
 * alone serves trees inflated elsewhere. bind checks the nested container first, then each other
 * view in order, so the first missing ID is the one reported. The constructor then stores each
 * reference unchanged.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

public final class VideoInfoBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view; it is built from the dataLayout container, so the views
     * inside that section are reached through this field.
     */
    public final DataNumbersBinding dataLayout;

    public final ImageView ivVideoHeader;

    public final TextView tvBackOnline;

    public final TextView tvImPowerOutTime;

    public final TextView tvProductionNum;

    public final TextView tvVideoName;

    public final TextView tvVideoState;

    public VideoInfoBinding(ConstraintLayout rootView,
                            DataNumbersBinding dataLayout,
                            ImageView ivVideoHeader,
                            TextView tvBackOnline,
                            TextView tvImPowerOutTime,
                            TextView tvProductionNum,
                            TextView tvVideoName,
                            TextView tvVideoState) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.ivVideoHeader = ivVideoHeader;
        this.tvBackOnline = tvBackOnline;
        this.tvImPowerOutTime = tvImPowerOutTime;
        this.tvProductionNum = tvProductionNum;
        this.tvVideoName = tvVideoName;
        this.tvVideoState = tvVideoState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout
        // parameters; the addView below does the attaching, so a null parent with attachToParent
        // true throws there.
        View root = inflater.inflate(R.layout.video_layout_video_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoInfoBinding bind(View rootView) {

        View dataLayout = rootView.findViewById(ViewIds.dataLayout);
        if (dataLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("dataLayout"));
        }
        // The nested binding receives only the dataLayout container, not the whole root, and is
        // built before the remaining views of this layout are looked up.
        DataNumbersBinding dataLayoutBinding = DataNumbersBinding.bind(dataLayout);

        // findViewById casts to ImageView here, so a view with this ID of another type throws a
        // ClassCastException before the null check can run.
        ImageView ivVideoHeader = rootView.findViewById(ViewIds.ivVideoHeader);
        if (ivVideoHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivVideoHeader"));
        }
        TextView tvBackOnline = rootView.findViewById(ViewIds.tvBackOnline);
        if (tvBackOnline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvBackOnline"));
        }
        TextView tvImPowerOutTime = rootView.findViewById(ViewIds.tvImPowerOutTime);
        if (tvImPowerOutTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvImPowerOutTime"));
        }
        TextView tvProductionNum = rootView.findViewById(ViewIds.tvProductionNum);
        if (tvProductionNum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvProductionNum"));
        }
        TextView tvVideoName = rootView.findViewById(ViewIds.tvVideoName);
        if (tvVideoName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvVideoName"));
        }
        TextView tvVideoState = rootView.findViewById(ViewIds.tvVideoState);
        if (tvVideoState == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvVideoState"));
        }

        // The root must be a ConstraintLayout, or this cast throws a ClassCastException even after
        // every lookup has succeeded.
        return new VideoInfoBinding((ConstraintLayout) rootView, dataLayoutBinding, ivVideoHeader, tvBackOnline, tvImPowerOutTime, tvProductionNum, tvVideoName, tvVideoState);
    }
}
