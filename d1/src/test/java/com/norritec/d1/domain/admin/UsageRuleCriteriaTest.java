/*
 * Loads the host, the shared usage calculation setup and this job's criteria configuration. It
 * then adds each usage transaction, lets the UTAT auto transition batch calculate them, and reads
 * each one back, all in one host run. read cuts one transaction's read-back from the output, and
 * quantity builds the expected service quantity fragment of the X2-CRIT group. Each test checks a
 * transaction's status, its quantities and the messages of the rules its criteria left out.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Usage rule eligibility criteria on elements of the subscription's service points, their type, the subscription and
 * its type, and the check of the measured unit on the subscription's meters, evaluated by the usage processor as a
 * usage transaction is calculated through the d1 start: a rule is applied when its criterion is true.
 */
class UsageRuleCriteriaTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String DIR = JOBS + "admin-alg-usage-criteria/";

    /**
     * All adds come before the batch and all reads after it, so each read shows the status and
     * quantities the calculation left. The batch gets only its class and batchCode=UTAT.
     */
    private static String calculate(String... transactions) {
        List<String> args = new ArrayList<>(List.of("sql", JOBS + "usage-host/host.sql",
                "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql", "sql", DIR + "config.sql"));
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

    /** The instance the start printed after reading the transaction, without blanks. */
    private static String read(String out, String transaction) {
        // A section starts at the read's header and ends at the next == mark found past its own.
        // When the read is the last command, the section runs to the end of the output.
        int at = out.indexOf("== bo read " + DIR + transaction + "-key.xml");
        int end = out.indexOf("== ", at + 3);
        return out.substring(at, end < 0 ? out.length() : end).replaceAll("\\s+", "");
    }

    private static String quantity(String rule, String quantity) {
        // The fragment follows the order in which a calculated service quantity prints quantity,
        // group and rule, so it matches only an applied rule's result.
        return "<quantity>" + quantity + "</quantity><usageGroup>X2-CRIT</usageGroup><usageRule>" + rule + "</usageRule>";
    }

    @Test
    void eachRuleIsAppliedWhenItsCriterionHolds() {
        String ut = read(calculate("ut"), "ut");

        assertTrue(ut.contains("<boStatus>CALCULATED</boStatus>"), ut);
        // a scalar kWh register on the subscription's meter (5 x 2.5), the service point in Springfield, its type's low
        // voltage in LOW,MEDIUM, the monthly bill cycle
        assertTrue(ut.contains(quantity("SCALAR", "12.5")) && ut.contains(quantity("SP", "2.5"))
                && ut.contains(quantity("SPTYPE", "5")) && ut.contains(quantity("US", "7.5")), ut);
        // no interval kWh channel there; the subscription type's meter exchange option is D1CU
        assertFalse(ut.contains("<usageRule>INTERVAL</usageRule><uom>") || ut.contains("<usageRule>USTYPE</usageRule><uom>"), ut);
        // A rule whose criterion is false yields no quantity. Instead it yields message
        // 11801-11637, naming the rule and group, with the criterion's value False as its
        // parameter.
        for (String rule : new String[] {"INTERVAL", "USTYPE"}) {
            assertTrue(ut.contains("<usageRule>" + rule + "</usageRule><usageGroup>X2-CRIT</usageGroup><messageCategory>11801</messageCategory>"
                    + "<messageNumber>11637</messageNumber><messageParameters><messageParametersList><sequence>1</sequence>"
                    + "<parameterType>MESSAGE_PARAMETER</parameterType><parameter>False</parameter>"), rule + ": " + ut);
        }
    }

    @Test
    void aSubscriptionWithoutServicePointIsRefusedByTheServicePointFields() {
        // Both transactions are calculated in the same run and read back from their own sections.
        String out = calculate("ut-no-sp", "ut-no-sp-type");

        for (String transaction : new String[] {"ut-no-sp", "ut-no-sp-type"}) {
            String ut = read(out, transaction);
            assertTrue(ut.contains("<boStatus>ERROR</boStatus>"), ut);
            // Both end with the same first exception, 1-1, whose parameter is the D1_SP_ID field,
            // whether the criterion reads the service point or its type.
            assertTrue(ut.contains("<exceptionsList><sequence>1</sequence><messageCategory>1</messageCategory><messageNumber>1</messageNumber>"
                    + "<exceptionSeverity>D1TM</exceptionSeverity><messageParameters><messageParametersList><sequence>1</sequence>"
                    + "<parameterType>MESSAGE_PARAMETER</parameterType><parameter>D1_SP_ID</parameter>"), ut);
        }
    }
}
