/*
 * Runs the scalar-to-interval service through HostRun on a SQL configuration and several request
 * files, then checks the interval values and start time it prints. The first test chains four
 * calls in one run, so their values appear one after another in the output, and values() flattens
 * them into one space-separated string. The second test expects an error line for a request with a
 * gap.
 */
package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Scalar consumption spread over the intervals of a profile channel from the d1 start, by the adjusting formulae. */
class ConvertScalarConsumptionToIntervalServiceTest {

    private static final String JOB = "src/test/resources/jobs/common-scalar-interval/";

    /** The interval values the service gave, in order, one output after another. */
    private static String values(String out) {
        // Each match is either a whole CMSO_MSRMT_VAL element, which becomes its text plus a
        // space, or any other single character, which becomes a space because group 1 did not take
        // part; (?s) lets the dot take newlines too. Collapsing and trimming the spaces then
        // leaves, for example, "2 4" from
        // "<X><CMSO_MSRMT_VAL>2</CMSO_MSRMT_VAL><CMSO_MSRMT_VAL>4</CMSO_MSRMT_VAL>".
        return out.replaceAll("(?s)<CMSO_MSRMT_VAL>([^<]*)</CMSO_MSRMT_VAL>|.", "$1 ").replaceAll("\\s+", " ").trim();
    }

    @Test
    void scalarConsumptionIsSpreadByTheProfileOfItsUnit() {
        String service = "D1-ConvertScalarToInterval";
        String out = HostRun.run("sql", JOB + "config.sql", "service", service, JOB + "kwh.xml", "service", service, JOB + "kwh-copy.xml",
                "service", service, JOB + "kw.xml", "service", service, JOB + "kw-copy.xml");
        // 20 and 8 over a profile of 1, 2, 3, 4 then nothing: by the total (an empty hour spread evenly, or left empty when
        // the profile is copied), for a peak unit by the maximum (an empty hour at the scalar value, or empty)
        assertTrue(values(out).equals("2 4 6 8 2 2 2 2 2 4 6 8 0 0 0 0 5 10 15 20 8 8 8 8 5 10 15 20 0 0 0 0"), out);
        assertTrue(out.contains("<CMSO_START_DTTM>2024-03-01-00.00.00</CMSO_START_DTTM>"), out);
    }

    @Test
    void scalarConsumptionWithAGapIsRefused() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-ConvertScalarToInterval", JOB + "kwh-gap.xml");
        // The error line carries the code and, in brackets, the two timestamps 15 minutes apart
        // that bound the gap.
        assertTrue(out.contains("error: 11801-13091 [2024-03-01-01.00.00, 2024-03-01-01.15.00]"), out);
    }
}
