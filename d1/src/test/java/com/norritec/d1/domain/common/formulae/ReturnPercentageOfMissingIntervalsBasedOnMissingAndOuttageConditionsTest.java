/*
 * Checks that the missing-interval formula refuses a condition range given with only one end, and
 * that the error's parameters name the field of the missing end.
 */
package com.norritec.d1.domain.common.formulae;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norritec.shared.common.ApplicationError;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The condition ranges of the missing-interval percentage: each range needs both ends or none. */
class ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditionsTest {

    /**
     * Builds a fresh formula for each call with the four range ends and runs it expecting an
     * ApplicationError, then returns the server message's parameters; if the run does not throw,
     * the test fails inside assertThrows.
     */
    private static List<Object> missingField(String includeBottom, String includeTop, String excludeBottom, String excludeTop) {
        ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions formula =
                ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions.Factory.newInstance();
        formula.setIncludeBottomRange(includeBottom);
        formula.setIncludeTopRange(includeTop);
        formula.setExcludeBottomRange(excludeBottom);
        formula.setExcludeTopRange(excludeTop);
        return assertThrows(ApplicationError.class, formula::returnPercentageOfMissingIntervalsBasedOnConditionFlag)
                .getServerMessage().getParameters();
    }

    @Test
    void aRangeWithOneEndNamesTheMissingEnd() {
        assertEquals(List.of("BOTTOM_MISSING_COND_FLG"), missingField(null, "500000", null, null));
        assertEquals(List.of("TOP_MISSING_COND_FLG"), missingField("100000", null, null, null));
        // The missing range is checked before the outage range, so these two cases keep the
        // missing range complete and only the outage range lacks an end.
        assertEquals(List.of("BOTTOM_OUTAGE_COND_FLG"), missingField("100000", "500000", null, "600000"));
        assertEquals(List.of("TOP_OUTAGE_COND_FLG"), missingField("100000", "500000", "550000", null));
    }
}
