/*
 * Runs a connect activity through its outbound command, the inbound response and the completion
 * event that completes it. It also checks that an activity type the head-end does not serve ends
 * REJECTED. result.sql prints the rows that both tests inspect.
 */
package com.norritec.d1.domain.communications.activity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The communications job through the d1 start: an activity's outbound communication, the response and its completion event. */
class CommunicationsJobTest {

  private static final String JOB = "src/test/resources/jobs/comms-activity/";

  @Test
  void connectMakesItsCommandAndTheResponsesCompletionEventCompletesIt() {
    // The steps must run in this order, because the response, the completion event and the update
    // each refer to records made by earlier steps.
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "add", JOB + "activity.xml", "bo", "add", JOB + "response.xml",
        "bo", "add", JOB + "completion-event.xml", "bo", "update", JOB + "complete.xml", "sql", JOB + "result.sql");

    // The activity's first log entry has message 11791 with characteristic type D1CMOUT, linking
    // it to the command it made.
    assertTrue(out.contains("D1_ACTIVITY_ID=100000000001 SEQNO=1 BO_STATUS_CD=PENDING LOG_ENTRY_TYPE_FLG=SYSTEM "
        + "MESSAGE_CAT_NBR=11801 MESSAGE_NBR=11791 CHAR_TYPE_CD=D1CMOUT"), out);
    assertTrue(out.contains("BUS_OBJ_CD=CM-ConnectCommand BO_STATUS_CD=SENT MAINT_OBJ_CD=D1-ACTIVITY COMM_REL_OBJ_TYPE_FLG=D1PA "
        + "PK_VALUE1=100000000001"), out);
    // The activity is COMPLETING while its completion event is COMPLETE, which is the state the
    // result query prints.
    assertTrue(out.contains("D1_ACTIVITY_ID=100000000001 BO_STATUS_CD=COMPLETING"), out);
    assertTrue(out.contains("COMPL_EVT_ID=300000000001 D1_ACTIVITY_ID=100000000001 IN_COMM_ID=200000000001 BO_STATUS_CD=COMPLETE"), out);
  }

  @Test
  void activityTypeTheHeadEndDoesNotServeIsRejectedWithItsMessage() {
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "add", JOB + "wrong-type.xml", "sql", JOB + "result.sql");

    assertTrue(out.contains("D1_ACTIVITY_ID=100000000002 BO_STATUS_CD=REJECTED"), out);
    assertTrue(out.contains("D1_ACTIVITY_ID=100000000002 SEQNO=1 BO_STATUS_CD=PENDING LOG_ENTRY_TYPE_FLG=SYSTEM "
        + "MESSAGE_CAT_NBR=11801 MESSAGE_NBR=" + ActivityMessages.OB_COMM_NOT_SUPPORTED_FOR_SPR), out);
    // A query in result.sql returns no rows for the rejected activity.
    assertTrue(out.contains("(0 rows)"), out);
  }
}
