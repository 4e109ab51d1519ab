/*
 * Carries the editable values of one exception parameter between callers and the entity: its value
 * text, its parameter-type lookup and a version number. The identifier is held by the inherited
 * base and read back through getId as the composite id type. newEntity asks the base to build an
 * entity from these values.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 *
 * This DTO contains all user editable attributes.
 */
public class UsageTransactionExceptionParameter_DTO extends AbstractDataTransferObject<UsageTransactionExceptionParameter>
        implements Versioned {

  private long version;

  /**
   * Starts as an empty string rather than null, so a new DTO reads back an empty value until one
   * is set.
   */
  private String messageParameterValue = "";

  /**
   * Defaults to the lookup instance that the helper returns for the empty code.
   */
  private MessageParameterTypeLookup messageParameterType =
      (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");

  public String entityName() {
    return "usageTransactionExceptionParameter";
  }

  public UsageTransactionExceptionParameter_Id getId() {
    return (UsageTransactionExceptionParameter_Id) getAbstractId();
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getMessageParameterValue() {
    return this.messageParameterValue;
  }

  public void setMessageParameterValue(String value) {
    // The argument passes through the inherited modifyVarCharString, with the attribute name and a
    // limit of 2000, before being stored; the stored value is whatever that call returns.
    this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
  }

  public MessageParameterTypeLookup getMessageParameterType() {
    return this.messageParameterType;
  }

  public void setMessageParameterType(MessageParameterTypeLookup value) {
    this.messageParameterType = value;
  }


  public UsageTransactionExceptionParameter newEntity() {
    return (UsageTransactionExceptionParameter) abstractNewEntity();
  }
}
