/*
 * Checks how scaleValue rounds an ICU BigDecimal to a digit count, and how it handles a null count
 * or a null value.
 */
package com.norritec.d1.domain.common.routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.icu.math.BigDecimal;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

/** Rounding a value to a measuring component's number of digits right of the point. */
class RoundingHelperTest {

    @Test
    void roundsHalfUpToTheGivenDigits() {
        RoundingHelper helper = RoundingHelper.Factory.newInstance();
        BigInteger two = BigInteger.valueOf(2);

        // 2.345 at two digits: the dropped 5 rounds half up, giving 2.35.
        assertEquals(new BigDecimal("2.35"), helper.scaleValue(two, new BigDecimal("2.345")));
        // The cast selects the BigInteger overload; a null count returns the value unscaled.
        assertEquals(new BigDecimal("2.345"), helper.scaleValue((BigInteger) null, new BigDecimal("2.345")));
        assertNull(helper.scaleValue(two, null));
    }
}
