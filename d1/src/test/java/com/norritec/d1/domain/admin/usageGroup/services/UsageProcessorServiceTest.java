/*
 * Loads the usage host, the usage calculation configuration and data, then this job's
 * configuration. It calls the usage processor twice, once with an interval end and once without.
 * Escaped angle brackets in the response are turned back before whitespace between tags is
 * removed. Markup carried as text can then be matched as elements.
 */
package com.norritec.d1.domain.admin.usageGroup.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The usage processor called by name: a usage group's rules run on a usage transaction's data over a period. */
class UsageProcessorServiceTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "admin-svc-usage-calc/";

    @Test
    void usageGroupRulesGiveServiceQuantitiesTracesAndExceptions() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql",
                "sql", JOBS + "usage-calc/data.sql", "sql", JOB + "config.sql",
                "service", "D1-UsageProcessor", JOB + "usage-processor.xml",
                "service", "D1-UsageProcessor", JOB + "usage-processor-no-end.xml")
                .replace("&lt;", "<").replace("&gt;", ">").replaceAll(">\\s+<", "><");
        // Any "error:" text fails the test, so the two calls must both complete.
        assertFalse(out.contains("error:"), out);
        // a closing bill: the demand rule's criterion met (1.5 kW), then twice the day's energy (5 kWh)
        assertTrue(out.contains("<SQsList><sqSequence>1</sqSequence><sqType>D1OT</sqType><quantity>1.5</quantity>"
                + "<usageGroup>X1-KWH</usageGroup><usageRule>DEMAND</usageRule><uom>KW</uom></SQsList>"
                + "<SQsList><sqSequence>2</sqSequence><sqType>D1OT</sqType><quantity>5</quantity>"
                + "<usageGroup>X1-KWH</usageGroup><usageRule>DOUBLE</usageRule><uom>KWH</uom></SQsList>"), out);
        // A trace entry for criterion sequence 10 with a usage duration shows that the demand
        // rule's criterion was evaluated.
        assertTrue(out.contains("<CRIT_SEQ>10</CRIT_SEQ><USAGE_DURATION>"), out);
        assertTrue(out.contains("<MESSAGE_NBR>11637</MESSAGE_NBR><MESSAGE_PARAM_LIST><PARM_SEQ>1</PARM_SEQ>"
                + "<MSG_PARM_VAL>True</MSG_PARM_VAL>"), out);
        // no interval end: the demand rule skipped, the math rule's exception listed
        assertTrue(out.contains("<MSG_PARM_VAL>Insufficient data</MSG_PARM_VAL>"), out);
        // The exception names the group and the DOUBLE rule with an empty role. Its sequence is 1
        // and its severity D1TM.
        assertTrue(out.contains("<EXCEPTION_LIST><USG_GRP_CD>X1-KWH</USG_GRP_CD><USG_RULE_CD>DOUBLE</USG_RULE_CD><ROLE_ID></ROLE_ID>"
                + "<SEQ_NUM>1</SEQ_NUM><MESSAGE_CAT_NBR>11802</MESSAGE_CAT_NBR><MESSAGE_NBR>10738</MESSAGE_NBR>"
                + "<EXCP_SEVERITY_FLG>D1TM</EXCP_SEVERITY_FLG>"), out);
    }
}
