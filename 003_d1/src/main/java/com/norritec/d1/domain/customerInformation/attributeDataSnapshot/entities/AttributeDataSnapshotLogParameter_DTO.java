/*
 * Carries the version, parameter value and parameter type of a log parameter row. newEntity turns
 * that state into an entity by casting the result of abstractNewEntity. Every field starts with a
 * non-null default, so a getter returns a value even before its setter is called.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * DTO for AttributeDataSnapshotLogParameter.
 */

public class AttributeDataSnapshotLogParameter_DTO extends AbstractDataTransferObject<AttributeDataSnapshotLogParameter> implements Versioned{
  
  
  public AttributeDataSnapshotLogParameter_DTO(){
  }
  
  public String entityName(){
    return "attributeDataSnapshotLogParameter";
  }
  

  public AttributeDataSnapshotLogParameter_Id getId(){
    // The base class holds the id; the cast works only when it was stored as an
    // AttributeDataSnapshotLogParameter_Id.
    return (AttributeDataSnapshotLogParameter_Id)getAbstractId();
  }

  private long version;
  
  public long getVersion(){
    return version;
  }
  
  public void setVersion(long newVersion) {
    version = newVersion;
  }
  
    
  
  private String messageParameterValue = "";
  
  public String getMessageParameterValue() {
    return messageParameterValue;
  }
  
  public void setMessageParameterValue(String value) {
    // The value is passed through modifyVarCharString with a limit of 2000, the same length
    // declared for MSG_PARM_VAL in the entity properties.
    messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
  }
  

  
  private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
  
  public MessageParameterTypeLookup getMessageParameterType() {
    return messageParameterType;
  }
  
  public void setMessageParameterType(MessageParameterTypeLookup value) {
    messageParameterType = value;
  }
  
      


  /**
   * Creates a new AttributeDataSnapshotLogParameter from this DTO.
   */
  public AttributeDataSnapshotLogParameter newEntity(){
    return (AttributeDataSnapshotLogParameter) abstractNewEntity();
  }
}
