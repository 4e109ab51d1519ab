/*
 * Each test builds one run from the device-add, auto-transition and this job's configuration
 * scripts, any extra steps, the device auto-transition batch limited to active projected meters on
 * a fixed process date, and a script that prints the stored seeders. The first test matches the
 * printed rows against text built by seeder and counts them. The second adds a script that leaves
 * one measuring component type without seconds per interval, then reads the batch's failure from
 * standard error.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.deviceManagement.DeviceManagementMessages;
import com.norritec.d1.domain.deviceManagement.device.batch.DeviceAutoTransitionBatchProcess;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

/**
 * The processing timetable types' calculate processing timetable algorithms, run by a register's projection as the
 * device auto-transition batch's periodic estimation monitor runs it: the window they give on the process date
 * (daily, two days' lag; by defined dates) gets an IMD seeder for each run of missing hours; a measuring component
 * type without seconds per interval is refused.
 */
class ProcessingTimetableTypeTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String J = JOBS + "admin-alg-timetable/";

    private static String run(String... extra) {
        String[] start = {"sql", JOBS + "device-add/config.sql", "sql", JOBS + "device-autotransition/config.sql", "sql", J + "config.sql"};
        // The daily timetable's two-day lag and the defined-dates periods are measured from this
        // process date.
        String[] end = {"batch", DeviceAutoTransitionBatchProcess.class.getName(), "batchCode=D1-DVCAT", "processDate=2024-03-15",
            "restrictToBusinessObject=D1-ProjectedMeter", "restrictToBOStatus=ACTIVE", "sql", J + "show.sql"};
        // The three arrays are joined in order, so extra steps land after the setup scripts and
        // before the batch; with no extra steps the empty array adds nothing.
        return HostRun.run(Stream.of(start, extra, end).flatMap(Arrays::stream).toArray(String[]::new));
    }

    private static String seeder(String from, String to, String mc) {
        // Rebuilds a printed seeder row: from and to appear both as columns and inside the preVEE
        // data area, and time zone CET and IMD type D1PR are fixed, so seeder("A", "B", "M")
        // yields "D1_FROM_DTTM=A D1_TO_DTTM=B ... <stDt>A</stDt><enDt>B</enDt><mcId>M</mcId>...".
        return "D1_FROM_DTTM=" + from + " D1_TO_DTTM=" + to + " TIME_ZONE_CD=CET PREVEE_BO_DATA_AREA=<preVEE><stDt>" + from
                + "</stDt><enDt>" + to + "</enDt><mcId>" + mc + "</mcId><imdType>D1PR</imdType></preVEE>";
    }

    @Test
    void eachTimetableWindowGetsSeedersForItsMissingHours() {
        String out = run();

        // daily, lag 2 on 2024-03-15: from the latest measurement to the next day after 03-13, around the 03-13 reading
        assertTrue(out.contains(seeder("2024-03-12-00.00.00", "2024-03-12-23.00.00", "420000000011")), out);
        assertTrue(out.contains(seeder("2024-03-13-00.00.00", "2024-03-14-00.00.00", "420000000011")), out);
        // defined dates: the period last executed (03-09) ends it, the first period ending after the latest measurement starts it
        assertTrue(out.contains(seeder("2024-02-23-00.00.00", "2024-03-08-00.00.00", "420000000012")), out);
        // The row count right after a data area's end means exactly three seeders exist: the two
        // daily ones and the defined-dates one.
        assertTrue(out.contains("</preVEE>\n(3 rows)"), out);
    }

    @Test
    void aTypeWithoutSecondsPerIntervalIsRefused() {
        // Keeps the real stream so it can be put back afterwards.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        String out;
        try {
            // Autoflush is on, so each failure line reaches the buffer as it is printed.
            System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
            out = run("sql", J + "no-interval.sql");
        } finally {
            // Restoring in finally keeps later tests writing to the real standard error even if
            // the run throws.
            System.setErr(err);
        }

        assertTrue(log.toString(StandardCharsets.UTF_8).contains("400000000012 failed: 11801-"
                + DeviceManagementMessages.SECONDS_PER_INTV_IS_ZERO + " [E-KWH-NO-SPI]"), log.toString(StandardCharsets.UTF_8));
        // The refused type's measuring component gets no seeder at all.
        assertFalse(out.contains("<mcId>420000000013</mcId>"), out);
    }
}
