/*
 * Shows a platform DatePicker inside an AlertDialog. Its range and starting day come from the
 * Builder that build() hands to the fragment. OK turns the chosen day into local midnight in
 * milliseconds, stores it back in the Builder and passes it to the OnDateSetListener. Cancel
 * closes with no call. Because only the Builder carries the settings, a fragment restored without
 * one closes itself in onCreate.
 */
package com.mimezo.timepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import com.mimezo.timepicker.data.Type;

import java.util.Calendar;

/**
 * A date picker dialog, built with {@link Builder}: the day picked between the minimum and maximum
 * time goes to the callback in milliseconds.
 */
public class TimePickerDialog extends DialogFragment {
    /**
     * Set only by Builder.build(); onCreateDialog reads every setting from it.
     */
    private Builder builder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system after the activity is recreated: the builder is gone, so the
        // picker closes instead of showing.
        if (builder == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePicker picker = new DatePicker(getActivity());
        // Stays 0 when setMinMillseconds was never called.
        picker.setMinDate(builder.minMillseconds);
        // Without a maximum from the caller the picker keeps its own.
        if (builder.maxMillseconds != Long.MAX_VALUE) {
            picker.setMaxDate(builder.maxMillseconds);
        }
        // The picker opens on the local day of currentMillseconds; the time of day plays no part.
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(builder.currentMillseconds);
        picker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(builder.title)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // The time of day is zeroed, so a pick made at 15:40 gives that day's
                    // 00:00:00.000 in local time.
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
                    picked.set(Calendar.MILLISECOND, 0);
                    // Stored back so a dialog built again from the same Builder opens on the
                    // picked day.
                    builder.currentMillseconds = picked.getTimeInMillis();
                    if (builder.callBack != null) {
                        builder.callBack.onDateSet(this, builder.currentMillseconds);
                    }
                })
                .create();
        // The button exists only once the dialog is shown, so its colour is set in the show
        // listener.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.themeColor));
        return dialog;
    }

    public interface OnDateSetListener {
        void onDateSet(TimePickerDialog timePickerView, long millseconds);
    }

    public static class Builder {
        /**
         * Stored but not read when the dialog is built.
         */
        private Type type = Type.YEAR_MONTH_DAY;
        private String title;
        private long minMillseconds;
        /**
         * Long.MAX_VALUE stands for no maximum given; onCreateDialog then leaves the picker's own
         * limit.
         */
        private long maxMillseconds = Long.MAX_VALUE;
        /**
         * Taken when the Builder is created, so a Builder kept for a while starts on the day it
         * was made.
         */
        private long currentMillseconds = System.currentTimeMillis();
        private int themeColor = 0xFF333333;
        private OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Takes the title text itself, not a resource id.
         */
        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        /** Unit labels after the numbers; the date picker shows none. */
        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            return this;
        }

        public Builder setDayText(String text) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        /** Wheel styling; the date picker keeps the theme's. */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * Each call makes a new fragment that shares this Builder, so a pick through one changes
         * the starting day of the others.
         */
        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
