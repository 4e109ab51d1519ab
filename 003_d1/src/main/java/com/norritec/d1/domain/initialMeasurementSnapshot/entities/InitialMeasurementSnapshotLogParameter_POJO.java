package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Plain mapped form of a snapshot log parameter. It holds the composite id, the value, the type
 * lookup and the version, with no freshness checks.
 */
public class InitialMeasurementSnapshotLogParameter_POJO {

  private InitialMeasurementSnapshotLogParameter_POJO_Id id;

  /**
   * Attribute named messageParameterValue. 
   */
  private String messageParameterValue;

  /**
   * Attribute named messageParameterType. 
   */
  private HibernatePOJOLookup messageParameterType;

  public long version;

  public InitialMeasurementSnapshotLogParameter_POJO_Id getId() {
    return id;
  }

  public void setId(InitialMeasurementSnapshotLogParameter_POJO_Id newId) {
    id = newId;
  }
  
  /**
   * Get method for messageParameterValue.
   * @return messageParameterValue
   */
  public String getMessageParameterValue() {
    return messageParameterValue;
  }

  /**
   * Set method for messageParameterValue.
   * @param value value to set
   */
  public void setMessageParameterValue(String value) {
    messageParameterValue = value;
  }
  
  /**
   * Get method for messageParameterType.
   * @return messageParameterType
   */
  public HibernatePOJOLookup getMessageParameterType() {
    return messageParameterType;
  }

  /**
   * Set method for messageParameterType.
   * @param value value to set
   */
  public void setMessageParameterType(HibernatePOJOLookup value) {
    messageParameterType = value;
  }
  
  /**
   * @return current version
   */
  public long getVersion() {
    return version;
  }

  /**
   * Sets the version.
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  @Override
  public String toString() {
    // Throws NullPointerException when no id has been set.
    return "Entity: " + id.toString();
  }
 }
