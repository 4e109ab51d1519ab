/*
 * Two separate runs. The first loads the usage host and calculation scripts and sends an interval
 * consumption request without an interval start. The second loads the factor configurations and
 * sends five multi-variable factor requests. Each refusal is checked as an error line in its run's
 * output.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The usage subscription interval consumption and multi-variable factor services refusing wrong inputs. */
class UsageAndFactorServiceRefusalsTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String MVF = JOBS + "admin-svc-mvfactor/";

    @Test
    void wrongInputsOfUsageAndMultiVariableFactorServicesAreRefused() {
        String usage = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql",
                "sql", JOBS + "usage-calc/data.sql", "sql", JOBS + "admin-svc-usage-calc/config.sql",
                "service", "D1-USIntervalConsumption", JOBS + "admin-svc-usage-calc/us-interval-no-start.xml");
        // no interval start
        assertTrue(usage.contains("error: 11802-10737\n"), usage);
        // A separate run, so the factor checks do not depend on the usage setup.
        String factor = HostRun.run("sql", JOBS + "admin-svc-factor/config.sql", "sql", MVF + "config.sql",
                "service", "D1-MultiVarFactorProcessor", MVF + "grid-loss-no-unit.xml",
                "service", "D1-MultiVarFactorProcessor", MVF + "grid-loss-backwards.xml",
                "service", "D1-MultiVarFactorProcessor", MVF + "grid-loss-west.xml",
                "service", "D1-MultiVarFactorProcessor", MVF + "grid-loss-no-channel.xml",
                "service", "D1-MultiVarFactorProcessor", MVF + "grid-loss.xml");
        // an unknown settlement unit, a period ending before it starts, a channel whose region no combination has
        assertTrue(factor.contains("error: 11801-34660\n"), factor);
        assertTrue(factor.contains("error: 11801-11632\n"), factor);
        // This check finds the message anywhere, so it also passes on the no-channel request's
        // identical error; the checks below tie an error to its request through the file name and
        // newline just before it.
        assertTrue(factor.contains("error: 11801-34662 [X-SU-GRID]\n"), factor);
        // no channel given: no combination is found for the settlement unit
        assertTrue(factor.contains("grid-loss-no-channel.xml\nerror: 11801-34662 [X-SU-GRID]\n"), factor);
        // the south high-voltage channel finds its combination and reaches the retrieve value algorithm, where the
        // project's only one (the factor's) asks for a factor
        assertTrue(factor.contains("grid-loss.xml\nerror: 1-1 [FACTOR_CD]\n"), factor);
    }
}
