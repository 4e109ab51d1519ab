/*
 * Runs D1-INTSNAPMAP through add, change, read and delete in one host run. stored.sql dumps the
 * stored rows after the change and again after the delete, and each dump is followed by a read.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The interval snapshot mapping's page maintenance from the start: its key a time interval and a date-time. */
class IntervalSnapshotMappingMaintenanceTest {

    private static final String JOB = "src/test/resources/jobs/snapshot-mapping/";

    @Test
    void addedChangedReadAndDeleted() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-INTSNAPMAP", JOB + "add.xml",
            "service", "D1-INTSNAPMAP", JOB + "change.xml", "sql", JOB + "stored.sql",
            "service", "D1-INTSNAPMAP", JOB + "read.xml", "service", "D1-INTSNAPMAP", JOB + "delete.xml",
            "sql", JOB + "stored.sql", "service", "D1-INTSNAPMAP", JOB + "read.xml");

        // After the change there is exactly one row: 00:30 in 1800-second intervals, on the local
        // day starting 00:00, as interval 2.
        assertTrue(out.contains("SEC_PER_INTRVL=1800 MSRMT_DTTM=2024-03-01-00.30.00 D1_LOCAL_DT=2024-03-01-00.00.00 INTERVAL_NUMBER=2\n(1 row)"), out);
        // 48 follows from the interval length: 86400 seconds in a day / 1800 = 48.
        assertTrue(out.contains("<INTERVALS_PER_DAY>48</INTERVALS_PER_DAY>"), out);
        // After the delete, stored.sql finds no row and the read that follows it fails. The two
        // must sit next to each other in the output, which ties the error to that read.
        assertTrue(out.contains("(0 rows)\n== service D1-INTSNAPMAP " + JOB + "read.xml\nerror: "), out);
    }
}
