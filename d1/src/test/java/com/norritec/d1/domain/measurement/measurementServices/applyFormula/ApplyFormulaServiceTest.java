package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.MeasurementMessages;
import org.junit.jupiter.api.Test;

/** Apply Formula through the d1 start: results rounded by the measurement value field's metadata, and their maximum. */
class ApplyFormulaServiceTest {

    private static final String JOB = "src/test/resources/jobs/meas-apply-formula/";

    @Test
    void formulaIsAppliedToEachIntervalAndTheMaximumFound() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-APPLY-FORMULA", JOB + "formula.xml");

        // IV1/SV1+IV2 on (1.5, 10) and (2, 20) with SV1 = 3; MSRMT_VAL has scale 6
        assertTrue(out.contains("<RESULT_VALUE>10.5</RESULT_VALUE>"), out);
        assertTrue(out.contains("<RESULT_VALUE>20.666667</RESULT_VALUE>"), out);
        assertTrue(out.contains("<FINAL_VALUE_RESULT>20.666667</FINAL_VALUE_RESULT>"), out);
        assertTrue(out.contains("<FINAL_VAL_RSLT_TYP_FLG>D1MX</FINAL_VAL_RSLT_TYP_FLG>"), out);
    }

    @Test
    void aSetFunctionOfTwoListsTakesBoth() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-APPLY-FORMULA", JOB + "set-two-lists.xml");

        // IV1+V1 with V1 = TOT(IV1,IV2) = 1.5 + 2 + 10 + 20 = 33.5
        assertTrue(out.contains("<RESULT_VALUE>35</RESULT_VALUE>"), out);
        assertTrue(out.contains("<RESULT_VALUE>35.5</RESULT_VALUE>"), out);
    }

    @Test
    void anIntervalWithoutConditionIsNotComparedWithTheOneBefore() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-APPLY-FORMULA", JOB + "condition-blank.xml");

        // IC1 = 301000 gives 0, else IV1: the second interval has no condition, so it gives its 2
        assertTrue(out.contains("<RESULT_VALUE>0</RESULT_VALUE>"), out);
        assertTrue(out.contains("<RESULT_VALUE>2</RESULT_VALUE>"), out);
    }

    @Test
    void aConstantIsComparedWithAnIntervalValueAsANumber() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-APPLY-FORMULA", JOB + "constant-first.xml");

        // 2 < IV1 gives IV1, else 0: 1.5 gives 0, 10 gives its 10
        assertTrue(out.contains("<RESULT_VALUE>0</RESULT_VALUE>") && out.contains("<RESULT_VALUE>10</RESULT_VALUE>"), out);
    }

    @Test
    void noFormulaIsRefused() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-APPLY-FORMULA", JOB + "no-formula.xml");

        assertTrue(out.contains("error: 11801-" + MeasurementMessages.SIMPLE_OR_CONDITIONAL_OR_FINAL_VALUE_FORMULA_MUST_BE_SPECIFIED), out);
    }
}
