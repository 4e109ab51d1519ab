/*
 * Runs the 360 portal display services and a timeline zone by name through HostRun on stored
 * measurements, then checks the CSV curves, summaries, time-of-use splits, audit rows and timeline
 * entries they print. The main test splits the output on each service header and checks each part
 * by position. Two more tests cover a service point whose meter was removed after the window and a
 * zone request without a device.
 */
package com.norritec.d1.domain.portal360.services;

import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The 360 portal's display services and a timeline zone, from the d1 start, on stored measurements. */
class DisplayServicesTest {

    private static final String JOB = "src/test/resources/jobs/portal-display/";

    @Test
    void displayServicesGiveCurvesSummariesTimeOfUseAuditAndTimelineOfTheStoredMeasurements() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-FinalValuesOverlay", JOB + "interval.xml",
                "service", "D1-ScalarInitialOverlay", JOB + "scalar.xml",
                "service", "D1-IntervalTOUOverlay", JOB + "tou.xml",
                "service", "D1-IntervalTOUOverlay", JOB + "tou-overlay.xml",
                "service", "D1-AuditTable", JOB + "audit.xml",
                "service", "F1-TimelineZone", JOB + "timeline.xml");
        // Index 0 is the text before the first header, so services[1] to services[6] follow the
        // call order above. In the interval part, 0 to 8 sum to 36 with the maximum 8 at 02:00,
        // and the first 0 is the padded slot.
        String[] services = out.split("== service ");
        // interval: the curve with its padded first slot, the summary
        has(services[1], "<CSV_CONS>0,1,2,3,4,5,6,7,8</CSV_CONS>", "<SUMM_INFO_MAX>8.00</SUMM_INFO_MAX>",
                "<SUMM_INFO_MAX_DTTM>2024-01-01-02.00.00</SUMM_INFO_MAX_DTTM>", "<SUMM_INFO_SUM>36.00</SUMM_INFO_SUM>", "<UOM_DESCR>kWh</UOM_DESCR>");
        // scalar: each read's consumption spread over its days (350 kWh over January, 290 over February)
        has(services[2], "<NBR_OF_INTERVALS>61</NBR_OF_INTERVALS>", "<CSV_CONS>0,11.290323,", ",11.290323,10,10,",
                "<SUMM_INFO_SUM>640.00</SUMM_INFO_SUM>");
        // time of use: quantities by period, then the periods left out of the overlay as other
        has(services[3], "<CSV_TOU_DATA>OFF,OFF,OFF,OFF,ON,ON,ON,ON</CSV_TOU_DATA>",
                "<D1_TOU_CD>ON</D1_TOU_CD><QUANTITY_BY_TOU>26.00</QUANTITY_BY_TOU><TOU_MAX>8.00</TOU_MAX><TOU_MIN>5.00</TOU_MIN><COLOR>#C00000</COLOR>",
                "<D1_TOU_CD>OFF</D1_TOU_CD><QUANTITY_BY_TOU>10.00</QUANTITY_BY_TOU>");
        // In the overlay run, the four OFF slots seen in services[3] show as ~OTHER~. Above, ON is
        // 5 + 6 + 7 + 8 = 26 with a minimum of 5, and OFF is 1 + 2 + 3 + 4 = 10. In the scalar
        // part, 350 over 31 days is 11.290323, 290 over February's 29 days of 2024 is 10, and 640
        // is 350 + 290.
        has(services[4], "<CSV_TOU_OVERLAY_DATA>~OTHER~,~OTHER~,~OTHER~,~OTHER~,ON,ON,ON,ON</CSV_TOU_OVERLAY_DATA>");
        // audit: the audited intervals with their number of audit entries, quantity and condition
        has(services[5], "<D2_DTTM>2024-01-01-00.30.00 UTC</D2_DTTM><D2_AUDIT_LOG_COUNT>2</D2_AUDIT_LOG_COUNT><MSRMT_COND_FLG>Regular</MSRMT_COND_FLG><D2_QUANTITY>2.000000</D2_QUANTITY>",
                "<D2_DTTM>2024-01-01-01.15.00 UTC</D2_DTTM><D2_AUDIT_LOG_COUNT>1</D2_AUDIT_LOG_COUNT>");
        // timeline: the measurements with exceptions in the window, final and open ones in their colours
        has(services[6], "<DESCR>Measurements with exceptions</DESCR>",
                "<ENTITY_ID>200000000001</ENTITY_ID><EVENT_DT>2024-01-01</EVENT_DT><INFO></INFO><BG_COLOR>#FFFFFF</BG_COLOR>",
                "<ENTITY_ID>200000000002</ENTITY_ID><EVENT_DT>2024-01-01</EVENT_DT><INFO></INFO><BG_COLOR>#FF0000</BG_COLOR>");
        // Only the first two measurements are expected in the timeline window.
        assertTrue(!services[6].contains("200000000003"), services[6]);
    }

    @Test
    void aServicePointTimelineTakesTheMeterRemovedAfterTheWindow() {
        // Two configuration scripts and the removal script all run before the timeline call.
        String out = HostRun.run("sql", JOB + "config.sql", "sql", "src/test/resources/jobs/portal-display-more/config.sql",
                "sql", JOB + "timeline-removed.sql", "service", "F1-TimelineZone", JOB + "timeline-sp.xml");
        // Both measurements appear even though the meter was removed only after the window.
        has(out, "<ENTITY_ID>200000000001</ENTITY_ID>", "<ENTITY_ID>200000000002</ENTITY_ID>");
    }

    @Test
    void aTimelineZoneWithoutTheDeviceContextIsRefused() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "F1-TimelineZone", JOB + "timeline-no-device.xml");
        // The brackets name the missing context field and the zone's description.
        assertTrue(out.contains("error: 11802-12004 [D1_DEVICE_ID, Measurements with exceptions]"), out);
    }
}
