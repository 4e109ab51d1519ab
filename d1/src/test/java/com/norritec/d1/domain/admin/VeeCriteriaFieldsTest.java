/*
 * Loads the same host, device and VEE setup as the check rules, then the criteria configuration,
 * adds one IMD and lists the exceptions it raised.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * VEE eligibility criteria on elements of the IMD's device, device type, measuring component and its type, service
 * point and its type, usage subscription and its type, applied by the VEE group of an IMD added through the d1 start:
 * each zero consumption rule whose criterion finds its element equal to the value raises its own exception; those
 * whose element holds another value (device type, usage subscription type) are not applied.
 */
class VeeCriteriaFieldsTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void eachRuleAppliesWhenItsElementHoldsTheValue() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "admin-alg-vee-criteria/config.sql", "bo", "add", JOBS + "vee-rules/zero.xml",
                "sql", JOBS + "admin-alg-vee-criteria/show.sql");

        // The seven rows ending in the count must be the whole list. A row for the device type or
        // usage subscription type rule would raise the count and fail the match.
        assertTrue(out.contains("VEE_RULE_CD=20-ZERO EXCP_TYPE_CD=ZERO-USAGE\nVEE_RULE_CD=30-DEVICE EXCP_TYPE_CD=ZERO-DEVICE\n"
                + "VEE_RULE_CD=32-MC EXCP_TYPE_CD=ZERO-MC\nVEE_RULE_CD=33-MCTYPE EXCP_TYPE_CD=ZERO-MCTYPE\n"
                + "VEE_RULE_CD=34-SP EXCP_TYPE_CD=ZERO-SP\nVEE_RULE_CD=35-SPTYPE EXCP_TYPE_CD=ZERO-SPTYPE\n"
                + "VEE_RULE_CD=36-US EXCP_TYPE_CD=ZERO-US\n(7 rows)"), out);
    }
}
