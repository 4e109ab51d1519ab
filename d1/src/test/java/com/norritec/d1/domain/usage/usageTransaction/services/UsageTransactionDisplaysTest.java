package com.norritec.d1.domain.usage.usageTransaction.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** A usage transaction kept by hand from the d1 start, shown by its displays, described by its information algorithm and listed on its subscription's timeline. */
class UsageTransactionDisplaysTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "usage-ut-displays/";

    @Test
    void keptShownAndListed() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql",
                "sql", JOBS + "usage-tou/config.sql", "sql", JOB + "config.sql",
                "service", "D1-USAGETRAN", JOB + "ut.xml", "service", "D1-USAGETRAN", JOB + "ut-change.xml",
                "service", "D1-USAGEEXCP", JOB + "exception.xml", "service", "D1-USAGEEXCP", JOB + "exception-change.xml",
                "service", "D1-USAGEEXCP", JOB + "exception-read.xml", "service", "D1-USAGETRAN", JOB + "ut-read.xml",
                "service", "D1-UTTabularIntervals", JOB + "tabular.xml", "service", "D1-UTTabularIntervals", JOB + "tabular-unknown-sq.xml",
                "service", "D1-UTSQOverlay", JOB + "sq-overlay.xml",
                "service", "D1-UTTOUByDay", JOB + "tou-by-day.xml", "service", "D1-UTMeterExchanges", JOB + "meter-exchanges.xml",
                "service", "F1-TimelineZone", JOB + "timeline.xml", "service", "F1-TimelineZone", JOB + "timeline-limit.xml",
                "service", "F1-TimelineZone", JOB + "timeline-no-us.xml");
        // the transaction with its period, service quantity and its data read back; its exception closed
        has(after(out, "service D1-USAGETRAN " + JOB + "ut-read.xml"), "<COMMENTS>Checked by hand</COMMENTS>",
                "<SQ_SEQ_NUM>1</SQ_SEQ_NUM><USAGE_SQ_TYPE_FLG>D2BI</USAGE_SQ_TYPE_FLG><QUANTITY>10</QUANTITY>",
                "<SQ_DATA_DTTM>2024-01-01-01.00.00</SQ_DATA_DTTM><QUANTITY>1</QUANTITY>");
        has(after(out, "service D1-USAGEEXCP " + JOB + "exception-read.xml"), "<OPEN_CLOSE_FLG>D1CL</OPEN_CLOSE_FLG>", "<MSG_PARM_VAL>DOUBLE</MSG_PARM_VAL>");
        // the service quantity's intervals as a table under the transaction's information, and as an overlay
        String table = after(out, "service D1-UTTabularIntervals");
        has(table, "<USAGE_TRANS_INFO>Calculated / 2024-01-01-00.00.00 UTC - 2024-01-01-04.00.00 UTC / Energy</USAGE_TRANS_INFO>",
                "<D2_DTTM>Date/Time</D2_DTTM><SERVICE_QUANTITY1>Kilowatt hours</SERVICE_QUANTITY1>");
        assertEquals(List.of("Kilowatt hours", "1.000000", "2.000000", "3.000000", "4.000000"), values(table, "SERVICE_QUANTITY1"));
        // a service quantity the period does not have: its column without label or rows
        assertEquals(List.of(""), values(after(out, "service D1-UTTabularIntervals " + JOB + "tabular-unknown-sq.xml"), "SERVICE_QUANTITY1"));
        has(after(out, "service D1-UTSQOverlay"), "<CSV_CONS>1,2,3,4</CSV_CONS>", "<SUMM_MAX>4</SUMM_MAX><SUMM_SUM>10</SUMM_SUM>");
        // the component's curve by the map's TOU, and the date break and meter exchange within the transaction's window
        has(after(out, "service D1-UTTOUByDay"), "<D1_TOU_CD>OFF</D1_TOU_CD>", "<QUANTITY_BY_TOU>2.50</QUANTITY_BY_TOU>");
        assertEquals(List.of("2024-01-01-00.00.00", "2024-01-01-12.00.00"), values(after(out, "service D1-UTMeterExchanges"), "BREAK_DTTM"));
        // the subscription's transactions on its timeline, the non-final one in its colours; a zone without the subscription refused
        has(after(out, "service F1-TimelineZone " + JOB + "timeline.xml"),
                "<ENTITY_ID>10000000000021</ENTITY_ID><EVENT_DT>2024-01-01</EVENT_DT><INFO>Calculated / 2024-01-01-00.00.00 UTC - 2024-01-01-04.00.00 UTC / Energy</INFO><BG_COLOR>#FF0000</BG_COLOR>",
                "<ENTITY_ID>10000000000022</ENTITY_ID><EVENT_DT>2024-01-02</EVENT_DT><INFO>Discarded / 2024-01-02-00.00.00 UTC - 2024-01-03-00.00.00 UTC / Energy</INFO><BG_COLOR>#FFFFFF</BG_COLOR>");
        // with room for one event, the first transaction is listed and the overflow told
        String limited = after(out, "service F1-TimelineZone " + JOB + "timeline-limit.xml");
        has(limited, "<ENTITY_ID>10000000000021</ENTITY_ID>", "warning: 11802-12001 [1, Usage transactions]");
        assertTrue(!limited.contains("10000000000022"), limited);
        assertTrue(out.contains("timeline-no-us.xml\nerror: 11802-12004 [US_ID, Usage transactions]"), out);
    }

    @Test
    void aTransactionWithoutIntervalQuantitiesOrIntervalEndShown() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql",
                "sql", JOBS + "admin-svc-usage-calc/config.sql", "sql", JOBS + "usage-tou/config.sql", "sql", JOB + "config.sql",
                "service", "D1-USAGETRAN", JOB + "ut-no-interval-end.xml", "service", "D1-UTSQOverlay", JOB + "sq-overlay-no-interval-sqs.xml",
                "service", "D1-UTTOUByDay", JOB + "tou-by-day-second-sq.xml", "service", "D1-UTMeterExchanges", JOB + "meter-exchanges-no-interval-end.xml");
        // no period with interval quantities: nothing to overlay
        has(after(out, "service D1-UTSQOverlay"), "<BUS_OBJ_CD>X1-UsageTransaction</BUS_OBJ_CD><START_DTTM></START_DTTM>");
        // the second service quantity chosen: its hourly channel by its map
        has(after(out, "service D1-UTTOUByDay"), "<MEASR_COMP_ID>200000000005</MEASR_COMP_ID>", "<D1_TOU_CD>OFF</D1_TOU_CD>",
                "<QUANTITY_BY_TOU>4.50</QUANTITY_BY_TOU>");
        // without its interval end: the date break still given
        assertEquals(List.of("2024-01-01-00.00.00"), values(after(out, "service D1-UTMeterExchanges"), "BREAK_DTTM"));
    }
}
