/*
 * Activity form of the invite screen. Tapping the save button takes the QR image view's
 * drawing-cache bitmap and hands it to BitmapHelper under the same file name the invite fragment
 * uses, then shows a toast. Unlike the fragment, saveInviteImage makes no storage-permission check
 * before saving.
 */
package com.video.mars.module.invite;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.common2.BitmapHelper;
import app.mvvm.BaseActivity;
import com.video.basic.utils.AppUtil;
import com.video.mars.databinding.InviteBinding;

public final class InviteFriendActivity extends BaseActivity<InviteBinding>  {
    @Override
    public InviteBinding createBinding() {
      return InviteBinding.inflate(getLayoutInflater());
    }

    public void setupExtras(Bundle extras) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        InviteBinding viewBinding = getBinding();
        // The listener is attached only when both the binding and the save button are present.
        if (viewBinding != null) {
            Button button = viewBinding.saveButton;
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        InviteFriendActivity.onSaveButtonClick(InviteFriendActivity.this);
                    }
                });
            }
        }
    }

    public static final void onSaveButtonClick(InviteFriendActivity this$0) {
        this$0.saveInviteImage();
    }

    public final void saveInviteImage() {
        ImageView imageView;
        InviteBinding viewBinding = getBinding();
        if (viewBinding != null && (imageView = viewBinding.qrImageView) != null) {
            // Enabling the cache lets getDrawingCache below return a bitmap of the view's current
            // content.
            imageView.setDrawingCacheEnabled(true);
        }

        InviteBinding viewBinding1 = getBinding();
        ImageView imageView1 = viewBinding1 != null ? viewBinding1.qrImageView : null;
        if (imageView1 == null) {
            return;
        }

        ImageView imageView2 = imageView1;
        Bitmap it = imageView2.getDrawingCache();
        // With no cache bitmap, nothing is saved and no toast appears.
        if (it == null) {
            return;
        }

        Bitmap it1 = it;
        Bitmap bitmap = Bitmap.createBitmap(it1);

        InviteBinding viewBinding2 = getBinding();
        // Turned off only after createBitmap has taken the bitmap, because disabling the cache
        // discards it.
        if (viewBinding2 != null && (imageView = viewBinding2.qrImageView) != null) {
            imageView.setDrawingCacheEnabled(false);
        }

        BitmapHelper.INSTANCE.saveBitmap(AppUtil.INSTANCE.getApplicationContext(), bitmap, "video_study_share.jpg");
        showToast("图片保存成功");
    }

}
