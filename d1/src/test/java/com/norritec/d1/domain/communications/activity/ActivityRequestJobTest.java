/*
 * Adds five requests from an external requester and checks what the pre-processing fills in on
 * each: the device, the recipient head-end, the measurement type, the business object and a GUID.
 * Two of the requests are expected to be refused. All the assertions read from the output that
 * follows each add step.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** An external requester's read and connect requests pre-processed from the d1 start: GUID, meter, head-end, measurement type, transaction business object. */
class ActivityRequestJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-activity-request/";

    @Test
    void requestsGetTheirMeterHeadEndAndTransactionBusinessObject() {
        // The communications activity job's config.sql loads before this job's own, then each
        // request is added in its own step.
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "read-at-sp.xml", "bo", "add", JOB + "read-field.xml", "bo", "add", JOB + "connect-smart.xml",
                "bo", "add", JOB + "read-basic.xml", "bo", "add", JOB + "connect-unknown.xml");

        // the meter installed at the service point, its head-end, interval from its channel, read on demand
        String atSp = after(out, "bo add " + JOB + "read-at-sp.xml");
        assertEquals(List.of("400000000001"), values(atSp, "deviceId"));
        assertEquals(List.of("HES1"), values(atSp, "recipient"));
        assertEquals(List.of("D1IN"), values(atSp, "measurementType"));
        assertEquals(List.of("CM-IntervalRead"), values(atSp, "bo"));
        // Only the length of the generated GUID is checked, because its value changes from run to
        // run. 36 is the length of a hyphenated UUID string.
        assertEquals(36, values(atSp, "guid").get(0).length());
        // field work asked for: a service request; a connect of a meter a head-end serves: a command
        assertEquals(List.of("CM-FieldRead"), values(after(out, "bo add " + JOB + "read-field.xml"), "bo"));
        String connect = after(out, "bo add " + JOB + "connect-smart.xml");
        assertEquals(List.of("400000000001"), values(connect, "deviceId"));
        assertEquals(List.of("CM-ConnectCommandRequest"), values(connect, "bo"));
        // refused: a meter no head-end serves, a badge number the requester does not know
        assertTrue(out.contains("read-basic.xml\nerror: 11801-" + ActivityMessages.DEV_LINKED_TO_UTIL_DEV_ID_NUM_NOT_VALID_FOR_COMMAND_REQ
                + " [400000000002, B-2002]"), out);
        // This refusal carries no bracketed parameters after the message number.
        assertTrue(out.contains("connect-unknown.xml\nerror: 11801-" + ActivityMessages.DEVICE_MISSING_FOR_COMMAND_REQ), out);
    }
}
