/*
 * Data transfer object for one log parameter row, holding its version, parameter type and value
 * and creating the matching entity from them.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ServicePointLogParameter_DTO extends AbstractDataTransferObject<ServicePointLogParameter> implements Versioned {

  public String entityName(){
    return "servicePointLogParameter";
  }

  /**
  * Returns the ServicePointLogParameter_Id
  */
  public ServicePointLogParameter_Id getId() {
    return (ServicePointLogParameter_Id) getAbstractId();
  }

  /**
   * Backs the Versioned contract; zero until setVersion is called.
   */
  private long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance( MessageParameterTypeLookup.class, "" );

  public MessageParameterTypeLookup getMessageParameterType() {
    return messageParameterType;
  }

  public void setMessageParameterType(MessageParameterTypeLookup value) {
    this.messageParameterType = value;
  }

  /**
   * Starts as an empty string rather than null.
   */
  private String messageParameterValue  = "";

  public String getMessageParameterValue() {
    return messageParameterValue;
  }

  public void setMessageParameterValue(String value) {
    // Passes the field name and the limit 2000, the same number the messageParameterValue metadata
    // declares, to modifyVarCharString before storing the result.
    this.messageParameterValue = modifyVarCharString( "messageParameterValue", value, 2000);
  }

  public ServicePointLogParameter newEntity() {
    // Casts the base-class result to the parameter entity type.
    return (ServicePointLogParameter) super.abstractNewEntity();
  }

}
