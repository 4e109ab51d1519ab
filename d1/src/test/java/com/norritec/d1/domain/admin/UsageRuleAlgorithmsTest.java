package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Usage rules of usage groups run by the usage processor (service D1-UsageProcessor) on a usage transaction's data
 * through the d1 start: the installed device check, the exception threshold, a referred usage group, business flag
 * holds, the device configuration type filter of a scalar rule, the profiled service quantity, the slop application,
 * the subtractive interval adjustment, the alignment, the item counts and consumption and the dynamic profile
 * accumulation, with what each computes from the job's input and what each refuses.
 */
class UsageRuleAlgorithmsTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String DIR = JOBS + "admin-alg-usage-rules/";
    private static final String[] RUNS = {"checks", "checks-no-device", "holds", "holds-low", "holds-window", "holds-untyped", "filtered", "profile", "slop",
        "subtractive", "subtractive-no-end", "alignment", "alignment-backwards", "items",
        "items-backwards", "accumulation", "accumulation-unknown-profile"};

    private static String out;

    @BeforeAll
    static void run() {
        List<String> args = new ArrayList<>(List.of("sql", JOBS + "usage-host/host.sql",
                "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql", "sql", JOBS + "admin-svc-usage-calc/config.sql",
                "sql", DIR + "config.sql"));
        for (String run : RUNS) {
            args.addAll(List.of("service", "D1-UsageProcessor", DIR + run + ".xml"));
        }
        out = HostRun.run(args.toArray(new String[0]));
    }

    /** The processor's output for the request, its transaction data unescaped, without blanks. */
    private static String processed(String run) {
        int at = out.indexOf("== service D1-UsageProcessor " + DIR + run + ".xml");
        int end = out.indexOf("\n== ", at + 3);
        return out.substring(at, end < 0 ? out.length() : end).replace("&lt;", "<").replace("&gt;", ">").replaceAll("\\s+", "");
    }

    /** An exception of the processor's list: its rule, type, To Do role, sequence, message and severity. */
    private static String exception(String rule, String type, String role, int seq, int category, int number, String severity) {
        return "<USG_RULE_CD>" + rule + "</USG_RULE_CD>" + (type == null ? "" : "<USAGE_EXCP_TYPE_CD>" + type + "</USAGE_EXCP_TYPE_CD>")
                + "<ROLE_ID>" + role + "</ROLE_ID><SEQ_NUM>" + seq + "</SEQ_NUM><MESSAGE_CAT_NBR>" + category + "</MESSAGE_CAT_NBR><MESSAGE_NBR>"
                + number + "</MESSAGE_NBR><EXCP_SEVERITY_FLG>" + severity + "</EXCP_SEVERITY_FLG>";
    }

    @Test
    void installedDeviceCheckAndExceptionThresholdStopTheGroupBeforeItsReferredGroup() {
        String checked = processed("checks");
        // a meter installed at the service point: no exception; the referred energy group gives its quantities
        assertFalse(checked.contains("<EXCEPTION_LIST>"), checked);
        assertTrue(checked.contains("<quantity>1.5</quantity><usageGroup>X1-KWH</usageGroup><usageRule>DEMAND</usageRule><uom>KW</uom>")
                && checked.contains("<quantity>5</quantity><usageGroup>X1-KWH</usageGroup><usageRule>DOUBLE</usageRule><uom>KWH</uom>"), checked);

        String noDevice = processed("checks-no-device");
        // none installed: an issue of the no device type (11802-10889), which reaches the threshold's criterion, whose
        // terminating exception (11801-10028) keeps the referred group from running
        assertTrue(noDevice.contains(exception("10-DEVICE", "X2-NODEVICE", "", 1, 11802, 10889, "D1IS")), noDevice);
        assertTrue(noDevice.contains(exception("20-LIMIT", "X2-TOOMANY", "BILLING", 2, 11801, 10028, "D1TM")), noDevice);
        assertFalse(noDevice.contains("<USG_RULE_CD>30-ENERGY</USG_RULE_CD>") || noDevice.contains("<quantity>"), noDevice);
    }

    @Test
    void businessFlagOfAnIncludedPriorityHoldsTheTransaction() {
        String held = processed("holds");
        // the high priority tamper flag: an indefinite hold (11802-10506); the lapsed theft window is traced (11802-10507)
        assertTrue(held.contains(exception("10-HOLDS", "X2-HOLD", "", 1, 11802, 10506, "D1TM"))
                && held.contains("<MSG_PARM_VAL>Indefinitehold</MSG_PARM_VAL>"), held);
        assertTrue(held.contains("<messageCategory>11802</messageCategory><messageNumber>10507</messageNumber><messageParameters>"
                + "<messageParametersList><sequence>1</sequence><parameter>X2-THEFT</parameter>"), held);
        assertFalse(held.contains("<quantity>"), held);
        // a low priority flag holds nothing: the energy group runs
        String low = processed("holds-low");
        assertFalse(low.contains("<EXCEPTION_LIST>"), low);
        assertTrue(low.contains("<quantity>5</quantity><usageGroup>X1-KWH</usageGroup><usageRule>DOUBLE</usageRule>"), low);
    }

    @Test
    void businessFlagRaisedBeforeTheHistoricalWindowHoldsNothing() {
        // the tamper flag of 20 December lies before the 5 days up to the period's end: the energy group runs
        String outside = processed("holds-window");
        assertFalse(outside.contains("<EXCEPTION_LIST>"), outside);
        assertTrue(outside.contains("<quantity>5</quantity><usageGroup>X1-KWH</usageGroup><usageRule>DOUBLE</usageRule>"), outside);
    }

    @Test
    void ruleEntryWithoutHoldTypePlacesNoHold() {
        // the tamper flags' entry without its hold type names no hold to place: the energy group runs
        String untyped = processed("holds-untyped");
        assertFalse(untyped.contains("<EXCEPTION_LIST>"), untyped);
        assertTrue(untyped.contains("<quantity>5</quantity><usageGroup>X1-KWH</usageGroup><usageRule>DOUBLE</usageRule>"), untyped);
    }

    @Test
    void deviceConfigurationTypeFilterKeepsTheScalarRulesConfigurations() {
        String filtered = processed("filtered");
        // register meters kept: 330 kWh between the reads; smart meters only: no quantity
        assertTrue(filtered.contains("<quantity>330</quantity><usageGroup>X2-FILTERED</usageGroup><usageRule>10-REGISTER</usageRule>"), filtered);
        assertFalse(filtered.contains("<usageRule>20-SMART</usageRule><uom>"), filtered);
        // a type that is not there is refused (11802-20500)
        assertTrue(filtered.contains(exception("30-GAS", null, "", 1, 11802, 20500, "D1TM")) && filtered.contains("<MSG_PARM_VAL>X2-GAS</MSG_PARM_VAL>"), filtered);
    }

    @Test
    void profileSpreadsTheScalarQuantityOverTheDynamicOptionEvents() {
        String profiled = processed("profile");
        // 330 kWh over January's 744 hours, kept at the two events' ends as a correlated service quantity
        assertTrue(profiled.contains("<usageType>D2CS</usageType><SQs><SQsList><sqSequence>1</sqSequence><sqType>D1OT</sqType><spId>400000000001</spId>"
                + "<quantity>0</quantity><uom>KWH</uom><usageGroup>X2-PROFILE</usageGroup><usageRule>20-PROFILE</usageRule><intervalData>D1NE</intervalData>"
                + "<sqDataList><mL><usageId>10000000000003</usageId><ps>2</ps><s>1</s><dt>2024-01-15-18.00.00</dt><q>0.443548</q></mL>"
                + "<mL><usageId>10000000000003</usageId><ps>2</ps><s>1</s><dt>2024-01-16-18.00.00</dt><q>0.443548</q></mL></sqDataList>"), profiled);
        // neither a profile factor nor the straight line: refused (11802-10546)
        assertTrue(profiled.contains(exception("30-NOPROFILE", null, "", 1, 11802, 10546, "D1TM")), profiled);
    }

    @Test
    void slopGoesToTheHighestContributorOfEachInterval() {
        String settled = processed("slop");
        // 0.5 at 01:00 to the second retailer (15 > 10), 1 at 02:00 to the first (20 > 12); totals summed again
        assertTrue(settled.contains("<sqi>RETAIL</sqi><quantity>31</quantity><spId>400000000001</spId><sqDataList>"
                + "<mL><ps>1</ps><s>1</s><dt>2024-01-01-01.00.00</dt><q>10</q></mL><mL><ps>1</ps><s>1</s><dt>2024-01-01-02.00.00</dt><q>21</q></mL>"), settled);
        assertTrue(settled.contains("<sqi>RETAIL</sqi><quantity>27.5</quantity><spId>400000000002</spId><sqDataList>"
                + "<mL><ps>1</ps><s>2</s><dt>2024-01-01-01.00.00</dt><q>15.5</q></mL><mL><ps>1</ps><s>2</s><dt>2024-01-01-02.00.00</dt><q>12</q></mL>"), settled);
    }

    @Test
    void subtractiveIntervalsBetweenTheReadsGiveTheQuantity() {
        String subtracted = processed("subtractive");
        assertTrue(subtracted.contains("<measuringComponentId>200000000006</measuringComponentId><quantity>6.5</quantity><uom>KWH</uom>"
                + "<usageGroup>X2-SUBTRACT</usageGroup><usageRule>10-SUBTRACT</usageRule>"), subtracted);
        assertTrue(subtracted.contains("<startMeasurement>5000</startMeasurement><startMeasurementCondition>501000</startMeasurementCondition>"
                + "<endDateTime>2024-01-01-03.00.00</endDateTime><endMeasurement>5006</endMeasurement><endMeasurementCondition>501000</endMeasurementCondition>"
                + "<quantity>6</quantity><finalQuantity>6.5</finalQuantity>"), subtracted);
        // without the interval end: refused (11802-10738)
        String noEnd = processed("subtractive-no-end");
        assertTrue(noEnd.contains(exception("10-SUBTRACT", null, "", 1, 11802, 10738, "D1TM")), noEnd);
    }

    @Test
    void alignmentIsTheLatestTimeEveryIntervalChannelHasHighQualityDataThrough() {
        // the meter's hourly channels have regular data through 04:00 and 03:00
        String aligned = processed("alignment");
        assertTrue(aligned.contains("<alignmentDateTime>2024-01-01-03.00.00</alignmentDateTime>"), aligned);
        // an interval end from after its to: refused (11802-10742)
        String backwards = processed("alignment-backwards");
        assertTrue(backwards.contains(exception("10-ALIGN", null, "", 1, 11802, 10742, "D1TM")), backwards);
        assertFalse(backwards.contains("<alignmentDateTime>"), backwards);
    }

    @Test
    void multiItemInstallationGivesItsItemsQuantity() {
        // ten street lamps with an override of 4 kWh a day, over January's 31 days
        String items = processed("items");
        assertTrue(items.contains("<itemType>X2-LAMP</itemType><itemCount>10</itemCount><quantity>4</quantity><uom>KWH</uom>"
                + "<spId>400000000003</spId><overrideQuantity>D1OP</overrideQuantity>"), items);
        assertTrue(items.contains("<SQsList><sqSequence>1</sqSequence><sqType>D1IT</sqType><spId>400000000003</spId><uom>KWH</uom>"
                + "<sqi>LIGHTS</sqi><quantity>124</quantity><usageGroup>X2-ITEMS</usageGroup><usageRule>10-ITEMS</usageRule>"), items);
        // a scalar end before its start: refused (11801-11803)
        String backwards = processed("items-backwards");
        assertTrue(backwards.contains(exception("10-ITEMS", null, "", 1, 11801, 11803, "D1TM")), backwards);
    }

    @Test
    void profileCurvesOfTheProfileFactorsAreAddedToTheSourceVector() {
        // the hourly 2, 3, 4, 1 kWh plus the residential profile's 1 and 1.5 kWh at 01:00 and 02:00
        String accumulated = processed("accumulation");
        assertTrue(accumulated.contains("<SQsList><sqSequence>2</sqSequence><quantity>12.5</quantity><usageGroup>X2-ACCUM</usageGroup>"
                + "<usageRule>10-ACCUM</usageRule><uom>KWH</uom><tou></tou><sqi>ACCUM</sqi><secondsPerInterval>3600</secondsPerInterval>"
                + "<sqType>D1OT</sqType><intervalData>D1EX</intervalData><intervals><mL><s>1</s><q>3</q><dt>2024-01-01-01.00.00</dt>"), accumulated);
        assertTrue(accumulated.contains("<mL><s>2</s><q>4.5</q><dt>2024-01-01-02.00.00</dt>")
                && accumulated.contains("<mL><s>4</s><q>1</q><dt>2024-01-01-04.00.00</dt>"), accumulated);
        // a profile factor value the factor does not have: refused (11801-11621)
        String unknown = processed("accumulation-unknown-profile");
        assertTrue(unknown.contains(exception("10-ACCUM", null, "", 1, 11801, 11621, "D1TM")), unknown);
        assertFalse(unknown.contains("<sqi>ACCUM</sqi>"), unknown);
    }
}
