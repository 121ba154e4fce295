package com.solvovan.wheelview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds the lists of a day wheel and a time wheel from a TimeRange. Days read
 * "yyyy年MM月dd日(weekday)"; times are half-hour slots "HH:mm".
 */
public class Common {

    private static final int SLOT_MINUTES = 30;

    /**
     * One entry per day from the range's start day to its end day.
     */
    public static List<String> buildDays(TimeRange range) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日(E)", Locale.CHINA);
        Calendar day = dayOf(range.getStart_time());
        while (!day.getTime().after(range.getEnd_time())) {
            days.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }

    /**
     * The slots of the range's first day from its start time up to hourEnd o'clock; empty when
     * the start is past hourEnd.
     */
    public static List<String> buildHourListStart(TimeRange range, int hourEnd) {
        return slots(dayOf(range.getStart_time()), range, 0, hourEnd);
    }

    /**
     * The slots from hourStart to hourEnd o'clock of the day selected in dayWheel, within the
     * range.
     */
    public static List<String> buildHoursByDay(WheelView dayWheel, TimeRange range, int hourStart, int hourEnd) {
        return slots(selectedDay(dayWheel, range), range, hourStart, hourEnd);
    }

    /**
     * The minutes ("00", "30") of the hour selected in hourWheel on the day selected in
     * dayWheel that lie within the range.
     */
    public static List<String> buildMinutesByDayHour(WheelView dayWheel, WheelView hourWheel, TimeRange range) {
        List<String> minutes = new ArrayList<>();
        String hour = hourWheel.getSelectedItem().split(":")[0] + ":";
        for (String slot : slots(selectedDay(dayWheel, range), range, 0, 24)) {
            if (slot.startsWith(hour)) {
                minutes.add(slot.substring(hour.length()));
            }
        }
        return minutes;
    }

    private static Calendar dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static Calendar selectedDay(WheelView dayWheel, TimeRange range) {
        Calendar day = dayOf(range.getStart_time());
        day.add(Calendar.DAY_OF_YEAR, dayWheel.selectedIndex);
        return day;
    }

    private static List<String> slots(Calendar day, TimeRange range, int hourStart, int hourEnd) {
        List<String> slots = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        for (int minute = hourStart * 60; minute <= hourEnd * 60 && minute < 24 * 60; minute += SLOT_MINUTES) {
            Calendar slot = (Calendar) day.clone();
            slot.add(Calendar.MINUTE, minute);
            Date time = slot.getTime();
            if (!time.before(range.getStart_time()) && !time.after(range.getEnd_time())) {
                slots.add(format.format(time));
            }
        }
        return slots;
    }
}
