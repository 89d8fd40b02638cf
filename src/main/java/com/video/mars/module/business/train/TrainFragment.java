/*
 * Inflates the training layout and, in initView, connects the train button so each tap goes
 * through the static onTrainButtonClick helper to startTraining on the same fragment instance.
 */
package com.video.mars.module.business.train;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.video.basic.base.BaseFragment;

import com.video.mars.databinding.TrainBinding;

public final class TrainFragment extends BaseFragment<TrainBinding> {
    @Override
    public TrainBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the inflated view out of container, which only supplies layout
        // parameters here.
        return TrainBinding.inflate(inflater, container, false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        TrainBinding viewBinding = getBinding();
        // With no binding or no button, no click listener is installed and taps on the button do
        // nothing.
        if (viewBinding != null) {
            Button button = viewBinding.trainButton;
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        TrainFragment.onTrainButtonClick(TrainFragment.this);
                    }
                });
            }
        }
    }

    /**
     * Takes the fragment explicitly because the anonymous listener in initView calls it with
     * TrainFragment.this.
     */
    public static final void onTrainButtonClick(TrainFragment this$0) {
        this$0.startTraining();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startTraining() {

    }

    public void releaseResources() {


    }
}
