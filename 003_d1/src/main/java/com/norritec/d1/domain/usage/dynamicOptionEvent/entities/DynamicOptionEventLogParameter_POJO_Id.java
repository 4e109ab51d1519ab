/*
 * Bean form of the parameter row's composite key: a parent DynamicOptionEventLog_POJO or its id,
 * plus a BigInteger parameter sequence. getEntityName and the property-name arrays name the key
 * parts. The setters are protected, so only subclasses and same-package code can set the key.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

@SuppressWarnings("all")
public class DynamicOptionEventLogParameter_POJO_Id extends HibernatePOJOCompositeId {

  private DynamicOptionEventLog_POJO _dynamicOptionEventLog;  
  private DynamicOptionEventLog_POJO_Id _dynamicOptionEventLogId;  
  private BigInteger _messageParameterSequence;  
	
  public DynamicOptionEventLog_POJO getDynamicOptionEventLog() {
    return this._dynamicOptionEventLog;
  }

  /**
   * Setting the parent also copies its id, and a null parent clears the id, so the two stay in
   * step.
   */
  protected void setDynamicOptionEventLog(DynamicOptionEventLog_POJO aValue) {
    this._dynamicOptionEventLog = aValue;
    if (aValue == null) {
      this._dynamicOptionEventLogId = null;
    } else {
      this._dynamicOptionEventLogId = aValue.getId();
    }
  }


  /**
   * Changes only the id and leaves the stored parent object as it was.
   */
  protected void setDynamicOptionEventLogId(DynamicOptionEventLog_POJO_Id anId) {
    this._dynamicOptionEventLogId = anId;
  }


  public DynamicOptionEventLog_POJO_Id getDynamicOptionEventLogId() {
    return this._dynamicOptionEventLogId;
  }

  public BigInteger getMessageParameterSequence() {
    return this._messageParameterSequence;
  }

  protected void setMessageParameterSequence(BigInteger value) {
    this._messageParameterSequence = value;
  }

  public String getEntityName() {
    return "dynamicOptionEventLogParameter";
  }

  public String[] getManyToOneProperties() {
    return new String[] {"dynamicOptionEventLogId"};
  }

  public String[] getSimpleProperties() {
    return new String[] {"messageParameterSequence"};
  }
  

}
