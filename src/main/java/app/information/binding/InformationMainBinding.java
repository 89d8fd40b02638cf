/*
 * Binds infomation_activity_main, whose ConstraintLayout root must contain a FragmentContainerView
 * with ID information_fragment_container. The binding exposes only the root. bind's single lookup
 * acts as a guard that fails early with NullPointerException when the container is absent from the
 * layout.
 */
package app.information.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

public final class InformationMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public InformationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView informationFragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the returned view the layout's own root,
    // which bind then casts. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.infomation_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "informationFragmentContainer";
      FragmentContainerView informationFragmentContainer =
          rootView.findViewById(R.id.information_fragment_container);
      if (informationFragmentContainer == null) {
        break missingId;
      }

      // Reached only when the container was found, so the constructor never receives a null
      // container.
      return new InformationMainBinding((ConstraintLayout) rootView,
          informationFragmentContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
