package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain bean form of a time-of-use map data record. Its setters do no checks and keep no ID in
 * step with a reference.
 */
public class TimeOfUseMapData_POJO {

    private TimeOfUseMapData_POJO_Id id;
    private BusinessObject_POJO businessObject;
    private TimeOfUseD1_POJO timeOfUse;
    /**
     * This starts as an empty set rather than null. It is untyped, but it is meant to hold
     * TimeOfUseMapDataCharacteristic objects.
     */
    private Set characteristics = new HashSet();
    public long version;



  /** 
   * Gets the identifier.
   * @return Returns the id.
   */
  public TimeOfUseMapData_POJO_Id getId() {
    return id;
  } 
  
  /**
   * Sets the identifier.
   * @param newId the id to set.
   */
  public void setId(TimeOfUseMapData_POJO_Id newId) {
    id = newId;
  }
  
  
  
  
  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }
  
  public void setBusinessObject(BusinessObject_POJO theValue) {
    businessObject = theValue;
  }  

  
  
  public TimeOfUseD1_POJO getTimeOfUse() {
    return timeOfUse;
  }
  
  public void setTimeOfUse(TimeOfUseD1_POJO theValue) {
    timeOfUse = theValue;
  }  

  
  /**
   * Gets the Set of TimeOfUseMapDataCharacteristic objects associated with this TimeOfUseMapData. 
   * @return Returns the set of TimeOfUseMapDataCharacteristic.
   */
  public Set getCharacteristics() {
    return characteristics;
  }
  
  /**
   * Sets the Set of TimeOfUseMapDataCharacteristic objects associated with this TimeOfUseMapData. 
   * @param newSet the new set.
   */
  public void setCharacteristics(Set newSet) {
    characteristics = newSet;
  }  
  
  
  
  public long getVersion() {
    return version;
  }
  
  public void setVersion(long newVersion) {
    version = newVersion;
  }
  
  /**
   * A human-readable string representing this entity.
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // The id must be set first, since a null id throws NullPointerException here.
    return "Entity: " + id.toString();
  }

  }
