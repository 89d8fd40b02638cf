/*
 * Saves the QR image shown in the invite layout to storage when the save button is tapped.
 * initView attaches the listener, which calls saveImageToGallery through onSaveButtonClick. That
 * method checks the write-storage permission first. It then enables the image view's drawing
 * cache, takes the cached bitmap and turns the cache off again. The bitmap goes to BitmapHelper
 * under a fixed file name, and a toast follows.
 */
package com.video.mars.module.invite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.video.basic.base.BaseFragment;

import app.common2.BitmapHelper;
import com.video.basic.utils.AppUtil;
import com.video.mars.databinding.InviteBinding;

public final class InviteFragment extends BaseFragment<InviteBinding> {

    @Override
    public InviteBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return InviteBinding.inflate(inflater, container, false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        InviteBinding viewBinding = getBinding();
        if (viewBinding != null) {
            Button button = viewBinding.saveButton;
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        InviteFragment.onSaveButtonClick(InviteFragment.this);
                    }
                });
            }
        }
    }

    public static final void onSaveButtonClick(InviteFragment this$0) {
        this$0.saveImageToGallery();
    }

    public final boolean hasStoragePermission() {
        // Below API 23, permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        Activity activity = getActivity();
        // 0 is PackageManager.PERMISSION_GRANTED; a fragment with no activity counts as lacking
        // the permission.
        if ((activity != null) && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        return false;
    }

    public final void saveImageToGallery() {
        ImageView imageView;
        // Without the permission the method only shows a notice toast and returns; it does not ask
        // for the permission.
        if (!hasStoragePermission()) {
            String defaultText = "保存图片需要您的SD卡读写权限，请到设置中开启权限";
            showToast(defaultText);
            return;
        }
        InviteBinding viewBinding = getBinding();
        if (viewBinding != null && (imageView = viewBinding.qrImageView) != null) {
            // With the cache enabled, getDrawingCache builds a bitmap of what the image view
            // currently draws.
            imageView.setDrawingCacheEnabled(true);
        }

        InviteBinding viewBinding1 = getBinding();
        ImageView imageView1 = viewBinding1 != null ? viewBinding1.qrImageView : null;
        if (imageView1 == null) {
            return;
        }
        ImageView imageView2 = imageView1;
        Bitmap it = imageView2.getDrawingCache();
        // A null cache ends the method with nothing saved and no toast.
        if (it == null) {
            return;
        }

        Bitmap it1 = it;
        // The bitmap is taken before the cache is switched off, since disabling the cache discards
        // the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(it1);
        InviteBinding viewBinding2 = getBinding();
        if (viewBinding2 != null && (imageView1 = viewBinding2.qrImageView) != null) {
            imageView1.setDrawingCacheEnabled(false);
        }

        BitmapHelper.INSTANCE.saveBitmap(AppUtil.INSTANCE.getApplicationContext(), bitmap, "video_study_share.jpg");
        showToast("图片保存成功");

    }

    public void releaseResources() {
    }
}
