/*
 * Runs the device auto-transition batch for 2024-03-15 on ACTIVE X-EstimatedMeter objects and
 * checks the periodic estimation IMDs it creates. run() puts the device, auto-transition and
 * folder setup first, then the test's extra commands, then the batch and show.sql, so extra SQL
 * can change the setup before the batch runs.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.deviceManagement.device.batch.DeviceAutoTransitionBatchProcess;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

/**
 * The device auto-transition's periodic estimation of a channel within its installation periods and of a register's
 * daily periods where its installation is on; a register algorithm set to create nothing is refused.
 */
class PeriodicEstimationByInstallationTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String J = JOBS + "mc-periodic-estimation/";

    private static String run(String... extra) {
        String[] start = {"sql", JOBS + "device-add/config.sql", "sql", JOBS + "device-autotransition/config.sql", "sql", J + "config.sql"};
        String[] end = {"batch", DeviceAutoTransitionBatchProcess.class.getName(), "batchCode=D1-DVCAT", "processDate=2024-03-15",
            "restrictToBusinessObject=X-EstimatedMeter", "restrictToBOStatus=ACTIVE", "sql", J + "show.sql"};
        return HostRun.run(Stream.of(start, extra, end).flatMap(Arrays::stream).toArray(String[]::new));
    }

    /**
     * One expected row of an estimation IMD with data source D1PE, ending in a newline so
     * consecutive rows can be concatenated.
     */
    private static String imd(String mc, String from, String to) {
        return "MEASR_COMP_ID=" + mc + " BUS_OBJ_CD=D1-EstimationIMD D1_FROM_DTTM=" + from + " D1_TO_DTTM=" + to + " DATA_SRC_FLG=D1PE\n";
    }

    @Test
    void missingDataIsEstimatedWhereTheMeterIsInstalledAndOn() {
        String out = run();

        // the channel: to its removal, then from its next installation (the end is the run's time of day, rounded up
        // to the quarter hour: after 23:45 the next midnight)
        String channel = imd("420000000011", "2024-03-10-00.15.00", "2024-03-11-12.00.00")
            + "MEASR_COMP_ID=420000000011 BUS_OBJ_CD=D1-EstimationIMD D1_FROM_DTTM=2024-03-12-00.00.00 D1_TO_DTTM=";
        // Channel 420000000011 gets two IMDs, 03-10 00:15 to 03-11 12:00 and then one from 03-12
        // 00:00.
        assertTrue(out.contains(channel + "2024-03-15-") || out.contains(channel + "2024-03-16-00.00.00"), out);
        // the register: each missing day at 06:00, its off event, nothing while off, its on event
        String days = "";
        // No period ends on 03-10, because the off event at 03-09 12:00 and the on event at 03-11
        // 00:00 bracket that gap.
        for (String to : new String[] {"07-06.00", "08-06.00", "09-06.00", "09-12.00", "11-00.00", "11-06.00", "12-06.00",
            "13-06.00", "14-06.00"}) {
            days += imd("420000000012", "null", "2024-03-" + to + ".00");
        }
        assertTrue(out.contains(days), out);
        // The latest measurement at 06:10 is adjusted down to 06:00, the time at which each daily
        // period ends.
        assertTrue(out.contains("MEASR_COMP_ID=420000000012 LATEST_MSRMT_DTTM=2024-03-06-06.10.00 ADJ_LATEST_MSRMT_DTTM=2024-03-06-06.00.00"), out);
    }

    @Test
    void anAlgorithmCreatingNothingIsRefused() {
        // Stderr is captured because the failure is reported there, and it is restored in finally
        // even if run throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        String out;
        try {
            System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
            out = run("sql", J + "no-output.sql");
        } finally {
            System.setErr(err);
        }

        // The failure names 400000000012 with message 11801-10432.
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("400000000012 failed: 11801-10432"), log.toString(StandardCharsets.UTF_8));
        // No IMD for register 420000000012 is written.
        assertFalse(out.contains("MEASR_COMP_ID=420000000012 BUS_OBJ_CD"), out);
    }
}
