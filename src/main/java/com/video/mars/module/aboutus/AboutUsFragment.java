/*
 * Shows the about-us screen and makes two text entries open in-app web pages, the user agreement
 * and the privacy policy. Each page opens through WebActivity with a fixed address and title. The
 * view binding is inflated in createBinding and read back through getBinding, with a null check
 * before each use.
 */
package com.video.mars.module.aboutus;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.basic.base.BaseFragment;
import com.video.webview.WebActivity;

import com.video.mars.databinding.FragmentAboutUsBinding;

public final class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

        FragmentAboutUsBinding binding = getBinding();

        if (binding != null) {
            TextView tv = binding.tvUserAgreement;

            if (tv != null) tv.setOnClickListener(v -> {
                startWebActivity("http://m.videoapp.example/agreement/index.html", "用户协议");
            });
        }

        binding = getBinding();

        if (binding != null) {
            TextView tv = binding.tvPrivacyPolicy;

            if (tv != null) tv.setOnClickListener(v -> {
                startWebActivity("http://m.videoapp.example/privacy/index.html", "隐私政策");
            });
        }
    }

    public void onRelease() {

    }

    @Override
    public FragmentAboutUsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself; passing true would attach it twice.
        FragmentAboutUsBinding binding = FragmentAboutUsBinding.inflate(inflater, container, false);

        return binding;
    }

    public final void startWebActivity(String url, String title) {
        WebActivity.start(getActivity(), url, title);
    }
}
