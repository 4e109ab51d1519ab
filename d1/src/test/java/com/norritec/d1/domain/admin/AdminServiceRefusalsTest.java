/*
 * Runs the d1 start three times, each on a fresh store seeded by its own config.sql, and calls
 * admin services with request files built to be wrong. Each run checks the error lines the
 * services print. The duplicate run also reads the table back after the refusals.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Admin services refusing a wrong input with the project's own messages. */
class AdminServiceRefusalsTest {

    /**
     * Paths are relative to the d1 module, as HostRun expects for file operands.
     */
    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void wrongInputsOfAdminServicesAreRefused() {
        // The sql command loads the configuration first, then each service command runs one
        // request file.
        String factor = HostRun.run("sql", JOBS + "admin-svc-factor/config.sql",
                "service", "D1-RetrCharValDevice", JOBS + "admin-svc-factor/device-wrong-type.xml",
                "service", "D1-FactorProcessor", JOBS + "admin-svc-factor/factor-unknown-value.xml",
                "service", "D1-RetrCharValUS", JOBS + "admin-svc-factor/us-ended-link.xml");
        // a characteristic type not valid for devices; a characteristic value the factor has no values for
        assertTrue(factor.contains("error: 11801-11625\n"), factor);
        // The error line carries the message's parameters in brackets after its number pair.
        assertTrue(factor.contains("error: 11801-11621 [2024-07-15-00.00.00, 2024-08-31-23.59.59, X-LOSS, X-REGION, EAST]"), factor);
        // a service point whose link to its usage subscription stopped before the date has no usage subscription
        assertTrue(factor.contains("us-ended-link.xml\nerror: 11801-11624\n"), factor);
        String consumption = HostRun.run("sql", JOBS + "admin-svc-consumption/config.sql",
                "service", "D1-CalcScalarCons", JOBS + "admin-svc-consumption/scalar-beyond-dials.xml",
                "service", "D1-CalcIntervalCons", JOBS + "admin-svc-consumption/interval-register.xml");
        // a start read beyond five dials; interval consumption of a type whose business object plugs in no interval algorithm
        assertTrue(consumption.contains("error: 11801-11905\n"), consumption);
        assertTrue(consumption.contains("error: 11801-11902\n"), consumption);
        String duplicate = HostRun.run("sql", JOBS + "admin-svc-duplicate/config.sql",
                "service", "D1-UsageGroupDuplicator", JOBS + "admin-svc-duplicate/usage-group-same.xml",
                "service", "D1-UsageRuleDuplicator", JOBS + "admin-svc-duplicate/usage-rule-existing.xml",
                "sql", JOBS + "admin-svc-duplicate/show.sql");
        // a group copied onto its own code; a rule copied onto one its group already has: nothing added
        assertTrue(duplicate.contains("error: 11801-11425 [X-RES]\n"), duplicate);
        assertTrue(duplicate.contains("error: 11801-11434\n"), duplicate);
        // show.sql's output must show two rows, with the row count line followed directly by the
        // row with sequence 20.
        assertTrue(duplicate.contains("(2 rows)\nUSG_GRP_CD=X-RES USG_RULE_CD=KW-PEAK EXE_SEQ=20"), duplicate);
    }
}
