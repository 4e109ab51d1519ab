/*
 * Calls four VEE and usage services with inputs that are each meant to be refused, after loading
 * the device, VEE and service configuration. It checks every printed error line and the VEE group
 * rows that show.sql lists afterwards.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** VEE and usage rule services refusing a wrong input with the project's own messages. */
class VeeAndUsageServiceRefusalsTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void wrongInputsOfVeeAndUsageServicesAreRefused() {
        // All calls share one host run, and show.sql runs last so its listing follows the
        // refusals. The first error's parameters include the running user, so the expected line is
        // built from the user.name system property.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "sql", JOBS + "admin-svc-vee/config.sql",
                "sql", JOBS + "admin-svc-usage/config.sql",
                "service", "D1-DuplicateVeeGroup", JOBS + "admin-svc-vee/vee-group-no-access.xml",
                "service", "D1-DuplicateVeeRule", JOBS + "admin-svc-vee/vee-rule-no-group.xml",
                "service", "D1-IntervalInterpolation", JOBS + "admin-svc-vee/interpolate-half-range.xml",
                "service", "D1-ValidateTierUOMs", JOBS + "admin-svc-usage/tier-uoms-wrong.xml",
                "sql", JOBS + "admin-svc-vee/show.sql");
        // the user may only change in the scalar group's application service; the target group does not exist
        assertTrue(out.contains("error: 11801-10080 [" + System.getProperty("user.name") + ", ADD, SCALAR-IL]\n"), out);
        // Each expected error ends in a newline, so a message with any extra parameters would not
        // match.
        assertTrue(out.contains("error: 11801-10040\n"), out);
        // a missing condition range given its bottom only; a demand unit for an energy tier
        assertTrue(out.contains("error: 11802-10203\n"), out);
        assertTrue(out.contains("error: 11802-10862 [Hourly demand]\n"), out);
        // The SCALAR-IL row must keep its business object and description and be the last of
        // exactly two rows.
        assertTrue(out.contains("VEE_GRP_CD=SCALAR-IL BUS_OBJ_CD=X-ScalarVeeGroup BO_DATA_AREA=<description>Register initial load</description>\n(2 rows)"), out);
    }
}
