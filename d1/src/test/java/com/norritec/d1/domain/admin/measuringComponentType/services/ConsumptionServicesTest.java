/*
 * Calls a measuring component type consumption service by name with a request file and checks the
 * response after whitespace between tags is removed. Each test starts its own host run with the
 * same configuration script, so the dial-limit and empty-interval cases are independent of the
 * main one. Every test first fails on any "error:" text, then matches runs of adjacent elements in
 * the collapsed text.
 */
package com.norritec.d1.domain.admin.measuringComponentType.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Measuring component type consumption services from the d1 start, by the algorithms their types plug in. */
class ConsumptionServicesTest {

    private static final String JOB = "src/test/resources/jobs/admin-svc-consumption/";

    @Test
    void intervalScalarAndSubtractiveConsumption() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-CalcIntervalCons", JOB + "interval-sum.xml",
                "service", "D1-CalcIntervalCons", JOB + "interval-max.xml",
                "service", "D1-CalcScalarCons", JOB + "scalar.xml",
                "service", "D1-CalcSubtrIntervalCons", JOB + "subtractive.xml").replaceAll(">\\s+<", "><");
        assertFalse(out.contains("error:"), out);
        // the intervals' total and their peak
        assertTrue(out.contains("<INTRVL_CALC_FUNC_FLG>D1SM</INTRVL_CALC_FUNC_FLG><MEASR_COMP_MULTIPLIER>1</MEASR_COMP_MULTIPLIER><CONSUMPTION_AMT>6</CONSUMPTION_AMT>"), out);
        // D1MX gives the largest interval amount instead of a sum, and a multiplier of 1 leaves it
        // as read.
        assertTrue(out.contains("<INTRVL_CALC_FUNC_FLG>D1MX</INTRVL_CALC_FUNC_FLG><MEASR_COMP_MULTIPLIER>1</MEASR_COMP_MULTIPLIER><CONSUMPTION_AMT>2.5</CONSUMPTION_AMT>"), out);
        // five dials rolled over from 99900 to 125: 225, times the multiplier 2
        assertTrue(out.contains("<CONSUMPTION_AMT>450</CONSUMPTION_AMT><CONS_EXCD_THR_SW>false</CONS_EXCD_THR_SW>"), out);
        // each interval's quantity from the reading before it, across the rollover
        assertTrue(out.contains("<SUBTR_READING_VAL>99999.500000</SUBTR_READING_VAL><READING_COND_FLG>501000</READING_COND_FLG><SUBTR_QUANTITY>1.500000</SUBTR_QUANTITY>"), out);
        // Continues from 99999.5 past the five-dial limit of 100000: 99999.5 + 1.75 = 100001.25,
        // which wraps to 1.25.
        assertTrue(out.contains("<SUBTR_READING_VAL>1.250000</SUBTR_READING_VAL><READING_COND_FLG>501000</READING_COND_FLG><SUBTR_QUANTITY>1.750000</SUBTR_QUANTITY>"), out);
        // Next interval: 1.25 + 1.75 = 3.0, below the limit, so no wrap.
        assertTrue(out.contains("<SUBTR_READING_VAL>3.000000</SUBTR_READING_VAL><READING_COND_FLG>501000</READING_COND_FLG><SUBTR_QUANTITY>1.750000</SUBTR_QUANTITY>"), out);
        // No exception list at all, so crossing the dial limit is not reported as an exception.
        assertFalse(out.contains("<EXCEPTION_LIST>"), out);
    }

    @Test
    void aQuantityReachingTheDialsLimitWrapsTheReadingToZero() {
        // Only the wrapped reading is checked here: 99998 + 2 lands exactly on 100000.
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-CalcSubtrIntervalCons", JOB + "subtractive-dial-max.xml").replaceAll(">\\s+<", "><");
        assertFalse(out.contains("error:"), out);
        // five dials from 99998 on by 2: the reading is 0, not 100000
        assertTrue(out.contains("<SUBTR_READING_VAL>0.000000</SUBTR_READING_VAL>"), out);
    }

    @Test
    void anEmptyIntervalWithoutConditionsIsPassedOver() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-CalcSubtrIntervalCons", JOB + "subtractive-empty-interval.xml").replaceAll(">\\s+<", "><");
        assertFalse(out.contains("error:"), out);
        // the empty interval (no reading, quantity or condition) is no baseline: the read after it
        // stays across the gap from 99999.5, so its quantity is zero
        assertTrue(out.contains("<SUBTR_READING_VAL>99999.500000</SUBTR_READING_VAL><READING_COND_FLG>501000</READING_COND_FLG><SUBTR_QUANTITY>1.500000</SUBTR_QUANTITY>"), out);
        // Both rows are required, so the first read keeps its 1.5 quantity while the read after
        // the empty interval is measured from it.
        assertTrue(out.contains("<SUBTR_READING_VAL>1.250000</SUBTR_READING_VAL><READING_COND_FLG>501000</READING_COND_FLG><SUBTR_QUANTITY>0.000000</SUBTR_QUANTITY>"), out);
    }
}
