package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_POJO;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_POJO_Id;

/**
 * Bean form of TimeOfUseMapData_Id. Unlike that class, it never fetches the map entity, so
 * getTimeOfUseMap returns null unless it was set.
 */
public class TimeOfUseMapData_POJO_Id extends HibernatePOJOCompositeId {
  private TimeOfUseMapD1_POJO _timeOfUseMap;
  private TimeOfUseMapD1_POJO_Id _timeOfUseMapId;
  private DateTime _timeOfUseMapDataDateTime;

    
  
  /* Gets the timeOfUseMap entity.
   * @return The timeOfUseMap entity.
   */
  public TimeOfUseMapD1_POJO getTimeOfUseMap() {
    return _timeOfUseMap;
  }
  
  /**
   * Sets the timeOfUseMap entity.
   * @param aValue The timeOfUseMap entity.
   */
  protected void setTimeOfUseMap(TimeOfUseMapD1_POJO aValue) {
    // Setting the entity overwrites the ID, and a null entity clears it.
    _timeOfUseMap = aValue;
    if (aValue == null) {
      _timeOfUseMapId = null;
    }  else {
      _timeOfUseMapId = aValue.getId();
    }
  }

  /**
   * sets the id of the associated timeOfUseMap.
   * @param anId The id of the associated timeOfUseMap.
   */
  protected void setTimeOfUseMapId(TimeOfUseMapD1_POJO_Id anId) {
    // Setting only the ID leaves any stored entity as it was, so the two can differ.
    _timeOfUseMapId = anId;
  }

  /**
   * Gets the TimeOfUseMapD1_POJO_Id.
   * @return Returns the anId.
   */
  public TimeOfUseMapD1_POJO_Id getTimeOfUseMapId() {
    return _timeOfUseMapId;
  } 
 
  
  /**
   * Gets the timeOfUseMapDataDateTime.
   * @return Returns the timeOfUseMapDataDateTime.
   */
  public DateTime getTimeOfUseMapDataDateTime() {
    return _timeOfUseMapDataDateTime;
  }

  /**
   * Sets the timeOfUseMapDataDateTime.
   * @param value The timeOfUseMapDataDateTime to set.
   */
  protected void setTimeOfUseMapDataDateTime(DateTime value) {
    _timeOfUseMapDataDateTime = value;
  }

   public String getEntityName() {
      return "timeOfUseMapData";
   }
   
  /**
   * Returns manyToOneProperties.
   */
   public String[] getManyToOneProperties() {
     // These names must match those in TimeOfUseMapData_Id.
     return new String[] {
       "timeOfUseMapId",
     };
   }

  /**
    * Returns simpleProperties.
    */
  public String[] getSimpleProperties() {
    return new String[] {
      "timeOfUseMapDataDateTime",
    };    
  }

}
