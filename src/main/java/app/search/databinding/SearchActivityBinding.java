/*
 * View binding for the search activity layout. inflate creates the layout and hands the root to
 * bind, which looks up each required child by ID and throws NullPointerException naming the first
 * one it cannot find. Of the views found, the root, the search input and the clear icon are
 * exposed as fields.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

import com.video.basic.view.TitleBar;

public final class SearchActivityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final EditText etSearchInput;
    public final ImageView ivSearchClear;

    public SearchActivityBinding(
            ConstraintLayout rootLayout,
            EditText etSearchInput,
            FrameLayout flSearchContent,
            ImageView ivSearchClear,
            TitleBar titleBar,
            TextView tvSearch
    ) {
        this.rootLayout = rootLayout;
        this.etSearchInput = etSearchInput;
        this.ivSearchClear = ivSearchClear;
    }

    public static SearchActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and added to parent afterwards, so parent supplies
     * layout params; when attachToParent is true, parent must not be null or addView throws.
     */
    public static SearchActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchActivityBinding bind(View rootView) {
        // Views are checked in a fixed order (etSearchInput, flSearchContent, ivSearchClear,
        // title, tvSearch), and the first missing one sets missingId; if both ivSearchClear and
        // tvSearch are absent, the message names ivSearchClear.
        String missingId;
        EditText etSearchInput = rootView.findViewById(R.id.etSearchInput);
        if (etSearchInput != null) {
            FrameLayout flSearchContent = rootView.findViewById(R.id.flSearchContent);
            if (flSearchContent != null) {
                ImageView ivSearchClear = rootView.findViewById(R.id.ivSearchClear);
                if (ivSearchClear != null) {
                    // The TitleBar is found under the ID title, and that is the name reported when
                    // it is missing.
                    TitleBar titleBar = rootView.findViewById(R.id.title);
                    if (titleBar != null) {
                        TextView tvSearch = rootView.findViewById(R.id.tvSearch);
                        if (tvSearch != null) {
                            // The cast requires the layout's root to be a ConstraintLayout; any
                            // other root type throws ClassCastException.
                            return new SearchActivityBinding((ConstraintLayout) rootView,
                                    etSearchInput, flSearchContent, ivSearchClear, titleBar, tvSearch);
                        } else {
                            missingId = "tvSearch";
                        }
                    } else {
                        missingId = "title";
                    }
                } else {
                    missingId = "ivSearchClear";
                }
            } else {
                missingId = "flSearchContent";
            }
        } else {
            missingId = "etSearchInput";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
