/*
 * Runs the page maintenances of these administration objects through one d1 start: config.sql
 * first, then every page's add, then every change, then every read. Selected fields of each read
 * are compared against fixed lists. Because all changes precede all reads, each read shows the
 * state after both the add and the change.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.readBack;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Bill and measurement cycles and their schedules, processing timetable types, service types, device type service
 * quantities, measuring component comparison types and sets, and divisions kept through their page maintenances,
 * run from the d1 start.
 */
class CycleAndSetMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/admin-pm-cycles/";

    @Test
    void addedChangedAndReadBack() {
        // Each pair is a page maintenance service and the base name of its request files; the
        // plain, -change and -read files for each base must exist under JOB.
        String[][] pages = {
            {"D1-BILLCYCLE", "bill-cycle"}, {"D1-BILCYCSCH", "bill-schedule"}, {"D1-MSRMTCYC", "measurement-cycle"},
            {"D1-MSRMTCYCS", "measurement-schedule"}, {"D1-PRCTTBTYP", "timetable-type"}, {"D1-SVCTYPE", "service-type"},
            {"D1-DVTPSQ", "device-type-quantity"}, {"D1-MCCMPTYPE", "comparison-type"}, {"D1-MCSET", "mc-set"},
            {"D1-DIV", "division"}};
        List<String> args = new ArrayList<>(List.of("sql", JOB + "config.sql"));
        // The adds for all ten pages go first, then their changes, then their reads; each service
        // command is followed by its request file.
        for (String suffix : new String[] {"", "-change", "-read"}) {
            for (String[] p : pages) {
                args.addAll(List.of("service", p[0], JOB + p[1] + suffix + ".xml"));
            }
        }
        String out = HostRun.run(args.toArray(new String[0]));

        // This run expects no refusal, so any printed error fails it before the field checks.
        assertTrue(!out.contains("error:"), out);
        // characteristics numbered per type, the one a change adds next
        String cycle = readBack(out, "D1-BILLCYCLE", JOB, "bill-cycle");
        assertEquals(List.of("M01"), values(cycle, "EXT_BILL_CYC_CD"));
        // The added characteristic is 1 and the one the change adds is 2; two 1s, or a 2 before
        // the 1, would fail this check.
        assertEquals(List.of("1", "2"), values(cycle, "SEQ_NUM"));
        assertEquals(List.of("2024-02-05"), values(readBack(out, "D1-BILCYCSCH", JOB, "bill-schedule"), "WINDOW_END_DT"));
        String measurementCycle = readBack(out, "D1-MSRMTCYC", JOB, "measurement-cycle");
        assertEquals(List.of("MONTHLY-1"), values(measurementCycle, "D1_BILL_CYC_CD"));
        assertEquals(List.of("North side"), values(measurementCycle, "SRCH_CHAR_VAL"));
        // Two route codes, in the order the schedule read prints them.
        assertEquals(List.of("A-1", "A-2"), values(readBack(out, "D1-MSRMTCYCS", JOB, "measurement-schedule"), "MSRMT_CYC_RTE_CD"));
        assertEquals(List.of("Runs every day"), values(readBack(out, "D1-PRCTTBTYP", JOB, "timetable-type"), "DESCRLONG"));
        assertEquals(List.of("Electricity"), values(readBack(out, "D1-SVCTYPE", JOB, "service-type"), "DESCR100"));
        // The value is compared as printed text, so 4.50 or 4.5000 would not match.
        assertEquals(List.of("4.5"), values(readBack(out, "D1-DVTPSQ", JOB, "device-type-quantity"), "D1_SVC_QTY"));
        // related objects, criteria, dimensions and participants numbered per parent
        String comparison = readBack(out, "D1-MCCMPTYPE", JOB, "comparison-type");
        assertEquals(List.of("14"), values(comparison, "PRIOR_DAYS_TO_EXAM"));
        // The comparison type's related objects, numbered from 1 within that parent.
        assertEquals(List.of("1", "2"), values(comparison, "SEQUENCE"));
        String set = readBack(out, "D1-MCSET", JOB, "mc-set");
        // The set's participants and criteria are each numbered from 1 within the set.
        assertEquals(List.of("1", "2"), values(set, "SEQNO"));
        assertEquals(List.of("1", "2"), values(set, "CRIT_SEQ"));
        // The flag list must follow the criteria's order: D1IN for the first and D1EX for the
        // second.
        assertEquals(List.of("D1IN", "D1EX"), values(set, "MC_SET_CRIT_TYPE_FLG"));
        // a division's characteristics newest first
        assertEquals(List.of("2024-07-01", "2024-01-01"), values(readBack(out, "D1-DIV", JOB, "division"), "EFFDT"));
    }
}
