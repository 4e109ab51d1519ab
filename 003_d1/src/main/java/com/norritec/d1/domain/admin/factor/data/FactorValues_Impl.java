/*
 * Plain data holder for the values a factor lookup carries. It stores a numeric value, a string
 * value, effective, start and end date-times, and two Bool flags. Each one is read and written
 * through the FactorValues interface with no validation and no derived state.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;

public class FactorValues_Impl extends GenericBusinessComponent implements FactorValues {

  /**
   * This is ICU's BigDecimal rather than java.math.BigDecimal, so a java.math value must be
   * converted before it is passed to setNumericValue.
   */
  private BigDecimal numericValue;
  private String stringValue;
  private DateTime effectiveDateTime;
  private DateTime startDateTime;
  private DateTime endDateTime;
  /**
   * Both Bool flags have no initializer, so they are null, not false, until their setters run, and
   * their getters can return null.
   */
  private Bool foundInUsageSubscription;
  private Bool gapIndicator;


  @Override
  public Bool getFoundInUsageSubscription() {
    return foundInUsageSubscription;
  }

  @Override
  public void setFoundInUsageSubscription(Bool foundInUsageSubscription) {
    this.foundInUsageSubscription = foundInUsageSubscription;
  }

  @Override
  public Bool getGapIndicator() {
    return gapIndicator;
  }

  @Override
  public void setGapIndicator(Bool gapIndicator) {
    this.gapIndicator = gapIndicator;
  }

  @Override
  public BigDecimal getNumericValue() {
    return numericValue;
  }

  /**
   * Stores the reference as given; null is accepted and is returned unchanged by getNumericValue.
   */
  @Override
  public void setNumericValue(BigDecimal numericValue) {

    this.numericValue = numericValue;

  }

  @Override
  public DateTime getEffectiveDateTime() {
    return this.effectiveDateTime;
  }

  @Override
  public void setEffectiveDateTime(DateTime effectiveDateTime) {
    this.effectiveDateTime = effectiveDateTime;

  }

  @Override
  public DateTime getEndDateTime() {
    return this.endDateTime;
  }

  @Override
  public void setEndDateTime(DateTime endDateTime) {
    this.endDateTime = endDateTime;

  }

  /**
   * Start and end are stored independently; nothing in this class relates them to each other or to
   * the effective date-time.
   */
  @Override
  public DateTime getStartDateTime() {
    return this.startDateTime;
  }

  @Override
  public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;

  }

  @Override
  public String getStringValue() {

    return this.stringValue;
  }

  @Override
  public void setStringValue(String stringValue) {
    this.stringValue = stringValue;

  }
}
