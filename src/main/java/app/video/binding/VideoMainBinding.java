package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/activity_video_main}. This implementation holds references to
 * views with {@code id}s.
 */
public final class VideoMainBinding implements ViewBinding {
  /**
   * The only field kept; the fragment container found by bind is checked for presence and then
   * dropped, so callers must look it up again through root.
   */
  public final ConstraintLayout root;

  /**
   * fcvFragmentContainer is accepted but not stored; passing null here is not rejected.
   */
  public VideoMainBinding(ConstraintLayout root,
      FragmentContainerView fcvFragmentContainer) {
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link VideoMainBinding} by {@code layout/activity_video_main.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @return
   *     The inflated {@link VideoMainBinding}.
   */
  public static VideoMainBinding inflate(LayoutInflater inflater) {
    // With no parent, layout params declared on the root of the layout are not resolved against a
    // parent during inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link VideoMainBinding} by {@code layout/activity_video_main.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link VideoMainBinding}.
   */
  public static VideoMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView afterwards so that bind runs
    // on the same detached-or-attached view either way.
    View view = inflater.inflate(R.layout.activity_video_main, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/activity_video_main.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link VideoMainBinding}.
   */
  public static VideoMainBinding bind(View root) {

    // Must run before the cast below: a missing container fails with a named id rather than a
    // later null dereference.
    FragmentContainerView fcvFragmentContainer = root.findViewById(ViewIds.fcvFragmentContainer);
    if (fcvFragmentContainer == null) {
      String missingId = "fcvFragmentContainer";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root view of the layout is not a ConstraintLayout.
    return new VideoMainBinding((ConstraintLayout) root, fcvFragmentContainer);
  }

}
