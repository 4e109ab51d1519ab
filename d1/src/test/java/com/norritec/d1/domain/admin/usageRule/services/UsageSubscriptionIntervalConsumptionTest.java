/*
 * Runs the host job to load the usage setup, then calls the D1-USIntervalConsumption service
 * twice: once for the combined curve and once per channel. The XML it prints is flattened so that
 * interval lists can be matched as single strings.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A usage subscription's interval consumption by service, from the channels installed at its service point. */
class UsageSubscriptionIntervalConsumptionTest {

    private static final String JOBS = "src/test/resources/jobs/";
    /**
     * Holds the service requests and the job-specific configuration; the shared usage host and
     * calculation data sit beside it under JOBS.
     */
    private static final String JOB = JOBS + "admin-svc-usage-calc/";

    @Test
    void intervalConsumptionCombinedAndByChannel() {
        // The steps run in the order given, so the SQL setup is in place before either service
        // call. Removing whitespace between tags makes each expected fragment independent of how
        // the output is indented.
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql",
                "sql", JOBS + "usage-calc/data.sql", "sql", JOB + "config.sql",
                "service", "D1-USIntervalConsumption", JOB + "us-interval.xml",
                "service", "D1-USIntervalConsumption", JOB + "us-interval-individual.xml").replaceAll(">\\s+<", "><");
        assertFalse(out.contains("error:"), out);
        // The fragment ends with "2.5<" so that the second interval must be exactly 2.5, not a
        // longer number that starts with it. It is the shared start of the curve in both
        // responses.
        String curve = "<SQ_SPI>3600</SQ_SPI><INTERVALS_LIST><SEQNO>1</SEQNO><MSRMT_DTTM>2024-01-01-01.00.00</MSRMT_DTTM>"
                + "<CONSUMPTION_AMT>2</CONSUMPTION_AMT><USER_EDITED_FLG></USER_EDITED_FLG><FINAL_COND_FLG>501000</FINAL_COND_FLG>"
                + "</INTERVALS_LIST><INTERVALS_LIST><SEQNO>2</SEQNO><MSRMT_DTTM>2024-01-01-02.00.00</MSRMT_DTTM><CONSUMPTION_AMT>2.5<";
        // combined: one curve with no service point or channel; by channel: the installed channel's own curve
        assertTrue(out.contains("<D1-USIntervalConsumption><SQS_LIST>" + curve), out);
        // The individual request's list names the service point and measuring component ahead of
        // the same curve, which is how it differs from the combined one.
        assertTrue(out.contains("<SQS_LIST><D1_SP_ID>400000000001</D1_SP_ID><MEASR_COMP_ID>200000000005</MEASR_COMP_ID>" + curve), out);
        // The fourth hourly interval comes after the shared prefix and so is checked on its own.
        assertTrue(out.contains("<SEQNO>4</SEQNO><MSRMT_DTTM>2024-01-01-04.00.00</MSRMT_DTTM><CONSUMPTION_AMT>0.75<"), out);
    }
}
