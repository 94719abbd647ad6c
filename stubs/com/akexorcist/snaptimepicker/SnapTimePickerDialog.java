// Stand-in for snap-time-picker's SnapTimePickerDialog: the akexorcist snap-time-picker library is not served here.
// A dialog with Android's own TimePicker (24-hour). OK hands the picked time, kept inside the
// selectable range, to the listener.
package com.akexorcist.snaptimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

public class SnapTimePickerDialog extends DialogFragment {
    public interface Listener {
        void onTimePicked(int hour, int minute);
    }

    private int titleRes;
    /**
     * Theme and title colors are only stored in this stub and never applied, unlike the library,
     * which colors its dialog with them.
     */
    private int themeColorRes;
    private int titleColorRes;
    private TimeValue preselectedTime;
    private TimeRange selectableTimeRange;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePicker picker = new TimePicker(requireContext());
        picker.setIs24HourView(true);
        if (preselectedTime != null) {
            picker.setHour(preselectedTime.hour);
            picker.setMinute(preselectedTime.minute);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> picked(picker.getHour(), picker.getMinute()))
                .setNegativeButton(android.R.string.cancel, null);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        return builder.create();
    }

    /**
     * This stub clamps an out-of-range time only after OK, whereas the library offers only times
     * inside the range.
     */
    private void picked(int hour, int minute) {
        int time = hour * 60 + minute;
        if (selectableTimeRange != null) {
            time = Math.max(time, selectableTimeRange.start.minutesOfDay());
            time = Math.min(time, selectableTimeRange.end.minutesOfDay());
        }
        if (listener != null) {
            listener.onTimePicked(time / 60, time % 60);
        }
    }

    public static class Builder {
        private final SnapTimePickerDialog dialog = new SnapTimePickerDialog();

        public Builder setTitle(int titleRes) {
            dialog.titleRes = titleRes;
            return this;
        }

        public Builder setThemeColor(int colorRes) {
            dialog.themeColorRes = colorRes;
            return this;
        }

        public Builder setTitleColor(int colorRes) {
            dialog.titleColorRes = colorRes;
            return this;
        }

        public Builder setPreselectedTime(TimeValue time) {
            dialog.preselectedTime = time;
            return this;
        }

        public Builder setSelectableTimeRange(TimeRange range) {
            dialog.selectableTimeRange = range;
            return this;
        }

        public SnapTimePickerDialog build() {
            return dialog;
        }
    }
}
