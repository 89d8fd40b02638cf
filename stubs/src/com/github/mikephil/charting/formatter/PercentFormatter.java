// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: a value with one decimal and a percent sign.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        // This stub has no digit grouping, while MPAndroidChart formats with a grouping
        // DecimalFormat. So in an English locale 12345.6 shows as 12345.6 % here but as 12,345.6 %
        // in the library.
        return String.format(Locale.getDefault(), "%.1f %%", value);
    }
}
