/*
 * Loads the usage host, the calculation and per-account data and two business object definitions,
 * then runs UsageTransactionAutoTransitionByExternalAccountBatchProcess with identifier type D2EA.
 * The result query comes last, so its printed rows show where each account's transactions ended.
 */
package com.norritec.d1.domain.usage.usageTransaction.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Usage transactions auto-transitioned account by account (external account identifiers) through the d1 start. */
class UsageTransactionAutoTransitionByExternalAccountJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void eachAccountsTransactionsAreCalculatedOrDeferred() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql",
                "sql", JOBS + "usage-calc/data.sql", "sql", JOBS + "usage-account/data.sql",
                "bo", "add", JOBS + "usage-calc/ut.xml", "bo", "add", JOBS + "usage-calc/ut-reads.xml",
                "batch", UsageTransactionAutoTransitionByExternalAccountBatchProcess.class.getName(), "batchCode=UTAT",
                "usIdentifierType=D2EA", "sql", JOBS + "usage-account/result.sql");

        // Two work units for three transactions: the work is split by account, and ACCT-42 alone
        // holds two transactions.
        assertTrue(out.contains("work units 2, units processed 2"), out);
        // account ACCT-42: both transactions of its subscription calculated, over their own ranges
        assertTrue(out.contains("D1_USAGE_ID=10000000000001 US_ID=100000000001 BO_STATUS_CD=CALCULATED "
                + "START_DTTM=2024-01-01-00.00.00 END_DTTM=2024-01-02-00.00.00"), out);
        assertTrue(out.contains("D1_USAGE_ID=10000000000003 US_ID=100000000001 BO_STATUS_CD=CALCULATED "
                + "START_DTTM=2024-01-01-00.00.00 END_DTTM=2024-02-01-00.00.00"), out);
        // account ACCT-77: its transaction defers its calculation
        assertTrue(out.contains("D1_USAGE_ID=10000000000004 US_ID=100000000004 BO_STATUS_CD=DEFERRED"), out);
    }
}
