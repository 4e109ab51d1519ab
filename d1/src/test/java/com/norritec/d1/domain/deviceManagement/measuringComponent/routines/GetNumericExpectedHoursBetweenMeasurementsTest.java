/*
 * Feeds each reads-per-day lookup value to the routine and checks the hours between measurements
 * it returns, using ICU BigDecimal values.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.support.context.SessionHolder;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.icu.math.BigDecimal;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Hours between measurements derived from the expected reads per day of a measuring component type. */
class GetNumericExpectedHoursBetweenMeasurementsTest {

    @Test
    void readsPerDayGiveTheHoursBetweenThem() {
        SessionHolder.getSession(); // the framework starts and fills the lookups' constants
        ExpectedHoursBetweenMeasurementsLookup.Constants reads = ExpectedHoursBetweenMeasurementsLookup.constants;
        GetNumericExpectedHoursBetweenMeasurements routine = GetNumericExpectedHoursBetweenMeasurements.Factory.newInstance();

        // The values are mapped in order, so the result list lines up with the lookups.
        List<BigDecimal> hours = List.of(reads.ONE_READS_PER_DAY, reads.TWO_READS_PER_DAY, reads.THREE_READS_PER_DAY,
                reads.FOUR_READS_PER_DAY, reads.SIX_READS_PER_DAY).stream()
                .map(routine::getNumericExpectedHoursBetweenMeasurements).toList();

        // 24 hours divided by the reads per day: one read gives 24, two give 12, three 8, four 6
        // and six 4.
        assertEquals(List.of(new BigDecimal(24), new BigDecimal(12), new BigDecimal(8), new BigDecimal(6), new BigDecimal(4)), hours);
    }
}
