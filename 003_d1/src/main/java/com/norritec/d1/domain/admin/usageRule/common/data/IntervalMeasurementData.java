/*
 * Describes one interval measurement, with a date-time, a standard date-time, a quantity, a
 * sequence, a final condition and a user-edited flag.
 * UsageSubscriptionIntervalConsumptionRetrieverOutputData carries a list of these, and instances
 * come from Factory.newInstance.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UserEditedLookup;

import java.math.BigInteger;

public abstract interface IntervalMeasurementData
  extends BusinessComponent
{
  public abstract DateTime getMeasurementDateTime();
  
  public abstract void setMeasurementDateTime(DateTime measurementDateTime);
  
  /**
   * The quantity is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so code that mixes the
   * two types must convert between them explicitly.
   */
  public abstract BigDecimal getQuantity();
  
  public abstract void setQuantity(BigDecimal quantity);
  
  /**
   * Sequence is a BigInteger, so its range has no fixed upper limit.
   */
  public abstract BigInteger getSequence();
  
  public abstract void setSequence(BigInteger sequence);
  
  /**
   * The final condition is only a lookup-value id, not the resolved lookup value.
   */
  public abstract ExtendedLookupValue_Id getFinalCondition();
  
  public abstract void setFinalCondition(ExtendedLookupValue_Id finalCondition);
  
  public abstract UserEditedLookup getUserEditedFlag();
  
  public abstract void setUserEditedFlag(UserEditedLookup userEditedFlag);
  
  public abstract DateTime getMeasurementStandardDateTime();
  
  public abstract void setMeasurementStandardDateTime(DateTime measurementStandardDateTime);

  public static class Factory
  {
    /**
     * Resolves the object through the current session by interface class, so the session decides
     * the implementing class; the cast fails with ClassCastException if the object does not match.
     */
    public static IntervalMeasurementData newInstance()
    {
      return (IntervalMeasurementData)SessionHolder.getSession()
        .getBusinessComponent(IntervalMeasurementData.class);
    }
  }
}
