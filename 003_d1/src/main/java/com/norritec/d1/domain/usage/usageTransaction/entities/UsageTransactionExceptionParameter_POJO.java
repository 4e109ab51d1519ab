package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Plain holder of the stored columns. Unlike the DTO setter, these setters store values unchanged,
 * with no length limit.
 */
public class UsageTransactionExceptionParameter_POJO {

  private UsageTransactionExceptionParameter_POJO_Id id;

  private String messageParameterValue;

  private HibernatePOJOLookup messageParameterType;

 /** The version number of this entity. */
 public long version;

  public UsageTransactionExceptionParameter_POJO_Id getId() {
    return this.id;
  }

  public void setId(UsageTransactionExceptionParameter_POJO_Id newId) {
    this.id = newId;
  }

  /**
   * Returns the value of the Parameter Value attribute (messageParameterValue).
   */
  public String getMessageParameterValue() {
    return this.messageParameterValue;
  }

  /**
   * Sets the value of the Parameter Value attribute (messageParameterValue).
   */
  public void setMessageParameterValue(String value) {
    this.messageParameterValue = value;
  }

  /**
   * Returns the value of the Parameter Type attribute (messageParameterType).
   */
  public HibernatePOJOLookup getMessageParameterType() {
    return this.messageParameterType;
  }

  /**
   * Sets the value of the Parameter Type attribute (messageParameterType).
   */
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
    // Calls id.toString(), so the id must be set before this is called.
    return "Entity: " + this.id.toString();
  }

 }
