/*
 * Updates one channel's multiplier twice through its business object and uses show.sql to check
 * that a single pending reprocess activity covers both changes.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A channel's multiplier changed twice through its business object: one reprocessing activity, its percentage combined. */
class MultiplierChangeTest {

    private static final String JOB = "src/test/resources/jobs/";

    @Test
    void measurementsAreReprocessedByOneActivity() {
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "mc-multiplier/config.sql", "bo", "update", JOB + "mc-multiplier/triple.xml",
            "bo", "update", JOB + "mc-multiplier/double.xml", "sql", JOB + "mc-multiplier/show.sql");

        // The multiplier goes from 1.5 to 3 and then from 3 to 6, so the combined percentage is 6
        // / 1.5 × 100 = 400; message 10177 is logged against component 300000000071, and warning
        // 11801-10176 is printed.
        has(out, "warning: 11801-10176",
            "ACTIVITY_TYPE_CD=REPROCESS BO_STATUS_CD=PENDING START_DTTM=2024-01-01-00.00.00 END_DTTM=2024-03-05-00.30.00 "
                + "BO_DATA_AREA=<reprocessComparePercentage>400.000000</reprocessComparePercentage> PK_VALUE1=300000000071\n(1 row)",
            "SEQNO=2 MESSAGE_NBR=10177 CHAR_TYPE_CD=D1-MC CHAR_VAL_FK1=300000000071",
            "PARM_SEQ=1 MSG_PARM_VAL=1.5\nPARM_SEQ=2 MSG_PARM_VAL=3\nPARM_SEQ=1 MSG_PARM_VAL=3\nPARM_SEQ=2 MSG_PARM_VAL=6\n(4 rows)");
    }
}
