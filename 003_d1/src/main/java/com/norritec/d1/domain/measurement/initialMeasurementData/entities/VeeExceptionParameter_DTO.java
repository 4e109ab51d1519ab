/*
 * Carries a parameter's key, version, value and type between callers and the entity without
 * touching persistence. Fields start with an empty value and an empty-code type lookup, so a fresh
 * DTO never holds null for these two. Setting the value goes through the length check inherited
 * from AbstractDataTransferObject.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Vee Exception Parameter
 */
public class VeeExceptionParameter_DTO extends AbstractDataTransferObject<VeeExceptionParameter>
    implements
      Versioned {

  private long version;

  /**
   * Starts empty rather than null, so readers of a fresh DTO get an empty string.
   */
  private String messageParameterValue = "";

  /**
   * Default type is the lookup instance for an empty code, resolved once for each DTO.
   */
  private MessageParameterTypeLookup messageParameterType =
      (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");

  public VeeExceptionParameter_DTO() {
    super();
  }

  public String entityName() {
    return "veeExceptionParameter";
  }

  @Override
  public VeeExceptionParameter_Id getId() {
    // The abstract id is the key object set on this DTO, cast to the parameter's composite key
    // type.
    return (VeeExceptionParameter_Id) getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getMessageParameterValue() {
    return messageParameterValue;
  }

  public void setMessageParameterValue(String value) {
    // Goes through modifyVarCharString with the limit of 2000, the same length as the column
    // metadata.
    messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
  }

  public MessageParameterTypeLookup getMessageParameterType() {
    return messageParameterType;
  }

  public void setMessageParameterType(MessageParameterTypeLookup value) {
    messageParameterType = value;
  }

  @Override
  public VeeExceptionParameter newEntity() {
    // Builds the entity from this DTO's values, so the key must be set first, as
    // VeeExceptionParameters_Gen.add does.
    return (VeeExceptionParameter) abstractNewEntity();
  }

}
