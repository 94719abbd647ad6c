// Stand-in for snap-time-picker's TimeValue: the akexorcist snap-time-picker library is not served here.
package com.akexorcist.snaptimepicker;

/** A time of day: hour 0-23, minute 0-59. */
public final class TimeValue {
    final int hour;
    final int minute;

    public TimeValue(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    int minutesOfDay() {
        return hour * 60 + minute;
    }
}
