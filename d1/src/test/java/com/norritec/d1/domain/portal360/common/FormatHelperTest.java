/*
 * Checks that FormatHelper.toCSV writes values to six decimal places with empty fields for nulls
 * and can leave out the first value.
 */
package com.norritec.d1.domain.portal360.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.icu.math.BigDecimal;

import org.junit.jupiter.api.Test;

/** The interval curve as CSV for the TOU overlay chart, whose values line up with the TOU slots. */
class FormatHelperTest {

    @Test
    void excludeFirstLeavesOutTheLeadingValueOnly() {
        BigDecimal[] values = {new BigDecimal("1.5"), null, new BigDecimal("2.1234567"), new BigDecimal("3")};

        // 2.1234567 is rounded half up at six decimals to 2.123457, 1.5 and 3 keep their short
        // form, and the null leaves an empty field.
        assertEquals("1.5,,2.123457,3", FormatHelper.toCSV(values, false));
        // Dropping 1.5 makes the null the first field, hence the leading comma.
        assertEquals(",2.123457,3", FormatHelper.toCSV(values, true));
        // an empty curve stays empty
        assertEquals("", FormatHelper.toCSV(new BigDecimal[0], true));
    }
}
