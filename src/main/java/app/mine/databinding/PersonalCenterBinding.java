/*
 * Binds the mine_activity_personal_center layout, exposing the root, four MultiStyleItemView rows
 * and a TextView. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up six children in a fixed order and throws, naming the first child it does not find. The title
 * bar found by bind is checked but not stored.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.video.basic.view.MultiStyleItemView;
import com.video.basic.view.TitleBar;

public final class PersonalCenterBinding implements ViewBinding {
  /**
   * The root handed to bind after a cast to ConstraintLayout; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the three following ones share the type MultiStyleItemView, so only their IDs
   * tell the rows apart.
   */
  @NonNull
  public final MultiStyleItemView msvBindMobile;

  @NonNull
  public final MultiStyleItemView msvHeaderPic;

  @NonNull
  public final MultiStyleItemView msvMarsCode;

  @NonNull
  public final MultiStyleItemView msvNickname;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * title is taken only so that bind can require it. The other five arguments are kept in the
   * fields of the same name.
   */
  public PersonalCenterBinding(@NonNull ConstraintLayout rootView,
                               @NonNull MultiStyleItemView msvBindMobile,
                               @NonNull MultiStyleItemView msvHeaderPic,
                               @NonNull MultiStyleItemView msvMarsCode,
                               @NonNull MultiStyleItemView msvNickname, @NonNull TitleBar title,
                               @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.msvBindMobile = msvBindMobile;
    this.msvHeaderPic = msvHeaderPic;
    this.msvMarsCode = msvMarsCode;
    this.msvNickname = msvNickname;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params while inflating. Attaching is done by addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCenterBinding bind(@NonNull View rootView) {
    // The name of each view is noted before its lookup, so the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "msvBindMobile";
      // The result is cast to MultiStyleItemView on assignment, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      MultiStyleItemView msvBindMobile = rootView.findViewById(ResourceIds.msvBindMobile);
      if (msvBindMobile == null) {
        break missingId;
      }

      missingId = "msvHeaderPic";
      MultiStyleItemView msvHeaderPic = rootView.findViewById(ResourceIds.msvHeaderPic);
      if (msvHeaderPic == null) {
        break missingId;
      }

      missingId = "msvMarsCode";
      MultiStyleItemView msvMarsCode = rootView.findViewById(ResourceIds.msvMarsCode);
      if (msvMarsCode == null) {
        break missingId;
      }

      missingId = "msvNickname";
      MultiStyleItemView msvNickname = rootView.findViewById(ResourceIds.msvNickname);
      if (msvNickname == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(ResourceIds.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvLoginOut";
      TextView tvLoginOut = rootView.findViewById(ResourceIds.tvLoginOut);
      if (tvLoginOut == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new PersonalCenterBinding((ConstraintLayout) rootView, msvBindMobile, msvHeaderPic,
          msvMarsCode, msvNickname, title, tvLoginOut);
    }
    // Only the first failed lookup is reported; if title is absent, tvLoginOut is never looked up,
    // and the message ends with "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
