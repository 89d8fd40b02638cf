/*
 * Binds one information_item_top_news view, exposing its two text views under a ConstraintLayout
 * root. The one-argument inflate creates a detached view, and the three-argument form can attach
 * it to a parent. Both end in bind, which requires news_create_time and news_main_title and throws
 * NullPointerException naming the first that is absent.
 */
package app.information.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

public final class TopNewsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView newsCreateTime;

  @NonNull
  public final TextView newsMainTitle;

  public TopNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsCreateTime, @NonNull TextView newsMainTitle) {
    this.rootView = rootView;
    this.newsCreateTime = newsCreateTime;
    this.newsMainTitle = newsMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false sizes the item using the parent's layout params
    // but returns the item root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.information_item_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // newsCreateTime is checked before newsMainTitle, so an item lacking both reports
    // newsCreateTime.
    missingId: {
      missingId = "newsCreateTime";
      TextView newsCreateTime = rootView.findViewById(R.id.news_create_time);
      if (newsCreateTime == null) {
        break missingId;
      }

      missingId = "newsMainTitle";
      TextView newsMainTitle = rootView.findViewById(R.id.news_main_title);
      if (newsMainTitle == null) {
        break missingId;
      }

      return new TopNewsItemBinding((ConstraintLayout) rootView, newsCreateTime,
          newsMainTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
