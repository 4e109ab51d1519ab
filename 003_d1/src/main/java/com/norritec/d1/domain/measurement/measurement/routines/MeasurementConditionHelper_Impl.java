/*
 * Classifies measurement condition codes by cutting each code into fixed two-character slices for
 * class, category and flavor, and treating a code that starts with NO_READ_CLASS as a No Read.
 * Every public method comes in two forms: one reads the code from an ExtendedLookupValue it is
 * given, and the other first looks up the entity for a BusinessObject and condition string. In
 * both forms a missing entity makes the method return false or an empty string before any slicing
 * happens.
 */
package com.norritec.d1.domain.measurement.measurement.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;

import java.util.Set;

public class MeasurementConditionHelper_Impl extends GenericBusinessComponent
    implements MeasurementConditionHelper {

  /**
   * Tested as a prefix of the whole code, so it matches exactly when the class slice returned by
   * getClass equals this value.
   */
  private static final String NO_READ_CLASS = "10";
  /**
   * Used as substring end indexes; with 2 they mark the category slice at characters 2 to 3 and
   * the flavor slice at characters 4 to 5.
   */
  private static final int FOUR = 4;
  private static final int SIX = 6;

  @Override
  public boolean isNoRead(ExtendedLookupValue measurementCondition) {
    if (isNull(measurementCondition)) {
      return false;
    }
    // The entity's id value is the condition code itself, so the No Read test runs on the same
    // string the slicing helpers would cut.
    String higherClass = measurementCondition.fetchIdValue();
    if (higherClass.startsWith(NO_READ_CLASS)) {
      return true;
    }
    return false;
  }

  @Override
  public boolean isNoRead(BusinessObject extendedLookupBO, String condition) {
    // The lookup only decides whether the method returns false at once; the prefix test then runs
    // on the condition string passed in, not on the entity.
    ExtendedLookupValue measurementCondition = (ExtendedLookupValue) new ExtendedLookupValue_Id(
        extendedLookupBO, condition).getEntity();
    if (isNull(measurementCondition)) {
      return false;
    }
    if (condition.startsWith(NO_READ_CLASS)) {
      return true;
    }
    return false;
  }

  @Override
  public boolean isConditionHidden(Set<String> excludedConditions,
      BusinessObject extendedLookupBO, String condition) {
    // A code counts as hidden only if it exists as a lookup value and is also listed in
    // excludedConditions, so a listed code with no entity returns false.
    ExtendedLookupValue measurementCondition = (ExtendedLookupValue) new ExtendedLookupValue_Id(
        extendedLookupBO, condition).getEntity();
    if (notNull(measurementCondition)) {
      if (excludedConditions.contains(condition)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String getConditionClass(ExtendedLookupValue measurementCondition) {
    if (isNull(measurementCondition)) {
      return "";
    }
    String condition = measurementCondition.fetchIdValue();
    return getClass(condition);
  }

  @Override
  public String getConditionClass(BusinessObject extendedLookupBO, String condition) {
    ExtendedLookupValue measurementCondition = (ExtendedLookupValue) new ExtendedLookupValue_Id(
        extendedLookupBO, condition).getEntity();
    // An unknown code gives an empty string rather than a slice, so callers cannot tell it apart
    // from an empty result.
    if (isNull(measurementCondition)) {
      return "";
    }
    return getClass(condition);
  }

  @Override
  public String getConditionCategory(ExtendedLookupValue measurementCondition) {
    if (isNull(measurementCondition)) {
      return "";
    }
    String condition = measurementCondition.fetchIdValue();
    return getCategory(condition);
  }

  @Override
  public String getConditionCategory(BusinessObject extendedLookupBO, String condition) {
    ExtendedLookupValue measurementCondition = (ExtendedLookupValue) new ExtendedLookupValue_Id(
        extendedLookupBO, condition).getEntity();
    if (isNull(measurementCondition)) {
      return "";
    }
    return getCategory(condition);
  }

  @Override
  public String getConditionFlavor(ExtendedLookupValue measurementCondition) {
    if (isNull(measurementCondition)) {
      return "";
    }
    String condition = measurementCondition.fetchIdValue();
    return getFlavor(condition);
  }

  @Override
  public String getConditionFlavor(BusinessObject extendedLookupBO, String condition) {
    ExtendedLookupValue measurementCondition = (ExtendedLookupValue) new ExtendedLookupValue_Id(
        extendedLookupBO, condition).getEntity();
    if (isNull(measurementCondition)) {
      return "";
    }
    return getFlavor(condition);
  }

  // A condition value is made up of class, category and flavor, two characters each.
  private String getClass(String condition) {
    // For example, the code "aabbcc" gives class "aa", category "bb" and flavor "cc", and anything
    // after the sixth character is ignored; a code shorter than the end index makes substring
    // throw StringIndexOutOfBoundsException.
    return condition.substring(0, 2);
  }

  private String getCategory(String condition) {
    return condition.substring(2, FOUR);
  }

  private String getFlavor(String condition) {
    return condition.substring(FOUR, SIX);
  }

}
