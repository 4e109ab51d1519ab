/*
 * Creates outbound communications for three added activities through the D1-CREOBCOMM service and
 * checks the service's answer flag, the commands made and the log entries. A single show query
 * prints both the commands and the logs.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Outbound communications made for activities by the page service, by the head-end's processing method. */
class OutboundCommunicationServiceJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-outbound-service/";

    @Test
    void theServiceMakesTheCommunicationTheHeadEndServes() {
        // The create-2 request skips the log, and the create-3 request names a read the head-end
        // does not serve.
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "activity-1.xml", "bo", "add", JOB + "activity-2.xml", "bo", "add", JOB + "activity-3.xml",
                "service", "D1-CREOBCOMM", JOB + "create-1.xml", "service", "D1-CREOBCOMM", JOB + "create-2-no-log.xml",
                "service", "D1-CREOBCOMM", JOB + "create-3-unserved.xml", "sql", JOB + "show.sql");

        // a connect: its command made, initiated by the activity, logged on it unless skipped
        has(after(out, "service D1-CREOBCOMM " + JOB + "create-1.xml"), "<IS_OUTBOUND_COMM_CREATED>true</IS_OUTBOUND_COMM_CREATED>");
        // "(2 rows)" shows that only the two connects made a command, and only activity
        // 690000000001's log entry is matched here.
        has(out, "BUS_OBJ_CD=CM-ConnectCommand BO_STATUS_CD=SENT COMM_REL_OBJ_TYPE_FLG=D1PA PK_VALUE1=690000000001\n"
                + "BUS_OBJ_CD=CM-ConnectCommand BO_STATUS_CD=SENT COMM_REL_OBJ_TYPE_FLG=D1PA PK_VALUE1=690000000002\n(2 rows)",
                "D1_ACTIVITY_ID=690000000001 SEQNO=1 MESSAGE_NBR=11791 CHAR_TYPE_CD=D1CMOUT COMM=its communication\n");
        // a read the head-end does not serve: none made, logged
        has(after(out, "service D1-CREOBCOMM " + JOB + "create-3-unserved.xml"), "<IS_OUTBOUND_COMM_CREATED>false</IS_OUTBOUND_COMM_CREATED>");
        // The log query also ends at two rows: activity 3 is logged with no characteristic type,
        // and activity 2 has no log entry.
        has(out, "D1_ACTIVITY_ID=690000000003 SEQNO=1 MESSAGE_NBR=11757 CHAR_TYPE_CD=null COMM=none\n(2 rows)");
    }
}
