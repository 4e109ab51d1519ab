/*
 * Runs one d1 host session that loads the host, the TOU configuration and data, calls the map
 * lookup and legal-time services, adds and then deletes a map with a table listing after each, and
 * drives the map and map-data pages through add, change and read. The single output string is cut
 * into sections by the headers printed before each step, and each assertion looks only at the
 * section of the step it checks.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** TOU maps from the d1 start: found by template and time zone, a legal time, the map's life cycle and its page maintenances. */
class TouMapServicesAndLifeCycleTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "usage-tou-services/";

    @Test
    void mapsOfATemplateALegalTimeDataMadeAheadAndDroppedAndMapsKeptByHand() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-tou/config.sql",
                "sql", JOBS + "usage-tou/data.sql", "sql", JOB + "config.sql",
                "service", "D1-DetermineTOUMap", JOB + "by-template.xml", "service", "D1-DetermineTOUMap", JOB + "by-template-ny.xml",
                "service", "D1-ProfileTimeConversion", JOB + "legal-time.xml",
                "bo", "add", JOB + "map.xml", "sql", JOB + "show.sql", "bo", "delete", JOB + "map-key.xml", "sql", JOB + "show.sql",
                "service", "D1-TOUMAP", JOB + "pm-map.xml", "service", "D1-TOUMAPDATA", JOB + "pm-data.xml",
                "service", "D1-TOUMAP", JOB + "pm-map-change.xml", "service", "D1-TOUMAPDATA", JOB + "pm-data-change.xml",
                "service", "D1-TOUMAP", JOB + "pm-map-read.xml", "service", "D1-TOUMAPDATA", JOB + "pm-data-read.xml");
        // Splitting on the service header leaves the sql scripts' output in index 0, so index n
        // holds the nth service call and every step after it up to the next service; index 3
        // therefore also spans the bo add, the bo delete and both show.sql listings.
        String[] services = out.split("== service ");
        // the template's maps newest first, through their type or their own template; in New York time only its map
        assertEquals(List.of("500000000013", "500000000012", "500000000011"), values(services[1], "D1_TOU_MAP_ID"));
        assertEquals(List.of("500000000012"), values(services[2], "D1_TOU_MAP_ID"));
        has(services[3], "<FORMATTED_VALUE>2024-07-01-13.00.00 EDT</FORMATTED_VALUE>");
        // the added map's monitor made its data up to the midnight a day ahead and logged it; deleting the map drops it
        String[] shown = out.split("== sql " + JOB + "show.sql");
        // matches must fit the whole section: (?s) lets the closing .* run across newlines, and
        // the leading \s* allows only blanks before the HOURS line, so that line must come first;
        // [1-9]\d* asks for a positive count without a leading zero.
        assertTrue(shown[1].matches("(?s)\\s*HOURS=[1-9]\\d* IN_A_ROW=Y LAST_HOUR=0\\n.*"), shown[1]);
        assertTrue(shown[1].contains("SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10607"), shown[1]);
        // The blank after the 0 ends the match at the number, so only a count of exactly zero
        // passes.
        assertTrue(shown[2].contains("HOURS=0 "), shown[2]);
        // the map kept by hand: its dynamic option's map, its new template and description read back; its data's TOU changed
        String map = after(out, "service D1-TOUMAP " + JOB + "pm-map-read.xml");
        has(map, "<DESCR100>Working day peak, own template</DESCR100>", "<TOU_MAP_TMPLT_CD>X1-WORKDAY</TOU_MAP_TMPLT_CD>",
                "<DYN_OPT_ID>510000000001</DYN_OPT_ID><SEQ_NUM>10</SEQ_NUM><DYN_TOU_MAP_ID>500000000002</DYN_TOU_MAP_ID>");
        has(after(out, "service D1-TOUMAPDATA " + JOB + "pm-data-read.xml"), "<TOU_MAP_DATA_DTTM>2024-01-05-09.00.00</TOU_MAP_DATA_DTTM>",
                "<D1_TOU_CD>ON</D1_TOU_CD>");
        // The whole output is the failure message, so a failing run shows every step; an error in
        // any step fails the test even where no assertion looks at that step.
        assertTrue(!out.contains("error:"), out);
    }
}
