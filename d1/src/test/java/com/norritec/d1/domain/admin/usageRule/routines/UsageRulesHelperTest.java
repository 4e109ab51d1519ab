/*
 * Calls UsageRulesHelper directly on intervals and rules built in memory, with no host run.
 * Intervals all fall on 2024-11-03 and carry one condition, so cases differ only by time and
 * amount. Rules are bare D2-UsageRule instances with or without rounding details.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.support.context.SessionHolder;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Usage rule helpers the apply-usage-rule algorithms share: interval alignment, SQ rounding. */
class UsageRulesHelperTest {

    @BeforeAll
    static void lookups() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
    }

    /**
     * Only hour and minute vary; the date and the zero seconds are shared by every interval.
     */
    private static DateTime at(int hour, int minute) {
        return new DateTime(2024, 11, 3, hour, minute, 0);
    }

    /**
     * Local and standard times are set to the same value, and every interval starts with condition
     * 501000, so any other condition in a result was set by the helper.
     */
    private static IntervalConsumptionData interval(DateTime localDateTime, String amount) {
        IntervalConsumptionData interval = IntervalConsumptionData.Factory.newInstance();
        interval.setLocalDateTime(localDateTime);
        interval.setDateTime(localDateTime);
        interval.setConsumptionAmount(new BigDecimal(amount));
        interval.setCondition("501000");
        return interval;
    }

    /**
     * A null method adds no sqRoundingDetails element at all, which is the unrounded case;
     * decimalPositions is only used when a method is given.
     */
    private static BusinessObjectInstance rule(String roundingMethod, String decimalPositions) {
        BusinessObjectInstance rule = BusinessObjectInstance.create("D2-UsageRule");
        if (roundingMethod != null) {
            Element rounding = rule.getElement().addElement("sqRoundingDetails");
            rounding.addElement("roundingMethod").setText(roundingMethod);
            rounding.addElement("decimalPositions").setText(decimalPositions);
        }
        return rule;
    }

    @Test
    void fillsGapsAndAddsUpTheRepeatedFallBackHour() {
        // Two intervals at 01:15 stand for the hour repeated when clocks fall back, and 01:30 is
        // missing.
        List<IntervalConsumptionData> intervals = new ArrayList<>(List.of(
                interval(at(1, 0), "5"), interval(at(1, 15), "3"), interval(at(1, 15), "2"), interval(at(1, 45), "1")));

        // The list is changed in place with a 900-second step, that is fifteen minutes, so the
        // assertions read the same list back.
        UsageRulesHelper.Factory.newInstance()
                .fillGapOrMergeFallbackIntervalConsumptionData(intervals, null, TimeInterval.fromSeconds(900));

        assertEquals(List.of(at(1, 0), at(1, 15), at(1, 30), at(1, 45)),
                intervals.stream().map(IntervalConsumptionData::getLocalDateTime).toList());
        // 3 + 2 at 01:15 gives 5, and the inserted 01:30 interval gets 0.
        assertEquals(List.of("5", "5", "0", "1"),
                intervals.stream().map(i -> i.getConsumptionAmount().toString()).toList());
        // The inserted interval is marked 999999, while merged and untouched intervals keep
        // 501000.
        assertEquals(List.of("501000", "501000", "999999", "501000"),
                intervals.stream().map(IntervalConsumptionData::getCondition).toList());
    }

    @Test
    void fillsAGapAfterAReadingInTimeOrder() {
        // Two steps are missing after 01:00, so both 01:15 and 01:30 must be inserted before
        // 01:45.
        List<IntervalConsumptionData> intervals = new ArrayList<>(List.of(interval(at(1, 0), "5"), interval(at(1, 45), "1")));

        UsageRulesHelper.Factory.newInstance()
                .fillGapOrMergeFallbackIntervalConsumptionData(intervals, null, TimeInterval.fromSeconds(900));

        assertEquals(List.of(at(1, 0), at(1, 15), at(1, 30), at(1, 45)),
                intervals.stream().map(IntervalConsumptionData::getLocalDateTime).toList());
    }

    @Test
    void roundsServiceQuantitiesWithTheRulesMethodAndPlaces() {
        UsageRulesHelper helper = UsageRulesHelper.Factory.newInstance();
        BigDecimal quantity = new BigDecimal("2.345");

        // 2.345 to two places: D2RU gives 2.35, D2RD gives 2.34, and D2RN takes the half to 2.35.
        assertEquals("2.35", helper.scaleServiceQuantityValue(quantity, rule("D2RU", "2")).toString());
        assertEquals("2.34", helper.scaleServiceQuantityValue(quantity, rule("D2RD", "2")).toString());
        assertEquals("2.35", helper.scaleServiceQuantityValue(quantity, rule("D2RN", "2")).toString());
        // D2RU takes -1.231 to -1.24, away from zero rather than toward positive.
        assertEquals("-1.24", helper.scaleServiceQuantityValue(new BigDecimal("-1.231"), rule("D2RU", "2")).toString());
        // With no rounding details the quantity comes back with its scale of three unchanged.
        assertEquals("2.345", helper.scaleServiceQuantityValue(quantity, rule(null, null)).toString());
    }
}
