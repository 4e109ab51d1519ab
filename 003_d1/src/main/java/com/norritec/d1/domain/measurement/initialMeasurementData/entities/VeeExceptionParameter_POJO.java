/*
 * Plain bean holding a parameter's composite key, value, type lookup and version, with a getter
 * and setter for each. The type is held as a HibernatePOJOLookup rather than as the entity's
 * lookup type.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Vee Exception Parameter
 */
public class VeeExceptionParameter_POJO {

  /**
   * Public, and also reached through getVersion and setVersion.
   */
  public long version;

  private VeeExceptionParameter_POJO_Id id;
  private java.lang.String messageParameterValue;
  private HibernatePOJOLookup messageParameterType;

  public VeeExceptionParameter_POJO_Id getId() {
    return id;
  }

  public void setId(VeeExceptionParameter_POJO_Id newId) {
    this.id = newId;
  }

  public java.lang.String getMessageParameterValue() {
    return messageParameterValue;
  }

  public void setMessageParameterValue(java.lang.String value) {
    this.messageParameterValue = value;
  }

  public HibernatePOJOLookup getMessageParameterType() {
    return messageParameterType;
  }

  public void setMessageParameterType(HibernatePOJOLookup value) {
    this.messageParameterType = value;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Describes the object only through its composite key's string form.
   */
  public String toString() {
    return "Entity: " + id.toString();
  }

}
