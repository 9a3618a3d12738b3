package com.mimezo.timepicker.data;

/**
 * Which fields the picker shows.
 */
public enum Type {
    YEAR_MONTH_DAY
}
