/*
 * Adds four IMD seeders and ages them with a SQL script. It then runs the seeder auto-transition
 * batch twice under one batch code, reads the show script and tries two deletes. Both batch runs
 * are needed: the seeder whose reprocess was already performed is left alone on the first pass and
 * gets the timeout To Do only on the second. A second test runs the batch without a business
 * object restriction on one expired seeder.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.MeasurementMessages;
import org.junit.jupiter.api.Test;

/**
 * IMD seeders through their life cycle and the seeder batch: their inputs checked (an unknown measuring component,
 * a missing IMD type) and an initial load's end derived from its start and intervals as they come in; those with an
 * error logged, noted in the seeder control table and left in Error, where the batch retries one within its window
 * (reprocessed as a new seeder that fails the same way, so back to Error), discards one past it, leaves one once after
 * a reprocess already performed and then gives it the timeout's To Do. Only a discarded seeder may be deleted.
 */
class ImdSeederLifecycleTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String SEEDER = JOBS + "imd-seeder-lifecycle/";

    @Test
    void seedersAreCheckedRetriedDiscardedAndTimedOut() {
        // The same batch class name serves both runs below.
        String batch = ImdSeederAutoTransitionBatchProcess.class.getName();
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "imd-snapshot-lifecycle/host.sql", "sql", SEEDER + "config.sql",
                "bo", "add", SEEDER + "unknown-mc.xml", "bo", "add", SEEDER + "expired.xml", "bo", "add", SEEDER + "reprocessed.xml",
                "bo", "add", SEEDER + "derived.xml", "sql", SEEDER + "waited.sql",
                "batch", batch, "batchCode=IMD-SDAT", "restrictToBusinessObject=IMD-SEEDER",
                "batch", batch, "batchCode=IMD-SDAT", "restrictToBusinessObject=IMD-SEEDER", "sql", SEEDER + "show.sql",
                "bo", "delete", SEEDER + "delete-error.xml", "bo", "delete", SEEDER + "delete-discarded.xml");

        // Seeders in add order: 101 is back in ERROR with its reprocess log, 102 is DISCARDED, 103
        // is in ERROR with reprocess performed D1NO, and 104 is PENDING with an end of 00:45
        // derived from its start and intervals.
        assertHas(out, "INIT_MSRMT_DATA_ID=400000000101 BO_STATUS_CD=ERROR END_DTTM=null LOGGED=10959 LOGGED_IN=REPROCESS "
                + "REPROCESS_PERFORMED=null\nINIT_MSRMT_DATA_ID=400000000102 BO_STATUS_CD=DISCARDED END_DTTM=null LOGGED=10925 "
                + "LOGGED_IN=null REPROCESS_PERFORMED=null\nINIT_MSRMT_DATA_ID=400000000103 BO_STATUS_CD=ERROR END_DTTM=null "
                + "LOGGED=10959 LOGGED_IN=null REPROCESS_PERFORMED=D1NO\nINIT_MSRMT_DATA_ID=400000000104 BO_STATUS_CD=PENDING "
                + "END_DTTM=2024-03-04-00.45.00");
        // the entries a seeder comes in with are added to its log; the timeout's To Do is noted there
        assertHas(out, "INIT_MSRMT_DATA_ID=400000000101 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION BO_STATUS_CD=null MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=10959 PARMS=399999999999");
        assertHas(out, "INIT_MSRMT_DATA_ID=400000000103 SEQNO=2 LOG_ENTRY_TYPE_FLG=SYSTEM BO_STATUS_CD=ERROR MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=10931 PARMS=null CHAR_TYPE_CD=F1-TODO\n(4 rows)");
        // Seeder 101's row in the control table has empty device configuration and measuring
        // component ids.
        assertHas(out, "INIT_MSRMT_DATA_ID=400000000101 IMD_CTRL_DC_ID= IMD_CTRL_MC_ID= BUS_OBJ_CD=IMD-SEEDER BO_STATUS_CD=ERROR\n");
        // One open SD-TMOUT To Do for role IMDOPS points at seeder 103 by both drill key and sort
        // key.
        assertHas(out, "TD_TYPE_CD=SD-TMOUT ROLE_ID=IMDOPS ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 MESSAGE_NBR=10931 "
                + "DRILL_KEY=400000000103 SORT_KEY=400000000103\n(1 row)");
        // Deleting a seeder that is still in ERROR is refused with the status message.
        assertHas(after(out, "bo delete " + SEEDER + "delete-error.xml"),
                "error: 11801-" + MeasurementMessages.IMD_CANNOT_BE_DELETED_IN_THIS_STATUS);
        // Deleting the discarded seeder succeeds and echoes its DISCARDED status.
        assertHas(after(out, "bo delete " + SEEDER + "delete-discarded.xml"), "<boStatus>DISCARDED</boStatus>");
    }

    @Test
    void batchWithNoBusinessObjectTakesEverySeederInError() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "imd-snapshot-lifecycle/host.sql", "sql", SEEDER + "config.sql", "bo", "add", SEEDER + "expired.xml",
                "batch", ImdSeederAutoTransitionBatchProcess.class.getName(), "batchCode=IMD-SDAT", "sql", SEEDER + "show.sql");

        // Even without restrictToBusinessObject, the expired seeder is picked up and discarded.
        assertHas(out, "INIT_MSRMT_DATA_ID=400000000102 BO_STATUS_CD=DISCARDED");
    }
}
