/*
 * Base adapter for a flow layout of tags. A subclass builds each tag view in getView, getCount and
 * getItem read the stored list, and notifyDataChanged forwards to the single registered listener.
 */
package app.ui.flow;

import android.view.View;

import com.video.basic.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout. It reads the list it was given, so after changing
 * that list call notifyDataChanged to rebuild the tags.
 */
public abstract class TagAdapter<T> {
    private final List<T> tagDatas;
    /**
     * Holds only one listener; a later setOnDataChangedListener call replaces the earlier one.
     */
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * Set by TagFlowLayout.setAdapter.
     */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        // A null list counts as empty, giving 0.
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
