/*
 * Runs the measuring component type's condition mapping through the subtractive interval
 * consumption service, and its value derivation through an IMD add, both in the d1 start. The
 * mapping test strips all whitespace and matches one regex built from interval fragments. The
 * derivation test compares the rows show.sql prints. The last test removes or breaks each
 * configuration and checks its error.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The measuring component type's condition mapping, run by the subtractive interval consumption algorithm when it gives
 * intervals default conditions, and its value derivation, run by an IMD's normalization over the measurements it stores;
 * both through the d1 start.
 */
class MeasuringComponentTypeAlgorithmsTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String MAPPING = JOBS + "admin-alg-condition-mapping/";
    /**
     * Value derivation jobs, shared with the aggregate derivation test's next-hour IMD.
     */
    private static final String DERIVATION = JOBS + "admin-alg-value-derivation/";

    /**
     * Builds a regex fragment for one interval: its sequence, a lazily skipped date-time, the
     * reading, any digits for the reading condition, the quantity and the final condition. It has
     * no blanks because the output is stripped before matching.
     */
    private static String interval(int seq, String reading, String quantity, String finalCondition) {
        return "<SEQNO>" + seq + "</SEQNO><D1_READING_DATE_TIME>.*?<SUBTR_READING_VAL>" + reading + "</SUBTR_READING_VAL>"
                + "<READING_COND_FLG>\\d+</READING_COND_FLG><SUBTR_QUANTITY>" + quantity + "</SUBTR_QUANTITY><FINAL_COND_FLG>"
                + finalCondition + "</FINAL_COND_FLG>";
    }

    @Test
    void eachSubtractiveIntervalGetsItsMappedCondition() {
        // Whitespace is removed from the whole output so the fragments can match across printed
        // lines. matches must cover the entire string, hence the leading and trailing .*. Worked:
        // 101 after a start of 100 gives 1, a repeated 101 gives 0, and 102.5 gives 1.5; the
        // interval after the gap gets 0 even though its reading is 104.
        String out = HostRun.run("sql", JOBS + "admin-svc-consumption/config.sql", "sql", MAPPING + "config.sql",
                "service", "D1-CalcSubtrIntervalCons", MAPPING + "subtractive.xml").replaceAll("\\s+", "");

        // regular after the regular start read; an outage; a regular read after the outage keeps it; after a gap, missing
        assertTrue(out.matches(".*" + interval(1, "101.000000", "1.000000", "501000") + ".*" + interval(2, "101.000000", "0.000000", "200000")
                + ".*" + interval(3, "102.500000", "1.500000", "200000") + ".*" + interval(4, "104.000000", "0.000000", "000000") + ".*"), out);
    }

    @Test
    void eachStoredMeasurementGetsItsDerivedDemand() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", DERIVATION + "config.sql", "bo", "add", JOBS + "imd-interval/imd.xml", "sql", DERIVATION + "show.sql");

        // Each derived value is four times its quantity: 1.5 gives 6, 1.7 gives 6.8, 1.6 gives 6.4
        // and 1.8 gives 7.2.
        assertTrue(out.contains("MSRMT_DTTM=2024-03-04-00.15.00 MSRMT_VAL=1.5 MSRMT_VAL1=6\n"
                + "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-00.30.00 MSRMT_VAL=1.7 MSRMT_VAL1=6.8\n"
                + "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-00.45.00 MSRMT_VAL=1.6 MSRMT_VAL1=6.4\n"
                + "MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-01.00.00 MSRMT_VAL=1.8 MSRMT_VAL1=7.2\n(4 rows)"), out);
    }

    @Test
    void aMissingMappingAlgorithmAndAnIncompleteDerivationAreRefused() {
        // Without MAPPING's config.sql, the same request prints this error.
        String mapping = HostRun.run("sql", JOBS + "admin-svc-consumption/config.sql", "service", "D1-CalcSubtrIntervalCons", MAPPING + "subtractive.xml");
        assertTrue(mapping.contains("error: 11801-11926"), mapping);

        // no-target.sql runs before the first add and unknown-variable.sql before the second, so
        // each add meets one incomplete derivation.
        String derivation = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", DERIVATION + "config.sql", "sql", DERIVATION + "no-target.sql", "bo", "add", DERIVATION + "imd-next-hour.xml",
                "sql", DERIVATION + "unknown-variable.sql", "bo", "add", DERIVATION + "imd-next-hour.xml", "sql", DERIVATION + "show.sql");
        // The first add's error follows its path line directly and carries no bracketed arguments.
        assertTrue(derivation.contains("imd-next-hour.xml\nerror: 11801-10421\n"), derivation);
        // The second add's error carries D1-DERIVAQTY and the readingElement=reading text.
        assertTrue(derivation.contains("error: 11801-10420 [D1-DERIVAQTY, readingElement=reading]"), derivation);
        // Neither add stores measurements, so show.sql prints none.
        assertTrue(derivation.contains("(0 rows)"), derivation);
    }
}
