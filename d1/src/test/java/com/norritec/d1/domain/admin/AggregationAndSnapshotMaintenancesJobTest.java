/*
 * Runs each page maintenance of this group through the d1 start: an add, a change and a read
 * request for every page, then checks chosen fields of the read output. The loops queue all adds,
 * then all changes, then all reads. A change therefore always finds its added record, and a read
 * shows the state after both.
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
 * Aggregation groups and runs, attribute groups, attribute and measurement data snapshot types, consumption extract
 * types and data sources kept through their page maintenances, run from the d1 start.
 */
class AggregationAndSnapshotMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/admin-pm-aggregation/";

    @Test
    void addedChangedAndReadBack() {
        String[][] pages = {
            {"D1-AGGGROUP", "agg-group"}, {"D1-AGGGRRUN", "agg-run"}, {"D1-ATTRGRP", "attribute-group"},
            {"D1-ADSTYPE", "snapshot-type"}, {"D1-MSRTDSTYP", "data-snapshot-type"}, {"D1-CET", "extract-type"},
            {"D1-DATASRC", "data-source"}};
        List<String> args = new ArrayList<>(List.of("sql", JOB + "config.sql"));
        // Suffixes form the outer loop and pages the inner one; each request file is the page's
        // base name plus the suffix, such as agg-group-change.xml.
        for (String suffix : new String[] {"", "-change", "-read"}) {
            for (String[] p : pages) {
                args.addAll(List.of("service", p[0], JOB + p[1] + suffix + ".xml"));
            }
        }
        // HostRun.run takes the flat command list; each service command is the service name
        // followed by its request file.
        String out = HostRun.run(args.toArray(new String[0]));

        // Any error text anywhere in the output fails the test, so every add, change and read must
        // succeed.
        assertTrue(!out.contains("error:"), out);
        // values gives each value of the named element in printed order, so assertEquals checks
        // both the count and the order.
        assertEquals(List.of("14"), values(readBack(out, "D1-AGGGROUP", JOB, "agg-group"), "AGG_HORIZON"));
        // the group's first run numbered 1, its measuring component sets numbered on
        String run = readBack(out, "D1-AGGGRRUN", JOB, "agg-run");
        // There are three occurrences, all 1: the run itself and its two measuring component sets
        // (the two SEQNO values below) carry the first run number.
        assertEquals(List.of("1", "1", "1"), values(run, "D1_AGG_GROUP_RUN_NUM"));
        assertEquals(List.of("D1GC"), values(run, "AGG_GROUP_RUN_STATUS_FLG"));
        assertEquals(List.of("1", "2"), values(run, "SEQNO"));
        assertEquals(List.of("Season"), values(readBack(out, "D1-ATTRGRP", JOB, "attribute-group"), "AG_FIELD_NAME3"));
        assertEquals(List.of("D1IA"), values(readBack(out, "D1-ADSTYPE", JOB, "snapshot-type"), "ADS_TYPE_STAT_FLG"));
        assertEquals(List.of("Daily"), values(readBack(out, "D1-MSRTDSTYP", JOB, "data-snapshot-type"), "DESCR_SHORT"));
        // an extract type's lists numbered per type: the irregular data mapping the change adds is 2
        String extract = readBack(out, "D1-CET", JOB, "extract-type");
        // Only the fourth entry is 2: every other list holds one entry, while the irregular data
        // list holds two, matching the two flags on the next line.
        assertEquals(List.of("1", "1", "1", "2", "1"), values(extract, "SEQ_NUM"));
        assertEquals(List.of("M", "E"), values(extract, "IRREGULAR_DATA_FLG"));
        String source = readBack(out, "D1-DATASRC", JOB, "data-source");
        assertEquals(List.of("D1IA"), values(source, "DATA_SRC_STAT_FLG"));
        assertEquals(List.of("FEEDER-7"), values(source, "MEASR_COMP_SET_CD"));
    }
}
