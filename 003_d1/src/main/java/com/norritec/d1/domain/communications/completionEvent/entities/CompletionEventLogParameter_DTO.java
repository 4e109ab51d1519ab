/*
 * Holds a detached copy of a parameter's editable state, meaning version, lookup type and value
 * text, while the base class keeps the id. CompletionEventLogParameter_Per.getDTO fills one from
 * an entity, and newEntity turns it back into an entity through the base class.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CompletionEventLogParameter_DTO
  extends AbstractDataTransferObject< CompletionEventLogParameter >
  implements Versioned {
  
  // Fields
  private long version;
  /**
   * Starts with the lookup instance for an empty code instead of null, so reading the type before
   * it is set gives a lookup object.
   */
  private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class,"");
  private String messageParameterValue = ""; // D1_COMPL_EVT_LOG_PARM.MSG_PARM_VAL
  
  
  @Override
  public String entityName() {
    return "completionEventLogParameter";
  }
  
  @Override
  public CompletionEventLogParameter_Id getId() {
    return (CompletionEventLogParameter_Id) getAbstractId();
  }
  
  public long getVersion() {
    return version;
  }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  // Accessor and mutator methods
  public MessageParameterTypeLookup getMessageParameterType() {
    return this.messageParameterType;
  }
  
  public void setMessageParameterType(MessageParameterTypeLookup value) {
    this.messageParameterType = value;
  }
  public String getMessageParameterValue() {
    return this.messageParameterValue;
  }
  
  public void setMessageParameterValue(String value) {
    // modifyVarCharString gets the field name and the 2000 limit, matching the column length in
    // the entity's property metadata.
    this.messageParameterValue = modifyVarCharString("messageParameterValue",value,2000);
  }
  // Create instance of entity.
  @Override
  public CompletionEventLogParameter newEntity() {
    return (CompletionEventLogParameter) abstractNewEntity();
  }
}
