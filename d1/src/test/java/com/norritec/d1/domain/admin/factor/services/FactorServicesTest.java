/*
 * Loads one configuration script, then calls each characteristic value service and the factor
 * processor by name with its own request file, and checks the response text. Whitespace between
 * tags is removed first, so an assertion can match a run of adjacent elements as one string. The
 * plain and reconfigured measuring component and service point requests run against the same
 * stored configuration. Their expected values therefore differ only by which configuration is in
 * force.
 */
package com.norritec.d1.domain.admin.factor.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Factor services from the d1 start: characteristic values reached through linked entities, and a factor's values. */
class FactorServicesTest {

    private static final String JOB = "src/test/resources/jobs/admin-svc-factor/";

    @Test
    void characteristicValuesAndFactorValuesOfStoredConfiguration() {
        // The factor processor is called three times on the same configuration, each with its own
        // request, and all responses land in one output string.
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-RetrCharValDevice", JOB + "device.xml",
                "service", "D1-RetrCharValMC", JOB + "mc.xml",
                "service", "D1-RetrCharValMC", JOB + "mc-reconfigured.xml",
                "service", "D1-RetrCharValSP", JOB + "sp.xml",
                "service", "D1-RetrCharValSP", JOB + "sp-reconfigured.xml",
                "service", "D1-RetrCharValUS", JOB + "us.xml",
                "service", "D1-FactorProcessor", JOB + "factor.xml",
                "service", "D1-FactorProcessor", JOB + "factor-north.xml",
                "service", "D1-FactorProcessor", JOB + "factor-span.xml").replaceAll(">\\s+<", "><");
        // Any "error:" text fails the test before the value checks, so a failing service call
        // shows up as such and not as a missing value.
        assertFalse(out.contains("error:"), out);
        // each value in force on 2024-07-15, of the entity reached from the one given
        assertTrue(out.contains("<D1-RetrCharValDevice><CHAR_VAL>CL-0.2</CHAR_VAL>"), out);
        assertTrue(out.contains("<D1-RetrCharValMC><CHAR_VAL>200/5</CHAR_VAL>"), out);
        // a reconfigured meter's channel is the one of its configuration in force
        assertTrue(out.contains("<D1-RetrCharValMC><CHAR_VAL>100/5</CHAR_VAL>"), out);
        assertTrue(out.contains("<D1-RetrCharValSP><CHAR_VAL>SOUTH</CHAR_VAL>"), out);
        // a reconfigured meter's service point is the one its configuration in force is installed at
        assertTrue(out.contains("<D1-RetrCharValSP><CHAR_VAL>NORTH</CHAR_VAL>"), out);
        assertTrue(out.contains("<D1-RetrCharValUS><CHAR_VAL>LOSS-A</CHAR_VAL>"), out);
        // the factor's characteristic value found at the service point, then the value in force over the period
        assertTrue(out.contains("<CHAR_VAL_USED>SOUTH</CHAR_VAL_USED><FACTOR_CLASS_FLG>D1NB</FACTOR_CLASS_FLG><FOUND_GAP_SW>false</FOUND_GAP_SW>"
                + "<FACTOR_VALUES><EFF_DTTM>2024-07-01-00.00.00</EFF_DTTM><END_DTTM>2024-08-31-23.59.59</END_DTTM>"), out);
        assertTrue(out.contains("<NUM_VAL>1.05</NUM_VAL>"), out);
        // The north characteristic and its value of 1.01 are asserted separately, so their
        // position in the output is not checked.
        assertTrue(out.contains("<CHAR_VAL_USED>NORTH</CHAR_VAL_USED>"), out);
        assertTrue(out.contains("<NUM_VAL>1.01</NUM_VAL>"), out);
        // over a period that spans two values: the older one up to the newer one, then the newer one, no gap
        assertTrue(out.contains("<CHAR_VAL_USED>SOUTH</CHAR_VAL_USED><FACTOR_CLASS_FLG>D1NB</FACTOR_CLASS_FLG><FOUND_GAP_SW>false</FOUND_GAP_SW>"
                + "<FACTOR_VALUES><EFF_DTTM>2024-01-01-00.00.00</EFF_DTTM><END_DTTM>2024-06-30-23.59.59</END_DTTM>"), out);
        // The first value is used from the period's start of 2024-06-10 at 1.02. The next value
        // follows at once from 2024-07-01, ending 2024-07-31.
        assertTrue(out.contains("<START_DTTM>2024-06-10-00.00.00</START_DTTM><STRING_VALUE></STRING_VALUE><NUM_VAL>1.02</NUM_VAL></FACTOR_VALUES>"
                + "<FACTOR_VALUES><EFF_DTTM>2024-07-01-00.00.00</EFF_DTTM><END_DTTM>2024-07-31-23.59.59</END_DTTM>"), out);
    }
}
