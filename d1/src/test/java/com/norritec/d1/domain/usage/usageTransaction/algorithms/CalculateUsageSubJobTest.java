package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The usage calculation job through the d1 start: a usage transaction calculated by the auto-transition batch. */
class CalculateUsageSubJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static String calculate(String transaction, String key) {
        return HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql",
                "sql", JOBS + "usage-calc/data.sql", "bo", "add", JOBS + "usage-calc/" + transaction,
                "batch", "com.norritec.d1.domain.usage.usageTransaction.batch.UsageTransactionAutoTransitionBatchProcess",
                "batchCode=UTAT", "bo", "read", JOBS + "usage-calc/" + key);
    }

    @Test
    void theMathRuleGivesTheUsagePeriodsServiceQuantityFromTheStoredMeasurements() {
        String out = calculate("ut.xml", "ut-key.xml");
        String read = out.substring(out.lastIndexOf("== bo read"));

        assertTrue(read.contains("<boStatus>CALCULATED</boStatus>"), out);
        // (1.0 + 1.5 kWh) times two over the usage period of the interval range
        assertTrue(read.replaceAll("\\s+", "").contains("<usagePeriodsList><sequence>1</sequence>"
                + "<startDateTime>2024-01-01T00:00:00</startDateTime><endDateTime>2024-01-02T00:00:00</endDateTime>"
                + "<SQs><SQsList><sqSequence>1</sqSequence><sqType>D1OT</sqType><quantity>5</quantity>"
                + "<usageGroup>X1-KWH</usageGroup><usageRule>DOUBLE</usageRule><uom>KWH</uom>"), read);
    }

    @Test
    void aRuleRefusingAnEmptyEndIsRecordedAsTheTransactionsException() {
        String out = calculate("ut-no-end.xml", "ut-no-end-key.xml");
        String read = out.substring(out.lastIndexOf("== bo read")).replaceAll("\\s+", "");

        assertTrue(read.contains("<boStatus>ERROR</boStatus>"), out);
        // the rule's own message (interval end date-time missing), terminating, with its rule and category
        assertTrue(read.contains("<exceptionsList><sequence>1</sequence><exceptionSeverity>D1TM</exceptionSeverity>"
                + "<usageRule>DOUBLE</usageRule><usageGroup>X1-KWH</usageGroup><messageCategory>11802</messageCategory>"
                + "<messageNumber>10738</messageNumber>"), read);
        assertTrue(read.contains("<usagePeriods/>"), read);
    }
}
