package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key of a time-of-use map and a data date/time. It holds the map either as an entity or
 * as an ID only, and the entity is fetched from the ID when it is first asked for.
 */
public class TimeOfUseMapData_Id extends EntityCompositeId<TimeOfUseMapData> {
  /**
   * Empty key built from TimeOfUseMapD1_Id.NULL and a null date/time. TimeOfUseMapData_Per passes
   * it as the key for records still being added.
   */
  public static final TimeOfUseMapData_Id NULL = new TimeOfUseMapData_Id(TimeOfUseMapD1_Id.NULL, null);

  /**
   * Column names of the key, in key order. The map constructor and toMap use these same keys.
   */
  private static Collection<String> constructorFields = new ArrayList();
  static {
    constructorFields.add("D1_TOU_MAP_ID");
    constructorFields.add("TOU_MAP_DATA_DTTM");
  }

  /**
   * Transient field, not serialized.
   */
  private transient TimeOfUseMapD1 _timeOfUseMap;

  private TimeOfUseMapD1_Id _timeOfUseMapId;
  private DateTime _timeOfUseMapDataDateTime;

  
  /**
   * Constructs the Id from the entity references for the many-to-one properties.
   * @param timeOfUseMap The many-to-one property.
   * @param timeOfUseMapDataDateTime Simple property in the Id.
   */
  public TimeOfUseMapData_Id(TimeOfUseMapD1 timeOfUseMap, DateTime timeOfUseMapDataDateTime) {
    setTimeOfUseMap(timeOfUseMap);
    setTimeOfUseMapDataDateTime(timeOfUseMapDataDateTime);
  }

  /**
   * Constructs the Id with ID values for many-to-one properties.
   * @param timeOfUseMapId ID value for the many-to-one property.
   * @param timeOfUseMapDataDateTime Simple property in the Id.
   */
  public TimeOfUseMapData_Id(TimeOfUseMapD1_Id timeOfUseMapId, DateTime timeOfUseMapDataDateTime) {
    setTimeOfUseMapId(timeOfUseMapId);
    setTimeOfUseMapDataDateTime(timeOfUseMapDataDateTime);
  }


  /**
   * Constructs the Id from a map of column values.
   * @param valuePairs The value map used to construct the ID.
   */
  public TimeOfUseMapData_Id(Map<String, Object> valuePairs) {
    // Only the D1_TOU_MAP_ID column goes to TimeOfUseMapD1_Id, so the parent key is built from its
    // own column alone.
    super(valuePairs);
    Map<String,Object> subMap;
    subMap = new HashMap<String,Object>();
    subMap.put("D1_TOU_MAP_ID", valuePairs.get("D1_TOU_MAP_ID"));
    setTimeOfUseMapId(new TimeOfUseMapD1_Id(subMap));
    setTimeOfUseMapDataDateTime((DateTime) valuePairs.get("TOU_MAP_DATA_DTTM"));
  }

  private TimeOfUseMapData_Id() {
  }     

  public Map<String, Object> toMap() {
    Map<String,Object> map = new LinkedHashMap();
    Map<String,Object> subMap;
    // With no map ID, the value comes from TimeOfUseMapD1_Id.NULL, so the D1_TOU_MAP_ID key is
    // always present. The LinkedHashMap keeps the columns in key order.
    if (_timeOfUseMapId != null) {
      subMap = _timeOfUseMapId.toMap();
    } else {
      subMap = TimeOfUseMapD1_Id.NULL.toMap();
    }  
    map.put("D1_TOU_MAP_ID", subMap.get("D1_TOU_MAP_ID"));
    map.put("TOU_MAP_DATA_DTTM", _timeOfUseMapDataDateTime);
    return map;
  }
  
  /**
   * Gets or fetches the associated timeOfUseMap.
   * @return The timeOfUseMap entity.
   */
  public TimeOfUseMapD1 getTimeOfUseMap() {
    // The entity field is transient, so it is null after deserialization and is fetched again
    // here. This needs a non-null map ID.
    if (_timeOfUseMap == null) {
      _timeOfUseMap = (TimeOfUseMapD1) _timeOfUseMapId.getEntity();
    }
    return _timeOfUseMap;
  }
  
  /**
   * Sets the entity.
   * @param aValue The timeOfUseMap entity.
   */
  private void setTimeOfUseMap(TimeOfUseMapD1 aValue) {
    _timeOfUseMap = aValue;
    // The ID always follows the entity, and a null entity clears it.
    if (aValue == null) {
      _timeOfUseMapId = null;
    }  else {
      _timeOfUseMapId = aValue.getId();
    }
  }

  /**
   * Sets the id.
   * @param anId The id of the associated timeOfUseMap.
   */
  private void setTimeOfUseMapId(TimeOfUseMapD1_Id anId) {
    // This leaves the cached entity as it is, so the entity is fetched from this ID on first use.
    _timeOfUseMapId = anId;
  }

  /**
   * Gets the TimeOfUseMapD1_Id.
   * @return Returns the anId.
   */
  public TimeOfUseMapD1_Id getTimeOfUseMapId() {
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
  private void setTimeOfUseMapDataDateTime(DateTime value) {
    _timeOfUseMapDataDateTime = value;
  }

   public String getEntityName() {
     return "timeOfUseMapData";
   }

  /**
   * Returns manyToOneProperties.
   */
  public String[] getManyToOneProperties() {
    // These names must match the getters of this class.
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

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * The list is empty, so no part of this key may be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList();
    return props;
  }
 
  /**
   * Returns the entity interface.
   *
   * @return entity interface
   */
  public Class<TimeOfUseMapData> getEntityInterface() {
    return TimeOfUseMapData.class;
  }

}
