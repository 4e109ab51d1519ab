/*
 * Seeds the setup and the value derivation config. It runs the staging insert batch with four
 * threads, then the derive other values batch for 2024-01-01 on MSRMT and KWH-15, then prints the
 * measurements. The first test then runs the derive batch again with its start after its end. Only
 * OK measurements inside the window move to REDERIVEVAL; the others keep their status, and the
 * second test checks that a measurement of another business object is left alone too.
 */
package com.norritec.d1.domain.measurement.measurement.batch;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Measurements loaded from staging, then those OK in the window moved to have their other values re-derived. */
class MeasurementStagingAndRederiveTest {

    private static final String JOB = "src/test/resources/jobs/";
    /**
     * The batch classes are named by string, so this prefix makes them full class names.
     */
    private static final String BATCH = "com.norritec.d1.domain.measurement.measurement.batch.";

    @Test
    void loadedThenRederived() {
        // The query runs before the second derive run, so the rows it prints show the first run's
        // effect only.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "vee-setup/vee.sql", "sql", JOB + "admin-alg-value-derivation/config.sql", "sql", JOB + "meas-rederive/config.sql",
            "batch", BATCH + "InsertMeasurementsFromStagingBatchProcess", "batchCode=X-MSRSTG", "degreeOfParallelism=4",
            "batch", BATCH + "MeasurementDeriveOtherValuesBatchProcess", "batchCode=X-MSRDOV", "startDate=2024-01-01",
            "endDate=2024-01-01", "msrmtBusinessObject=MSRMT", "measuringCompType=KWH-15", "sql", JOB + "meas-rederive/show.sql",
            "batch", BATCH + "MeasurementDeriveOtherValuesBatchProcess", "batchCode=X-MSRDOV", "startDate=2024-01-03", "endDate=2024-01-02");

        // 00:45 stays MEASURED and 2024-01-02 stays OK because the first is not OK and the second
        // is outside the window. The refused second run is reported as run 2.
        has(out, "MSRMT_DTTM=2024-01-01-00.15.00 BO_STATUS_CD=REDERIVEVAL MSRMT_VAL=1.5 MSRMT_VAL1=6\n",
            "MSRMT_DTTM=2024-01-01-00.30.00 BO_STATUS_CD=REDERIVEVAL MSRMT_VAL=1.75 MSRMT_VAL1=7\n",
            "MSRMT_DTTM=2024-01-01-00.45.00 BO_STATUS_CD=MEASURED MSRMT_VAL=2 MSRMT_VAL1=0\n",
            "MSRMT_DTTM=2024-01-02-00.15.00 BO_STATUS_CD=OK MSRMT_VAL=2.5 MSRMT_VAL1=0\n(4 rows)",
            "run 2: failed: 11801-10002");
    }

    @Test
    void onlyTheGivenBusinessObjectIsRederived() {
        // Same as loadedThenRederived, plus other-bo.sql and without the refused run.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "vee-setup/vee.sql", "sql", JOB + "admin-alg-value-derivation/config.sql", "sql", JOB + "meas-rederive/config.sql",
            "sql", JOB + "meas-rederive/other-bo.sql",
            "batch", BATCH + "InsertMeasurementsFromStagingBatchProcess", "batchCode=X-MSRSTG", "degreeOfParallelism=4",
            "batch", BATCH + "MeasurementDeriveOtherValuesBatchProcess", "batchCode=X-MSRDOV", "startDate=2024-01-01",
            "endDate=2024-01-01", "msrmtBusinessObject=MSRMT", "measuringCompType=KWH-15", "sql", JOB + "meas-rederive/show.sql");

        // the channel's measurement of the other business object, OK on 1 January, stays as it was
        has(out, "MSRMT_DTTM=2024-01-01-00.15.00 BO_STATUS_CD=REDERIVEVAL MSRMT_VAL=1.5 MSRMT_VAL1=6\n",
            "MSRMT_DTTM=2024-01-01-01.00.00 BO_STATUS_CD=OK MSRMT_VAL=1 MSRMT_VAL1=0\n");
    }
}
