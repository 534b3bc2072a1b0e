/*
 * Checks that DateTools.friendlyTime labels a past instant by its largest whole unit, expecting a
 * month to be 30 days and a year to be 360 days.
 */
package com.pelvirio.jiangtu.drivemaster.Utils;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class DateToolsTest {

    private static String ago(long seconds) {
        return DateTools.friendlyTime(new Date(System.currentTimeMillis() - seconds * 1000));
    }

    @Test
    public void friendlyTimeNamesTheLargestWholeUnit() {
        assertEquals("刚刚", ago(0));
        assertEquals("59秒前", ago(59));
        assertEquals("1分钟前", ago(60));
        assertEquals("2小时前", ago(7200));
        // 90000 seconds is 25 hours, so the whole-day count of 1 is expected rather than 25 hours.
        assertEquals("1天前", ago(90000));
        assertEquals("1月前", ago(2592000));
        assertEquals("1年前", ago(31104000));
    }
}
