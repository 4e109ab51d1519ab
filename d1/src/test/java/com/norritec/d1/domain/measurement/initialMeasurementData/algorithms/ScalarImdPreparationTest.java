/*
 * Runs scalar IMDs through their preparation algorithms. The interval preparation configuration is
 * loaded before the scalar one, as the job list orders them. The first test adds a first read, an
 * IMD with only its end read, a missing read and its prepared variant, and one that comes with a
 * read. It checks the refusal in the whole output and everything else in the show script's part.
 * The second test loads outages before a single prepared missing IMD, to see which condition is
 * chosen when an outage covers the end.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.MeasurementMessages;
import org.junit.jupiter.api.Test;

/**
 * Scalar IMDs prepared for VEE by the other algorithms of their life cycle: an IMD with only its end read gets its
 * dates and time zone from its pre VEE group and its start read from the register's previous one, and its consumption
 * over the dials' rollover times the installation constant ((100000 - 99800 + 125) x 1.5); the read of an IMD without
 * one is created as missing, or disconnected after the meter is off. An IMD that comes with a read is refused.
 */
class ScalarImdPreparationTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void preparedForVee() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval-prep/config.sql", "sql", JOBS + "imd-scalar-prep/config.sql",
                "bo", "add", JOBS + "imd-scalar-prep/first-read.xml", "bo", "add", JOBS + "imd-scalar-prep/read.xml",
                "bo", "add", JOBS + "imd-scalar-prep/missing.xml", "bo", "add", JOBS + "imd-scalar-prep/missing-prep.xml",
                "bo", "add", JOBS + "imd-scalar-prep/missing-with-read.xml", "sql", JOBS + "imd-scalar-prep/show.sql");

        // The echoed job path must be followed directly by the error line, which ties the message
        // to that one job.
        assertTrue(out.contains("missing-with-read.xml\nerror: 11801-" + MeasurementMessages.CANNOT_CREATE_MISSING_SCALAR_MEASUREMENTS), out);
        String show = HostRun.after(out, "sql " + JOBS + "imd-scalar-prep/show.sql");
        // The end-read-only IMD spans February, from 02-01 to its end read at 03-01, and is
        // finalized.
        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000042 BUS_OBJ_CD=IMD-SCLCALCPREP BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-02-01-00.00.00 "
                + "D1_TO_DTTM=2024-03-01-00.00.00 TIME_ZONE_CD=UTC");
        // Worked: 100000 - 99800 + 125 = 325 over the rollover, and 325 x 1.5 = 487.5. The start
        // date and quantity 99800 are taken from the register's previous read at 02-01.
        HostRun.assertHas(show, "<q>487.5</q><fc>501000</fc><sts/></mL></msrs><stDt>2024-02-01-00.00.00</stDt><stQty>99800</stQty>");
        HostRun.assertHas(show, "MSRMT_DTTM=2024-03-01-00.00.00 PREV_MSRMT_DTTM=2024-02-01-00.00.00 MSRMT_VAL=487.5 MSRMT_COND_FLG=501000");
        // a missing read, held by the zero consumption check; a disconnected one, stored
        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000043 BUS_OBJ_CD=IMD-SCLMISS BO_STATUS_CD=EXCEPTION");
        HostRun.assertHas(show, "<mL><s>1</s><dt>2024-03-02-00.00.00</dt><q>0</q><fc>000000</fc></mL>");
        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000043 VEE_RULE_CD=20-ZERO");
        // The disconnected read, IMD 400000000044, is stored with value 0, no previous date/time
        // and condition 001000, while the missing one stays in EXCEPTION.
        HostRun.assertHas(show, "MSRMT_DTTM=2024-03-05-00.00.00 PREV_MSRMT_DTTM=null MSRMT_VAL=0 MSRMT_COND_FLG=001000 ORIG_INIT_MSRMT_ID=400000000044");
    }

    @Test
    void anOutageCoveringTheEndGivesTheOutageCondition() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval-prep/config.sql", "sql", JOBS + "imd-scalar-prep/config.sql", "sql", JOBS + "imd-scalar-prep/outages.sql",
                "bo", "add", JOBS + "imd-scalar-prep/missing-prep-outage.xml", "sql", JOBS + "imd-scalar-prep/show.sql");

        // These assertions run on the whole output rather than on the show script's part.
        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000045 BUS_OBJ_CD=IMD-SCLMISSPREP");
        // With the outage covering the end, the created read gets condition 200000, where the
        // plain missing read above got 000000.
        HostRun.assertHas(out, "<msrs><mL><s>1</s><dt>2024-03-03-00.00.00</dt><q>0</q><fc>200000</fc></mL></msrs>");
    }
}
