/*
 * Tests that the constants of the application's lookup classes, once initialised, equal what
 * LookupHelper returns for their stored codes, and that they answer their is-checks. It also shows
 * that a lookup made under the framework's base AccessModeLookup class gives the application's
 * instance. The inherited ADD is the very object of the base class. A code with trailing blanks,
 * looked up under another lookup class, gives a different value.
 */
package com.norritec.d1.api.lookup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.base.api.datatypes.LookupHelper;
import org.junit.jupiter.api.Test;

class LookupConstantsTest {

  @Test
  void initializedConstantIsTheLookupOfItsCodeAndAnswersItsChecks() {
    // Each test initialises the constants of the class it uses before it reads them or looks codes
    // up.
    AccessModeLookup.constants.initialize();
    AccessModeLookup discarded = AccessModeLookup.constants.DISCARDED;

    assertEquals(LookupHelper.getLookupInstance(AccessModeLookup.class, "D1DS"), discarded);
    assertNotEquals(AccessModeLookup.constants.FROZEN, discarded);
    assertTrue(discarded.isDiscarded());
    assertFalse(discarded.isFrozen());
    // assertSame shows the application class exposes the base class's ADD object itself, not an
    // equal copy.
    assertSame(com.norritec.base.api.lookup.AccessModeLookup.constants.ADD, AccessModeLookup.constants.ADD);
  }

  @Test
  void valueAskedUnderTheFrameworkTypeIsTheApplicationsLookupAndTrailingBlanksDoNot() {
    AccessModeLookup.constants.initialize();
    // Asked under the base class, the code "D1DS" yields a value that the next lines compare with
    // DISCARDED and cast to the application's class.
    Object viaBase = LookupHelper.getLookupInstance(com.norritec.base.api.lookup.AccessModeLookup.class, "D1DS");

    assertEquals(AccessModeLookup.constants.DISCARDED, viaBase);
    assertTrue(((AccessModeLookup) viaBase).isDiscarded());
    assertEquals(AccessModeLookup.constants.SEND_ERR, LookupHelper.getLookupInstance(AccessModeLookup.class, "SE"));
    // "SE  " with trailing blanks, looked up under VeeCriteriaComparisionOperatorLookup, must not
    // equal the access mode SEND_ERR found by "SE".
    assertNotEquals(AccessModeLookup.constants.SEND_ERR,
        LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "SE  "));
  }

  @Test
  void storedSixReadsPerDayValueAnswersItsCheck() {
    ExpectedHoursBetweenMeasurementsLookup.constants.initialize();
    // Looking up the stored code "D16R" must give a value whose isSixReadsPerDay check is true.
    ExpectedHoursBetweenMeasurementsLookup six = LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D16R");

    assertTrue(six.isSixReadsPerDay());
  }

  @Test
  void storedApplyFalseFormulaValueAnswersItsCheck() {
    IfFalseActionLookup.constants.initialize();
    IfFalseActionLookup applyFalse = LookupHelper.getLookupInstance(IfFalseActionLookup.class, "D2AF");

    assertTrue(applyFalse.isApplyFalseFormula());
  }
}
