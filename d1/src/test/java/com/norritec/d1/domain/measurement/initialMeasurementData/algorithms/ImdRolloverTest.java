/*
 * Stores a regular read on 1 February and an estimated read on 15 February, then adds a 1 March
 * read of 1500. It prints the IMD and the measurements, checking that the rollover check starts
 * the read at the regular read, records the skipped period and marks the estimate as not used.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A register read (1500) that from the previous, estimated read (40000) would be a rollover over the threshold starts
 * at the regular read before it (1000 on 1 February; 500 times the installation constant, 750) and notes the reads it
 * passed over; finalized, the estimate between is set not to be used.
 */
class ImdRolloverTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void readsPassedOverByARolloverNotUsed() {
        // The interval prep and scalar prep configs must precede the rollover config, which builds
        // on them.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval-prep/config.sql", "sql", JOBS + "imd-scalar-prep/config.sql", "sql", JOBS + "imd-rollover/config.sql",
                "bo", "add", JOBS + "imd-rollover/read.xml", "sql", JOBS + "imd-rollover/show.sql");

        // The IMD's period starts at the regular read of 1 February, not at the estimate of 15
        // February.
        HostRun.assertHas(out, "BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-02-01-00.00.00 D1_TO_DTTM=2024-03-01-00.00.00");
        // The start is moved to 1 February with quantity 1000. q is 750 = (1500 − 1000) × 1.5, the
        // installation constant. PASSED_OVER records the 1 February to 1 March period.
        HostRun.assertHas(out, "<q>750</q><fc>501000</fc><sts/></mL></msrs><stDt>2024-02-01-00.00.00</stDt><stQty>1000</stQty> PASSED_OVER="
                + "<rolloverThresholdExceededDateTimes><previousMeasurementStartDateTime>2024-02-01-00.00.00</previousMeasurementStartDateTime>"
                + "<previousMeasurementEndDateTime>2024-03-01-00.00.00</previousMeasurementEndDateTime></rolloverThresholdExceededDateTimes>");
        // The 15 February estimate (40000, condition 301000) gets use flag D101. Its 39000 is
        // 40000 − 1000, and the 1 March measurement is 750 for reading 1500.
        HostRun.assertHas(out, "MSRMT_DTTM=2024-02-01-00.00.00 MSRMT_VAL=0 READING_VAL=1000 MSRMT_COND_FLG=501000 MSRMT_USE_FLG=\n"
                + "MEASR_COMP_ID=300000000004 MSRMT_DTTM=2024-02-15-00.00.00 MSRMT_VAL=39000 READING_VAL=40000 MSRMT_COND_FLG=301000 MSRMT_USE_FLG=D101\n"
                + "MEASR_COMP_ID=300000000004 MSRMT_DTTM=2024-03-01-00.00.00 MSRMT_VAL=750 READING_VAL=1500 MSRMT_COND_FLG=501000 MSRMT_USE_FLG=\n");
    }

    @Test
    void aReadCalculatedFromTheReadBeforeAnEstimateOverTheRollover() {
        // read-calc.xml reaches the same case through a read calculated from the read before the
        // estimate.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval-prep/config.sql", "sql", JOBS + "imd-scalar-prep/config.sql", "sql", JOBS + "imd-rollover/config.sql",
                "bo", "add", JOBS + "imd-rollover/read-calc.xml", "sql", JOBS + "imd-rollover/show.sql");

        // IMD 132 ends with the same 1 February to 1 March period.
        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000132 BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-02-01-00.00.00 D1_TO_DTTM=2024-03-01-00.00.00");
        // It arrives at the same 750 for reading 1500 as the direct case.
        HostRun.assertHas(out, "MSRMT_DTTM=2024-03-01-00.00.00 MSRMT_VAL=750 READING_VAL=1500 MSRMT_COND_FLG=501000");
    }
}
