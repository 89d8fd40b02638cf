/*
 * Callback through which a fragment is told that the selected DayCondition has changed.
 */
package app.rank.callback;

import com.video.basic.enum_.DayCondition;

import org.jetbrains.annotations.NotNull;

public interface BaseDataFragment {
    void onDayConditionChanged(@NotNull DayCondition dayCondition);
}
