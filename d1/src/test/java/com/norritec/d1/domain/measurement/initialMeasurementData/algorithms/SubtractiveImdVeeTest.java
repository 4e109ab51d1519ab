/*
 * Drives one subtractive IMD through an add, a retry, a start read correction by SQL and a second
 * retry. The show script runs after the first retry and again at the very end. The first show is
 * read through HostRun.after and the last through lastIndexOf on its echoed header, so the two
 * snapshots hold the held state and the passed state. Between them, estimates are loaded by SQL
 * and two services run on them; the final show also lists the reconciliation IMD they produced.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A subtractive interval IMD through its own VEE and the check of its dates on retry: from a wrong start read (990) its
 * first interval (11.5) is a spike and it is held in exception; retried unchanged it goes back to VEE and is held again,
 * its spike exception kept once; once the start read is corrected (1000) the retry finds the IMD stale, resets it and
 * logs so, and it passes VEE, its exception closed and its measurements stored with their readings. By service, an IMD
 * starting on an estimated read is widened back to the regular read before the estimates (01:00), and a reconciliation
 * IMD is generated from the IMD's end read to a later one (1.5 kWh, data source D1RE).
 */
class SubtractiveImdVeeTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String SUB = JOBS + "imd-subtractive-vee/";

    @Test
    void staleSubtractiveImdIsResetAndPassesVee() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-subtractive/config.sql", "sql", SUB + "config.sql", "bo", "add", SUB + "imd.xml", "bo", "update", SUB + "retry.xml",
                "sql", SUB + "show.sql", "sql", SUB + "start-read.sql", "bo", "update", SUB + "retry.xml", "sql", SUB + "estimates.sql",
                "service", "D1-EvalPriorSubsqEst", SUB + "prior-estimates.xml", "service", "D1-GenSubIntReconIMD", SUB + "reconciliation.xml",
                "sql", SUB + "show.sql");

        String held = HostRun.after(out, "sql " + SUB + "show.sql");
        // In the held snapshot the IMD is still in exception, with the wrong start read of 990 and
        // its original one-hour range.
        HostRun.assertHas(held, "BO_STATUS_CD=EXCEPTION DATA_SRC_FLG= D1_FROM_DTTM=2024-03-04-00.00.00 D1_TO_DTTM=2024-03-04-01.00.00 START_READ="
                + "<startReadingDateTime>2024-03-04-00.00.00</startReadingDateTime><startReading>990</startReading>");
        // The first interval's reading of 1001.5 less the start read of 990 gives 11.5, and it
        // carries condition 301000.
        HostRun.assertHas(held, "<mL><s>1</s><r>1001.5</r><rc>501000</rc><q>11.5</q><fc>301000</fc></mL>");
        // An empty result followed by a single SPIKE row, still open, shows that retrying
        // unchanged did not add a second exception.
        HostRun.assertHas(held, "(0 rows)\nIMD=400000000192 VEE_RULE_CD=15-SPIKE EXCP_TYPE_CD=SPIKE OPEN_CLOSE_FLG=D1OP "
                + "MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10029\n(1 row)");
        // lastIndexOf selects the final show run, which comes after the corrected retry and both
        // services.
        String passed = out.substring(out.lastIndexOf("== sql " + SUB + "show.sql"));
        HostRun.assertHas(passed, "BO_STATUS_CD=FINALIZED DATA_SRC_FLG= D1_FROM_DTTM=2024-03-04-00.00.00 D1_TO_DTTM=2024-03-04-01.00.00 START_READ="
                + "<startReadingDateTime>2024-03-04-00.00.00</startReadingDateTime><startReading>1000</startReading>");
        // The only log entry is a system entry written in VERIFY, which is where the retry reset
        // the stale IMD.
        HostRun.assertHas(passed, "SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM BO_STATUS_CD=VERIFY MESSAGE_CAT_NBR=11801 MESSAGE_NBR=10301\n(1 row)");
        HostRun.assertHas(passed, "IMD=400000000192 VEE_RULE_CD=15-SPIKE EXCP_TYPE_CD=SPIKE OPEN_CLOSE_FLG=D1CL");
        // With the start read at 1000, the first interval is 1001.5 - 1000 = 1.5, no longer a
        // spike.
        HostRun.assertHas(passed, "MSRMT_DTTM=2024-03-04-00.15.00 MSRMT_VAL=1.5 MSRMT_COND_FLG=501000 READING_VAL=1001.5 ORIG_INIT_MSRMT_ID=400000000192");
        // The last reading, 1006 at 01:00, is what the reconciliation below starts from.
        HostRun.assertHas(passed, "MSRMT_DTTM=2024-03-04-01.00.00 MSRMT_VAL=1.5 MSRMT_COND_FLG=501000 READING_VAL=1006 ORIG_INIT_MSRMT_ID=400000000192");
        // The prior-estimates service returns a new range widened from 01:00 to 02:00.
        HostRun.assertHas(HostRun.after(out, "service D1-EvalPriorSubsqEst"), "<TEMP_NEW_IMD_FROM_DTTM>2024-03-04-01.00.00</TEMP_NEW_IMD_FROM_DTTM>\n"
                + "  <TEMP_NEW_IMD_TO_DTTM>2024-03-04-02.00.00</TEMP_NEW_IMD_TO_DTTM>");
        // The reconciliation runs from the end read of 1006 at 01:00 to 1007.5 in one 15-minute
        // interval: 1007.5 - 1006 = 1.5.
        HostRun.assertHas(passed, "IMD=generated BO_STATUS_CD=EXCEPTION DATA_SRC_FLG=D1RE D1_FROM_DTTM=2024-03-04-01.00.00 D1_TO_DTTM=2024-03-04-01.15.00 "
                + "START_READ=<startReadingDateTime>2024-03-04-01.00.00</startReadingDateTime><startReading>1006</startReading><startReadingCondition>"
                + "501000</startReadingCondition> POST_VEE=<msrs><mL><s>1</s><r>1007.5</r><rc>501000</rc><q>1.5</q><fc>000000</fc></mL></msrs>\n");
    }
}
