/*
 * Holds typed references to the views of the information_activity_information_detail layout, whose
 * root is a LinearLayout. Both inflate overloads funnel into bind, so a tree obtained either way
 * passes the same six ID lookups before a binding exists; the one-argument form inflates without a
 * parent. Callers read the title bar and the four text views through the public final fields,
 * which are set once in the constructor.
 */
package app.information.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.basic.view.TitleBar;

import com.video.mars.R;

public final class InformationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSourcePublishTile;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  public InformationDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvSourcePublishTile, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvSourcePublishTile = tvSourcePublishTile;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added afterwards, so inflation is
    // the same whether or not it ends up attached, and bind always receives the layout root rather
    // than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.information_activity_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Lookups run in declaration order: llRoot, titleBar, tvContent, tvSourcePublishTile,
    // tvSummary, tvTitle. A layout lacking both tvSummary and tvTitle fails with "Missing required
    // view with ID: tvSummary".
    missingId: {
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.llRoot);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvSourcePublishTile";
      TextView tvSourcePublishTile = rootView.findViewById(R.id.tvSourcePublishTile);
      if (tvSourcePublishTile == null) {
        break missingId;
      }

      missingId = "tvSummary";
      TextView tvSummary = rootView.findViewById(R.id.tvSummary);
      if (tvSummary == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so llRoot resolves to rootView itself
      // if the two share an ID. The cast requires the root to be a LinearLayout.
      return new InformationDetailBinding((LinearLayout) rootView, llRoot, titleBar, tvContent,
          tvSourcePublishTile, tvSummary, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
