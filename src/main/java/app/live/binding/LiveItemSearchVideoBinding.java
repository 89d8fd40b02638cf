/*
 * Verifies the live_item_search_video row: bind requires six children, two ImageViews and four
 * TextViews, under a ConstraintLayout root, and the resulting binding stores the root. inflate
 * creates the row from the layout and passes it straight to bind. A layout edit that removes or
 * renames any of the six IDs makes both paths throw.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveItemSearchVideoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LiveItemSearchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downUp, @NonNull ImageView header, @NonNull TextView add,
      @NonNull TextView approve, @NonNull TextView nickname, @NonNull TextView selfDesc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching, while the parent still shapes the
    // root's layout params. When attachToParent is true, the addView below does the attaching.
    View root = inflater.inflate(R.layout.live_item_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemSearchVideoBinding bind(@NonNull View rootView) {
    String missingId;
    // The search order is ivDownUp, ivHeader, tvAdd, tvApprove, tvNickname, tvSelfDesc. A failed
    // lookup breaks out with missingId still naming it, for example "tvApprove".
    missingId: {
      missingId = "ivDownUp";
      ImageView downUp = rootView.findViewById(ViewIds.ivDownUp);
      if (downUp == null) {
        break missingId;
      }

      missingId = "ivHeader";
      ImageView header = rootView.findViewById(ViewIds.ivHeader);
      if (header == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView add = rootView.findViewById(ViewIds.tvAdd);
      if (add == null) {
        break missingId;
      }

      missingId = "tvApprove";
      TextView approve = rootView.findViewById(ViewIds.tvApprove);
      if (approve == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView nickname = rootView.findViewById(ViewIds.tvNickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "tvSelfDesc";
      TextView selfDesc = rootView.findViewById(ViewIds.tvSelfDesc);
      if (selfDesc == null) {
        break missingId;
      }

      return new LiveItemSearchVideoBinding((ConstraintLayout) rootView, downUp, header, add,
          approve, nickname, selfDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
