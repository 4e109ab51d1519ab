/*
 * Backs IntervalMeasurementData with one private field per property. Each setter assigns its
 * argument directly, and each getter returns the same reference with no copying, validation or
 * derivation. All six fields start as null, so a record that was never filled returns null
 * everywhere.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.UserEditedLookup;

import java.math.BigInteger;

public class IntervalMeasurementData_Impl
  extends GenericBusinessComponent
  implements IntervalMeasurementData
{
  private BigInteger sequence;
  private DateTime measurementDateTime;
  /**
   * Stored as the ICU BigDecimal type named in the interface; a java.math.BigDecimal cannot be
   * assigned here without conversion.
   */
  private BigDecimal quantity;
  private UserEditedLookup userEditedFlag;
  private ExtendedLookupValue_Id finalCondition;
  /**
   * Independent of measurementDateTime: neither setter derives one from the other, so a caller
   * that needs both must set both.
   */
  private DateTime measurementStandardDateTime;
  
  public DateTime getMeasurementDateTime()
  {
    return this.measurementDateTime;
  }
  
  public void setMeasurementDateTime(DateTime measurementDateTime)
  {
    this.measurementDateTime = measurementDateTime;
  }
  
  public BigDecimal getQuantity()
  {
    return this.quantity;
  }
  
  /**
   * Null is accepted, and the reference is kept as given.
   */
  public void setQuantity(BigDecimal quantity)
  {
    this.quantity = quantity;
  }

  public BigInteger getSequence()
  {
    return this.sequence;
  }
  
  public void setSequence(BigInteger sequence)
  {
    this.sequence = sequence;
  }
  
  public ExtendedLookupValue_Id getFinalCondition()
  {
    return this.finalCondition;
  }
  
  /**
   * Stores only the lookup-value id, not the resolved value.
   */
  public void setFinalCondition(ExtendedLookupValue_Id finalCondition)
  {
    this.finalCondition = finalCondition;
  }
  
  public UserEditedLookup getUserEditedFlag()
  {
    return this.userEditedFlag;
  }
  
  /**
   * Null is accepted and simply replaces any earlier flag.
   */
  public void setUserEditedFlag(UserEditedLookup userEditedFlag)
  {
    this.userEditedFlag = userEditedFlag;
  }
  
  public DateTime getMeasurementStandardDateTime() {
    return this.measurementStandardDateTime;
  }
  
  public void setMeasurementStandardDateTime(DateTime measurementStandardDateTime) {
    this.measurementStandardDateTime = measurementStandardDateTime;
  }
}
