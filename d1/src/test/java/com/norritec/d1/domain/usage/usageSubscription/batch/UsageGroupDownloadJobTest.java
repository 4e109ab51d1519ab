/*
 * Drives the usage group download batch on the d1 host and checks the group rows that show.sql
 * lists between the steps. The first test runs an initial load, a change to the source data, an
 * ongoing run, three page maintenances and a last run whose initialLoad is neither Y nor N. The
 * second test adds fallback data before the initial load. Each section of the output is found by
 * the header of the step that printed it.
 */
package com.norritec.d1.domain.usage.usageSubscription.batch;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The subscriptions' usage group download from the d1 start: an initial load, an ongoing run, its table's page maintenance. */
class UsageGroupDownloadJobTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "usage-us-group-download/";
    /**
     * The batch is named by its fully qualified class name, so the steps follow the class if it is
     * renamed or moved.
     */
    private static final String BATCH = UsageSubscriptionUsageGroupDownloadBatchProcess.class.getName();

    @Test
    void groupsLoadedThenClosedAndOpenedAsTheyChange() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql",
                "sql", JOB + "config.sql", "batch", BATCH, "batchCode=X1-USUGDL", "initialLoad=Y", "processDate=2024-03-01", "sql", JOB + "show.sql",
                "sql", JOB + "change.sql", "batch", BATCH, "batchCode=X1-USUGDL", "initialLoad=N", "processDate=2024-07-01",
                "service", "D1-USUGDL", JOB + "pm-add.xml", "service", "D1-USUGDL", JOB + "pm-change.xml", "service", "D1-USUGDL", JOB + "pm-read.xml",
                "sql", JOB + "show.sql", "batch", BATCH, "batchCode=X1-USUGDL", "initialLoad=X");
        // shown[1] holds the first listing followed by the change, the ongoing run and the pages'
        // output; shown[2] holds the second listing and then the last run. The last expected row
        // in shown[1] stops at 2024-03-01-, so the check does not fix the time of day at which the
        // initial load ended that subscription.
        String[] shown = out.split("== sql " + JOB + "show.sql");
        // the initial load: every subscription's groups, the active ones' last left open, the inactive one's ended at the run
        has(shown[1], "US_ID=100000000001 EFF_START_DTTM=2023-01-01-00.00.00 EFF_END_DTTM=null USG_GRP_CD=X1-KWH VERSION=1",
                "US_ID=100000000003 EFF_START_DTTM=2023-01-01-00.00.00 EFF_END_DTTM=2024-01-01-00.00.00 USG_GRP_CD=X1-KWH",
                "US_ID=100000000003 EFF_START_DTTM=2024-01-01-00.00.00 EFF_END_DTTM=null USG_GRP_CD=X1-READS VERSION=1",
                "US_ID=100000000004 EFF_START_DTTM=2023-01-01-00.00.00 EFF_END_DTTM=2024-03-01-");
        // the ongoing run (active subscriptions only): the changed group closed where the new one starts
        has(shown[2], "US_ID=100000000003 EFF_START_DTTM=2024-01-01-00.00.00 EFF_END_DTTM=2024-06-01-00.00.00 USG_GRP_CD=X1-READS VERSION=2",
                "US_ID=100000000003 EFF_START_DTTM=2024-06-01-00.00.00 EFF_END_DTTM=null USG_GRP_CD=X1-KWH VERSION=1",
                "US_ID=100000000004 EFF_START_DTTM=2024-03-02-00.00.00 EFF_END_DTTM=2024-05-01-00.00.00 USG_GRP_CD=X1-READS VERSION=2");
        // Two work units, both processed, in the run with initialLoad=N; the header text has to
        // match the step's arguments exactly as they were passed.
        assertTrue(after(out, "batch " + BATCH + " batchCode=X1-USUGDL initialLoad=N").contains("work units 2, units processed 2"), out);
        // The page read returns the same closing date, 2024-05-01, and the same group as the row
        // listed for subscription 100000000004.
        has(after(out, "service D1-USUGDL " + JOB + "pm-read.xml"), "<EFF_END_DTTM>2024-05-01-00.00.00</EFF_END_DTTM><USG_GRP_CD>X1-READS</USG_GRP_CD>");
        // The abort is searched for anywhere in the output; it comes after the second listing, so
        // it cannot change the rows checked there.
        assertTrue(out.contains("thread 1 aborted: 11802-10486"), out);
    }

    @Test
    void aSubscriptionWithoutGroupsTakesItsTypesFallbackGroupFromItsStart() {
        // fallback.sql runs after the job's configuration and before the batch, so its rows are
        // already in place when the initial load reads them.
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql",
                "sql", JOB + "config.sql", "sql", JOB + "fallback.sql", "batch", BATCH, "batchCode=X1-USUGDL", "initialLoad=Y", "processDate=2024-03-01",
                "sql", JOB + "show.sql");
        // the fallback group effective within the period, though none was before it
        has(after(out, "sql " + JOB + "show.sql"), "US_ID=100000000007 EFF_START_DTTM=2023-06-01-00.00.00 EFF_END_DTTM=null USG_GRP_CD=X1-READS VERSION=1");
    }
}
