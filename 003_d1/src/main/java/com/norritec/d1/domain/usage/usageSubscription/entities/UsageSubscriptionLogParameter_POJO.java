package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Hibernate mapping class for a usage subscription log parameter.
 */

public class UsageSubscriptionLogParameter_POJO {

  /**
   * The id holds the key (parent log plus sequence). The value and type are the only non-key
   * columns.
   */
  private UsageSubscriptionLogParameter_POJO_Id id;

  private String messageParameterValue;

  /**
   * The type is held as the generic lookup here, while the entity uses MessageParameterTypeLookup.
   */
  private HibernatePOJOLookup messageParameterType;

  public long version;

  /*
   * Gets Id
   * 
   * @return id
   */
  public UsageSubscriptionLogParameter_POJO_Id getId() {
    return id;
  }

  /*
   * Sets Id
   * 
   * @param newId
   */
  public void setId(UsageSubscriptionLogParameter_POJO_Id newId) {
    this.id = newId;
  }

  /*
   * Gets Param Value
   * 
   * @return messageParameterValue
   */
  public String getMessageParameterValue() {
    return messageParameterValue;
  }

  /*
   * Sets Param Value
   * 
   * @param value
   */
  public void setMessageParameterValue(String value) {
    this.messageParameterValue = value;
  }

  /*
   * Gets Param Type
   * 
   * @return messageParameterType
   */
  public HibernatePOJOLookup getMessageParameterType() {
    return messageParameterType;
  }

  /*
   * Sets Param Type
   * 
   * @param value
   */
  public void setMessageParameterType(HibernatePOJOLookup value) {
    this.messageParameterType = value;
  }

  /*
   * Gets the version.
   */
  public long getVersion() {
    return this.version;
  }

  /*
   * Sets the version.
   * 
   * @param newVersion The new version.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  @Override
  public String toString() {
    // Throws NullPointerException if the id has not been set.
    return "Entity: " + this.id.toString();
  }

}
