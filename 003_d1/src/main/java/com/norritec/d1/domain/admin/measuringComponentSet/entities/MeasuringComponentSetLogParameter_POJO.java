package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/** 
 * MeasuringComponentSetLogParameter POJO.
 */
public class MeasuringComponentSetLogParameter_POJO {

  /**
   * Get method for id.
   */
  public MeasuringComponentSetLogParameter_POJO_Id getId()
  {
    return id;
  };

  /**
   * Set method for id.
   */
  public void setId(MeasuringComponentSetLogParameter_POJO_Id newId)
  {
    id = newId;
  }


  /**
   * Get method for messageParameterValue.
   */
  public String getMessageParameterValue()
  {
    return messageParameterValue;
  };

  /**
   * Set method for messageParameterValue.
   */
  public void setMessageParameterValue(String value)
  {
    // Stored as given; no 2000-character limit is applied here, unlike the DTO setter.
    messageParameterValue = value;
  }


  /**
   * Get method for messageParameterType.
   */
  public HibernatePOJOLookup getMessageParameterType()
  {
    return messageParameterType;
  };

  /**
   * Set method for messageParameterType.
   */
  public void setMessageParameterType(HibernatePOJOLookup value)
  {
    messageParameterType = value;
  }


  /**
   * Get method for version.
   */
  public long getVersion()
  {
    return version;
  }

  /**
   * Set method for version.
   */
  public void setVersion(long newVersion)
  {
    version = newVersion;
  }


  /**
   * To-string method.
   */
  @Override
  public String toString()
  {
    // Describes the entity by its id alone; the other fields are left out.
    return "Entity: " + id.toString();
  }

  // Identifier fields
  private MeasuringComponentSetLogParameter_POJO_Id id;

  // Attribute fields
  private String messageParameterValue;
  /**
   * Held as the generic HibernatePOJOLookup, not as MessageParameterTypeLookup as in the entity
   * and DTO.
   */
  private HibernatePOJOLookup messageParameterType;
  
  // Other fields
  public long version;
}
