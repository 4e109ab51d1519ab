/*
 * Runs the statistics measuring component batch over seeded channels and checks, through one
 * listing query, which statistics components each channel ends with. Each row pairs a channel and
 * its type with one component type and status; a channel with none shows nulls.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.batch;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The statistics component batch: the components its channels' types list and they lack are created, those no longer listed made inactive. */
class StatisticsMeasuringComponentCreationBatchTest {

    private static final String JOB = "src/test/resources/jobs/";

    @Test
    void createsMissingAndInactivatesUnlisted() {
        // Setup loads host, devices and two statistics configurations before the batch, and
        // show.sql runs after it. The listing has eight rows: 300000000091 and 300000000092 gain
        // DAILY-STATS in CALCULATE, their OLD-STATS go INACTIVE and WEEKLY-STATS stays ACTIVE,
        // 300000000093 keeps its WEEKLY-STATS, and 300000000094 has none.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "mc-statistics/config.sql", "sql", JOB + "mc-statistics-batch/config.sql",
            "batch", StatisticsMeasuringComponentCreationBatchProcess.class.getName(), "batchCode=X-STATMC",
            "sql", JOB + "mc-statistics-batch/show.sql");

        // both channels of the type listing two get the daily one (nothing measured: its calculation starts); the
        // channel that has the one its type lists and the one whose type lists none get nothing; the active older one
        // is made inactive
        has(out, "work units 2, units processed 2, not processed 0, in error 0",
            "CHANNEL=300000000091 CHANNEL_TYPE=KWH-PHYS MEASR_COMP_TYPE_CD=DAILY-STATS BO_STATUS_CD=CALCULATE\n"
            + "CHANNEL=300000000091 CHANNEL_TYPE=KWH-PHYS MEASR_COMP_TYPE_CD=OLD-STATS BO_STATUS_CD=INACTIVE\n"
            + "CHANNEL=300000000091 CHANNEL_TYPE=KWH-PHYS MEASR_COMP_TYPE_CD=WEEKLY-STATS BO_STATUS_CD=ACTIVE\n"
            + "CHANNEL=300000000092 CHANNEL_TYPE=KWH-PHYS MEASR_COMP_TYPE_CD=DAILY-STATS BO_STATUS_CD=CALCULATE\n"
            + "CHANNEL=300000000092 CHANNEL_TYPE=KWH-PHYS MEASR_COMP_TYPE_CD=OLD-STATS BO_STATUS_CD=INACTIVE\n"
            + "CHANNEL=300000000092 CHANNEL_TYPE=KWH-PHYS MEASR_COMP_TYPE_CD=WEEKLY-STATS BO_STATUS_CD=ACTIVE\n"
            + "CHANNEL=300000000093 CHANNEL_TYPE=KVARH-PHYS MEASR_COMP_TYPE_CD=WEEKLY-STATS BO_STATUS_CD=ACTIVE\n"
            + "CHANNEL=300000000094 CHANNEL_TYPE=VOLT-PHYS MEASR_COMP_TYPE_CD=null BO_STATUS_CD=null\n(8 rows)");
    }
}
