/*
 * Inserts paired device events by SQL, runs the paired auto-transition batch class with batch code
 * D1-PDEAT, and prints the events.
 */
package com.norritec.d1.domain.communications.deviceEvent;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The paired device event batch from the d1 start: pending paired events leave pending once their hold has passed. */
class PairedDeviceEventJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String PAIRED = JOBS + "event-paired/";

    @Test
    void eventsHeldLongEnoughAreMovedOnAndTheJustReceivedOneIsHeld() {
        String out = HostRun.run("sql", JOBS + "event-outage/config.sql", "sql", PAIRED + "config.sql", "sql", PAIRED + "events.sql",
                "batch", "com.norritec.d1.domain.communications.deviceEvent.batch.PairedDeviceEventAutoTransitionBatchProcess",
                "batchCode=D1-PDEAT", "sql", PAIRED + "show.sql");

        // The three rows are expected in this order in one fragment: two events of device
        // 400000000001 processed, 520000000003 of the other device still pending.
        assertTrue(out.contains("DVC_EVT_ID=520000000001 BO_STATUS_CD=PROCESSED D1_DEVICE_ID=400000000001 DVC_EVT_DTTM=2024-03-05-03.30.00\n"
                + "DVC_EVT_ID=520000000002 BO_STATUS_CD=PROCESSED D1_DEVICE_ID=400000000001 DVC_EVT_DTTM=2024-03-05-02.14.00\n"
                + "DVC_EVT_ID=520000000003 BO_STATUS_CD=PENDING D1_DEVICE_ID=400000000002 DVC_EVT_DTTM=2024-03-05-02.20.00\n"), out);
    }
}
