/*
 * Each test loads the job's configuration, adds templates as business objects in order, and ends
 * with a script that lists the stored templates. In the second test, each of the five adds must
 * fail with its own message and leave nothing stored.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A time of use map template added as a business object from the d1 start, its schedule checked by its validation
 * algorithm: a summer and a wrapping winter week range with hour ranges on the interval is stored; a start off the
 * interval, a time of use outside the template's group and hour ranges overlapping within a weekday range, across
 * overlapping weekday ranges and across overlapping week ranges are refused with the overlapping ranges named.
 */
class TouMapTemplateScheduleTest {

    private static final String J = "src/test/resources/jobs/admin-alg-tou-template/";

    @Test
    void aScheduleWithoutOverlapsIsStored() {
        String out = HostRun.run("sql", J + "config.sql", "bo", "add", J + "template.xml", "sql", J + "show.sql");

        // 1800 seconds per interval is a half hour, and one row means the valid template is the
        // only one stored.
        assertTrue(out.contains("TOU_MAP_TMPLT_CD=RES-SEASONAL D1_TOU_GRP_CD=RES-TOU SEC_PER_INTRVL=1800\n(1 row)"), out);
    }

    @Test
    void overlapsAndRangesOffTheGroupOrIntervalAreRefused() {
        String out = HostRun.run("sql", J + "config.sql", "bo", "add", J + "off-interval.xml", "bo", "add", J + "tou-not-in-group.xml",
                "bo", "add", J + "hours-overlap.xml", "bo", "add", J + "weekdays-overlap.xml", "bo", "add", J + "weeks-overlap.xml",
                "sql", J + "show.sql");

        // The newline right after the number shows that these two errors have no parameters.
        assertTrue(out.contains("error: 11802-10624\n"), out);
        assertTrue(out.contains("error: 11802-10623\n"), out);
        // Within Monday to Friday, 12:00AM–07:00AM and 06:00AM–02:00PM share the hour from 06:00AM
        // to 07:00AM.
        assertTrue(out.contains("error: 11802-10637 [06-01, 09-30, Monday, Friday, 12:00AM, 07:00AM, 06:00AM, 02:00PM]"), out);
        // Monday–Friday and Friday–Sunday share Friday, where 02:00PM–08:00PM and 12:00PM–06:00PM
        // share 2PM to 6PM.
        assertTrue(out.contains("error: 11802-10638 [06-01, 09-30, Monday, Friday, Friday, Sunday, 02:00PM, 08:00PM, 12:00PM, 06:00PM]"), out);
        // 06-01–09-30 and the wrapping 09-01–05-31 share September; Monday–Friday and
        // Friday–Monday share Friday and Monday; and 02:00PM–08:00PM meets the overnight
        // 07:00PM–06:00AM from 7PM to 8PM.
        assertTrue(out.contains("error: 11802-10639 [06-01, 09-30, 09-01, 05-31, Monday, Friday, Friday, Monday, 02:00PM, 08:00PM, 07:00PM, 06:00AM]"), out);
        assertTrue(out.contains("(0 rows)"), out);
    }
}
