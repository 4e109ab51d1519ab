/*
 * Composite key for the link between a time-of-use map type and a map template, made of the two
 * parent ids. It can be built from the parent entities, from their ids, or from a column-to-value
 * map, and toMap flattens it back to the two columns D1_TOU_MAP_TYPE_CD and TOU_MAP_TMPLT_CD. Only
 * the ids define the key; the parent entities are cached in transient fields and looked up lazily
 * from the ids when first asked for.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TimeOfUseMapTypeTOUMapTemplate_Id extends EntityCompositeId<TimeOfUseMapTypeTOUMapTemplate> {
  /**
   * Built from the NULL id of each parent, so both columns hold the parents' null values; the
   * persistence class passes this as the null id when it applies DTO values.
   */
  public final static TimeOfUseMapTypeTOUMapTemplate_Id NULL = new TimeOfUseMapTypeTOUMapTemplate_Id(
	  TimeOfUseMapTypeD1_Id.NULL ,
	  TimeOfUseMapTemplateD1_Id.NULL);
  /**
   * Column names, in key order, returned by getConstructorFields; filled once in the static block
   * below and shared by every instance.
   */
  private static Collection<String> constructorFields;


  /**
   * The transient entity caches are skipped by Java serialization, so after deserialization only
   * the ids remain and the getters resolve the entities again.
   */
  private transient TimeOfUseMapTypeD1 _timeOfUseMapType;
  private TimeOfUseMapTypeD1_Id _timeOfUseMapTypeId;
  private transient TimeOfUseMapTemplateD1 _timeOfUseMapTemplate;
  private TimeOfUseMapTemplateD1_Id _timeOfUseMapTemplateId;

  static {

	constructorFields = new ArrayList<String>();
	constructorFields.add("D1_TOU_MAP_TYPE_CD");
	constructorFields.add("TOU_MAP_TMPLT_CD");
}

  public TimeOfUseMapTypeTOUMapTemplate_Id(
	TimeOfUseMapTypeD1 timeOfUseMapType ,
	TimeOfUseMapTemplateD1 timeOfUseMapTemplate) {
    setTimeOfUseMapType(timeOfUseMapType);
    setTimeOfUseMapTemplate(timeOfUseMapTemplate);
  }

  public TimeOfUseMapTypeTOUMapTemplate_Id(
	TimeOfUseMapTypeD1_Id timeOfUseMapTypeId ,
	TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId)
  {
    setTimeOfUseMapTypeId(timeOfUseMapTypeId);
    setTimeOfUseMapTemplateId(timeOfUseMapTemplateId);
  }

  /**
   * The full map goes to the superclass, then each parent id gets a map holding only its own
   * column; for {D1_TOU_MAP_TYPE_CD: A, TOU_MAP_TMPLT_CD: B} the type id sees {D1_TOU_MAP_TYPE_CD:
   * A}. A missing key ends up as a null value in the sub-map.
   */
  public TimeOfUseMapTypeTOUMapTemplate_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<>();
    subMap.put("D1_TOU_MAP_TYPE_CD", valuePairs.get("D1_TOU_MAP_TYPE_CD"));
    setTimeOfUseMapTypeId(new TimeOfUseMapTypeD1_Id(subMap));
    // A fresh map is made so the template id never receives the type column.
    subMap = new HashMap<>();
    subMap.put("TOU_MAP_TMPLT_CD", valuePairs.get("TOU_MAP_TMPLT_CD"));
    setTimeOfUseMapTemplateId(new TimeOfUseMapTemplateD1_Id(subMap));
  }

  private TimeOfUseMapTypeTOUMapTemplate_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the type column before the template column; when a parent id is unset,
    // that parent's NULL id still supplies the key, so both keys are always present.
    Map<String, Object> map = new LinkedHashMap<>();
    Map<String, Object> subMap;
    if (_timeOfUseMapTypeId != null)
      subMap = _timeOfUseMapTypeId.toMap();
    else
      subMap = TimeOfUseMapTypeD1_Id.NULL.toMap();
    map.put("D1_TOU_MAP_TYPE_CD", subMap.get("D1_TOU_MAP_TYPE_CD"));
    if (_timeOfUseMapTemplateId != null)
      subMap = _timeOfUseMapTemplateId.toMap();
    else
      subMap = TimeOfUseMapTemplateD1_Id.NULL.toMap();
    map.put("TOU_MAP_TMPLT_CD", subMap.get("TOU_MAP_TMPLT_CD"));
    return map;
  }

  public TimeOfUseMapTypeD1 getTimeOfUseMapType() {
    // Resolves the entity from the stored id on first call and caches it; this needs the type id
    // to be set, which the map and id constructors do and the entity constructor does only for a
    // non-null entity.
    if (_timeOfUseMapType == null){
    	_timeOfUseMapType = ((TimeOfUseMapTypeD1)this._timeOfUseMapTypeId.getEntity());
    }
    return _timeOfUseMapType;
  }
  /**
   * Keeps entity and id in step: a null entity clears the id, otherwise the id is taken from the
   * entity.
   */
  private void setTimeOfUseMapType(TimeOfUseMapTypeD1 aValue) {
	 this._timeOfUseMapType = aValue;
    if (aValue == null)
    	this._timeOfUseMapTypeId = null;
    else
    	this._timeOfUseMapTypeId = aValue.getId();
  }

  /**
   * Sets only the id; the cached entity is not touched, so it is resolved later by the getter.
   */
  private void setTimeOfUseMapTypeId(TimeOfUseMapTypeD1_Id anId) {
	  this._timeOfUseMapTypeId = anId;
  }

  public TimeOfUseMapTypeD1_Id getTimeOfUseMapTypeId() {
    return this._timeOfUseMapTypeId;
  }
  public TimeOfUseMapTemplateD1 getTimeOfUseMapTemplate() {
    if (_timeOfUseMapTemplate == null){
    	_timeOfUseMapTemplate = ((TimeOfUseMapTemplateD1)this._timeOfUseMapTemplateId.getEntity());
    }
    return _timeOfUseMapTemplate;
  }
  private void setTimeOfUseMapTemplate(TimeOfUseMapTemplateD1 aValue) {
	 this._timeOfUseMapTemplate = aValue;
    if (aValue == null)
    	this._timeOfUseMapTemplateId = null;
    else
    	this._timeOfUseMapTemplateId = aValue.getId();
  }

  private void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_Id anId) {
	  this._timeOfUseMapTemplateId = anId;
  }

  public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {
    return this._timeOfUseMapTemplateId;
  }

  public String getEntityName() {
    return "timeOfUseMapTypeTOUMapTemplate";
  }

  /**
   * Both key parts are exposed as many-to-one id properties; there are no simple properties, as
   * the empty array below shows.
   */
  public String[] getManyToOneProperties(){
  	return new String[] {"timeOfUseMapTypeId", "timeOfUseMapTemplateId" };
  }

  public String[] getSimpleProperties(){
  	return new String[0];
  }

  protected Collection<String> getConstructorFields(){
  	return constructorFields;
  }

  /**
   * Always a new empty list, so no key property is allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<>();
     return props;
  }

 /**
  * @return the interface for the entity that this ID points to.
  */
  public Class<TimeOfUseMapTypeTOUMapTemplate> getEntityInterface() {
    return TimeOfUseMapTypeTOUMapTemplate.class;
  }

}
