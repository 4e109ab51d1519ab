package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Editable copy of a parameter's values; newEntity builds a persistent entity from them.
 */
public class MeasuringComponentLogParameter_DTO extends
    AbstractDataTransferObject<MeasuringComponentLogParameter> implements Versioned {

  public String entityName() {
    return "measuringComponentLogParameter";
  }

  /**
   * Get the id property. 
   */
  public MeasuringComponentLogParameter_Id getId() {
    // The cast only holds when the stored id is a parameter id.
    return (MeasuringComponentLogParameter_Id) getAbstractId();
  }

  /**
   * Get the version property. 
   */
  public long getVersion() {
    return version;
  }

  /**
   * Set the version property. 
   */
  public void setVersion(final long newVersion) {
    this.version = newVersion;
  }

  /**
   * Get the messageParameterValue property. 
   */
  public String getMessageParameterValue() {
    return this.messageParameterValue;
  }

  /**
   * Set the messageParameterValue property. 
   */
  public void setMessageParameterValue(final String messageParameterValue) {
    // Passes the 2000 limit declared for this column in the entity metadata, keyed by the property
    // name.
    this.messageParameterValue = modifyVarCharString("messageParameterValue", messageParameterValue,
        2000);
  }

  /**
   * Get the messageParameterType property. 
   */
  public MessageParameterTypeLookup getMessageParameterType() {
    return this.messageParameterType;
  }

  /**
   * Set the messageParameterType property. 
   */
  public void setMessageParameterType(final MessageParameterTypeLookup messageParameterType) {
    this.messageParameterType = messageParameterType;
  }

  /**
   * Create and return a persistent entity using the values therein.
   */
  public MeasuringComponentLogParameter newEntity() {
    return (MeasuringComponentLogParameter) abstractNewEntity();
  }

  private long version;

  /**
   * These fields start non-null, so the getters return an empty string and a lookup built from an
   * empty code before any setter runs. The version starts at 0.
   */
  private String messageParameterValue = "";

  private MessageParameterTypeLookup messageParameterType = LookupHelper.getLookupInstance(
	      MessageParameterTypeLookup.class, "");
}
