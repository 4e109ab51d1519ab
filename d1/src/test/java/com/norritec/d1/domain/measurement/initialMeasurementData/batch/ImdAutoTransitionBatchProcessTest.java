package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * IMDs of a bulk load wait in their pending status, whose monitoring is deferred to the IMD auto-transition batch.
 * The batch moves those of the device configuration's measuring components on, in the order of their end date/time:
 * VEE, then finalized with their measurements, or held in exception. The V2 form for measuring components attached to
 * no device configuration moves at most the run's per-component limit of them and leaves the others waiting.
 */
class ImdAutoTransitionBatchProcessTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void waitingImdsAreMovedOnUpToTheLimitPerComponent() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-autotransition/config.sql", "bo", "add", JOBS + "imd-autotransition/bulk-1.xml",
                "bo", "add", JOBS + "imd-autotransition/bulk-2.xml", "bo", "add", JOBS + "imd-autotransition/bulk-zero.xml",
                "bo", "add", JOBS + "imd-autotransition/unattached-1.xml", "bo", "add", JOBS + "imd-autotransition/unattached-2.xml",
                "batch", ImdAutoTransitionBatchProcess.class.getName(), "batchCode=IMD-AT", "restrictToBusinessObject=IMD-BULK",
                "isSequenceHandlingEnabled=Y",
                "batch", ImdAutoTransitionUnattachedMCV2BatchProcess.class.getName(), "batchCode=IMD-AT", "restrictToBusinessObject=IMD-BULK",
                "isSequenceHandlingEnabled=Y", "mcImdLimit=1", "sql", JOBS + "imd-autotransition/show.sql");

        assertTrue(out.contains("ImdAutoTransitionBatchProcess, batch IMD-AT run 1: ended\n  threads 1 of 1, work units 1, units processed 1"), out);
        assertTrue(out.contains("ImdAutoTransitionUnattachedMCV2BatchProcess, batch IMD-AT run 2: ended\n  threads 1 of 1, work units 2, units processed 1"), out);
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000031 BO_STATUS_CD=FINALIZED\nINIT_MSRMT_DATA_ID=400000000032 BO_STATUS_CD=FINALIZED\n"
                + "INIT_MSRMT_DATA_ID=400000000033 BO_STATUS_CD=EXCEPTION\nINIT_MSRMT_DATA_ID=400000000034 BO_STATUS_CD=FINALIZED\n"
                + "INIT_MSRMT_DATA_ID=400000000035 BO_STATUS_CD=PENDING\n(5 rows)"), out);
        // only the IMD over the limit still waits for the batch
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000035 BO_STATUS_CD=PENDING IMD_CTRL_DC_ID= IMD_CTRL_MC_ID=300000000003\n(1 row)"), out);
        assertTrue(out.contains("MSRMT_DTTM=2024-03-04T02:00:00 MSRMT_VAL=1.8 ORIG_INIT_MSRMT_ID=400000000032\n"), out);
        assertTrue(out.contains("MEASR_COMP_ID=300000000003 MSRMT_DTTM=2024-03-04T01:00:00 MSRMT_VAL=1.8 ORIG_INIT_MSRMT_ID=400000000034\n(12 rows)"), out);
    }
}
