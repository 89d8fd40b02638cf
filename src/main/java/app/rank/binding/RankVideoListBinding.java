/*
 * Binds a layout whose root is itself a RecyclerView, exposing that root and a RecyclerView found
 * under the ID rvRecyclerView. inflate builds the view and passes it to bind. bind checks that
 * single child before constructing the holder.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.resource.ViewIds;

public final class RankVideoListBinding implements ViewBinding {

  public final RecyclerView root;

  public final RecyclerView recyclerView;

  public RankVideoListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvRecyclerView) {
    this.root = rootView;
    this.recyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static RankVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the RecyclerView root itself rather than the parent.
    View root = inflater.inflate(R.layout.rank_fragment_master_detail_video_data, parent, false);
    // A null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankVideoListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = ViewIds.rvRecyclerView;
      missingId = "rvRecyclerView";
      // findViewById also checks the view it is called on, so if the root carries this ID, both
      // fields refer to the same RecyclerView.
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }
      // The root must be a RecyclerView, or this cast throws ClassCastException.
      return new RankVideoListBinding((RecyclerView) rootView, rvRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
