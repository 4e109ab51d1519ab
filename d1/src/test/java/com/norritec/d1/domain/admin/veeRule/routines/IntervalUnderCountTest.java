/*
 * Calls IntervalUnderCount and IntervalOverCount directly on in-memory input: one hour split into
 * 900-second slots, plus a list of readings. The under-count routine changes the given list in
 * place. When gap filling is on, it sorts the readings into slot order, inserts the missing slots
 * and renumbers sequences. The tests therefore read the list back after the call. Framework
 * lookups must be initialised once before any lookup value is built.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.support.context.SessionHolder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountOutputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasurementListData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** VEE interval count checks: under count with gap filling, over count. */
class IntervalUnderCountTest {

    @BeforeAll
    static void lookups() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
    }

    /**
     * Every date-time in these tests falls on the same day; only the hour and minute vary.
     */
    private static DateTime at(int hour, int minute) {
        return new DateTime(2024, 1, 1, hour, minute, 0);
    }

    /**
     * From 0:00 to 1:00 at 900 seconds gives four slots, ending at 0:15, 0:30, 0:45 and 1:00. The
     * missing-interval status only matters when fillGap is TRUE.
     */
    private static IntervalCountInputData hourOfQuarters(Bool fillGap, String missingStatus) {
        IntervalCountInputData input = IntervalCountInputData.Factory.newInstance();
        input.setStartDateTime(at(0, 0));
        input.setEndDateTime(at(1, 0));
        input.setSecondsPerInterval(TimeInterval.fromSeconds(900));
        input.setFillGap(fillGap);
        input.setStatusCodeForMissingInterval(missingStatus);
        return input;
    }

    /**
     * Builds a reading with no final condition; tests set one when they need it.
     */
    private static MeasurementListData reading(int sequence, DateTime dateTime, String quantity) {
        MeasurementListData reading = MeasurementListData.Factory.newInstance();
        reading.setSequence(BigInteger.valueOf(sequence));
        reading.setDateTime(dateTime);
        reading.setQuantity(new BigDecimal(quantity));
        return reading;
    }

    @Test
    void fillsTheMissingSlotsOfADatedListInSlotOrder() {
        // A mutable ArrayList is needed because the routine inserts and reorders entries; an
        // immutable List.of would reject that. The readings are deliberately out of order.
        List<MeasurementListData> readings = new ArrayList<>(List.of(
                reading(1, at(0, 45), "7"), reading(2, at(0, 15), "5")));

        // Two readings for four slots counts as an under count.
        IntervalCountOutputData result = IntervalUnderCount.Factory.newInstance()
                .checkForIntervalUnderCount(hourOfQuarters(Bool.TRUE, "2000"), readings);

        assertEquals(Bool.TRUE, result.getIntervalUnderCount());
        assertEquals(Bool.TRUE, result.getGapsFilledSuccessfully());
        // The 0:45 and 0:15 readings are sorted into place, and 0:30 and 1:00 are added.
        assertEquals(List.of(at(0, 15), at(0, 30), at(0, 45), at(1, 0)),
                readings.stream().map(MeasurementListData::getDateTime).toList());
        // Inserted slots get quantity 0, while the matched readings keep 5 and 7.
        assertEquals(List.of("5", "0", "7", "0"),
                readings.stream().map(r -> r.getQuantity().toPlainString()).toList());
        // Index 1 is the inserted 0:30 slot, and it takes the status given in the input as its
        // condition.
        assertEquals("2000", readings.get(1).getFinalCondition().getLookupValue());
        // Sequences are reassigned by slot, so the added 1:00 slot becomes 4.
        assertEquals(BigInteger.valueOf(4), readings.get(3).getSequence());
    }

    @Test
    void aMatchedReadingTakesItsSlotsSequenceAndZeroForNoQuantityAndKeepsItsCondition() {
        MeasurementListData late = reading(1, at(0, 45), "7");
        late.setFinalCondition(new ExtendedLookupValue_Id(new BusinessObject_Id("D1-MeasurementConditionLookup"), "501000"));
        MeasurementListData early = reading(2, at(0, 15), "5");
        // A matched reading with no quantity is checked below to come out as 0.
        early.setQuantity(null);
        List<MeasurementListData> readings = new ArrayList<>(List.of(late, early));

        IntervalUnderCount.Factory.newInstance()
                .checkForIntervalUnderCount(hourOfQuarters(Bool.TRUE, "2000"), readings);

        // The original sequences 1 and 2 are replaced by the slot numbers 1 to 4.
        assertEquals(List.of(1, 2, 3, 4), readings.stream().map(r -> r.getSequence().intValue()).toList());
        // Index 0 is the 0:15 slot, matched by the reading whose quantity was null.
        assertEquals("0", readings.get(0).getQuantity().toPlainString());
        // The 0:45 reading now sits at index 2 and keeps its 501000 condition instead of the
        // missing status.
        assertEquals("501000", readings.get(2).getFinalCondition().getLookupValue());
    }

    @Test
    void onlyMoreEntriesThanIntervalsIsAnOverCountAndOnlyFewerAnUnderCount() {
        List<MeasurementListData> four = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            // All four readings share the same date-time, so only the number of entries counts
            // here, not which slots they fill.
            four.add(reading(i, at(0, 0), "1"));
        }
        IntervalOverCount overCount = IntervalOverCount.Factory.newInstance();

        // Four entries against four slots is neither an over count nor an under count.
        assertEquals(false, overCount.checkForIntervalOverCount(hourOfQuarters(Bool.FALSE, null), four));
        assertEquals(Bool.FALSE, IntervalUnderCount.Factory.newInstance()
                .checkForIntervalUnderCount(hourOfQuarters(Bool.FALSE, null), four).getIntervalUnderCount());
        four.add(reading(5, at(0, 0), "1"));
        // A fifth entry makes five against four slots, which is an over count.
        assertEquals(true, overCount.checkForIntervalOverCount(hourOfQuarters(Bool.FALSE, null), four));
    }

    @Test
    void gapFillingWithoutAMissingStatusCodeIsRejected() {
        // Gap filling with no status for missing intervals raises ApplicationError, even for an
        // empty list.
        ServerMessage message = assertThrows(ApplicationError.class,
                () -> IntervalUnderCount.Factory.newInstance()
                        .checkForIntervalUnderCount(hourOfQuarters(Bool.TRUE, null), new ArrayList<>()))
                .getServerMessage();

        assertEquals(BigInteger.valueOf(11801), message.getCategory());
        assertEquals(BigInteger.valueOf(10015), message.getNumber());
    }
}
