/*
 * Runs the usage subscription business object and its auto-transition batch on the d1 host, and
 * checks statuses, a log entry and two refused additions by the text they print. Each test starts
 * from the host and subscription configuration scripts and adds its subscriptions as business
 * objects.
 */
package com.norritec.d1.domain.usage.usageSubscription.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The usage subscription life cycle through the d1 start: added with its validations, ended by the auto-transition batch. */
class UsageSubscriptionAutoTransitionJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void subscriptionsPastTheirEndBecomeInactiveWithALogEntry() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-subscription/config.sql",
                "bo", "add", JOBS + "usage-subscription/us-ended.xml", "bo", "add", JOBS + "usage-subscription/us-open.xml",
                "batch", UsageSubscriptionAutoTransitionBatchProcess.class.getName(), "batchCode=X1-USAT",
                "sql", JOBS + "usage-subscription/result.sql");

        // Both subscriptions go through the same batch run, but only 300000000001 changes status;
        // 300000000002 stays active.
        assertTrue(out.contains("US_ID=300000000001 BO_STATUS_CD=INACTIVE"), out);
        assertTrue(out.contains("US_ID=300000000002 BO_STATUS_CD=ACTIVE"), out);
        // the monitor's log entry: the subscription stayed too long in its status
        assertTrue(out.contains("US_ID=300000000001 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR=11756"), out);
        // The row count is searched for anywhere in the output, so it holds if any query in
        // result.sql prints exactly one row.
        assertTrue(out.contains("(1 row)"), out);
    }

    @Test
    void refusesAServicePointStartingBeforeTheSubscription() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-subscription/config.sql",
                "bo", "add", JOBS + "usage-subscription/us-early-sp.xml");

        // The bracketed values are two instants and two ids; the first instant, 2022-12-01, lies a
        // month before the second, 2023-01-01.
        assertTrue(out.contains("error: 11802-10902 [2022-12-01-00.00.00 UTC, 400000000003, 2023-01-01-00.00.00 UTC, 300000000003]"), out);
    }

    @Test
    void refusesAServicePointLinkedAgainWhileItsOpenLinkRuns() {
        // sp-open-overlap.sql runs before the add, so the other link of service point 400000000004
        // is already stored when the new subscription is validated.
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-subscription/config.sql",
                "sql", JOBS + "usage-subscription/sp-open-overlap.sql", "bo", "add", JOBS + "usage-subscription/us-sp-open-overlap.xml");

        // the link with no stop overlaps the later link of the same service point
        assertTrue(out.contains("error: 11802-10907 [400000000004]"), out);
    }
}
