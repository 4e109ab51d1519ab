/*
 * Takes an inbound device configuration sync request through its life cycle in one host run, and
 * reads a channel type's elements through the business object that a maintenance object's
 * algorithm determines. The lock test first adds the device and its configuration, then adds the
 * request, moves it to AWAIT_COMPL, and then sends it back through retry, with the show script
 * last. The second test reads the elements outside a sync add.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Inbound device configuration sync requests through their life cycle's algorithms, and the business object a sync add determines, from the d1 start (jobs/sync-*). */
class SyncRequestLocksAndExceptionsTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String LOCKS = JOBS + "sync-locks/";

    @Test
    void awaitingCompletionLocksWhatItTransformsAndLeavingErrorClearsItsExceptions() {
        // The device and its configuration must exist before the lock configuration and the
        // request that refers to them.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml", "sql", LOCKS + "config.sql", "bo", "add", LOCKS + "request.xml",
            "bo", "update", LOCKS + "await.xml", "bo", "update", LOCKS + "retry.xml", "sql", LOCKS + "show.sql");
        // No step of the run may report an error.
        assertTrue(!out.contains("error:"), out);
        // the pending configuration and the composite request locked as the request enters AWAIT_COMPL
        assertHas(after(out, "bo update " + LOCKS + "await.xml"), "<boStatus>AWAIT_COMPL</boStatus>");
        // leaving ERROR: the exceptions removed and the flag set back to "do not clear"
        assertHas(out, "F1_SYNC_REQ_IN_ID=700000000012 BO_STATUS_CD=PENDING BO_DATA_AREA=<clearExceptions>D1DC</clearExceptions>\n(3 rows)\n(0 rows)");
    }

    @Test
    void outsideASyncAddTheDeterminedBusinessObjectIsTheStoredOne() {
        // The admin element service runs after both configuration scripts, so the determination
        // algorithm is in place when it reads.
        String out = HostRun.run("sql", JOBS + "common-mo-services/config.sql", "sql", JOBS + "sync-determine-bo/config.sql",
            "service", "D1-AdminElement", JOBS + "common-mo-services/admin-element.xml");
        // the channel type's elements read through the business object the maintenance object's algorithm determined
        HostRun.has(out, "<ELEMENT_NAME>secondsPerInterval</ELEMENT_NAME><ELEMENT_VALUE>900</ELEMENT_VALUE>",
            "<ELEMENT_NAME>estimation/hoursToWait</ELEMENT_NAME><ELEMENT_VALUE>12</ELEMENT_VALUE>");
    }
}
