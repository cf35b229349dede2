/*
 * Formats dates for display in Italian. formatRelativeTime turns the time elapsed since a date
 * into either a full date or a hours, minutes or now phrase from resources, while the other
 * methods apply fixed Italian patterns.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

import com.ramanet.retekalabria.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormats {
    private static long MINUTE_MILLIS = 60 * 1000;
    private static long HOUR_MILLIS = MINUTE_MILLIS * 60;
    private static long DAY_MILLIS = HOUR_MILLIS * 24;

    public static String formatRelativeTime(Context context, Date time) {
        Date now = new Date();

        long diff = now.getTime() - time.getTime();

        // Integer division by one day: a gap of 26 hours gives 1 and returns the full date, while
        // anything under 24 hours gives 0 and continues.
        if (diff / DAY_MILLIS != 0) { // At least one day
            return new SimpleDateFormat("dd MMMM yyyy", Locale.ITALY).format(time);
        }

        long remainder = diff % DAY_MILLIS;

        // Counts whole hours only: 3 h 20 min gives 3, and the minutes are dropped.
        long hours = remainder / HOUR_MILLIS;

        if (hours != 0) {
            Resources resources = context.getResources();
            // The plural form is chosen from the count, so 1 and 3 can get different wording.
            return String.format(resources.getQuantityString(R.plurals.last_updated_hours, (int) hours, (int) hours), hours);
        }

        remainder = remainder % HOUR_MILLIS;

        long minutes = remainder / MINUTE_MILLIS;

        if (minutes != 0) {
            Resources resources = context.getResources();
            return String.format(resources.getQuantityString(R.plurals.last_updated_minutes, (int) minutes, (int) minutes), minutes);
        }

        // Reached when the gap is under one minute.
        return context.getString(R.string.last_updated_now);
    }
    public static String formatDate(Date time) {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.ITALY).format(time);
    }
    public static String formatTime(Date time) {
        return new SimpleDateFormat("HH:mm", Locale.ITALY).format(time);
    }
    public static String formatDateTime(Date time) {
        // The quoted part is literal text placed between the date and the time.
        return new SimpleDateFormat("dd MMMM yyyy'  |  ORE' HH:mm", Locale.ITALY).format(time);
    }
}
