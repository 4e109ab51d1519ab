/*
 * Adds a spike IMD and a missing-not-zero IMD that both land in exception, and prints their To
 * Dos, logs and retry settings. It then discards the spike IMD and prints the same state again.
 * The two show.sql outputs are split apart so that each set of checks reads only its own state.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.MeasurementMessages;
import org.junit.jupiter.api.Test;

/**
 * IMDs entering exception raise a To Do (of the spike's VEE exception with its parameters, or of the IMD's exception
 * log entry), drilled to the IMD, sorted by its service point's address, noted in the log and retried as the
 * algorithm's parameters say; discarded, the IMD's To Do is completed and its VEE exception closed.
 */
class ImdExceptionToDoTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void toDoRaisedAndCompleted() {
        // The same script runs before and after the discard, so it is kept in one variable for the
        // run and for the marker searches.
        String show = JOBS + "imd-exception-todo/show.sql";
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval-prep/config.sql", "sql", JOBS + "imd-exception-todo/config.sql",
                "bo", "add", JOBS + "imd-exception-todo/spike.xml", "bo", "add", JOBS + "imd-exception-todo/missing-not-zero.xml",
                "sql", show, "bo", "update", JOBS + "imd-exception-todo/discard.xml", "sql", show);
        // Read from the first show.sql marker onwards, before the discard.
        String raised = HostRun.after(out, "sql " + show);
        // lastIndexOf picks the second show.sql run, so these checks see only the state after
        // discard.xml. If the marker were absent, the -1 would make substring throw.
        String discarded = out.substring(out.lastIndexOf("== sql " + show));

        // The spike IMD retries every 30 minutes for up to 48 hours.
        HostRun.assertHas(raised, "INIT_MSRMT_DATA_ID=400000000051 BO_STATUS_CD=EXCEPTION RETRY=<isAutomatedRetry>D1YS</isAutomatedRetry> "
                + "NEXT_RETRY_MINUTES=30 RETRY_UNTIL_HOURS=48");
        // The missing-not-zero IMD uses different retry settings (60 minutes, 24 hours), so each
        // IMD's values are set separately.
        HostRun.assertHas(raised, "INIT_MSRMT_DATA_ID=400000000052 BO_STATUS_CD=EXCEPTION RETRY=<isAutomatedRetry>D1YS</isAutomatedRetry> "
                + "NEXT_RETRY_MINUTES=60 RETRY_UNTIL_HOURS=24");
        HostRun.assertHas(raised, "MESSAGE_NBR=10029 CHAR_TYPE_CD=F1-TODO TO_DO=IMD-EXCP");
        // The spike's To Do uses the VEE exception message 10029. Its sort key is the service
        // point address, and its parameters are the exception's values joined by slashes.
        HostRun.assertHas(raised, "TD_TYPE_CD=IMD-EXCP ROLE_ID=IMD-ROLE ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10029 "
                + "DRILL_KEY=400000000051 SORT_KEY=12 Mill Lane, SPRINGFIELD, 62701, PARMS=493.75/Entire interval/200");
        // The other IMD's To Do uses its exception log message, category 11801.
        HostRun.assertHas(raised, "ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 MESSAGE_NBR=" + MeasurementMessages.NON_ZERO_MISSING_MEASUREMENTS
                + " DRILL_KEY=400000000052");

        // Discarding moves only IMD 51 on.
        HostRun.assertHas(discarded, "INIT_MSRMT_DATA_ID=400000000051 BO_STATUS_CD=DISCARDED");
        // The discarded IMD's 15-SPIKE VEE exception is closed (D1CL).
        HostRun.assertHas(discarded, "INIT_MSRMT_DATA_ID=400000000051 VEE_RULE_CD=15-SPIKE OPEN_CLOSE_FLG=D1CL");
        // The spike's To Do is completed (C).
        HostRun.assertHas(discarded, "ENTRY_STATUS_FLG=C MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10029 DRILL_KEY=400000000051");
        // The other IMD's To Do stays open, because discarding one IMD leaves other IMDs' To Dos
        // alone.
        HostRun.assertHas(discarded, "ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801");
    }
}
