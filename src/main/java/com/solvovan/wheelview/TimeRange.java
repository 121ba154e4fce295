package com.solvovan.wheelview;

import java.util.Date;

/**
 * The span of time a date-time picker offers, from start_time to end_time.
 */
public class TimeRange {

    private Date start_time;
    private Date end_time;

    public Date getStart_time() {
        return start_time;
    }

    public void setStart_time(Date start_time) {
        this.start_time = start_time;
    }

    public Date getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Date end_time) {
        this.end_time = end_time;
    }
}
