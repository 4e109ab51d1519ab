/*
 * Calls the shift service by name through HostRun on a configuration and one request. It checks
 * that the new start lands on a 15-minute boundary and that the unit, interval length, values,
 * conditions and sequence numbers come through.
 */
package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Shift Intervals called by name from the start: the new start is rounded up to the interval and the curve kept. */
class ShiftIntervalsServiceTest {

    private static final String JOB = "src/test/resources/jobs/meas-shift-intervals/";

    @Test
    void newStartIsRoundedUpToTheIntervalAndTheCurveKept() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-SHIFTINTV", JOB + "shift.xml");

        assertTrue(out.contains("<CMSO_START_DTTM>2024-03-01-00.15.00</CMSO_START_DTTM>"), out);
        assertTrue(out.contains("<CMSO_UOM_CD>SHIFT-KWH</CMSO_UOM_CD>"), out);
        assertTrue(out.contains("<CMSO_SPI>900</CMSO_SPI>"), out);
        // Whitespace is removed from the whole output first, so the match does not depend on
        // indentation or line breaks. It fixes both entries in order, with their values 1.5 and
        // 2.25 and sequence numbers 1 and 2.
        assertTrue(out.replaceAll("\\s", "").contains("<OUT_IC_LIST><CMSO_MSRMT_VAL>1.5</CMSO_MSRMT_VAL>"
            + "<CMSO_MSRMT_COND_FLG>501000</CMSO_MSRMT_COND_FLG><CMSO_SEQNO>1</CMSO_SEQNO></OUT_IC_LIST><OUT_IC_LIST>"
            + "<CMSO_MSRMT_VAL>2.25</CMSO_MSRMT_VAL><CMSO_MSRMT_COND_FLG>301000</CMSO_MSRMT_COND_FLG><CMSO_SEQNO>2</CMSO_SEQNO>"
            + "</OUT_IC_LIST>"), out);
    }
}
