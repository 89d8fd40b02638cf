/*
 * Binds the live-data header layout of the rank screens and exposes its root, date view and select
 * text. inflate creates the views and passes the root to bind. bind checks for four children in
 * order, then calls the constructor, which keeps two of them as fields. A failed lookup ends in a
 * NullPointerException naming the missing ID, so a layout mismatch shows up at bind time rather
 * than at first use.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.basic.view.MasterDetailDateView;

import com.video.mars.R;
import app.resource.ViewIds;

public final class RankLiveDataHeaderBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final MasterDetailDateView liveDateView;

  public final TextView selectText;

  public RankLiveDataHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MasterDetailDateView ddvLiveData, @NonNull TextView liveList,
      @NonNull View liveListTitleBg, @NonNull TextView tvLiveListSelect) {
    this.root = rootView;
    this.liveDateView = ddvLiveData;
    this.selectText = tvLiveListSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankLiveDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLiveDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the header root itself, not the parent.
    View root = inflater.inflate(R.layout.rank_header_master_detail_live_data, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLiveDataHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed check breaks to the throw below. Because the lookups run ddvLiveData, liveList,
    // liveListTitleBg, tvLiveListSelect, only the earliest missing one is reported.
    missingId: {
      id = ViewIds.ddvLiveData;
      missingId = "ddvLiveData";
      MasterDetailDateView ddvLiveData = rootView.findViewById(id);
      if (ddvLiveData == null) {
        break missingId;
      }

      id = ViewIds.liveList;
      missingId = "liveList";
      TextView liveList = rootView.findViewById(id);
      if (liveList == null) {
        break missingId;
      }

      id = ViewIds.liveListTitleBg;
      missingId = "liveListTitleBg";
      View liveListTitleBg = rootView.findViewById(id);
      if (liveListTitleBg == null) {
        break missingId;
      }

      id = ViewIds.tvLiveListSelect;
      missingId = "tvLiveListSelect";
      TextView tvLiveListSelect = rootView.findViewById(id);
      if (tvLiveListSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new RankLiveDataHeaderBinding((ConstraintLayout) rootView, ddvLiveData, liveList,
          liveListTitleBg, tvLiveListSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
