/*
 * Persistence-mapping form of the key, holding the parent log's mapping object and its id together
 * with the message parameter sequence. Setting the parent object also sets the parent id, or
 * clears it on null. Setting the id alone leaves the parent object unchanged.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/** 
 * MeasuringComponentSetLogParameter POJO Id.
 */
public class MeasuringComponentSetLogParameter_POJO_Id
     extends HibernatePOJOCompositeId {

  // Identifier fields
  private MeasuringComponentSetLog_POJO _measuringComponentSetLog;
  private MeasuringComponentSetLog_POJO_Id _measuringComponentSetLogId;
  private BigInteger _messageParameterSequence;

  public MeasuringComponentSetLog_POJO getMeasuringComponentSetLog()
  {
    return _measuringComponentSetLog;
  }

  protected void setMeasuringComponentSetLog(MeasuringComponentSetLog_POJO aValue)
  {
    // Keeps the id in step with the object: a null parent clears the id, and otherwise the
    // parent's own id is copied.
    _measuringComponentSetLog = aValue;
    if (aValue == null) {
      _measuringComponentSetLogId = null;
    } else {
      _measuringComponentSetLogId = aValue.getId();
    }
  }

  protected void setMeasuringComponentSetLogId(MeasuringComponentSetLog_POJO_Id anId)
  {
    _measuringComponentSetLogId = anId;
  }

  public MeasuringComponentSetLog_POJO_Id getMeasuringComponentSetLogId()
  {
    return _measuringComponentSetLogId;
  }

  public BigInteger getMessageParameterSequence()
  {
    return _messageParameterSequence;
  }

  protected void setMessageParameterSequence(BigInteger value)
  {
    _messageParameterSequence = value;
  }

  public String getEntityName()
  {
    return "measuringComponentSetLogParameter";
  }

  /**
   * Reports the same property names as `MeasuringComponentSetLogParameter_Id`, so the two key
   * forms describe the same structure.
   */
  public String[] getManyToOneProperties()
  {
    return new String[]{"measuringComponentSetLogId"};
  }

  public String[] getSimpleProperties()
  {
    return new String[]{"messageParameterSequence"};
  }
}
