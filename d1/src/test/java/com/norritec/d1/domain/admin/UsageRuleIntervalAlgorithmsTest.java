package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.HostRun;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.GetIntervalTierCalculationAlgComp_Impl;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The apply usage rule algorithms of interval data, time of use mapping, interval tiers, math on interval data, round
 * and adjust and usage tolerance, run by the usage processor as a usage transaction is calculated through the d1 start, and the math
 * rule's validation run when the rule is added as a business object; the tier rule's filling of a vector's gaps is
 * called on the rule directly.
 */
class UsageRuleIntervalAlgorithmsTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String DIR = JOBS + "admin-alg-usage-rule-interval/";

    private static String calculate(String... transactions) {
        List<String> args = new ArrayList<>(List.of("sql", JOBS + "usage-host/host.sql",
                "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql",
                "sql", JOBS + "admin-svc-usage-calc/config.sql", "sql", JOBS + "usage-tou/config.sql",
                "sql", JOBS + "usage-tou/data.sql", "service", "D1-GENTOUMAPDATA", JOBS + "usage-tou/generate.xml",
                "sql", DIR + "config.sql", "bo", "add", DIR + "undefined-variable-rule.xml", "bo", "add", DIR + "average-rule.xml"));
        for (String transaction : transactions) {
            args.addAll(List.of("bo", "add", DIR + transaction + ".xml"));
        }
        args.addAll(List.of("batch", "com.norritec.d1.domain.usage.usageTransaction.batch.UsageTransactionAutoTransitionBatchProcess",
                "batchCode=UTAT"));
        for (String transaction : transactions) {
            args.addAll(List.of("bo", "read", DIR + transaction + "-key.xml"));
        }
        return HostRun.run(args.toArray(new String[0]));
    }

    /** What the start printed after the command naming the file, without blanks. */
    private static String after(String out, String command) {
        int at = out.indexOf("== " + command);
        int end = out.indexOf("== ", at + 3);
        return out.substring(at, end < 0 ? out.length() : end).replaceAll("\\s+", "");
    }

    private static String sq(String tou, String quantity, String rule) {
        return tou + "<quantity>" + quantity + "</quantity>" + (tou.contains("<tou>") ? "<touMapId>500000000001</touMapId>" : "")
                + "<usageGroup>UR1-INTV</usageGroup><usageRule>" + rule + "</usageRule>";
    }

    @Test
    void theRulesComputeTheTransactionsServiceQuantities() {
        String out = calculate("ut");
        String ut = after(out, "bo read " + DIR + "ut-key.xml");

        assertTrue(ut.contains("<boStatus>CALCULATED</boStatus>"), ut);
        // the channel's hours summed, with its intervals
        assertTrue(ut.contains("<measuringComponentId>200000000005</measuringComponentId><uom>KWH</uom>" + sq("", "11.3", "1-INTERVALS")), ut);
        assertTrue(ut.contains("<mL><s>1</s><dt>2024-01-05-07.00.00</dt><q>1.4</q><c>501000</c></mL>"
                + "<mL><s>2</s><dt>2024-01-05-08.00.00</dt><q>2.3</q><c>501000</c></mL>"), ut);
        // by the TOU map: off-peak to 08:00, on-peak after
        assertTrue(ut.contains(sq("<tou>OFF</tou><sqi/>", "3.7", "2-BYTOU")) && ut.contains(sq("<tou>ON</tou><sqi/>", "7.6", "2-BYTOU")), ut);
        // against the reference channel's 2 kWh an hour: excess up to 20 % (0.3, 0.4, 0.4), of 20 to 100 % (0.9, 1.6) and in
        // all, the shortfall of the first hour (0.6)
        for (String[] tier : new String[][] {{"1.1", "UR1-TIER1"}, {"2.5", "UR1-TIER2"}, {"3.6", "UR1-EXCESS"}, {"0.6", "UR1-SHORT"}}) {
            assertTrue(ut.contains("<quantity>" + tier[0] + "</quantity><uom>KWH</uom><sqi>" + tier[1] + "</sqi>"), tier[1] + ": " + ut);
        }
        // 11.3 kWh over 4 hours
        assertTrue(ut.contains("<uom>KW</uom><tou/><sqi/>" + sq("", "2.825", "4-AVERAGE")), ut);
        // rounded to whole kWh: 11 against 4 + 8, the on-peak part adjusted to 7
        assertTrue(ut.contains("<uom>KWH</uom>" + sq("", "11", "5-ROUND")) && ut.contains(sq("<tou>OFF</tou>", "4", "5-ROUND"))
                && ut.contains(sq("<tou>ON</tou>", "7", "5-ROUND")), ut);
        // the average demand over its 2.5 kW tolerance, noted as information
        assertTrue(ut.contains("<exceptionSeverity>D1IF</exceptionSeverity><usageRule>6-TOLERANCE</usageRule><usageGroup>UR1-INTV</usageGroup>"
                + "<messageCategory>11802</messageCategory><messageNumber>10736</messageNumber>"), ut);
        assertTrue(ut.contains("<parameter>2.825</parameter>"), ut);
        // the math rule's validation refuses an expression's variable that is not defined
        assertTrue(after(out, "bo add " + DIR + "undefined-variable-rule.xml").contains("error:11802-10720"), out);
    }

    @Test
    void aTimeOfUseMapGivenDirectlyWithItsReferenceByTemplateSetToNoIsApplied() {
        String ut = after(calculate("ut-tou-direct"), "bo read " + DIR + "ut-tou-direct-key.xml");

        assertTrue(ut.contains("<boStatus>CALCULATED</boStatus>"), ut);
        assertTrue(ut.contains(sq("<tou>OFF</tou><sqi/>", "3.7", "2-BYTOU").replace("UR1-INTV", "UR1-TOUDIRECT"))
                && ut.contains(sq("<tou>ON</tou><sqi/>", "7.6", "2-BYTOU").replace("UR1-INTV", "UR1-TOUDIRECT")), ut);
    }

    @Test
    void aTransactionWithoutIntervalStartTiersOnOneIdentifierOrBeyondTheRoundingDifferenceAreRefused() {
        String out = calculate("ut-no-start", "ut-tou-no-start", "ut-math-no-start", "ut-tier-dup", "ut-tight");

        String[][] refusals = {{"ut-no-start", "1-INTERVALS", "10737"}, {"ut-tou-no-start", "2-BYTOU", "10737"},
            {"ut-math-no-start", "4-AVERAGE", "10737"}, {"ut-tier-dup", "3-TIERS", "10867"}, {"ut-tight", "5-ROUND", "20115"}};
        for (String[] refusal : refusals) {
            String ut = after(out, "bo read " + DIR + refusal[0] + "-key.xml");
            assertTrue(ut.contains("<boStatus>ERROR</boStatus>"), ut);
            assertTrue(ut.contains("<exceptionSeverity>D1TM</exceptionSeverity><usageRule>" + refusal[1] + "</usageRule>"), ut);
            assertTrue(ut.contains("<messageCategory>11802</messageCategory><messageNumber>" + refusal[2] + "</messageNumber>"), ut);
        }
        // 1 kWh missed of 11.5 is 8.7 % against the 5 % allowed
        assertTrue(after(out, "bo read " + DIR + "ut-tight-key.xml").contains("<parameter>8.695652</parameter>"), out);
    }

    @Test
    void theTierRuleFillsAVectorsGapAfterTheReadingBeforeIt() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
        List<IntervalConsumptionData> intervals = new ArrayList<>();
        for (int hour : new int[] {7, 10}) {
            IntervalConsumptionData interval = IntervalConsumptionData.Factory.newInstance();
            interval.setLocalDateTime(new DateTime(2024, 1, 5, hour, 0, 0));
            interval.setDateTime(interval.getLocalDateTime());
            interval.setConsumptionAmount(new BigDecimal("1.4"));
            interval.setCondition("501000");
            intervals.add(interval);
        }

        new GetIntervalTierCalculationAlgComp_Impl().fillGapOrMergeFallbackIntervalConsumptionData(intervals, TimeInterval.fromSeconds(3600));

        // the missing 08:00 and 09:00 between the readings, in time order
        assertEquals(List.of(7, 8, 9, 10), intervals.stream().map(i -> i.getLocalDateTime().getHours()).toList());
        assertEquals(List.of("1.4", "0", "0", "1.4"), intervals.stream().map(i -> i.getConsumptionAmount().toString()).toList());
    }
}
