package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Plain mapped form of a parameter row: composite id, value, type lookup and optimistic-lock
 * version.
 */
public class DeviceEventLogParameter_POJO
{
  /** Private Id field for the entity attributes and related entities */
  private DeviceEventLogParameter_POJO_Id id;

  /**
   * getId()This method is the getter method for the composite id field
   * pointing to an instance of.Id is the attributes in Primary key
   */
  public DeviceEventLogParameter_POJO_Id getId()
  {
    return id;
  }

  /** Setter method for the the composite id field. */
  public void setId(DeviceEventLogParameter_POJO_Id newId)
  {
    this.id = newId;
  }

  /** messageParameterValue property for the POJO object. */
  private String messageParameterValue;

  /** getMessageParameterValue() This method is the getter method for the messageParameterValue field pointing to an instance of messageParameterValue. */
  public String getMessageParameterValue()
  {
    return messageParameterValue;
  }

  /** Set the field messageParameterValue. */
  public void setMessageParameterValue(String value)
  {
    this.messageParameterValue = value;
  }

  /** messageParameterType property for the POJO object. */
  private HibernatePOJOLookup messageParameterType;

  /** getMessageParameterType() This method is the getter method for the messageParameterType field pointing to an instance of messageParameterType. */
  public HibernatePOJOLookup getMessageParameterType()
  {
    return messageParameterType;
  }

  /** Set the field messageParameterType. */
  public void setMessageParameterType(
    HibernatePOJOLookup value)
  {
    this.messageParameterType = value;
  }

  /** Attribute for optlock on root entity or class table */
  public long version;

  /** getVersion() This method is the getter method for the root entity or class tables. */
  public long getVersion()
  {
    // Optimistic-lock counter. The field is public, so direct writes bypass this accessor but
    // change the same value.
    return this.version;
  }

  /** setVersion() This method is the setter method for the root entity or class tables. */
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }

  // DO NOT include any member variable or method declaration here.

  public String toString()
  {

    // The id must be set first; a null id makes this throw NullPointerException.
    return "Entity: " + this.id.toString();

  }
}
