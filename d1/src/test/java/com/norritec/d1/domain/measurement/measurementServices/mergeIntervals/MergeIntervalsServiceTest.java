/*
 * Runs the subset-extraction and merge services by name in one HostRun call and compares the curve
 * values each one prints. curve() cuts out one service's section of the output and collects its
 * CMSO_MSRMT_VAL texts, so each check sees only that service's values.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** Subset and merge of intervals through the d1 start, each service called by name. */
class MergeIntervalsServiceTest {

    private static final String JOB = "src/test/resources/jobs/meas-intervals/";

    /** The output curve's values printed for the service. */
    private static List<String> curve(String out, String service) {
        // The section runs from the "== service" header to the next line starting "== ". If the
        // header is missing, indexOf returns -1 and substring throws instead of returning an empty
        // list.
        String part = out.substring(out.indexOf("== service " + service)).split("\n== ")[0];
        List<String> values = new ArrayList<>();
        // Captures each element's text up to the next '<'.
        Matcher m = Pattern.compile("<CMSO_MSRMT_VAL>([^<]*)<").matcher(part);
        while (m.find()) {
            values.add(m.group(1));
        }
        return values;
    }

    @Test
    void subsetIsTakenAndMergedBack() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-EXTRACT-SUBSET", JOB + "subset.xml",
                "service", "D1-MERGE-INTERVALS", JOB + "merge.xml");

        // 15-minute intervals from 00:00; the subset is the ones ending 00:45 to 01:15
        assertEquals(List.of("3", "4", "5"), curve(out, "D1-EXTRACT-SUBSET"), out);
        assertTrue(out.contains("<CMSO_START_DTTM>2024-01-01-00.30.00</CMSO_START_DTTM>"), out);
        // Only the third and fourth values differ from a plain 1 to 6 curve, replaced by 30 and
        // 40.
        assertEquals(List.of("1", "2", "30", "40", "5", "6"), curve(out, "D1-MERGE-INTERVALS"), out);
    }
}
