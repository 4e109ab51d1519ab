package com.norritec.d1.domain.communications.activity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Orchestrating activities and their children from the d1 start: children pass their event date-time and their
 * completion or failure up, a parent waiting past its expiration is timed out by its completed commands, and a
 * discarded parent rejects what it has outstanding unless a required orchestrator is missing.
 */
class OrchestratingActivityJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-activity-parent/";

    @Test
    void childrenMoveTheirParentsAndDiscardedParentsRejectWhatIsOutstanding() {
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOB + "config.sql", "sql", JOB + "outstanding.sql",
                "bo", "add", JOB + "parent-1.xml", "bo", "add", JOB + "parent-2.xml", "bo", "add", JOB + "parent-3.xml",
                "bo", "add", JOB + "parent-4.xml", "bo", "add", JOB + "child-done.xml", "bo", "update", JOB + "child-done-complete.xml",
                "bo", "add", JOB + "child-untyped.xml", "bo", "add", JOB + "child-due.xml", "bo", "update", JOB + "comment-4.xml",
                "bo", "update", JOB + "discard-4.xml", "bo", "update", JOB + "discard-5.xml", "sql", JOB + "show.sql");

        // a child held to its effective date, completed later: its event date-time to the parent, which completes; a
        // child already due completes as it is added (its parent's event date-time, the parent left as it is); a child
        // without activity type fails, its exception copied to its parent, which goes to error with the reason
        assertTrue(out.contains("D1_ACTIVITY_ID=600000000001 BUS_OBJ_CD=CM-ConnectOrchestrator BO_STATUS_CD=COMPLETED BO_STATUS_REASON_CD= "
                + "EVENT_DTTM=2024-03-05-08.12.30\n"
                + "D1_ACTIVITY_ID=600000000002 BUS_OBJ_CD=CM-ConnectOrchestrator BO_STATUS_CD=COMPLETED BO_STATUS_REASON_CD= "
                + "EVENT_DTTM=2024-03-05-08.05.00\n"
                + "D1_ACTIVITY_ID=600000000003 BUS_OBJ_CD=CM-ConnectOrchestrator BO_STATUS_CD=ERROR BO_STATUS_REASON_CD=CHILDFAIL"), out);
        assertTrue(out.contains("D1_ACTIVITY_ID=600000000003 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR="
                + ActivityMessages.NO_ACT_TYPE_FOR_ACTVITY_BO + "\n"), out);
        // the second parent waited past its expiration: logged, and completed since one of its commands completed
        assertTrue(out.contains("D1_ACTIVITY_ID=600000000002 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR="
                + ActivityMessages.BO_STATE_TOO_LONG + "\n"), out);
        // discarded: its command rejected (and the read command that one initiated), its completion event rejected
        assertTrue(out.contains("D1_ACTIVITY_ID=600000000004 BUS_OBJ_CD=CM-ConnectOrchestrator BO_STATUS_CD=DISCARDED"), out);
        assertTrue(out.contains("D1_COMM_ID=700000000004 BUS_OBJ_CD=CM-ConnectCommand BO_STATUS_CD=REJECTED\n"
                + "D1_COMM_ID=700000000006 BUS_OBJ_CD=CM-ReadCommand BO_STATUS_CD=REJECTED\n"), out);
        assertTrue(out.contains("COMPL_EVT_ID=800000000004 BO_STATUS_CD=REJECTED"), out);
        // refused: comments changed while waiting without an update orchestrator, a parent in error discarded without a
        // cancel orchestrator
        assertTrue(out.contains("comment-4.xml\nerror: 11801-" + ActivityMessages.UPDATE_ORCHESTRATION_IS_REQUIRED_TO_UPDATE_ACTIVITY
                + " [600000000004]"), out);
        assertTrue(out.contains("discard-5.xml\nerror: 11801-" + ActivityMessages.CANCEL_ORCHESTRATION_IS_REQUIRED_TO_DISCARD_ACTIVITY
                + " [600000000005]"), out);
    }

    @Test
    void aChildWithoutEventDateTimeLeavesItsParentsEventDateTime() {
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "parent-6.xml", "bo", "add", JOB + "child-no-event.xml", "sql", JOB + "show.sql");

        // the child completes as it is added, with no event date-time of its own: the parent keeps its one
        assertTrue(out.contains("D1_ACTIVITY_ID=600000000006 BUS_OBJ_CD=CM-ConnectOrchestrator BO_STATUS_CD=WAITING BO_STATUS_REASON_CD= "
                + "EVENT_DTTM=2024-03-04T10:00:00\n"), out);
        assertTrue(out.contains("D1_ACTIVITY_ID=610000000006 BUS_OBJ_CD=CM-ChildCommand BO_STATUS_CD=COMPLETED"), out);
    }
}
