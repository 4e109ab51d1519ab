/*
 * Drives the page maintenance services for activities, outbound and inbound communications,
 * completion events and device events. Each service step gives a maintenance code and a request
 * file: records are added first, then some are changed, then two are read back. Values are picked
 * from each step's output with after and values.
 */
package com.norritec.d1.domain.communications;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Activities, communications, completion events and device events kept through their page maintenances, run from the d1 start. */
class CommunicationMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/comm-maintenance/";

    @Test
    void addedChangedAndReadBack() {
        // The order matters: the change and read requests act on records that the earlier add
        // requests made.
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-ACTIVITY", JOB + "activity.xml",
                "service", "D1-COMMOUT", JOB + "communication-out.xml",
                "service", "D1-COMMIN", JOB + "communication-in.xml",
                "service", "D1-CEVT", JOB + "completion-event.xml",
                "service", "D1-DVCEVENT", JOB + "device-event.xml",
                "service", "D1-ACTIVITY", JOB + "activity-change.xml",
                "service", "D1-DVCEVENT", JOB + "device-event-change.xml",
                "service", "D1-ACTIVITY", JOB + "activity-read.xml",
                "service", "D1-DVCEVENT", JOB + "device-event-read.xml");

        // Checks that no step in the whole run printed an error before any single value is
        // compared.
        assertTrue(!out.contains("error:"), out);
        // retention periods from the information lifecycle master configuration: by the activity type's category
        // (command requests) and by the device event type's category (outages)
        String activity = after(out, "service D1-ACTIVITY " + JOB + "activity-read.xml");
        assertEquals(List.of("60"), values(activity, "RETENTION_PERIOD"));
        // The read returns one value per field, so each list holds exactly one entry.
        assertEquals(List.of("WO-2024-0042"), values(activity, "ID_VALUE"));
        assertEquals(List.of("2024-03-05-09.00.00"), values(activity, "END_DTTM"));
        String event = after(out, "service D1-DVCEVENT " + JOB + "device-event-read.xml");
        assertEquals(List.of("30"), values(event, "RETENTION_PERIOD"));
        assertEquals(List.of("2024-03-05-03.40.00"), values(event, "DVC_EVT_END_DTTM"));
        // characteristics of one type numbered in turn, with their search values
        assertEquals(List.of("1", "2"), values(event, "SEQ_NUM"));
        assertEquals(List.of("Last gasp received", "Neighbours affected"), values(event, "SRCH_CHAR_VAL"));
        // The marker has no file name, so after starts at the first D1-COMMIN step, which is the
        // only one in the run.
        assertEquals(List.of("Relay closed"), values(after(out, "service D1-COMMIN"), "SRCH_CHAR_VAL"));
        assertEquals(List.of("100000000001"), values(after(out, "service D1-COMMOUT"), "PK_VALUE1"));
        assertEquals(List.of("300000000001"), values(after(out, "service D1-CEVT"), "IN_COMM_ID"));
    }

    @Test
    void anActivityEndingBeforeItStartsIsRefused() {
        // Only the first activity is added before the backwards change, so the refusal comes from
        // the change request alone.
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-ACTIVITY", JOB + "activity.xml",
                "service", "D1-ACTIVITY", JOB + "activity-backwards.xml");

        // The error line right after the step header shows that the backwards request was refused
        // with 11801-10002.
        assertTrue(out.contains("activity-backwards.xml\nerror: 11801-10002"), out);
    }
}
