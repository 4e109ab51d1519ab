/*
 * Adds two reads with reader remarks and prints the reader remark events they raised for the
 * meter.
 */
package com.norritec.d1.domain.communications.deviceEvent;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Reader remarks from the d1 start: an initial measurement's remarks raise reader remark events for its meter, one open per type. */
class ReaderRemarkJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "event-reader-remark/";

    @Test
    void remarksRaiseOneOpenEventPerTypeForTheMeter() {
        // read-1 comes before read-2 so that its dogs remark is still open when the second read is
        // added; "(2 rows)" allows one event for dogs and one for no-access, no more.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "event-outage/config.sql",
                "sql", JOB + "config.sql", "bo", "add", JOB + "read-1.xml", "bo", "add", JOB + "read-2.xml", "sql", JOB + "show.sql");

        // the second read's dogs remark finds the first one still open: only its no-access remark is raised
        assertTrue(out.contains("DVC_EVT_TYPE_CD=CM-DOGS BO_STATUS_CD=OPEN D1_SPR_CD=HES1 DVC_EVT_DTTM=2024-03-02-00.00.00 IMD=900000000001 "
                + "MAINT_OBJ_CD=D1-DEVICE PK_VALUE1=100000000001\n"
                + "DVC_EVT_TYPE_CD=CM-NOACCESS BO_STATUS_CD=OPEN D1_SPR_CD=HES1 DVC_EVT_DTTM=2024-03-03-00.00.00 IMD=900000000002 "
                + "MAINT_OBJ_CD=D1-DEVICE PK_VALUE1=100000000001\n(2 rows)"), out);
    }
}
