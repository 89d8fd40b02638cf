/*
 * Holds typed references to a LinearLayout root and the two TextViews found inside it. The static
 * bind method looks up each child by id in a fixed order. It returns a filled binding only when
 * both children are present, and otherwise throws a NullPointerException that names the first
 * absent id.
 */
package app.video.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.common.res.ViewIds;

public final class AttentionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView growthCheatsText;

  @NonNull
  public final TextView marsAttentionText;

  public AttentionBinding(@NonNull LinearLayout rootView, @NonNull TextView growthCheatsText,
      @NonNull TextView marsAttentionText) {
    this.rootView = rootView;
    this.growthCheatsText = growthCheatsText;
    this.marsAttentionText = marsAttentionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.tvGrowthCheats;
      TextView growthCheatsText = rootView.findViewById(id);
      if (growthCheatsText == null) {
        missingId = "tvGrowthCheats";
        break missingId;
      }

      id = ViewIds.tvMarsAttention;
      TextView marsAttentionText = rootView.findViewById(id);
      if (marsAttentionText == null) {
        missingId = "tvMarsAttention";
        break missingId;
      }

      // The root passed to bind must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException, even when both children were found.
      return new AttentionBinding((LinearLayout) rootView, growthCheatsText, marsAttentionText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
