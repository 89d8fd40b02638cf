/*
 * Offers two actions. The invite button starts InviteFriendActivity. The share button opens a
 * bottom dialog built from the share layout, whose save button writes the dialog's QR image to
 * storage. showSaveDialog builds and shows the dialog, keeps its builder in dialogBuilder, and its
 * view listener stores the dialog's image view in qrImageView. saveGroupImage reads both fields,
 * so it has something to save only after that listener has run.
 */
package com.video.mars.module.tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.video.basic.base.BaseFragment;
import com.video.basic.dialog.MarsCommonDialog;
import com.video.mars.module.invite.InviteFriendActivity;

import app.common2.BitmapHelper;
import app.dialog.DialogViewListener;
import com.video.basic.utils.AppUtil;
import com.video.mars.databinding.ShareDialogBinding;
import com.video.mars.databinding.ToolsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsFragment extends BaseFragment<ToolsBinding> {

    /**
     * Set from the dialog's view listener; null until a share dialog's listener has run, and
     * replaced by each later dialog's listener.
     */
    public ImageView qrImageView;
    /**
     * Builder of the most recently shown share dialog, which saveGroupImage uses to close it after
     * saving.
     */
    public MarsCommonDialog.Builder dialogBuilder;

    @Override
    public ToolsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ToolsBinding.inflate(inflater, container, false);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        ToolsBinding viewBinding = getBinding();
        if (viewBinding != null) {
            TextView textView = viewBinding.inviteButton;
            if (textView != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ToolsFragment.onInviteButtonClick(ToolsFragment.this);
                    }
                });
            }
        }
        ToolsBinding viewBinding1 = getBinding();
        if (viewBinding1 != null) {
            TextView textView1 = viewBinding1.shareButton;
            if (textView1 != null) {
                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ToolsFragment.onShareButtonClick(ToolsFragment.this);
                    }
                });
            }
        }

    }

    public static final void onInviteButtonClick(ToolsFragment this$0) {
        this$0.openInviteActivity();
    }

    public static final void onShareButtonClick(ToolsFragment this$0) {
        this$0.showSaveDialog();
    }

    public final void openInviteActivity() {
        startActivity(new Intent(getActivity(), InviteFriendActivity.class));
    }

    public final void saveGroupImage() {
        // Same drawing-cache capture as the invite screens, but on the image view held from the
        // dialog rather than from this fragment's binding.
        ImageView imageView1 = this.qrImageView;
        if (imageView1 != null) {
            imageView1.setDrawingCacheEnabled(true);
        }

        ImageView imageView2 = this.qrImageView;
        Bitmap it = imageView2 != null ? imageView2.getDrawingCache() : null;
        // With no stored image view or no cache bitmap, nothing is saved and the dialog stays
        // open.
        if (it == null) {
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(it);
        ImageView imageView3 = this.qrImageView;
        if (imageView3 != null) {
            imageView3.setDrawingCacheEnabled(false);
        }

        // Uses its own fixed file name, distinct from the name the invite screens use.
        BitmapHelper.INSTANCE.saveBitmap(AppUtil.INSTANCE.getApplicationContext(), bitmap, "video_study_group.jpg");
        // The dialog is closed before the toast, and only when a builder has been stored.
        MarsCommonDialog.Builder builder = this.dialogBuilder;
        if (builder != null) {
            builder.dismiss();
        }

        showToast("图片保存成功");

    }

    public static final void onSaveDialogButtonClick(ToolsFragment this$0) {
        this$0.saveGroupImage();
    }

    public final void showSaveDialog() {
        LayoutInflater inflater = getLayoutInflater();
        Activity activity = getActivity();
        // The activity's content view serves only as the parent for layout parameters. false
        // leaves the view unattached so the dialog can host it. A fragment with no activity passes
        // null.
        ShareDialogBinding inflate = ShareDialogBinding.inflate(inflater, activity != null && (activity.getWindow()) != null ? (ViewGroup) activity.getWindow().findViewById(android.R.id.content) : null, false);
        // Throws NullPointerException if inflation gave null.
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutVideoStudyGroupGui…oid.R.id.content), false)");
        MarsCommonDialog.Builder builder = new MarsCommonDialog.Builder();
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        builder.setContentView(root);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        builder.setFragmentManager(childFragmentManager);
        // Touches outside do not close the dialog; it closes through the dismiss button or after a
        // save.
        builder.setCanceledOnTouchOutside(false);
        // 80 is Gravity.BOTTOM
        builder.setGravity(80);
        builder.setViewListener(new DialogViewListener() {
            @Override
            public void onDialogViewAction(View view, DialogFragment dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The buttons are wired here because the dismiss listener needs the DialogFragment
                // that only this callback provides.
                inflate.dismissButton.setOnClickListener(new DismissClickListener(dialog));
                inflate.saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        ToolsFragment.onSaveDialogButtonClick(ToolsFragment.this);
                    }
                });
                // Hands the dialog's QR view to saveGroupImage through the qrImageView field.
                ToolsFragment.setQrImageView(ToolsFragment.this, inflate.qrImageView);
            }
        });
        builder.show();
        // Stored after show() so that saveGroupImage can dismiss this dialog.
        this.dialogBuilder = builder;
    }

    /**
     * Static setter so the anonymous listener can assign the field on the enclosing fragment.
     */
    public static final void setQrImageView(ToolsFragment this$0, ImageView imageView) {
        this$0.qrImageView = imageView;
    }

    public void releaseResources() {

    }
}
