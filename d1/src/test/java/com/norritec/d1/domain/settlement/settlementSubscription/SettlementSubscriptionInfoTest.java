/*
 * Loads the shared host setup and the info configuration, then calls CM-USInfo once. values
 * collects every info element's text in output order, and the test compares the descriptions of an
 * open subscription and a closed one.
 */
package com.norritec.d1.domain.settlement.settlementSubscription;

import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Settlement subscriptions described by their business object's information algorithm, in their own time zone. */
class SettlementSubscriptionInfoTest {

    private static final String JOB = "src/test/resources/jobs/";

    @Test
    void typeStartEndAndStatusInTheSubscriptionsTimeZone() {
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "settlement-info/config.sql",
            "service", "CM-USInfo", JOB + "settlement-info/info.xml");

        // Each timestamp carries the zone abbreviation for its own date, so the end date in July
        // shows EDT while the January start shows EST; a subscription without an end shows its
        // start only.
        assertEquals(List.of("Wholesale settlement / 2024-01-01-00.00.00 EST / Active",
            "Wholesale settlement / 2023-01-01-00.00.00 EST - 2023-07-01-00.00.00 EDT / Inactive"), values(out, "info"), out);
    }
}
