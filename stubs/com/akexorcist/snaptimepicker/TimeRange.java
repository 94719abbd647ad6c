// Stand-in for snap-time-picker's TimeRange: the akexorcist snap-time-picker library is not served here.
package com.akexorcist.snaptimepicker;

/** The times that can be picked, start to end inclusive. */
public final class TimeRange {
    final TimeValue start;
    final TimeValue end;

    public TimeRange(TimeValue start, TimeValue end) {
        this.start = start;
        this.end = end;
    }
}
