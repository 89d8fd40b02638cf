/*
 * Binds a layout of a title, an update-time label and a RealDataTable, either by inflating it
 * through inflate or by wrapping an already inflated tree through bind. Both paths end in bind,
 * which checks each view before the constructor stores them.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

import com.video.video.view.RealDataTable;

public final class TodayRealDataBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final RealDataTable realDataTable;

    public final TextView title;

    public final TextView updateTime;

    public TodayRealDataBinding(RelativeLayout rootView,
                                RealDataTable realDataTable,
                                TextView title,
                                TextView updateTime) {
        this.rootView = rootView;
        this.realDataTable = realDataTable;
        this.title = title;
        this.updateTime = updateTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TodayRealDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The parent is passed with attachToRoot false so it only supplies layout parameters;
        // attaching is done by hand below, which means parent must be non-null whenever
        // attachToRoot is true.
        View root = inflater.inflate(R.layout.video_layout_video_today_real_time_data, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TodayRealDataBinding bind(View rootView) {

        RealDataTable realDataTable = rootView.findViewById(ViewIds.rtRealDataTable);
        if (realDataTable == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rtRealDataTable"));
        }
        TextView title = rootView.findViewById(ViewIds.tvTitle);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
        }
        TextView updateTime = rootView.findViewById(ViewIds.tvUpdateTime);
        if (updateTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvUpdateTime"));
        }

        // The root must be a RelativeLayout, or this cast throws a ClassCastException after all
        // lookups have passed.
        return new TodayRealDataBinding((RelativeLayout) rootView, realDataTable, title, updateTime);
    }
}
