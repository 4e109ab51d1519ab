/*
 * Adds the checked channel's IMD before the check channel has data, then adds the check channel's
 * IMD. It prints statuses, VEE exceptions and the channels' date/times to show that finalizing the
 * check IMD sends the checked one back through VEE to finalization.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import static com.norritec.d1.HostRun.assertHas;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Interval IMDs whose finalization keeps their channels up to date: the checked channel's IMD, added before the check
 * channel has data, is held in exception by its sum check; finalizing the check channel's IMD sends it back to VEE,
 * where it passes (its exception closed) and is finalized. Each IMD's period comes from its post VEE data; each
 * finalization moves its channel's latest, most recent and most recent non-estimated date/times on, the check
 * channel's to the end of the later quarter hours already stored after it.
 */
class IntervalImdFinalizationTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void finalizationMovesTheChannelsOnAndReprocessesTheCheckedImd() {
        // The order matters: checked.xml goes first, so its sum check finds no check data, and
        // check.xml's finalization must then reprocess it.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-autotransition/config.sql", "sql", JOBS + "imd-v2-related/config.sql", "sql", JOBS + "imd-interval-finalization/config.sql",
                "bo", "add", JOBS + "imd-interval-finalization/checked.xml", "bo", "add", JOBS + "imd-interval-finalization/check.xml",
                "sql", JOBS + "imd-interval-finalization/show.sql");

        // Both IMDs end FINALIZED over 00:00–01:00 and no exception is left open. IMD 201's
        // NO-CHECK-DATA exception from 30-SUM is closed (D1CL).
        assertHas(out, "INIT_MSRMT_DATA_ID=400000000201 BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-03-04-00.00.00 D1_TO_DTTM=2024-03-04-01.00.00\n"
                + "INIT_MSRMT_DATA_ID=400000000202 BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-03-04-00.00.00 D1_TO_DTTM=2024-03-04-01.00.00\n"
                + "(2 rows)\n(0 rows)\nINIT_MSRMT_DATA_ID=400000000201 VEE_RULE_CD=30-SUM EXCP_TYPE_CD=NO-CHECK-DATA OPEN_CLOSE_FLG=D1CL\n");
        // All three date/times of the checked channel move to 01:00, the end of its IMD, with no
        // data area.
        assertHas(out, "MEASR_COMP_ID=300000000001 LATEST_MSRMT_DTTM=2024-03-04-01.00.00 MOST_RECENT_MSRMT_DTTM=2024-03-04-01.00.00 "
                + "MOST_RECENT_NON_EST_MSRMT_DTTM=2024-03-04-01.00.00 BO_DATA_AREA=\n");
        // The check channel's latest and most recent date/times reach 01:30, from quarter hours
        // already stored after its IMD. Its non-estimated date/time stays at 01:00, and the data
        // area records 01:30.
        assertHas(out, "MEASR_COMP_ID=300000000003 LATEST_MSRMT_DTTM=2024-03-04-01.30.00 MOST_RECENT_MSRMT_DTTM=2024-03-04-01.30.00 "
                + "MOST_RECENT_NON_EST_MSRMT_DTTM=2024-03-04-01.00.00 "
                + "BO_DATA_AREA=<mostRecentMeasurementDateTime>2024-03-04-01.30.00</mostRecentMeasurementDateTime>\n");
    }
}
