/*
 * Holds the total and my-inviter text views of the invited-record header layout under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the two ids in order and
 * throws on the first absent one, so a returned holder never has a null field.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/** ViewBinding for {@code mine_layout_invited_record_header.xml}: the views InvitedRecordHeader uses. */
public final class InvitedRecordHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvMyInviter;

    private InvitedRecordHeaderBinding(@NonNull LinearLayout root, @NonNull TextView tvTotal, @NonNull TextView tvMyInviter) {
        this.root = root;
        this.tvTotal = tvTotal;
        this.tvMyInviter = tvMyInviter;
    }

    @NonNull
    public static InvitedRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitedRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; inflating detached lets this call return
        // the header's own root even when it is then added to parent.
        View view = inflater.inflate(R.layout.mine_layout_invited_record_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static InvitedRecordHeaderBinding bind(@NonNull View view) {
        TextView tvTotal = view.findViewById(R.id.tvTotal);
        if (tvTotal == null) {
            throw new NullPointerException("Missing required view with ID: tvTotal");
        }
        TextView tvMyInviter = view.findViewById(R.id.tvMyInviter);
        if (tvMyInviter == null) {
            throw new NullPointerException("Missing required view with ID: tvMyInviter");
        }
        // tvTotal is checked before tvMyInviter, so if both ids are absent the message names
        // tvTotal.
        return new InvitedRecordHeaderBinding((LinearLayout) view, tvTotal, tvMyInviter);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
