// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: axis value n shows the n-th label.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values = new ArrayList<>();

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            this.values.addAll(values);
        }
    }

    /** Only whole values inside the label list have a label; any other value shows nothing. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.size() || index != (int) value) {
            return "";
        }
        String label = values.get(index);
        // A null label gives an empty string in this stub; MPAndroidChart returns the stored label
        // unchanged.
        return label == null ? "" : label;
    }
}
