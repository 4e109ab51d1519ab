/*
 * Calls the D2-BuildSummarySQs service directly with an XML request and checks that its XML reply
 * contains the expected fragments. The first test cuts the reply down to the summary usage periods
 * list, then checks the period's bounds, the totals per unit of measure, one interval and the
 * service point breakdown. The second test also loads an external id for service point
 * 400000000002 and checks that a scalar detail reports it.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;

import org.junit.jupiter.api.Test;

/** The summary usage periods that the build summary SQs service gives for usage periods, from the d1 start on jobs/usage-summary. */
class BuildSummarySQsServiceTest {

    private static final String J = "src/test/resources/jobs/";

    @Test
    void summarizesTheServicePointsQuantitiesAndIntervalsOfAPeriod() {
        String out = HostRun.run("sql", J + "usage-host/host.sql", "sql", J + "usage-summary/config.sql",
                "service", "D2-BuildSummarySQs", J + "usage-summary/summary.xml");
        // The cut runs from the opening tag to the start of the closing tag. If either tag is
        // missing, indexOf gives -1 and substring throws, which fails the test before any check.
        String period = out.substring(out.indexOf("<SUMMARY_USAGE_PERIODS_LIST>"), out.indexOf("</SUMMARY_USAGE_PERIODS_LIST>"));
        // The checks run only inside the period, so matches elsewhere in the reply do not count.
        // The period runs two hours, from 23.00 on 30 June to 01.00 on 1 July. The KWH total 7.5
        // and the KW total 2.5 both carry empty TOU and SQI tags.
        has(period, "<SUMMARY_USAGE_PERIOD_STD_START_DTTM>2024-06-30-23.00.00</SUMMARY_USAGE_PERIOD_STD_START_DTTM>"
                + "<SUMMARY_USAGE_PERIOD_STD_END_DTTM>2024-07-01-01.00.00</SUMMARY_USAGE_PERIOD_STD_END_DTTM>",
                "<SUMMARY_USAGE_PERIOD_SQS_UOM>KWH</SUMMARY_USAGE_PERIOD_SQS_UOM><SUMMARY_USAGE_PERIOD_SQS_TOU></SUMMARY_USAGE_PERIOD_SQS_TOU>"
                        + "<SUMMARY_USAGE_PERIOD_SQS_SQI></SUMMARY_USAGE_PERIOD_SQS_SQI><SUMMARY_USAGE_PERIOD_SQS_QUANTITY>7.5</SUMMARY_USAGE_PERIOD_SQS_QUANTITY>",
                "<SUMMARY_USAGE_PERIOD_SQS_INTERVAL_DTTM>2024-07-01-01.00.00</SUMMARY_USAGE_PERIOD_SQS_INTERVAL_DTTM>"
                        + "<SUMMARY_USAGE_PERIOD_SQS_INTERVAL_QUANTITY>3.5</SUMMARY_USAGE_PERIOD_SQS_INTERVAL_QUANTITY>"
                        + "<SUMMARY_USAGE_PERIOD_SQS_INTERVAL_CONDITION>999999</SUMMARY_USAGE_PERIOD_SQS_INTERVAL_CONDITION>",
                "<SUMMARY_USAGE_PERIOD_SQS_UOM>KW</SUMMARY_USAGE_PERIOD_SQS_UOM><SUMMARY_USAGE_PERIOD_SQS_TOU></SUMMARY_USAGE_PERIOD_SQS_TOU>"
                        + "<SUMMARY_USAGE_PERIOD_SQS_SQI></SUMMARY_USAGE_PERIOD_SQS_SQI><SUMMARY_USAGE_PERIOD_SQS_QUANTITY>2.5</SUMMARY_USAGE_PERIOD_SQS_QUANTITY>",
                "<SUMMARY_USAGE_PERIOD_SP_SQS_SP_ID>400000000002</SUMMARY_USAGE_PERIOD_SP_SQS_SP_ID>"
                        + "<SUMMARY_USAGE_PERIOD_SP_SQS_SP_UOM>KWH</SUMMARY_USAGE_PERIOD_SP_SQS_SP_UOM>",
                "<SUMMARY_USAGE_PERIOD_SP_SQS_SP_QUANTITY>4.5</SUMMARY_USAGE_PERIOD_SP_SQS_SP_QUANTITY>");
    }

    @Test
    void givesAScalarDetailItsServicePointsExternalId() {
        // external-id.sql is loaded after config.sql, so service point 400000000002 has the
        // identifier CIS-SP-2 when the service runs.
        String out = HostRun.run("sql", J + "usage-host/host.sql", "sql", J + "usage-summary/config.sql", "sql", J + "usage-summary/external-id.sql",
                "service", "D2-BuildSummarySQs", J + "usage-summary/scalar-details.xml");
        has(out, "<SCALAR_DETAILS_SP_ID>400000000002</SCALAR_DETAILS_SP_ID><SCALAR_DETAILS_SP_EXTERNAL_ID>CIS-SP-2</SCALAR_DETAILS_SP_EXTERNAL_ID>");
    }
}
