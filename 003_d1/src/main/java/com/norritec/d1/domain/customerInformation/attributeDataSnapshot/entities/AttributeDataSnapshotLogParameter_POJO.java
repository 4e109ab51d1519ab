/*
 * Plain bean for the snapshot log parameter, holding its composite key, the parameter value, the
 * parameter type lookup and a version counter, with a getter and setter for each field. toString
 * identifies the bean by its key alone.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class AttributeDataSnapshotLogParameter_POJO {
  private AttributeDataSnapshotLogParameter_POJO_Id id;
  private String messageParameterValue;
  private HibernatePOJOLookup messageParameterType;
  /**
   * Public field; the version getter and setter read and write this same field.
   */
  public long version;

  public AttributeDataSnapshotLogParameter_POJO_Id getId() {
    return this.id;
  }

  public void setId(AttributeDataSnapshotLogParameter_POJO_Id newId) {
    this.id = newId;
  }

  public String getMessageParameterValue() {
    return this.messageParameterValue;
  }

  public void setMessageParameterValue(String value) {
    this.messageParameterValue = value;
  }

  public HibernatePOJOLookup getMessageParameterType() {
    return this.messageParameterType;
  }

  public void setMessageParameterType(HibernatePOJOLookup value) {
    this.messageParameterType = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String toString() {
    // Output is "Entity: " followed by the key's own string form, so the key must be set first.
    return "Entity: " + this.id.toString();
  }
}
