/*
 * Drives the interval curve services by name through HostRun, all in one run for the main test and
 * one call per run for the edge cases, then checks slices of the printed output. In the shared run
 * each check first narrows the output with after() to the text that follows a call's header, so a
 * value printed by an earlier call cannot satisfy a later assertion. values() lists an element's
 * texts in order and has() requires every given string to be present.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The interval curve services (create, insert, remove, set condition, spikes, axis conversion) by name. */
class IntervalEditServicesTest {

    private static final String JOB = "src/test/resources/jobs/meas-interval-edit/";

    @Test
    void curvesAreBuiltEditedCheckedAndConverted() {
        // The calls run in this order on one configuration, so every slice below depends on which
        // headers come before it.
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-CREATE-INTERVALS", JOB + "create.xml",
            "service", "D1-CREATE-INTERVALS", JOB + "create-no-end.xml", "service", "D1-INSERT-INTERVALS", JOB + "insert.xml",
            "service", "D1-REMOVE-INTERVALS", JOB + "remove.xml", "service", "D1-SET-CONDITION", JOB + "set-condition.xml",
            "service", "D1-IDENTIFY-SPIKES", JOB + "spikes.xml", "service", "D1-AXIS-CONVERSION", JOB + "axis.xml");

        // The full path is given because create-no-end.xml also follows "service
        // D1-CREATE-INTERVALS", and the path picks the first of the two calls.
        String create = after(out, "service D1-CREATE-INTERVALS " + JOB + "create.xml");
        assertEquals(List.of("0.5", "0.5", "0.5"), values(create, "CMSO_MSRMT_VAL"), create);
        has(create, "<CMSO_START_DTTM>2024-01-01-00.15.00</CMSO_START_DTTM>");
        // Checked anywhere in the output by its code alone, since the error line carries no values
        // to slice on.
        has(out, "error: 11801-13063");
        // Only one insert call is in the run, so the service name alone finds its output.
        String insert = after(out, "service D1-INSERT-INTERVALS");
        assertEquals(List.of("0.5", "0.5", "1", "2"), values(insert, "CMSO_MSRMT_VAL"), insert);
        has(insert, "<CMSO_START_DTTM>2024-01-01-00.00.00</CMSO_START_DTTM>");
        assertEquals(List.of("1", "2"), values(after(out, "service D1-REMOVE-INTERVALS"), "CMSO_MSRMT_VAL"));
        // Both remaining intervals carry the same flag after the set-condition call.
        assertEquals(List.of("401000", "401000"), values(after(out, "service D1-SET-CONDITION"), "CMSO_MSRMT_COND_FLG"));
        String spikes = after(out, "service D1-IDENTIFY-SPIKES");
        has(spikes, "<SPIKE_FOUND>true</SPIKE_FOUND>", "<CALCULATED_SPIKE_PERCENTAGE>500</CALCULATED_SPIKE_PERCENTAGE>");
        // Positions 5 to 9 of the flags are compared, so the first five flags in the slice are
        // skipped, and an extra or missing flag before them would shift the window.
        assertEquals(List.of("501000", "501000", "501000", "301000", "501000"), values(spikes, "MSRMT_COND_FLG").subList(5, 10));
        String axis = after(out, "service D1-AXIS-CONVERSION");
        // Values and flags are compared position by position; two output values here mean the
        // input curve was converted to a coarser axis.
        assertEquals(List.of("5", "10"), values(axis, "CMSO_MSRMT_VAL"), axis);
        assertEquals(List.of("501000", "301000"), values(axis, "CMSO_MSRMT_COND_FLG"), axis);
    }

    @Test
    void aZeroPeakIsTheMinimumOfItsHour() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-AXIS-CONVERSION", JOB + "axis-min.xml");

        // quarter-hour demands 2, 0, 3 and 4 kW: the hour's minimum is the zero
        String axis = after(out, "service D1-AXIS-CONVERSION");
        // One value for four inputs: the quarter hours collapse into a single hour, and a zero is
        // still taken as the minimum rather than being ignored.
        assertEquals(List.of("0"), values(axis, "CMSO_MSRMT_VAL"), axis);
    }

    @Test
    void aUnitWithoutItsIntervalFallsBackToTheChannelType() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-AXIS-CONVERSION", JOB + "axis-uom-only.xml");

        // the unit given without its seconds per interval: the channel type gives both, as in axis.xml
        String axis = after(out, "service D1-AXIS-CONVERSION");
        // Same result as axis.xml in the combined run, so the channel type fills in what the
        // request leaves out.
        assertEquals(List.of("5", "10"), values(axis, "CMSO_MSRMT_VAL"), axis);
    }

    @Test
    void aBoundaryAtTheStartInsertsNothing() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-INSERT-INTERVALS", JOB + "insert-at-start.xml");

        String insert = after(out, "service D1-INSERT-INTERVALS");
        // The curve keeps only its own two values and its 00:30 start, so a boundary at the start
        // adds no interval before it.
        assertEquals(List.of("1", "2"), values(insert, "CMSO_MSRMT_VAL"), insert);
        has(insert, "<CMSO_START_DTTM>2024-01-01-00.30.00</CMSO_START_DTTM>");
    }

    @Test
    void aZeroThirdValueStillGivesASpike() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-IDENTIFY-SPIKES", JOB + "spikes-zero-third.xml");

        // 0, 1, 100: the third highest is zero, so the spike is (100 - 0) * 100 over 1
        String spikes = after(out, "service D1-IDENTIFY-SPIKES");
        has(spikes, "<SPIKE_FOUND>true</SPIKE_FOUND>", "<CALCULATED_SPIKE_PERCENTAGE>10000</CALCULATED_SPIKE_PERCENTAGE>");
    }
}
