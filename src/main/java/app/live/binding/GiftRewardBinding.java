/*
 * Wraps an already inflated reward panel view. It looks up its child views by id once and exposes
 * the reward text, hot value, look-all text and list as final fields. The only way to build it
 * from a view is bind, which checks that each of eight ids resolves before it calls the
 * constructor. The first id that does not resolve ends the lookup with a NullPointerException
 * naming that id. The root passed in must be a RelativeLayout, because bind casts it to one.
 */
package app.live.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res3.ViewIds;

import com.video.basic.view.OpenVipGuideView;

public final class GiftRewardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hotValue;

  @NonNull
  public final TextView lookAll;

  @NonNull
  public final TextView rewardData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes all eight looked-up views but keeps only four of them plus the root. It does no lookup
   * or null check of its own, so a direct caller must pass views that already sit under the root.
   */
  public GiftRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftPeople,
      @NonNull TextView rewardData, @NonNull RelativeLayout rewardDataContainer,
      @NonNull RecyclerView rvRecyclerView, @NonNull TextView tvHotValue,
      @NonNull TextView tvLookAll, @NonNull TextView tvRewardAllData,
      @NonNull OpenVipGuideView vgvVipGuide) {
    this.rootView = rootView;
    hotValue = tvHotValue;
    lookAll = tvLookAll;
    this.rewardData = rewardData;
    recyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. For example, a root holding
   * giftPeople and rewardData but no rewardDataContainer fails with "Missing required view with
   * ID: rewardDataContainer", and the five later ids are never searched.
   */
  @NonNull
  public static GiftRewardBinding bind(@NonNull View rootView) {
    String missingId;
    // Left with the id name of the first view that is missing.
    missingId: {
      TextView giftPeople = rootView.findViewById(ViewIds.giftPeople);
      if (giftPeople == null) {
        missingId = "giftPeople";
        break missingId;
      }
      TextView rewardData = rootView.findViewById(ViewIds.rewardData);
      if (rewardData == null) {
        missingId = "rewardData";
        break missingId;
      }
      RelativeLayout rewardDataContainer = rootView.findViewById(ViewIds.rewardDataContainer);
      if (rewardDataContainer == null) {
        missingId = "rewardDataContainer";
        break missingId;
      }
      RecyclerView rvRecyclerView = rootView.findViewById(ViewIds.rvRecyclerView);
      if (rvRecyclerView == null) {
        missingId = "rvRecyclerView";
        break missingId;
      }
      TextView tvHotValue = rootView.findViewById(ViewIds.tvHotValue);
      if (tvHotValue == null) {
        missingId = "tvHotValue";
        break missingId;
      }
      TextView tvLookAll = rootView.findViewById(ViewIds.tvLookAll);
      if (tvLookAll == null) {
        missingId = "tvLookAll";
        break missingId;
      }
      TextView tvRewardAllData = rootView.findViewById(ViewIds.tvRewardAllData);
      if (tvRewardAllData == null) {
        missingId = "tvRewardAllData";
        break missingId;
      }
      OpenVipGuideView vgvVipGuide = rootView.findViewById(ViewIds.vgvVipGuide);
      if (vgvVipGuide == null) {
        missingId = "vgvVipGuide";
        break missingId;
      }
      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new GiftRewardBinding((RelativeLayout) rootView, giftPeople, rewardData, rewardDataContainer,
          rvRecyclerView, tvHotValue, tvLookAll, tvRewardAllData, vgvVipGuide);
    }
    // Reached only through a break, so missingId has been assigned on every path that gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
