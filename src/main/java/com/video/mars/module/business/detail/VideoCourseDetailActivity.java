/*
 * Shows a course detail page whose title and image come from Intent extras. Companion.start puts
 * PAGE_TYPE and PAGE_TITLE into the Intent, and initViews reads the same keys back, so renaming a
 * key on only one side breaks the page. The title goes to the title bar, and getPageIconRes maps
 * the type to a mipmap image.
 */
package com.video.mars.module.business.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.mvvm.BaseActivity;
import com.video.basic.view.TitleBar;
import com.video.mars.R;

import com.video.mars.databinding.ActivityVideoCourseDetailBinding;

public final class VideoCourseDetailActivity extends BaseActivity<ActivityVideoCourseDetailBinding> {

    /**
     * A single static instance, so callers open this page with
     * VideoCourseDetailActivity.companion.start(activity, type, title).
     */
    public static final Companion companion = new Companion();

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();

        ActivityVideoCourseDetailBinding binding = getBinding();

        if (binding != null) {
            TitleBar toolBar = binding.titleBar;

            if (toolBar != null)
                toolBar.setTitle(intent != null ? intent.getStringExtra("PAGE_TITLE") : null);
        }

        // A missing PAGE_TYPE extra yields 0, and pageType is null only when there is no Intent.
        // The next line also turns null into 0, so in either case the page shows icon_1.
        Integer pageType = intent != null ? intent.getIntExtra("PAGE_TYPE", 0) : null;

        int pageIconRes = getPageIconRes(pageType != null ? pageType : 0);

        binding = getBinding();

        if (binding != null) {
            ImageView iconView = binding.ivCourse;

            if (iconView != null) iconView.setImageResource(pageIconRes);
        }
    }

    // Maps the page type to the course image shown on this page.
    public final int getPageIconRes(int type) {
        // Types 0 through 4 map in order to icon_1 through icon_5, so type 2 gives icon_3; any
        // other value, negatives included, falls through to icon_6.
        switch (type) {
            case 4:
                return R.mipmap.icon_5;
            case 3:
                return R.mipmap.icon_4;
            case 2:
                return R.mipmap.icon_3;
            case 1:
                return R.mipmap.icon_2;
            case 0:
                return R.mipmap.icon_1;
            default:
                return R.mipmap.icon_6;
        }
    }

    @Override
    public ActivityVideoCourseDetailBinding createBinding() {
        ActivityVideoCourseDetailBinding binding = ActivityVideoCourseDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    public static final class Companion {

        public Companion() {

        }

        public final void start(FragmentActivity activity, int pageType, String pageTitle) {
            Intent intent = new Intent(activity, VideoCourseDetailActivity.class);
            intent.putExtra("PAGE_TYPE", pageType);
            intent.putExtra("PAGE_TITLE", pageTitle);

            if (activity != null) activity.startActivity(intent);
        }
    }

}
