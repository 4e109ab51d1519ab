/*
 * Runs the service-order job and prints show.sql twice: once after the stop order is completed,
 * and again after the back-to-back orders and the D1-USSTSPDT service call. The stop's override is
 * checked from the first printout onward, the back-to-back state only in the last printout, and
 * the read-back dates and the refusal anywhere in the output.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Completed service orders override their usage subscriptions' service point dates; their start and stop read back. */
class ServiceOrderSubscriptionsJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-service-order/";

    @Test
    void completedServiceOrdersOverrideTheirSubscriptionsDates() {
        // Because show.sql runs twice, the assertions choose their slice: after() for the stop's
        // printout onward, lastIndexOf for the final printout alone.
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOBS + "comm-activity-request/config.sql",
                "sql", JOB + "config.sql", "bo", "add", JOB + "stop.xml", "bo", "update", JOB + "stop-complete.xml",
                "sql", JOB + "show.sql", "bo", "add", JOB + "back-to-back.xml", "bo", "update", JOB + "back-to-back-complete.xml",
                "bo", "add", JOB + "not-back-to-back.xml", "bo", "update", JOB + "not-back-to-back-complete.xml",
                "service", "D1-USSTSPDT", JOB + "dates.xml", "sql", JOB + "show.sql");

        // stopped on 18 March: the stop of 20 March overridden
        has(after(out, "sql " + JOB + "show.sql"), "<stopDateTime>2024-03-20-00.00.00</stopDateTime>"
                + "<overrideStopDateTime>2024-03-18-00.00.00</overrideStopDateTime>");
        // back to back: the start agreement's subscription's start and the stop agreement's subscription's stop
        String last = out.substring(out.lastIndexOf("== sql " + JOB + "show.sql"));
        // Slicing from the last show.sql header keeps the earlier printout, taken before the
        // back-to-back orders exist, from meeting these fragments; if no such header were printed,
        // lastIndexOf would give -1 and substring would throw.
        has(last, "US_ID=450000000001 BO_DATA_AREA=<sps><spsList><spId>430000000001</spId><startDateTime>2024-03-01-00.00.00"
                + "</startDateTime><overrideStartDateTime>2024-03-02-00.00.00</overrideStartDateTime>",
                "<overrideStopDateTime>2024-03-19-00.00.00</overrideStopDateTime>", "D1_ACTIVITY_ID=660000000003 BO_STATUS_CD=PENDING");
        // read back: the start of the start agreement's subscription, the end of the stop agreement's
        has(out, "<START_DTTM>2024-03-01-00.00.00</START_DTTM><SA_STOP_DTTM>2024-03-20-00.00.00</SA_STOP_DTTM>");
        // refused: a back-to-back override for an activity type that is not back to back
        has(out, "not-back-to-back-complete.xml\nerror: 11801-" + ActivityMessages.EXT_ACT_TYPE_ID_NOT_BACK_TO_BACK);
    }
}
