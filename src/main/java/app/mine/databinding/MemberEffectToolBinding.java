/*
 * Inflates or binds the mine_layout_member_effect_tool layout, exposing an image, a title and two
 * nested effect items. The sub-views found by layoutHelper and layoutPrompt are each passed to
 * EffectItemBinding.bind, so each item's children are resolved only inside its own sub-view. Any
 * missing view, at either level, throws before the outer binding is built.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

/** ViewBinding for {@code mine_layout_member_effect_tool.xml}. */
public final class MemberEffectToolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EffectItemBinding helperLayout;

    @NonNull
    public final EffectItemBinding promptLayout;

    @NonNull
    public final TextView titleText;

    public MemberEffectToolBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull EffectItemBinding helperLayout, @NonNull EffectItemBinding promptLayout,
            @NonNull TextView titleText) {
        this.root = root;
        this.imageView = imageView;
        this.helperLayout = helperLayout;
        this.promptLayout = promptLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static MemberEffectToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mine_layout_member_effect_tool, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MemberEffectToolBinding bind(@NonNull View view) {
        ImageView imageView;
        EffectItemBinding helperLayout;
        EffectItemBinding promptLayout;
        TextView titleText;
        int ivImage1Id = ResourceIds.ivImage1;
        imageView = view.findViewById(ivImage1Id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivImage1"));
        }

        int layoutHelperId = ResourceIds.layoutHelper;
        // Found as a plain View because it only serves as the root handed to
        // EffectItemBinding.bind, which casts it to ConstraintLayout itself.
        View layoutHelperView = view.findViewById(layoutHelperId);
        if (layoutHelperView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutHelper"));
        }
        // The nested bind searches only under layoutHelperView, so its ivIcon is the helper's icon
        // and never the prompt's. A missing child there throws from EffectItemBinding with that
        // child's id.
        helperLayout = EffectItemBinding.bind(layoutHelperView);

        int layoutPromptId = ResourceIds.layoutPrompt;
        View layoutPromptView = view.findViewById(layoutPromptId);
        if (layoutPromptView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("layoutPrompt"));
        }
        // The same child ids as the helper are looked up again, but scoped to the prompt sub-view,
        // which yields a second, independent set of views.
        promptLayout = EffectItemBinding.bind(layoutPromptView);

        // This lookup searches the whole tree, including both item sub-views, and returns the
        // first match in traversal order. If an item layout ever held a tvTitle too, the result
        // could depend on child order.
        int tvTitleId = ResourceIds.tvTitle;
        titleText = view.findViewById(tvTitleId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
        }

        // The cast runs last, after both nested binds have succeeded.
        return new MemberEffectToolBinding((ConstraintLayout) view, imageView, helperLayout, promptLayout, titleText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
