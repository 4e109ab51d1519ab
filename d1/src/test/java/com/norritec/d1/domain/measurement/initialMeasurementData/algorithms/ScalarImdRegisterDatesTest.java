/*
 * Loads a daily-read register's configuration and three monthly reads. The show script runs after
 * the second add and again after the third, so the register's dates are captured at both points.
 * Two services then query what the reads left behind: the start read for a later period, and the
 * reads of one IMD. The static has and after helpers check output fragments, with after narrowing
 * each service's check to the text following its echoed name.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A daily-read register's monthly reads finalized through their life cycle: the first sets its latest and adjusted
 * latest date/time; the next ones, not contiguous with it, move only its most recent (and most recent non-estimated)
 * date/time on, the last through the re-estimating business object (its configuration type keeps no consumption
 * reference in sync). By service: the start read of a period starting mid-March is the March read; an IMD's reads.
 */
class ScalarImdRegisterDatesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String DIR = JOBS + "imd-scalar-register-dates/";

    @Test
    void readsMoveTheRegisterOn() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", DIR + "config.sql", "bo", "add", DIR + "first-read.xml", "bo", "add", DIR + "read.xml", "sql", DIR + "show.sql",
                "bo", "add", DIR + "later-read.xml", "sql", DIR + "show.sql", "service", "D1-DetermineStartRead", DIR + "start.xml",
                "service", "D1-IMDEntityData", DIR + "imd-reads.xml");

        // The first and third fragments differ only in the most recent fields, 04-01 and then
        // 05-01. The latest and adjusted latest stay at 03-01 in both. The middle fragment shows
        // the later read finalized under IMDX-SCALAR-RE.
        has(out, "LATEST_MSRMT_DTTM=2024-03-01-00.00.00 ADJ_LATEST_MSRMT_DTTM=2024-03-01-00.00.00 MOST_RECENT_MSRMT_DTTM=2024-04-01-00.00.00 "
                + "MOST_RECENT_NON_EST_MSRMT_DTTM=2024-04-01-00.00.00",
                "INIT_MSRMT_DATA_ID=400000000323 BUS_OBJ_CD=IMDX-SCALAR-RE BO_STATUS_CD=FINALIZED",
                "LATEST_MSRMT_DTTM=2024-03-01-00.00.00 ADJ_LATEST_MSRMT_DTTM=2024-03-01-00.00.00 MOST_RECENT_MSRMT_DTTM=2024-05-01-00.00.00 "
                + "MOST_RECENT_NON_EST_MSRMT_DTTM=2024-05-01-00.00.00");
        // The service answers with the 03-01 read of 99800 as the start read, flagged D1NO for
        // first read.
        has(after(out, "service D1-DetermineStartRead"), "<SCALAR_FIRST_READ_FLG>D1NO</SCALAR_FIRST_READ_FLG>"
                + "<START_READING_DTTM>2024-03-01-00.00.00</START_READING_DTTM><START_READING_VAL>99800</START_READING_VAL>");
        // The IMD's reads run from 99800 at 03-01 to 125 at 04-01, the rollover pair the
        // register's dates rest on.
        has(after(out, "service D1-IMDEntityData"), "<START_DTTM>2024-03-01-00.00.00</START_DTTM><START_QTY>99800</START_QTY>"
                + "<END_DTTM>2024-04-01-00.00.00</END_DTTM><END_QTY>125</END_QTY>");
    }
}
