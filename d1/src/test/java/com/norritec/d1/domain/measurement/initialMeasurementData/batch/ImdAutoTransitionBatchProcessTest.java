/*
 * Runs the IMD auto-transition batches through the host on IMDs added from bulk jobs. It checks
 * batch summaries, IMD statuses, exceptions, To Do entries and stored measurements. Each test
 * loads the common setup and the auto-transition configuration, adds IMDs that wait in their
 * pending status, and runs one or two batches with name=value parameters after the batch class
 * name. It then reads a show script. Batch classes are passed through getName, so the job
 * arguments follow the class names, and the run summaries pin the number of work units processed.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * IMDs of a bulk load wait in their pending status, whose monitoring is deferred to the IMD auto-transition batch.
 * The batch moves those of the device configuration's measuring components on, in the order of their end date/time:
 * VEE, then finalized with their measurements, or held in exception. The batch for measuring components attached to
 * no device configuration moves theirs to their status's first next status, and on through their life cycle; its V2
 * form moves a measuring component's IMDs on by their status's default rule up to a limit, those over it by a rule of
 * a given condition, with a To Do noted in the first one's log. The V2 batch for a device configuration moves its
 * measuring components' IMDs on in the order of their relationships: those of a channel before those of the channels
 * related to it, which a loop of relationships does not hold up.
 */
class ImdAutoTransitionBatchProcessTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void waitingImdsAreMovedOn() {
        // Both batches run under batch code IMD-AT and are restricted to IMD-BULK. Only the first
        // also passes isSequenceHandlingEnabled=Y.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-autotransition/config.sql", "bo", "add", JOBS + "imd-autotransition/bulk-1.xml",
                "bo", "add", JOBS + "imd-autotransition/bulk-2.xml", "bo", "add", JOBS + "imd-autotransition/bulk-zero.xml",
                "bo", "add", JOBS + "imd-autotransition/unattached-1.xml", "bo", "add", JOBS + "imd-autotransition/unattached-2.xml",
                "batch", ImdAutoTransitionBatchProcess.class.getName(), "batchCode=IMD-AT", "restrictToBusinessObject=IMD-BULK",
                "isSequenceHandlingEnabled=Y",
                "batch", ImdAutoTransitionUnattachedMCBatchProcess.class.getName(), "batchCode=IMD-AT", "restrictToBusinessObject=IMD-BULK",
                "sql", JOBS + "imd-autotransition/show.sql");

        // Run numbers 1 and 2 follow the order of the batch commands under one batch code. Each
        // run reports one thread and one work unit.
        assertTrue(out.contains("ImdAutoTransitionBatchProcess, batch IMD-AT run 1: ended\n  threads 1 of 1, work units 1, units processed 1"), out);
        assertTrue(out.contains("ImdAutoTransitionUnattachedMCBatchProcess, batch IMD-AT run 2: ended\n  threads 1 of 1, work units 1, units processed 1"), out);
        // Every bulk IMD leaves its pending status. Only 400000000033 is held in exception, by the
        // zero-usage rule shown next, and the query that follows must return nothing.
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000031 BO_STATUS_CD=FINALIZED\nINIT_MSRMT_DATA_ID=400000000032 BO_STATUS_CD=FINALIZED\n"
                + "INIT_MSRMT_DATA_ID=400000000033 BO_STATUS_CD=EXCEPTION\nINIT_MSRMT_DATA_ID=400000000034 BO_STATUS_CD=FINALIZED\n"
                + "INIT_MSRMT_DATA_ID=400000000035 BO_STATUS_CD=FINALIZED\n(5 rows)\n(0 rows)"), out);
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000033 VEE_RULE_CD=20-ZERO EXCP_TYPE_CD=ZERO-USAGE\n(1 row)"), out);
        // Measurements of 400000000032 reach 02:00.
        assertTrue(out.contains("MSRMT_DTTM=2024-03-04-02.00.00 MSRMT_VAL=1.8 ORIG_INIT_MSRMT_ID=400000000032\n"), out);
        // The list ends with 400000000035 on measuring component 300000000003, so the unattached
        // batch's IMDs were stored too, sixteen rows in all.
        assertTrue(out.contains("MEASR_COMP_ID=300000000003 MSRMT_DTTM=2024-03-04-02.00.00 MSRMT_VAL=1.8 ORIG_INIT_MSRMT_ID=400000000035\n(16 rows)"), out);
    }

    @Test
    void imdsOfAnUnattachedComponentOverItsLimitAreDiscardedWithAToDo() {
        // mcImdLimit=1 lets one IMD of the measuring component through. The other is moved by
        // condition D2DC and noted with a To Do of type IMD-LIMT.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-autotransition/config.sql", "sql", JOBS + "imd-v2-unattached/config.sql",
                "bo", "add", JOBS + "imd-autotransition/unattached-1.xml", "bo", "add", JOBS + "imd-autotransition/unattached-2.xml",
                "batch", ImdAutoTransitionUnattachedMCV2BatchProcess.class.getName(), "batchCode=IMD-AT", "restrictToBusinessObject=IMD-BULK",
                "isSequenceHandlingEnabled=Y", "mcImdLimit=1", "skippedImdToDoType=IMD-LIMT", "skippedImdTransitionCondition=D2DC",
                "sql", JOBS + "imd-v2-unattached/show.sql");

        // Two work units, both processed and none in error, as many as the IMDs added.
        assertTrue(out.contains("work units 2, units processed 2, not processed 0, in error 0"), out);
        // The IMD within the limit is finalized, while the one over it ends DISCARDED.
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000034 BO_STATUS_CD=FINALIZED\nINIT_MSRMT_DATA_ID=400000000035 BO_STATUS_CD=DISCARDED\n"
                + "(2 rows)\n(0 rows)\n"), out);
        // The open To Do drills to the skipped IMD. Its sort keys are the measuring component id,
        // then the IMD id.
        assertTrue(out.contains("TD_TYPE_CD=IMD-LIMT ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 MESSAGE_NBR=10311 DRILL_KEY=400000000035 "
                + "SORT_KEYS=300000000003/400000000035\n(1 row)"), out);
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000035 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_CAT_NBR=11801 MESSAGE_NBR=10311 "
                + "CHAR_TYPE_CD=F1-TODO REFERS_TO_THE_TO_DO=Y\n(1 row)"), out);
    }

    @Test
    void imdsOfACheckChannelAreMovedOnBeforeThoseOfTheChannelItChecks() {
        // The related configuration and loop.xml add channel relationships that include a loop, so
        // the batch has to order by relationship without stalling on the cycle.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-autotransition/config.sql", "sql", JOBS + "imd-v2-related/config.sql",
                "bo", "add", JOBS + "imd-autotransition/bulk-1.xml", "bo", "add", JOBS + "imd-autotransition/bulk-2.xml",
                "bo", "add", JOBS + "imd-autotransition/unattached-1.xml", "bo", "add", JOBS + "imd-autotransition/unattached-2.xml",
                "bo", "add", JOBS + "imd-v2-related/loop.xml",
                "batch", ImdAutoTransitionV2BatchProcess.class.getName(), "batchCode=IMD-AT", "restrictToBusinessObject=IMD-BULK",
                "isSequenceHandlingEnabled=Y",
                "sql", JOBS + "imd-autotransition/show.sql");

        // Five work units, one per IMD added, all processed with none in error, so the loop left
        // no IMD behind.
        assertTrue(out.contains("work units 5, units processed 5, not processed 0, in error 0"), out);
        // the checked channel's IMDs pass its sum check: the check channel's were finalized before them
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000031 BO_STATUS_CD=FINALIZED\nINIT_MSRMT_DATA_ID=400000000032 BO_STATUS_CD=FINALIZED\n"
                + "INIT_MSRMT_DATA_ID=400000000034 BO_STATUS_CD=FINALIZED\nINIT_MSRMT_DATA_ID=400000000035 BO_STATUS_CD=FINALIZED\n"
                + "INIT_MSRMT_DATA_ID=400000000036 BO_STATUS_CD=FINALIZED\n(5 rows)\n(0 rows)\n(0 rows)\n"), out);
        // Twenty measurement rows: four more than the first test's sixteen, with one more IMD
        // finalized. The last row is from 400000000036 on measuring component 300000000006.
        assertTrue(out.contains("MEASR_COMP_ID=300000000006 MSRMT_DTTM=2024-03-04-01.00.00 MSRMT_VAL=1.8 ORIG_INIT_MSRMT_ID=400000000036\n(20 rows)"), out);
    }
}
