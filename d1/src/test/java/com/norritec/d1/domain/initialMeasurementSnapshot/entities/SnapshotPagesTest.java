/*
 * Adds, changes and reads an initial measurement snapshot and interval and scalar measurement data
 * snapshots through the D1-IMS, D1-MDSI and D1-MDSS services, then lists their rows with show.sql.
 * The check looks for the changed values read back and for rows marked ILM_ARCH_SW=Y.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Initial measurement snapshots and interval and scalar measurement data snapshots through their page maintenances. */
class SnapshotPagesTest {

    private static final String JOB = "src/test/resources/jobs/snap-pages/";

    @Test
    void addedChangedAndReadBackMarkedForArchiving() {
        // Each service gets its add, change and read inputs in that order, so the read responses
        // return the changed values.
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-IMS", JOB + "ims.xml",
            "service", "D1-IMS", JOB + "ims-change.xml", "service", "D1-IMS", JOB + "ims-read.xml",
            "service", "D1-MDSI", JOB + "interval.xml", "service", "D1-MDSI", JOB + "interval-change.xml",
            "service", "D1-MDSI", JOB + "interval-read.xml", "service", "D1-MDSS", JOB + "scalar.xml",
            "service", "D1-MDSS", JOB + "scalar-change.xml", "service", "D1-MDSS", JOB + "scalar-read.xml",
            "sql", JOB + "show.sql");

        // has takes several fragments in one call. Each is looked for separately in the whole
        // output, so their relative order is not checked.
        has(out, "<IMD_EXT_ID>SNAP-0304-B</IMD_EXT_ID>", "<MSRMT_VAL2>1.75</MSRMT_VAL2>", "<MSRMT_VAL1>330</MSRMT_VAL1>",
            "BO_STATUS_CD=COMPLETE IMD_EXT_ID=SNAP-0304-B ILM_ARCH_SW=Y ILM_DT=2024-03-04",
            "MSRMT_VAL1=1.25 MSRMT_VAL2=1.75 MSRMT_VAL3=2 ILM_ARCH_SW=Y ILM_TODAY=true STAMPED=true",
            "MSRMT_VAL1=330 ILM_ARCH_SW=Y ILM_TODAY=true STAMPED=true");
    }
}
