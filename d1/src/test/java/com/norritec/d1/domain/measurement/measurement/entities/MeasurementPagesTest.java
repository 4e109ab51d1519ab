/*
 * Applies the meas-pages config, makes ten page maintenance calls in order and then runs a query.
 * The measurement is added, changed and read; log entries are added twice and one is changed;
 * aggregated measurements are added with and without an IMD, then changed and read. Checks cover
 * the read responses and the query's rows of characteristics, log entries and their parameters,
 * and stamped measurements, plus an error one call reports.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Measurements, their log and aggregated measurements through their page maintenances, from the start. */
class MeasurementPagesTest {

    private static final String JOB = "src/test/resources/jobs/meas-pages/";

    @Test
    void addedChangedAndReadBack() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-MSRMT", JOB + "measurement.xml",
            "service", "D1-MSRMT", JOB + "measurement-change.xml", "service", "D1-MSRMT", JOB + "measurement-read.xml",
            "service", "D1-MSRMTLOG", JOB + "log.xml", "service", "D1-MSRMTLOG", JOB + "log-second.xml",
            "service", "D1-MSRMTLOG", JOB + "log-change.xml", "service", "D1-AGGMSRMT", JOB + "aggregated.xml",
            "service", "D1-AGGMSRMT", JOB + "aggregated-no-imd.xml", "service", "D1-AGGMSRMT", JOB + "aggregated-change.xml",
            "service", "D1-AGGMSRMT", JOB + "aggregated-read.xml", "sql", JOB + "show.sql");

        // the measurement's characteristics numbered per type, with their search values; its change read back
        has(after(out, "service D1-MSRMT " + JOB + "measurement-read.xml"), "<MSRMT_VAL>13</MSRMT_VAL>",
            "<USER_EDITED_FLG>Y</USER_EDITED_FLG>", "<ADHOC_CHAR_VAL>checked</ADHOC_CHAR_VAL>");
        // Sequence numbers restart for each characteristic type, so the second CM-NOTE value gets
        // SEQ_NUM=2.
        has(out, "SEQ_NUM=1 SRCH_CHAR_VAL=meter read\nCHAR_TYPE_CD=CM-NOTE SEQ_NUM=2 SRCH_CHAR_VAL=checked");
        // log entries numbered per measurement, their parameters per entry
        has(after(out, "service D1-MSRMTLOG " + JOB + "log-change.xml"), "<SEQNO>1</SEQNO>",
            "<DESCRLONG>value corrected by hand</DESCRLONG>");
        // Log parameter sequences restart for each entry. The query's last result lists exactly
        // one aggregated row.
        has(out, "SEQNO=2 DESCRLONG=value confirmed", "SEQNO=1 PARM_SEQ=1 MSG_PARM_VAL=12.5\nSEQNO=1 PARM_SEQ=2 MSG_PARM_VAL=13", "MSRMT_VAL=13 USER_EDITED_FLG=Y STAMPED=true",
            "error: 11801-13122", "MSRMT_VAL=42 ORIG_INIT_MSRMT_ID=IMD-1 STAMPED=true\n(1 row)");
    }
}
