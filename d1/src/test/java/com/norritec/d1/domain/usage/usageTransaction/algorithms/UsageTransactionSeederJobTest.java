/*
 * Adds three seeders on the d1 host: one is placed at once and two are left in error. It then adds
 * the missing account, reprocesses both seeders and lists the resulting rows and logs. The new
 * transaction's id is read from the reprocess output and then looked up in the listing together
 * with the seeders' status and log rows.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Usage transaction seeders from the d1 start on jobs/usage-seeder: their pre-processing places them (subscription,
 * previous transaction, business object, time zone) or leaves them seeders in error, logged, to be reprocessed.
 */
class UsageTransactionSeederJobTest {

    private static final String J = "src/test/resources/jobs/";
    private static final String S = J + "usage-seeder/";

    @Test
    void aSeederBecomesItsTransactionOrStaysInErrorUntilReprocessed() {
        // account-added.sql runs between the adds and the reprocess updates, so only the
        // reprocessing can see the new account.
        String out = HostRun.run("sql", J + "usage-host/host.sql", "sql", J + "usage-calc/config.sql", "sql", J + "usage-calc/data.sql",
                "sql", S + "config.sql", "bo", "add", S + "seeded.xml", "bo", "add", S + "unknown-account.xml", "bo", "add", S + "no-subscription.xml",
                "sql", S + "account-added.sql", "bo", "update", S + "reprocess-unknown-account.xml", "bo", "update", S + "reprocess-no-subscription.xml",
                "sql", S + "show.sql");
        // the subscription by the billing system's account, the previous transaction by its external id, the business
        // object by the provider's creation method, New York's time (its code mapped by the translation method) in UTC
        has(after(out, "bo add " + S + "seeded.xml"), "<X1-SeededUsageTransaction><usageId>20000000000001</usageId><boStatus>PENDING</boStatus>"
                + "<startDateTime>2024-01-01-05.00.00</startDateTime><endDateTime>2024-02-01-05.00.00</endDateTime>",
                "<usId>100000000001</usId>", "<intervalMC><startDateTime>2024-01-01-05.00.00</startDateTime>",
                "<previousUsageId>10000000000009</previousUsageId>", "<isTimeZoneConverted>D1YS</isTimeZoneConverted>");
        // an unknown account: a seeder in error, its entry in the transaction's log
        has(after(out, "bo add " + S + "unknown-account.xml"), "<boStatus>ERROR</boStatus>",
                "<messageNumber>10451</messageNumber><messageParm1>ACCT-2002</messageParm1>");
        // reprocessed once the account is set up: a new transaction of its subscription, which the seeder names
        String reprocessed = after(out, "bo update " + S + "reprocess-unknown-account.xml");
        // The new transaction's id is taken from the reprocess output rather than written out; its
        // listing row must carry that id with subscription 100000000002.
        String specific = values(reprocessed, "specificUsageId").get(0);
        String shown = after(out, "sql " + S + "show.sql");
        // The seeder keeps its own id and business object in REPROCESS, and its first log row
        // holds the add's error with ACCT-2002.
        has(shown, "D1_USAGE_ID=20000000000002 BUS_OBJ_CD=D2-UsgTranSeeder BO_STATUS_CD=REPROCESS",
                "D1_USAGE_ID=" + specific + " BUS_OBJ_CD=X1-SeededUsageTransaction BO_STATUS_CD=PENDING US_ID=100000000002 USG_EXT_ID=BILL-2024-02",
                "D1_USAGE_ID=20000000000002 SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM BO_STATUS_CD=null MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10451 MSG_PARM_VAL=ACCT-2002");
        // a seeder naming no subscription is refused again when reprocessed (11802-10462), back in error and logged
        has(after(out, "bo update " + S + "reprocess-no-subscription.xml"), "<boStatus>ERROR</boStatus>");
        // The same seeder has two log rows: SEQNO 1 with no status from the add, and SEQNO 2 with
        // REPROCESS from the reprocess, both with the same message.
        has(shown, "D1_USAGE_ID=20000000000003 SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM BO_STATUS_CD=null MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10462",
                "D1_USAGE_ID=20000000000003 SEQNO=2 LOG_ENTRY_TYPE_FLG=EXCEPTION BO_STATUS_CD=REPROCESS MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10462");
    }
}
