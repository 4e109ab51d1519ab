/*
 * Sends an external requester's messages as its requests are received, completed and failed, then
 * sends reads and a demand reset through their services. show.sql prints the messages and log
 * entries at the end. Every sent message shares the same sender, recipient and transaction header.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** An external requester's requests answered as they are received, completed and failed; their reads and demand reset sent. */
class RequesterResponsesJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-requester-response/";

    @Test
    void requestsAreAnsweredAndTheirReadsSentToTheRequester() {
        // no-answer.sql runs between adding the request to fail and failing it, so its exception
        // is in place when the FAIL message is built. The final reads request lacks a processing
        // role.
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOBS + "comm-activity-request/config.sql",
                "sql", JOB + "config.sql", "bo", "add", JOB + "received.xml", "bo", "update", JOB + "completed.xml",
                "bo", "add", JOB + "to-fail.xml", "sql", JOB + "no-answer.sql", "bo", "update", JOB + "failed.xml",
                "bo", "add", JOB + "child.xml", "service", "D1-SENDREADS", JOB + "reads-detail.xml",
                "service", "D1-SENDREADS", JOB + "reads-send.xml", "service", "D1-SENDDEMRST", JOB + "dem-detail.xml",
                "service", "D1-SENDDEMRST", JOB + "dem-send.xml", "service", "D1-SENDREADS", JOB + "reads-no-role.xml",
                "sql", JOB + "show.sql");

        // received, completed: the requester's message with the transaction (id and version), its own transaction id
        String sent = "SENT=<sendDetail><header><sender>MDM-PROD</sender><recipient>CIS1</recipient></header><transaction>";
        has(out, sent + "<transactionType>RECEIVED</transactionType><transactionId>6800000000010</transactionId><referenceId>"
                + "680000000001</referenceId><requesterTransactionId>CIS-TX-77</requesterTransactionId>",
                sent + "<transactionType>SUCCESS</transactionType><transactionId>6800000000011</transactionId>",
                "<eventDateTime>2024-03-05-08.15.00</eventDateTime></transaction></sendDetail>");
        // failed: the status reason and its description, the latest exception's message expanded
        has(out, sent + "<transactionType>FAIL</transactionType><transactionId>6800000000021</transactionId><referenceId>680000000002"
                + "</referenceId><message><sequence>1</sequence><code>NOANSWER</code><description>The meter did not answer</description>"
                + "<explanation>Meter B-1001 did not answer within 30 minutes</explanation></message>");
        // the reads with the requester's identifier of the channel, given or sent; the demand reset notification
        has(after(out, "service D1-SENDREADS " + JOB + "reads-detail.xml"), "&lt;utilityMcId&gt;CH-1001-KWH&lt;/utilityMcId&gt;");
        has(out, sent + "<transactionType>READ DEVICE NOTIFICATION</transactionType>", "<utilityMcId>CH-1001-KWH</utilityMcId>",
                sent + "<transactionType>DEMAND RESET NOTIFICATION</transactionType>");
        // each message logged on its request, linked to it; none for the child request
        has(out, "D1_ACTIVITY_ID=680000000001 SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_NBR=11790 CHAR_TYPE_CD=F1OUTMSG OUTMSG=its message\n"
                + "D1_ACTIVITY_ID=680000000001 SEQNO=2 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_NBR=11789 CHAR_TYPE_CD=F1OUTMSG OUTMSG=its message\n"
                + "D1_ACTIVITY_ID=680000000001 SEQNO=3 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_NBR=11796 CHAR_TYPE_CD=F1OUTMSG OUTMSG=its message\n"
                + "D1_ACTIVITY_ID=680000000001 SEQNO=4 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_NBR=31802 CHAR_TYPE_CD=F1OUTMSG OUTMSG=its message\n",
                "D1_ACTIVITY_ID=680000000002 SEQNO=6 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_NBR=11788 CHAR_TYPE_CD=F1OUTMSG OUTMSG=its message\n(7 rows)");
        // No log line exists for the child request 680000000003.
        assertFalse(out.contains("D1_ACTIVITY_ID=680000000003 SEQNO"), out);
        // refused: reads to send without their processing role
        has(out, "reads-no-role.xml\nerror: 1-1 [PROC_ROLE_FLG]");
    }
}
