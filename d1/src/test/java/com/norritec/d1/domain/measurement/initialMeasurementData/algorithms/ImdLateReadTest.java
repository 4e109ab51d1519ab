/*
 * Stores a 1 March read and a 1 April read, adds a usage transaction with ut.sql, then adds a late
 * 15 March read. It prints IMDs, measurements and correction activities, checking how the late
 * read shortens its own window and recalculates the 1 April read through a generated
 * reconciliation IMD.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A register read that comes in late (99950 on 15 March, between the reads of 1 March and 1 April): finalized, it
 * re-evaluates the read after it, recalculated by a manual reconciliation IMD from it (175 in place of 325), takes its
 * usage window to that read, and raises a correction processor activity for the frozen usage transaction whose read it
 * corrects, none for the one of the excluded usage group or the one whose read it does not touch.
 */
class ImdLateReadTest {

    private static final String JOBS = "src/test/resources/jobs/";
    /**
     * Subfolder for this test's own files. The host, devices and VEE scripts still come from the
     * shared job folders.
     */
    private static final String LATE = JOBS + "imd-late-read/";

    @Test
    void lateReadReevaluatesLaterReadsAndCorrectsUsage() {
        // ut.sql must run before the late read is added so that its usage transactions exist to be
        // corrected.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", LATE + "config.sql", "bo", "add", LATE + "first-read.xml", "bo", "add", LATE + "read.xml", "sql", LATE + "ut.sql",
                "bo", "add", LATE + "late-read.xml", "sql", LATE + "show.sql");

        // The late read covers 1 to 15 March, from 99800 to 99950, while its usage transaction
        // still ends on 1 April.
        HostRun.assertHas(out, "IMD=400000000143 BUS_OBJ_CD=IMD-LATE BO_STATUS_CD=FINALIZED DATA_SRC_FLG= D1_FROM_DTTM=2024-03-01-00.00.00 "
                + "D1_TO_DTTM=2024-03-15-00.00.00 START_READ=99800 END_READ=99950 UT_END=2024-04-01-00.00.00\n");
        // The generated manual IMD has source D1RE and runs from the late read's 99950 to 125 on 1
        // April. Its own usage end is null.
        HostRun.assertHas(out, "IMD=generated BUS_OBJ_CD=IMD-LATE-MAN BO_STATUS_CD=FINALIZED DATA_SRC_FLG=D1RE D1_FROM_DTTM=2024-03-15-00.00.00 "
                + "D1_TO_DTTM=2024-04-01-00.00.00 START_READ=99950 END_READ=125 UT_END=null\n");
        // 150 is 99950 − 99800. 175 equals 125 + (100000 − 99950), just as the replaced 325 equals
        // 125 + (100000 − 99800).
        HostRun.assertHas(out, "MSRMT_DTTM=2024-03-15-00.00.00 MSRMT_VAL=150 MSRMT_USE_FLG= IMD=400000000143\n"
                + "MSRMT_DTTM=2024-04-01-00.00.00 MSRMT_VAL=175 MSRMT_USE_FLG= IMD=generated\n");
        // Exactly one PENDING X-UTCorrection activity, tied to usage transaction 900000000001 and
        // to IMD 143.
        HostRun.assertHas(out, "BUS_OBJ_CD=X-UTCorrection BO_STATUS_CD=PENDING BO_DATA_AREA=<initialMeasurementDataId>400000000143"
                + "</initialMeasurementDataId> MAINT_OBJ_CD=D1-USAGETRAN ACTIVITY_REL_OBJ_TYPE_FLG=D1RO PK_VALUE1=900000000001\n(1 row)");
    }
}
