package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.MeasurementMessages;
import org.junit.jupiter.api.Test;

/**
 * An interval IMD added through the d1 start goes through its business object's life cycle: its input is validated,
 * it is released to VEE, its VEE group passes its readings and it is finalized with a measurement stored per
 * interval, at the interval's end. An information lifecycle master configuration whose IMD retention group names no
 * interval or scalar period leaves the IMD the retention period of its maintenance object's option.
 */
class IntervalImdLifecycleTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void finalizedWithOneMeasurementPerInterval() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "bo", "add", JOBS + "imd-interval/imd.xml", "sql", JOBS + "imd-interval/show.sql");

        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000001 BO_STATUS_CD=FINALIZED"), out);
        assertTrue(out.contains("MSRMT_DTTM=2024-03-04-00.15.00 MSRMT_VAL=1.5 MSRMT_COND_FLG=501000 ORIG_INIT_MSRMT_ID=400000000001\n"
                + "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-00.30.00 MSRMT_VAL=1.7 MSRMT_COND_FLG=501000 ORIG_INIT_MSRMT_ID=400000000001\n"
                + "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-00.45.00 MSRMT_VAL=1.6 MSRMT_COND_FLG=501000 ORIG_INIT_MSRMT_ID=400000000001\n"
                + "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-01.00.00 MSRMT_VAL=1.8 MSRMT_COND_FLG=501000 ORIG_INIT_MSRMT_ID=400000000001\n"
                + "(4 rows)"), out);
    }

    @Test
    void imdWithoutReadingsIsRefused() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "bo", "add", JOBS + "imd-interval/no-readings.xml", "sql", JOBS + "imd-interval/show.sql");

        assertTrue(out.contains("error: 11801-" + MeasurementMessages.ATLEAST_ONE_MSRMT_ENTRY_REQUIRED), out);
        assertTrue(out.contains("(0 rows)\n(0 rows)"), out);
    }

    @Test
    void keepsTheMaintenanceObjectsRetentionPeriodWhenTheMasterConfigurationNamesNone() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval/retention.sql", "bo", "add", JOBS + "imd-interval/imd.xml", "sql", JOBS + "imd-interval/show.sql");

        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000001 BO_STATUS_CD=FINALIZED RETENTION_PERIOD=365\n");
    }
}
