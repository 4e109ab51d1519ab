/*
 * Creates statistics measuring components for a channel through D1-CRESTATMC, lets two weekly
 * components auto-transition, then checks the rows show.sql lists and the CM-MCInfo descriptions.
 * The SQL listing is compared as one block that ends with its row count, so an added, missing or
 * reordered row fails the test.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.services;

import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Statistics measuring components of a channel: created by service, started when due, described by their information. */
class StatisticsMeasuringComponentsTest {

    private static final String JOB = "src/test/resources/jobs/";

    @Test
    void createdStartedWhenDueAndDescribed() {
        // create.xml runs before both autotransitions and show.sql after them, so the listing
        // reflects all three steps.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "mc-statistics/config.sql", "service", "D1-CRESTATMC", JOB + "mc-statistics/create.xml",
            "bo", "autotransition", JOB + "mc-statistics/weekly-now.xml", "bo", "autotransition", JOB + "mc-statistics/weekly-old.xml",
            "sql", JOB + "mc-statistics/show.sql", "service", "CM-MCInfo", JOB + "mc-statistics/info.xml");

        // the daily one is added (none of its type yet, nothing measured: its calculation starts), the weekly one kept;
        // a weekly one measured now is not due, the one last measured in March 2024 is
        has(out, "CHANNEL=300000000091 MEASR_COMP_TYPE_CD=DAILY-STATS BO_STATUS_CD=CALCULATE TIME_ZONE_CD=UTC\n"
            + "CHANNEL=300000000091 MEASR_COMP_TYPE_CD=OLD-STATS BO_STATUS_CD=INACTIVE TIME_ZONE_CD=UTC\n"
            + "CHANNEL=300000000091 MEASR_COMP_TYPE_CD=WEEKLY-STATS BO_STATUS_CD=ACTIVE TIME_ZONE_CD=UTC\n"
            + "CHANNEL=300000000092 MEASR_COMP_TYPE_CD=WEEKLY-STATS BO_STATUS_CD=CALCULATE TIME_ZONE_CD=UTC\n(4 rows)");
        // The list from values(out, "info") is compared by List equality, so the order and the
        // number of descriptions must match as well as their text.
        assertEquals(List.of("/ SN-0815 / CH-1 / / feeder A", "SN-0815 / CH-1 / / feeder A", "SN-0815 / CH-2 /",
            "/ Inactive / SN-0815 / CH-1 / / feeder A", "/ SN-0815 / CH-1 / / feeder A", "/ SN-0815 / CH-2 /"), values(out, "info"));
    }
}
