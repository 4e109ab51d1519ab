/*
 * Calls Extract Subset of Intervals directly on a built input: an eight-interval curve of 15
 * minutes from 00:00 with amounts 1 to 8, so each amount equals its interval's position. Each case
 * sets the subset start and either a count or an end, then reads the amounts back as integers. A
 * subset start before the curve must raise an ApplicationError whose message number and parameters
 * are checked.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

import com.norritec.base.support.context.SessionHolder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Extract Subset of Intervals: the part of a curve from a subset start, by count or up to an end. */
class ExtractSubsetOfIntervalsTest {

    /** A unit of measure the service only passes on; it reads nothing from it. */
    private static final UnitOfMeasureD1 UOM = (UnitOfMeasureD1) Proxy.newProxyInstance(UnitOfMeasureD1.class.getClassLoader(),
            new Class<?>[] {UnitOfMeasureD1.class}, (proxy, method, args) -> {
                // Any call on the proxy throws with the method's name, so if the service ever
                // reads the unit the test fails and names what it read.
                throw new UnsupportedOperationException(method.getName());
            });

    @BeforeAll
    static void lookups() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
    }

    private static DateTime at(int hour, int minute) {
        return new DateTime(2024, 1, 1, hour, minute, 0);
    }

    /** Eight 15-minute intervals from 00:00 with amounts 1 to 8. */
    private static ExtractSubsetOfIntervalsInputData input(DateTime subsetStart) {
        List<ConsumptionAmountAndConditionData> curve = new ArrayList<>();
        // Amount k lands at index k - 1, which starts at 00:00 plus (k - 1) × 15 minutes; amount
        // 3, for example, starts at 00:30.
        for (int amount = 1; amount <= 8; amount++) {
            ConsumptionAmountAndConditionData interval = ConsumptionAmountAndConditionData.Factory.newInstance();
            interval.setConsumptionAmount(BigDecimal.valueOf(amount));
            curve.add(interval);
        }
        ExtractSubsetOfIntervalsInputData input = ExtractSubsetOfIntervalsInputData.Factory.newInstance();
        input.setUnitOfMeasure(UOM);
        // 900 seconds is the 15-minute interval that every start and end below is measured in.
        input.setSecondsPerInterval(TimeInterval.fromSeconds(900));
        input.setStartDateTime(at(0, 0));
        input.setIntervalConsumptionList(curve);
        input.setSubsetStartDateTime(subsetStart);
        return input;
    }

    private static List<Integer> extract(ExtractSubsetOfIntervalsInputData input) {
        ExtractSubsetOfIntervalsOutputData output = ExtractSubsetOfIntervals.Factory.newInstance().extractSubsetOfIntervals(input);
        List<Integer> amounts = new ArrayList<>();
        // intValue is exact here because every amount built in input is whole.
        output.getConsumptionList().forEach(interval -> amounts.add(interval.getConsumptionAmount().intValue()));
        return amounts;
    }

    @Test
    void subsetIsTakenByCountOrUpToTheEnd() {
        ExtractSubsetOfIntervalsInputData byCount = input(at(0, 30));
        byCount.setSubsetNumberOfIntervals(BigInteger.valueOf(3));
        // 00:30 is the start of index 2, so three intervals from there hold amounts 3, 4 and 5.
        assertEquals(List.of(3, 4, 5), extract(byCount));

        // 00:22 rounds up to 00:30; the end 01:15 closes the third interval
        ExtractSubsetOfIntervalsInputData byEnd = input(at(0, 22));
        byEnd.setSubsetEndDateTime(at(1, 15));
        assertEquals(List.of(3, 4, 5), extract(byEnd));

        // a count past the end of the curve gives what is left
        ExtractSubsetOfIntervalsInputData pastTheEnd = input(at(1, 30));
        pastTheEnd.setSubsetNumberOfIntervals(BigInteger.valueOf(5));
        // 01:30 starts index 6, and only indexes 6 and 7 exist, so a count of 5 yields amounts 7
        // and 8.
        assertEquals(List.of(7, 8), extract(pastTheEnd));
    }

    @Test
    void subsetStartingBeforeTheCurveIsRefused() {
        ExtractSubsetOfIntervalsInputData early = input(new DateTime(2023, 12, 31, 23, 45, 0));
        early.setSubsetNumberOfIntervals(BigInteger.ONE);

        // assertThrows hands back the thrown error, so its server message can be inspected.
        ServerMessage message = assertThrows(ApplicationError.class,
                () -> ExtractSubsetOfIntervals.Factory.newInstance().extractSubsetOfIntervals(early)).getServerMessage();
        assertEquals(BigInteger.valueOf(13054), message.getNumber());
        // The parameters are the subset start followed by the curve start, in that order and as
        // DateTime values.
        assertEquals(List.of(new DateTime(2023, 12, 31, 23, 45, 0), at(0, 0)), message.getParameters());
    }
}
