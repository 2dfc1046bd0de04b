package com.renvolin.slo;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A period that starts at a local date and time (month 1-12) and lasts a number of minutes. With a
 * recurrence ("daily", "weekly", "biweekly", "monthly", "bimonthly") the same span repeats at that
 * interval from the start on; null or "none" means it happens once.
 */
public class DefaultTimePeriod implements TimePeriod {

    private final GregorianCalendar _start;
    private final long _startMillis;
    private final long _durationMillis;
    private final int _field;
    private final int _amount;

    public DefaultTimePeriod(int year, int month, int date, int hour, int minute,
                             int durationMinutes, String reoccuring) {
        _start = new GregorianCalendar(year, month - 1, date, hour, minute, 0);
        _startMillis = _start.getTimeInMillis();
        _durationMillis = durationMinutes * 60L * 1000L;
        if ("daily".equals(reoccuring)) {
            _field = Calendar.DATE; _amount = 1;
        } else if ("weekly".equals(reoccuring)) {
            _field = Calendar.DATE; _amount = 7;
        } else if ("biweekly".equals(reoccuring)) {
            _field = Calendar.DATE; _amount = 14;
        } else if ("monthly".equals(reoccuring)) {
            _field = Calendar.MONTH; _amount = 1;
        } else if ("bimonthly".equals(reoccuring)) {
            _field = Calendar.MONTH; _amount = 2;
        } else {
            _field = -1; _amount = 0;
        }
    }

    public boolean isInTimePeriod(long timeMillis) {
        if (timeMillis < _startMillis) {
            return false;
        }
        if (_field == -1) {
            return timeMillis < _startMillis + _durationMillis;
        }
        // Find the last occurrence that starts at or before timeMillis. Calendar arithmetic keeps
        // the local time of day across daylight saving changes and month lengths.
        GregorianCalendar occurrence = (GregorianCalendar) _start.clone();
        long occurrenceStart = _startMillis;
        if (_field == Calendar.DATE) {
            long days = (timeMillis - _startMillis) / (24L * 3600L * 1000L);
            int steps = (int) (days / _amount);
            occurrence.add(Calendar.DATE, steps * _amount);
            // A daylight saving shift can put the estimate one step too far.
            if (occurrence.getTimeInMillis() > timeMillis) {
                occurrence.add(Calendar.DATE, -_amount);
            }
            // It can also leave the estimate one step short.
            GregorianCalendar following = (GregorianCalendar) occurrence.clone();
            following.add(Calendar.DATE, _amount);
            if (following.getTimeInMillis() <= timeMillis) {
                occurrence = following;
            }
            occurrenceStart = occurrence.getTimeInMillis();
        } else {
            // Each occurrence is counted from the start, so a start on the 31st stays on the 31st
            // in months that have one instead of drifting to the shortest month's last day.
            int steps = 0;
            while (true) {
                GregorianCalendar next = (GregorianCalendar) _start.clone();
                next.add(_field, (steps + 1) * _amount);
                if (next.getTimeInMillis() > timeMillis) {
                    break;
                }
                steps++;
                occurrence = next;
            }
            occurrenceStart = occurrence.getTimeInMillis();
        }
        return timeMillis < occurrenceStart + _durationMillis;
    }
}
