/*
 * Calls Merge Intervals directly: the primary curve is eight 15-minute intervals from 00:00 with
 * amounts 1 to 8, and the subset curve starts at a given time with given amounts. The first test
 * checks which slots the subset replaces and that the output keeps the primary start and interval
 * length. The second test checks that subsets falling partly after the end or before the start
 * raise message number 13056.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import com.norritec.base.support.context.SessionHolder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Merge Intervals: a subset curve overlays the primary curve at the subset's interval position. */
class MergeIntervalsTest {

    /** A unit of measure the service only passes on; it reads nothing from it. */
    private static final UnitOfMeasureD1 UOM = (UnitOfMeasureD1) Proxy.newProxyInstance(UnitOfMeasureD1.class.getClassLoader(),
            new Class<?>[] {UnitOfMeasureD1.class}, (proxy, method, args) -> {
                // Any call on the proxy throws with the method's name, so a read of the unit would
                // fail the test.
                throw new UnsupportedOperationException(method.getName());
            });

    @BeforeAll
    static void lookups() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
    }

    /**
     * Builds one interval per amount in argument order and sets only the consumption amount.
     */
    private static List<ConsumptionAmountAndConditionData> curve(int... amounts) {
        List<ConsumptionAmountAndConditionData> list = new ArrayList<>();
        for (int amount : amounts) {
            ConsumptionAmountAndConditionData interval = ConsumptionAmountAndConditionData.Factory.newInstance();
            interval.setConsumptionAmount(BigDecimal.valueOf(amount));
            list.add(interval);
        }
        return list;
    }

    private static List<Integer> amounts(List<ConsumptionAmountAndConditionData> list) {
        List<Integer> amounts = new ArrayList<>();
        list.forEach(interval -> amounts.add(interval.getConsumptionAmount().intValue()));
        return amounts;
    }

    /**
     * The unit and the 900-second interval travel together in the identification data, while the
     * primary start and curve stay fixed for every case.
     */
    private static MergeIntervalsInputData input(DateTime subsetStart, int... subsetAmounts) {
        UomSpiIdentificationData uomSpi = UomSpiIdentificationData.Factory.newInstance();
        uomSpi.setUnitOfMeasure(UOM);
        uomSpi.setSpi(TimeInterval.fromSeconds(900));
        MergeIntervalsInputData input = MergeIntervalsInputData.Factory.newInstance();
        input.setUomSpiIdentificationData(uomSpi);
        input.setStartDateTime(new DateTime(2024, 1, 1, 0, 0, 0));
        input.setIntervalConsumptions(curve(1, 2, 3, 4, 5, 6, 7, 8));
        input.setSubSetStartDateTime(subsetStart);
        input.setSubSetIntervalConsumptions(curve(subsetAmounts));
        return input;
    }

    @Test
    void subsetReplacesTheIntervalsFromItsRoundedUpStart() {
        // 00:37 rounds up to 00:45, the fourth 15-minute interval
        MergeIntervalsOutputData output = MergeIntervals.Factory.newInstance()
                .mergeIntervals(input(new DateTime(2024, 1, 1, 0, 37, 0), 100, 200));

        // 00:45 is index 3 (00:00, 00:15, 00:30, 00:45), so 100 and 200 replace 4 and 5, and the
        // length stays 8.
        assertEquals(List.of(1, 2, 3, 100, 200, 6, 7, 8), amounts(output.getConsumptionList()));
        assertEquals(new DateTime(2024, 1, 1, 0, 0, 0), output.getStartDateTime());
        // The output keeps the primary curve's start and 900-second interval, not the subset's own
        // start.
        assertEquals(TimeInterval.fromSeconds(900), output.getSecondsPerInterval());
    }

    @Test
    void subsetReachingOutsideThePrimaryPeriodIsRefused() {
        BigInteger subsetPeriodIsNotWithinEntirePeriod = BigInteger.valueOf(13056);

        // 01:45 is index 7, the last slot, so the second value would need index 8, past the
        // curve's 02:00 end.
        assertEquals(subsetPeriodIsNotWithinEntirePeriod, assertThrows(ApplicationError.class,
                () -> MergeIntervals.Factory.newInstance().mergeIntervals(
                        input(new DateTime(2024, 1, 1, 1, 45, 0), 100, 200))).getServerMessage().getNumber());
        // 23:45 the day before lies one interval before the curve's start, so even a single value
        // is refused.
        assertEquals(subsetPeriodIsNotWithinEntirePeriod, assertThrows(ApplicationError.class,
                () -> MergeIntervals.Factory.newInstance().mergeIntervals(
                        input(new DateTime(2023, 12, 31, 23, 45, 0), 100))).getServerMessage().getNumber());
    }
}
