/*
 * Runs the host once with three SQL setups and then three calls of F1-TimelineZone. It splits the
 * output on the service headers so that each zone's result can be checked in the order of the
 * calls. The first two calls must list the expected events with their information and colours. The
 * third must fail with an error naming CONTACT_ID.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The 360 portal's device event and activity timeline zones, from the d1 start, each event described by its information. */
class TimelineZonesJobTest {

    /**
     * Root of the shared job resources; the portal-display and event-outage setups under it are
     * loaded before this job's own config.
     */
    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "portal-timeline/";

    @Test
    void zonesListTheEventsAndActivitiesOfTheWindowInTheirColours() {
        String out = HostRun.run("sql", JOBS + "portal-display/config.sql", "sql", JOBS + "event-outage/config.sql", "sql", JOB + "config.sql",
                "service", "F1-TimelineZone", JOB + "device-events.xml", "service", "F1-TimelineZone", JOB + "activities.xml",
                "service", "F1-TimelineZone", JOB + "device-events-no-contact.xml");
        // Index 0 holds whatever the SQL steps printed before the first service header, so
        // zones[1], zones[2] and zones[3] are the three service calls in argument order;
        // reordering the calls shifts these indexes.
        String[] zones = out.split("== service ");
        // device events of the service point in the window: the outage by its standard event name's override, at its time
        // in its own zone, open; the reader remark by its type's own description, closed; the later outage left out
        has(zones[1], "<DESCR>Device events</DESCR>",
                "<ENTITY_ID>510000000001</ENTITY_ID><EVENT_DT>2024-03-05</EVENT_DT><INFO>Outage at the meter / 2024-03-05-09.00.00 EST / Pending</INFO>"
                        + "<BG_COLOR>#FF0000</BG_COLOR>",
                "<ENTITY_ID>510000000002</ENTITY_ID><EVENT_DT>2024-03-06</EVENT_DT><INFO>Reader remark / 2024-03-06-09.30.00 / Closed</INFO>"
                        + "<BG_COLOR>#C0C0C0</BG_COLOR>");
        assertFalse(zones[1].contains("510000000003"), zones[1]);
        // remote connects of the meter or the service point, each once, in start order; the read is not of the zone's types
        has(zones[2], "<DESCR>Activities</DESCR>", "<ENTITY_ID>520000000001</ENTITY_ID><EVENT_DT>2024-03-05</EVENT_DT><INFO></INFO>"
                + "<BG_COLOR>#808080</BG_COLOR><TEXT_COLOR>#FFFFFF</TEXT_COLOR></EVENT><EVENT><ENTITY_ID>520000000002</ENTITY_ID>"
                + "<EVENT_DT>2024-03-07</EVENT_DT><INFO></INFO><BG_COLOR>#00FF00</BG_COLOR>");
        assertFalse(zones[2].contains("520000000003"), zones[2]);
        // The no-contact request is refused: the error carries its message numbers and the
        // parameters CONTACT_ID and the zone description.
        assertTrue(zones[3].contains("error: 11802-12004 [CONTACT_ID, Device events]"), zones[3]);
    }
}
