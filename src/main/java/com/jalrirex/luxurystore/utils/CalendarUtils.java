/*
 * Writes reminder events into the device calendar through the CalendarContract content provider
 * and deletes them again. Adding first gets a calendar id from obtainCalendarId, then inserts the
 * event row, then inserts a reminder row tied to the new event's id. Any step that fails stops the
 * chain and reports one Status through notifyFailed. Results reach the optional listener; when it
 * is null, they are dropped.
 */
package com.jalrirex.luxurystore.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Adds and removes reminder events in the phone's calendar. An event is found again by its title,
 * description and start time, so deleting must name the same three values that adding used.
 */
public class CalendarUtils {

    /**
     * Used both as the new calendar's owning local account and in the sync-adapter URI parameters,
     * so the two always agree.
     */
    private static final String ACCOUNT_NAME = "luxurystore";
    private static final String CALENDAR_NAME = "luxurystore";

    private CalendarUtils() {
    }

    /**
     * @param startMillis     event start, in milliseconds
     * @param endMillis       event end, in milliseconds
     * @param remindMinutes   how long before the start the reminder fires
     */
    public static void addCalendarEventRemind(Context context, String title, String description, long startMillis,
                                              long endMillis, int remindMinutes, onCalendarRemindListener listener) {
        try {
            // A negative id means no calendar could be found or created, and this is reported
            // before anything is written.
            long calendarId = obtainCalendarId(context);
            if (calendarId < 0) {
                notifyFailed(listener, onCalendarRemindListener.Status._CALENDAR_ERROR);
                return;
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // Stores the device's current time zone ID with the event; the provider requires a
            // time zone on event inserts.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                notifyFailed(listener, onCalendarRemindListener.Status._EVENT_ERROR);
                return;
            }
            ContentValues reminder = new ContentValues();
            // parseId reads the new event's id from the end of the returned URI, which links the
            // reminder to that event.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // Counts minutes before DTSTART: for example, 30 with a 10:00 start gives an alert at
            // 9:30.
            reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // A failure here reports a remind error, while the event inserted above stays in the
            // calendar.
            if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                notifyFailed(listener, onCalendarRemindListener.Status._REMIND_ERROR);
                return;
            }
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
            // No calendar permission or no calendar provider.
            notifyFailed(listener, onCalendarRemindListener.Status._CALENDAR_ERROR);
        }
    }

    public static void deleteCalendarEventRemind(Context context, String title, String description, long startMillis,
                                                 onCalendarRemindListener listener) {
        try {
            ContentResolver resolver = context.getContentResolver();
            // Deletes every event whose title, description and DTSTART all equal the arguments, so
            // duplicates added with the same three values are removed together. The start time is
            // compared as its decimal string.
            int deleted = resolver.delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DESCRIPTION + "=? AND "
                            + CalendarContract.Events.DTSTART + "=?",
                    new String[]{title, description, String.valueOf(startMillis)});
            // Zero rows deleted is reported as an event error, for example when the values differ
            // from the ones used to add the event.
            if (deleted > 0) {
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                notifyFailed(listener, onCalendarRemindListener.Status._EVENT_ERROR);
            }
        } catch (Exception e) {
            notifyFailed(listener, onCalendarRemindListener.Status._CALENDAR_ERROR);
        }
    }

    /**
     * Every failure path goes through here, so none of them needs its own null check on the
     * listener.
     */
    private static void notifyFailed(onCalendarRemindListener listener, onCalendarRemindListener.Status status) {
        if (listener != null) {
            listener.onFailed(status);
        }
    }

    /**
     * The first calendar on the device, or a new local one when there is none; -1 if neither.
     */
    private static long obtainCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the cursor even on the early return. A null cursor is
        // tolerated, because close is skipped for null resources.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Takes the first row returned with no filter or ordering, so the provider's row
                // order decides which calendar receives events.
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // Creating a calendar requires acting as a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER together with the matching account name and type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = resolver.insert(uri, values);
        return created == null ? -1 : ContentUris.parseId(created);
    }

    public interface onCalendarRemindListener {

        /**
         * _CALENDAR_ERROR covers a missing calendar and any thrown exception, _EVENT_ERROR a
         * failed event insert or nothing deleted, and _REMIND_ERROR a failed reminder insert.
         */
        enum Status {
            _CALENDAR_ERROR,
            _EVENT_ERROR,
            _REMIND_ERROR
        }

        void onSuccess();

        void onFailed(Status error_code);
    }
}
