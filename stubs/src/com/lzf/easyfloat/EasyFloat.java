// Stand-in for EasyFloat (com.lzf.easyfloat), which no reachable registry serves: a floating view added over an activity's decor view, kept by tag, draggable, removed by dismiss.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatContainer> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the float shown under tag (null means the default tag), if any. */
    public static void dismiss(String tag) {
        FloatContainer container = FLOATS.remove(key(tag));
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    /** Whether a float is shown under tag (null means the default tag) over a live activity. */
    public static boolean isShow(String tag) {
        FloatContainer container = FLOATS.get(key(tag));
        return container != null && container.getParent() != null
                && container.getVisibility() == View.VISIBLE
                && !container.activity.isFinishing() && !container.activity.isDestroyed();
    }

    private static String key(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static final class Builder {
        private final Activity activity;
        private String tag;
        private View layoutView;
        private int layoutId;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            this.layoutView = null;
            return this;
        }

        public Builder setLayout(View layoutView) {
            this.layoutView = layoutView;
            return this;
        }

        /**
         * Adds the float in the middle of the activity's decor view. A tag that is already
         * shown is left as it is.
         */
        public void show() {
            String key = key(tag);
            if (isShow(key)) {
                return;
            }
            dismiss(key);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View content = layoutView != null ? layoutView
                    : LayoutInflater.from(activity).inflate(layoutId, decor, false);
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            FloatContainer container = new FloatContainer(activity);
            container.addView(content);
            decor.addView(container, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            FLOATS.put(key, container);
        }
    }

    /** Holds the float's view and moves with a drag that starts anywhere on it. */
    private static final class FloatContainer extends FrameLayout {
        private final Activity activity;
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;

        FloatContainer(Activity activity) {
            super(activity);
            this.activity = activity;
            touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    lastX = downX;
                    lastY = downY;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    return Math.abs(event.getRawX() - downX) > touchSlop
                            || Math.abs(event.getRawY() - downY) > touchSlop;
                default:
                    return false;
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // This stub adds the finger's movement to the translation with no limits, so
                    // the float can be dragged off the decor view, unlike EasyFloat, which keeps a
                    // dragged float inside its parent's edges.
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                default:
                    return true;
            }
        }
    }
}
