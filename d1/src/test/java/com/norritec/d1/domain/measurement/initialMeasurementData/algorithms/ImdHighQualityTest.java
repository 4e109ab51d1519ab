/*
 * Stores a day of intervals from imd-interval/imd.xml, then adds a spiking IMD and a steady IMD
 * for the following day. It prints their statuses and stored measurements, so the outcome of the
 * high quality check shows in the status each IMD reaches.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The high quality checks on entering VEE compare an IMD's readings with the same intervals a day before: one with a
 * reading 47 % over the day before's (2.5 against 1.7) is finalized; one whose readings are all within 10 % is complete.
 */
class ImdHighQualityTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void completeWhenWithinTheBand() {
        // imd.xml must be added first so the day-before readings exist when the two later IMDs
        // enter VEE.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-high-quality/config.sql", "bo", "add", JOBS + "imd-interval/imd.xml",
                "bo", "add", JOBS + "imd-high-quality/spike.xml", "bo", "add", JOBS + "imd-high-quality/steady.xml",
                "sql", JOBS + "imd-high-quality/show.sql");

        // 81 (steady, IMD-HQ) ends COMPLETE and 82 (spike, IMD-HQP) ends FINALIZED. The spike's
        // 2.5 against 1.7 is 0.8 / 1.7 ≈ 47 % over, well outside a 10 % band.
        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000081 BUS_OBJ_CD=IMD-HQ BO_STATUS_CD=COMPLETE\n"
                + "INIT_MSRMT_DATA_ID=400000000082 BUS_OBJ_CD=IMD-HQP BO_STATUS_CD=FINALIZED");
        // The steady IMD's reading of 1.65 at 00:30 on 5 March is stored with 81 as its origin.
        HostRun.assertHas(out, "MSRMT_DTTM=2024-03-05-00.30.00 MSRMT_VAL=1.65 ORIG_INIT_MSRMT_ID=400000000081");
    }
}
