/*
 * Exercises VEE check and group execution rules by adding IMDs, whose add runs the IMD's life
 * cycle, to a host loaded with the device and VEE setup and this job's configuration. The raised
 * exceptions, statuses, log entries and readings are then listed by show.sql. exception builds one
 * expected line in that listing's format. Expected lines are concatenated and closed by a row
 * count, so they must match the listing exactly and in order. Each test starts its own host run
 * with its own scripts and IMDs.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * VEE check rules (consecutive intervals, measurement condition, dynamic comparison) and the VEE group execution
 * rules (referred group, successful termination, exception threshold, group factor with the sibling IMD and missing
 * quantity checks, duplicate IMD), each applied by an IMD's life cycle.
 */
class VeeCheckAndExecutionRulesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String DIR = JOBS + "admin-alg-vee-check-execution/";

    private static String exception(String imd, String rule, String type, String severity, String message, String parameters) {
        // The message is given as category-number, and the hyphen is turned into the number's key,
        // so 11802-10174 becomes MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10174. Every expected line has
        // OPEN_CLOSE_FLG=D1OP and ends in a newline, so the parameters must match to the end.
        return "INIT_MSRMT_DATA_ID=" + imd + " VEE_RULE_CD=" + rule + " EXCP_TYPE_CD=" + type + " EXCP_SEVERITY_FLG=" + severity
                + " OPEN_CLOSE_FLG=D1OP MESSAGE_CAT_NBR=" + message.replace("-", " MESSAGE_NBR=") + " PARAMETERS=" + parameters + "\n";
    }

    @Test
    void checkRulesRaiseTheirExceptions() {
        // The base interval IMD is added before config.sql. The rule with the bad equation is
        // added after the good dynamic rule, and its refusal appears under its own add header. The
        // dynamic check's 9.5 − 1.5 = 8 exceeds 5 only for IMD 400000000023, and the trailing (3
        // rows) makes these three exceptions the whole listing.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "bo", "add", JOBS + "imd-interval/imd.xml", "sql", DIR + "config.sql",
                "bo", "add", DIR + "dynamic-rule.xml", "bo", "add", DIR + "dynamic-rule-bad-equation.xml",
                "bo", "add", DIR + "zero-run.xml", "bo", "add", DIR + "estimate.xml", "bo", "add", DIR + "spike.xml",
                "sql", DIR + "show.sql");
        // the rule's validation refuses an equation the database cannot run
        assertTrue(out.contains("== bo add " + DIR + "dynamic-rule-bad-equation.xml\nerror: 11802-10160\n"), out);
        // three zero intervals in a row, from 00:15, are more than the two allowed
        assertTrue(out.contains(exception("400000000021", "10-CONSEC", "CONSECUTIVE", "D1IS", "11802-10174",
                "300000000001;2024-03-04-00.15.00 UTC;2024-03-04-01.00.00 UTC;")), out);
        // estimates (301000) would replace regular stored measurements: rejected with condition 100000
        assertTrue(out.contains(exception("400000000022", "20-COND", "LOWER-QUALITY", "D1IS", "11802-10047", "null")), out);
        // Readings are value/condition pairs. The first two stay regular at 501000, and the last
        // two carry condition 100000 in place of the incoming estimates.
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000022 READINGS=1.5/501000 1.7/501000 1.2/100000 1.2/100000\n"), out);
        // maximum less minimum over 5 (9.5 - 1.5) fails the equation; the others pass it
        assertTrue(out.contains(exception("400000000023", "30-DYNCMP", "DYNAMIC", "D1IS", "11802-10190", "null")
                + "(3 rows)"), out);
    }

    @Test
    void theMedianIsTheMiddleOfTheSortedReadings() {
        // Sorted, the readings give the median (1.2 + 1.5) / 2 = 1.35, which is under 1.45.
        // Averaging the unsorted middle pair, (1.7 + 1.2) / 2, gives exactly 1.45, which is not
        // under it, so the exception shows that the readings were sorted.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "bo", "add", JOBS + "imd-interval/imd.xml", "sql", DIR + "config.sql",
                "sql", DIR + "median.sql",
                "bo", "add", DIR + "dynamic-rule-median.xml", "bo", "add", DIR + "estimate.xml", "sql", DIR + "show.sql");
        // readings 1.5, 1.7, 1.2, 1.2: the median of 1.2, 1.2, 1.5, 1.7 is under 1.45; the middle two of the readings
        // unsorted (1.7, 1.2) give more
        assertTrue(out.contains(exception("400000000022", "32-MEDIAN", "DYNAMIC", "D1IS", "11802-10190", "null")), out);
    }

    @Test
    void groupExecutionRulesSteerTheGroup() {
        // The IMDs are added in order on one host, so later ones see earlier ones: the duplicate
        // check finds the finalized 400000000031, and the sibling check looks for IMDs of the same
        // external id on neighbouring days. factor-no-group.sql runs just before the last IMD, so
        // only that one logs 11801-10029. In 50;25; the first value is the missing share and the
        // second the allowed one.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "sql", DIR + "config.sql", "bo", "add", DIR + "dynamic-rule.xml",
                "sql", DIR + "exec.sql", "bo", "add", DIR + "exec-regular.xml", "bo", "add", DIR + "exec-zero-run.xml",
                "bo", "add", DIR + "exec-spike.xml", "bo", "add", DIR + "exec-spike-gaps.xml",
                "bo", "add", DIR + "exec-spike-no-sibling.xml", "bo", "add", DIR + "exec-regular-again.xml",
                "sql", DIR + "factor-no-group.sql", "bo", "add", DIR + "exec-spike-later.xml", "sql", DIR + "show.sql");
        // no check exception: ended successfully before the sibling check its day would fail
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000031 BO_STATUS_CD=FINALIZED\n"), out);
        // a consecutive exception reaches the threshold, which ends the group
        assertTrue(out.contains(exception("400000000032", "10-CONSEC", "CONSECUTIVE", "D1IS", "11802-10174",
                "300000000001;2024-03-05-00.15.00 UTC;2024-03-05-01.00.00 UTC;")
                + exception("400000000032", "30-THRESH", "THRESHOLD", "D1TM", "11801-10028", "null")), out);
        // past the threshold the factor's group runs: the register has an IMD of the same external id on the 5th
        // and 7th, none on the 6th; half the intervals missing is over 25 %
        assertTrue(out.contains(exception("400000000033", "30-DYNCMP", "DYNAMIC", "D1IS", "11802-10190", "null")
                + exception("400000000034", "30-DYNCMP", "DYNAMIC", "D1IS", "11802-10190", "null")
                + exception("400000000034", "20-MISSING", "MISSING-QTY", "D1IS", "11802-10202", "50;25;")
                + exception("400000000035", "30-DYNCMP", "DYNAMIC", "D1IS", "11802-10190", "null")
                + exception("400000000035", "10-SIBLING", "NO-SIBLING", "D1IS", "11802-10021", "300000000002;")
                // the same readings as the finalized IMD 400000000031
                + exception("400000000037", "05-DUP", "DUPLICATE", "D1IS", "11801-10076", "400000000037;") + "(8 rows)"), out);
        // a factor with no VEE group for the channel, its rule asking for an error
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000038 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR=10029\n"), out);
    }

    @Test
    void aSingleUnflaggedThresholdCriterionEndsTheGroup() {
        // threshold-single-criterion.sql runs after exec.sql, so its threshold setup is in place
        // when the single IMD is added. The trailing (2 rows) limits the listing to the
        // consecutive exception and the terminating threshold exception.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "sql", DIR + "config.sql", "bo", "add", DIR + "dynamic-rule.xml",
                "sql", DIR + "exec.sql", "sql", DIR + "threshold-single-criterion.sql",
                "bo", "add", DIR + "exec-zero-run.xml", "sql", DIR + "show.sql");
        // the rule's only criterion, with no relationship flag, is met: its threshold exception ends the group
        assertTrue(out.contains(exception("400000000032", "10-CONSEC", "CONSECUTIVE", "D1IS", "11802-10174",
                "300000000001;2024-03-05-00.15.00 UTC;2024-03-05-01.00.00 UTC;")
                + exception("400000000032", "30-THRESH", "THRESHOLD", "D1TM", "11801-10028", "null") + "(2 rows)"), out);
    }
}
