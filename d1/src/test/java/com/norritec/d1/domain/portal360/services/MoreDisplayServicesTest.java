/*
 * Runs further 360 portal services by name in one HostRun call after two configuration scripts,
 * then checks each call's output sliced with after(). The covered outputs are initial-measurement
 * overlays and lenses, time of use by day, the scalar audit, export, CSV conversion, channel
 * functions, service-point consumption and a vector chart. Calls to the same service are told
 * apart by their request path. The expected numbers are the same stored curve 1 to 8 and the
 * January and February reads used by DisplayServicesTest.
 */
package com.norritec.d1.domain.portal360.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The 360 portal's initial measurement, lens, time of use by day, scalar audit, service point and helper services from the d1 start. */
class MoreDisplayServicesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    /**
     * Request files for this class; JOBS also reaches the shared portal-display configuration.
     */
    private static final String JOB = JOBS + "portal-display-more/";

    @Test
    void displaysOfInitialMeasurementsServicePointsAndTheirHelpers() {
        // The shared configuration runs before this job's own, so the stored curve and reads are
        // the same as in the other display tests.
        String out = HostRun.run("sql", JOBS + "portal-display/config.sql", "sql", JOB + "config.sql",
                "service", "D1-IntervalInitialOverlay", JOB + "initial-overlay.xml", "service", "D1-IntervalLens", JOB + "lens.xml",
                "service", "D1-IntervalLens", JOB + "lens-update.xml", "service", "D1-IntervalTOUByDay", JOB + "tou-by-day.xml",
                "service", "D1-ScalarAuditOverlay", JOB + "scalar-audit.xml", "service", "D1-IntervalExport", JOB + "export.xml",
                "service", "D1-InitialConverter", JOB + "converter-csv.xml", "service", "D1-InitialConverter", JOB + "converter-list.xml",
                "service", "D1-InitialConverter", JOB + "converter-list-edited.xml",
                "service", "D1-MCFunctions", JOB + "functions.xml", "service", "D1-IntervalSPConsumption", JOB + "sp-interval.xml",
                "service", "D1-ScalarSPConsumption", JOB + "sp-scalar.xml", "service", "D1-VectorChart", JOB + "vector.xml");
        // the IMDs of the window over the channel's curve, the one in error with its readings before and after VEE
        has(after(out, "service D1-IntervalInitialOverlay"), "<CSV_CONS>0,1,2,3,4,5,6,7,8</CSV_CONS>",
                "<IMD_CSV_PRE_CONS>5,0,7,8</IMD_CSV_PRE_CONS>", "<PRE_VEE_SUM>20.00</PRE_VEE_SUM>", "<IMD_CSV_POST_CONS>5,6,7,8</IMD_CSV_POST_CONS>");
        // the lens of that IMD: after VEE with its conditions, before VEE as the area, each interval's values side by side
        has(after(out, "service D1-IntervalLens " + JOB + "lens.xml"), "<CSV_POST>5,6,7,8</CSV_POST><CSV_COND>501000,301000,501000,501000</CSV_COND>",
                "<CSV_AREA_CONTENT>5,0,7,8</CSV_AREA_CONTENT>", "<POST_VEE_VALUE>6.000000</POST_VEE_VALUE><POST_VEE_CONDITION>301000</POST_VEE_CONDITION><PRE_VEE_VALUE>0.000000</PRE_VEE_VALUE><PRE_VEE_CONDITION>100000</PRE_VEE_CONDITION>");
        // a user who may only inquire is refused the lens's update
        assertTrue(out.contains("lens-update.xml\nerror: 11802-11715 [root, Change, D1-IntervalIMD]"), out);
        // The same split as the time-of-use overlay: ON 5 + 6 + 7 + 8 = 26 and OFF 1 + 2 + 3 + 4 =
        // 10. Before VEE the sum is 5 + 0 + 7 + 8 = 20, and the lens's second interval shows 6
        // after VEE against 0 before it. The lens-update check includes the newline, so the error
        // must be the line right after that call's header.
        has(after(out, "service D1-IntervalTOUByDay"), "<D1_TOU_CD>ON</D1_TOU_CD><QUANTITY_BY_TOU>26.00</QUANTITY_BY_TOU>", "<D1_TOU_CD>OFF</D1_TOU_CD><QUANTITY_BY_TOU>10.00</QUANTITY_BY_TOU>");
        // the register's reads in the lens and the history of each, as logged at its creation
        has(after(out, "service D1-ScalarAuditOverlay"), "<CSV_DETAIL_VALUES>0,11.290323</CSV_DETAIL_VALUES>",
                "<START_MSRMT_DTTM>2024-01-01-00.00.00</START_MSRMT_DTTM><END_MSRMT_DTTM>2024-02-01-00.00.00</END_MSRMT_DTTM><MSRMT_VAL_STR>350.000000</MSRMT_VAL_STR>");
        // The export lists the eight stored quantities without the padded zero that the CSV curves
        // start with.
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8"), values(after(out, "service D1-IntervalExport"), "QUANTITY"));
        // a curve converted from CSV to measurements and back
        has(after(out, "service D1-InitialConverter " + JOB + "converter-csv.xml"), "<END_DTTM>2024-01-01-00.45.00</END_DTTM>",
                "<SEQNO>2</SEQNO><MSRMT_DTTM>2024-01-01-00.30.00</MSRMT_DTTM><MSRMT_VAL>2</MSRMT_VAL><MSRMT_COND_FLG>301000</MSRMT_COND_FLG>");
        // The list request yields just the two values 3 and 4 as CSV.
        has(after(out, "service D1-InitialConverter " + JOB + "converter-list.xml"), "<CSV_VALUES>3,4</CSV_VALUES>");
        // a row without a user edit after an edited one stays unedited
        has(after(out, "service D1-InitialConverter " + JOB + "converter-list-edited.xml"), "<CSV_UE>D1UE,</CSV_UE>");
        // the channel's functions by description, the one without a script left out
        assertEquals(List.of("X1-Reestimate", "X1-ReplaceGaps"), values(after(out, "service D1-MCFunctions"), "FUNC_NAME"));
        // the service point's channel and register, each by its installed meter
        has(after(out, "service D1-IntervalSPConsumption"), "<CSV_INTERVAL>0,1,2,3,4,5,6,7,8</CSV_INTERVAL>", "<D2_SUM_STR_WRK>36.00</D2_SUM_STR_WRK><DEVICE_TYPE_DESCR>Smart meter</DEVICE_TYPE_DESCR>");
        // 640 is 350 + 290, the register's two reads. The scalar audit's 11.290323 above is 350
        // spread over January's 31 days.
        has(after(out, "service D1-ScalarSPConsumption"), "<SUMM_INFO_SUM>640.00</SUMM_INFO_SUM>", "<MEASR_COMP_ID>100000000002</MEASR_COMP_ID>");
        // the chart drawn from the parameters the first stylesheet gives
        has(after(out, "service D1-VectorChart"), "<F1_OUT_DATA>&lt;chart type=\"bar\" values=\"1.5,2,2.5\" total=\"6\"/&gt;</F1_OUT_DATA>");
    }
}
