/*
 * Calculates stored usage transactions on the d1 host with the usage transaction auto-transition
 * batch and checks the instances it prints. calculate builds a single run: the host and
 * calculation scripts, one add per named transaction, one batch over all of them, then one read
 * per transaction. read cuts a transaction's printed instance out of that output and strips its
 * blanks, so whole XML runs can be matched as one string. One test checks rule results for a math
 * and a scalar transaction, and the other checks how rule failures are recorded.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The usage calculation job through the d1 start: a usage transaction calculated by the auto-transition batch. */
class CalculateUsageSubJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    /**
     * Every add comes before the batch so one run picks up all the transactions, and every read
     * comes after it so it shows what the batch left; a name maps to usage-calc/<name>.xml and
     * usage-calc/<name>-key.xml. With no names, the run holds only the scripts and the batch.
     */
    private static String calculate(String... transactions) {
        List<String> args = new ArrayList<>(List.of("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql",
                "sql", JOBS + "usage-calc/data.sql"));
        for (String transaction : transactions) {
            args.addAll(List.of("bo", "add", JOBS + "usage-calc/" + transaction + ".xml"));
        }
        // The batch is given by its class name as plain text, so moving that class means changing
        // this string.
        args.addAll(List.of("batch", "com.norritec.d1.domain.usage.usageTransaction.batch.UsageTransactionAutoTransitionBatchProcess",
                "batchCode=UTAT"));
        for (String transaction : transactions) {
            args.addAll(List.of("bo", "read", JOBS + "usage-calc/" + transaction + "-key.xml"));
        }
        return HostRun.run(args.toArray(new String[0]));
    }

    /** The instance the start printed after reading the transaction, without blanks. */
    private static String read(String out, String transaction) {
        // If the header is absent, at is -1 and the substring below throws
        // StringIndexOutOfBoundsException instead of returning an empty string.
        int at = out.indexOf("== bo read " + JOBS + "usage-calc/" + transaction + "-key.xml");
        // Searching from at + 3 skips this header's own "== ", so the next header found belongs to
        // the following step; if there is none, the instance runs to the end.
        int end = out.indexOf("== ", at + 3);
        // All whitespace is removed, inside text values as well as between tags, which is why the
        // expected parameters below read Insufficientdata and Donotapplyrule.
        return out.substring(at, end < 0 ? out.length() : end).replaceAll("\\s+", "");
    }

    @Test
    void theRulesGiveTheUsagePeriodsAndServiceQuantitiesFromTheStoredMeasurements() {
        String out = calculate("ut", "ut-reads");

        // math rules over the usage period of the interval range: the highest hour (1.0 and 1.5 kWh) as demand, the
        // closing bill meeting the demand rule's criterion, and the hours' total times two
        String math = read(out, "ut");
        // Status checks print the whole run on failure, while content checks print only the
        // instance.
        assertTrue(math.contains("<boStatus>CALCULATED</boStatus>"), out);
        // 1.5 is the larger of the hours 1.0 and 1.5, and 5 is their total of 2.5 doubled.
        assertTrue(math.contains("<usagePeriodsList><sequence>1</sequence>"
                + "<startDateTime>2024-01-01-00.00.00</startDateTime><endDateTime>2024-01-02-00.00.00</endDateTime>"
                + "<SQs><SQsList><sqSequence>1</sqSequence><sqType>D1OT</sqType><quantity>1.5</quantity>"
                + "<usageGroup>X1-KWH</usageGroup><usageRule>DEMAND</usageRule><uom>KW</uom></SQsList>"
                + "<SQsList><sqSequence>2</sqSequence><sqType>D1OT</sqType><quantity>5</quantity>"
                + "<usageGroup>X1-KWH</usageGroup><usageRule>DOUBLE</usageRule><uom>KWH</uom>"), math);
        // scalar rule: the register read 1200 on 1 January and 1530 on 1 February
        String scalar = read(out, "ut-reads");
        assertTrue(scalar.contains("<boStatus>CALCULATED</boStatus>"), out);
        // 330 is 1530 less 1200, the two register reads on 1 January and 1 February.
        assertTrue(scalar.contains("<startDateTime>2024-01-01-00.00.00</startDateTime><endDateTime>2024-02-01-00.00.00</endDateTime>"
                + "<usageType>D2SC</usageType><SQs><SQsList><sqSequence>1</sqSequence><sqType>D1MC</sqType><spId>400000000001</spId>"
                + "<measuringComponentId>200000000003</measuringComponentId><quantity>330</quantity>"), scalar);
        assertTrue(scalar.contains("<startMeasurement>1200</startMeasurement>"), scalar);
        assertTrue(scalar.contains("<endMeasurement>1530</endMeasurement>"), scalar);
    }

    @Test
    void aRulesFailureIsRecordedAsTheTransactionsException() {
        String out = calculate("ut-no-end", "ut-lost-imd");

        // a rule refusing an empty interval end: its own message, terminating, with its rule and category
        String noEnd = read(out, "ut-no-end");
        assertTrue(noEnd.contains("<boStatus>ERROR</boStatus>"), out);
        assertTrue(noEnd.contains("<exceptionsList><sequence>1</sequence><exceptionSeverity>D1TM</exceptionSeverity>"
                + "<usageRule>DOUBLE</usageRule><usageGroup>X1-KWH</usageGroup><messageCategory>11802</messageCategory>"
                + "<messageNumber>10738</messageNumber>"), noEnd);
        // The empty usagePeriods element shows the terminating exception left no period in the
        // instance.
        assertTrue(noEnd.contains("<usagePeriods/>"), noEnd);
        // traced before it: the demand rule skipped, its criterion without data (no bill condition), so not applied
        assertTrue(noEnd.contains("<usageRule>DEMAND</usageRule><usageGroup>X1-KWH</usageGroup><messageCategory>11801</messageCategory>"
                + "<messageNumber>11414</messageNumber>"), noEnd);
        assertTrue(noEnd.contains("<parameter>Insufficientdata</parameter></messageParametersList><messageParametersList><sequence>2</sequence>"
                + "<parameterType>MESSAGE_PARAMETER</parameterType><parameter>Donotapplyrule</parameter>"), noEnd);
        // a rule stopped by an error (a read whose initial measurement data is missing): recorded as terminating
        String lostImd = read(out, "ut-lost-imd");
        assertTrue(lostImd.contains("<boStatus>ERROR</boStatus>"), out);
        // The parameter 200000000003 is the same measuring component the scalar test reads 1200
        // and 1530 from.
        assertTrue(lostImd.contains("<exceptionsList><sequence>1</sequence><exceptionSeverity>D1TM</exceptionSeverity>"
                + "<usageRule>READS</usageRule><usageGroup>X1-READS</usageGroup><messageCategory>11802</messageCategory>"
                + "<messageNumber>10806</messageNumber><messageParameters><messageParametersList><sequence>1</sequence>"
                + "<parameterType>MESSAGE_PARAMETER</parameterType><parameter>200000000003</parameter>"), lostImd);
    }
}
