package com.norritec.d1.domain.communications.deviceEvent;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Device event times from the d1 start, on a meter installed at a New York service point (installation in CET): a
 * head-end's events shifted to standard time, the time zone an event sent out names, an event's time in its zone.
 */
class DeviceEventTimesJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "event-times/";

    @Test
    void eventTimesAreShiftedToStandardGivenTheirZoneAndShownInIt() {
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
                "bo", "add", JOBS + "device-add/configuration.xml", "sql", JOBS + "install-event/config.sql",
                "bo", "add", JOBS + "install-event/install.xml", "sql", JOBS + "event-outage/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "outage.xml", "bo", "add", JOB + "before-install.xml", "sql", JOB + "show.sql",
                "bo", "add", JOB + "notice.xml", "bo", "add", JOB + "notice-no-time.xml",
                "service", "CM-FormatEventTime", JOB + "format-event.xml", "service", "CM-FormatEventTime", JOB + "format-activity.xml");
        // 14:30 New York standard time is 20:30 CET, the end and the head-end's status time with it
        has(after(out, "sql " + JOB + "show.sql"), "DVC_EVT_ID=530000000001 DVC_EVT_DTTM=2024-07-01-20.30.00 DVC_EVT_END_DTTM=2024-07-01-21.10.00",
                "<externalStatusDateTime>2024-07-01-21.00.00</externalStatusDateTime><dateTimesInStandard>D1YS</dateTimesInStandard>"
                        + "<sourceTimeZone>NY</sourceTimeZone><timeZone>NY</timeZone>",
                // an event before the meter's installation is kept as it came, its error logged
                "DVC_EVT_ID=530000000002 DVC_EVT_DTTM=2024-01-15-10.00.00",
                "<messageCategory>11801</messageCategory><messageNumber>12388</messageNumber></logsEntry></logsList></logs>"
                        + "<dateTimesInStandard>D1YS</dateTimesInStandard><errorEncountered>D1YS</errorEncountered>");
        has(after(out, "bo add " + JOB + "notice.xml"), "<eventDateTime>2024-07-01-14.30.00</eventDateTime>",
                "<eventInformation><timeZone>NY</timeZone></eventInformation>");
        assertTrue(after(out, "bo add " + JOB + "notice-no-time.xml").contains("error: 11801-12386"), out);
        // shown in New York legal time: the event by the zone it names, the activity by its meter's service point
        has(after(out, "service CM-FormatEventTime " + JOB + "format-event.xml"), "<FORMATTED_VALUE>2024-07-01-15.30.00 EDT</FORMATTED_VALUE>");
        has(after(out, "service CM-FormatEventTime " + JOB + "format-activity.xml"), "<FORMATTED_VALUE>2024-07-02-04.00.00 EDT</FORMATTED_VALUE>");
    }

    @Test
    void anEventWithoutAZoneIsShownInItsMetersZone() {
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
                "bo", "add", JOBS + "device-add/configuration.xml", "sql", JOBS + "install-event/config.sql",
                "bo", "add", JOBS + "install-event/install.xml", "sql", JOBS + "event-outage/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "before-install.xml", "sql", JOB + "activity-event.sql",
                "service", "CM-FormatEventTime", JOB + "format-activity-event.xml", "service", "CM-FormatEventTime", JOB + "format-event-no-zone.xml");
        // the event names no time zone: 10:00 CET is shown in New York standard time, not as it came, both for the
        // activity it started (by the activity's service point) and for itself (by its meter's configuration)
        has(after(out, "service CM-FormatEventTime " + JOB + "format-activity-event.xml"), "<FORMATTED_VALUE>2024-01-15-04.00.00 EST</FORMATTED_VALUE>");
        has(after(out, "service CM-FormatEventTime " + JOB + "format-event-no-zone.xml"), "<FORMATTED_VALUE>2024-01-15-04.00.00 EST</FORMATTED_VALUE>");
    }
}
