/*
 * Adds a reader remark, tries the same type again while it is open, closes the first and retries,
 * then adds a remark of another type, printing them all.
 */
package com.norritec.d1.domain.communications.deviceEvent;

import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Reader remarks entered by hand from the d1 start: one of a type still open for the meter is refused. */
class ReaderRemarkCheckJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "event-remark-check/";

    @Test
    void aRemarkOfATypeStillOpenForTheMeterIsRefused() {
        // dogs-again.xml is added twice: refused the first time while dogs is open, taken after
        // close-dogs.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "event-outage/config.sql",
                "sql", JOBS + "event-reader-remark/config.sql", "sql", JOB + "config.sql", "bo", "add", JOB + "dogs.xml",
                "bo", "add", JOB + "dogs-again.xml", "bo", "update", JOB + "close-dogs.xml", "bo", "add", JOB + "dogs-again.xml",
                "bo", "add", JOB + "no-access.xml", "sql", JOB + "show.sql");
        // The error names the meter 100000000001 and the type CM-DOGS; no event 560000000002 is
        // among the expected rows.
        assertTrue(out.contains("error: 11801-12735 [100000000001, CM-DOGS]"), out);
        // once the first is closed the same remark is taken, as is one of another type
        has(out, "DVC_EVT_ID=560000000001 DVC_EVT_TYPE_CD=CM-DOGS BO_STATUS_CD=CLOSED",
                "DVC_EVT_ID=560000000003 DVC_EVT_TYPE_CD=CM-DOGS BO_STATUS_CD=OPEN", "DVC_EVT_ID=560000000004 DVC_EVT_TYPE_CD=CM-NOACCESS BO_STATUS_CD=OPEN");
    }
}
