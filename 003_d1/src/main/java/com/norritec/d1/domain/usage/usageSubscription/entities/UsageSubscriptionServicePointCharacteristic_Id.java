/*
 * Defines the composite key of a usage subscription service point characteristic: the parent
 * service point id, a characteristic type id and an effective date. A key can be built from
 * entities, from ids, or from a map of column values under US_ID, D1_SP_ID, START_DTTM,
 * CHAR_TYPE_CD and EFFDT, and toMap flattens it back into the same five keys. Entity references
 * are held in transient fields and loaded lazily from the ids by the getters.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionServicePointCharacteristic_Id extends
    EntityCompositeId<UsageSubscriptionServicePointCharacteristic> {

  /**
   * Shared null key made from the NULL ids of both parts and a null date; the persistent class
   * passes it to privateSetAbstractDTOValuesMiddle as the null key.
   */
  public final static UsageSubscriptionServicePointCharacteristic_Id NULL =
    new UsageSubscriptionServicePointCharacteristic_Id(
      UsageSubscriptionServicePoint_Id.NULL,
      CharacteristicType_Id.NULL,
      (Date)null);

  /**
   * Column names in the order toMap writes them. The first three belong to the service point id,
   * CHAR_TYPE_CD to the characteristic type id, and EFFDT to the date; getConstructorFields
   * returns this collection.
   */
  private static Collection<String> constructorFields;
  static {
    constructorFields = new ArrayList<>();
    constructorFields.add("US_ID");
    constructorFields.add("D1_SP_ID");
    constructorFields.add("START_DTTM");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("EFFDT");
  }
  /**
   * Transient cache, so it is not serialized; getUsageSubscriptionServicePoint rebuilds it from
   * the id when it is null.
   */
  private transient UsageSubscriptionServicePoint _usageSubscriptionServicePoint;

  private UsageSubscriptionServicePoint_Id _usageSubscriptionServicePointId;

  /**
   * Transient cache of the characteristic type, filled on demand from _characteristicTypeId.
   */
  private transient CharacteristicType _characteristicType;

  private CharacteristicType_Id _characteristicTypeId;

  private Date _effectiveDate;

  /**
   * Each setter derives its id from the entity's getId, so a null entity leaves that id null.
   */
  public UsageSubscriptionServicePointCharacteristic_Id(
    UsageSubscriptionServicePoint usageSubscriptionServicePoint,
    CharacteristicType characteristicType,
    Date effectiveDate
  ){
    setUsageSubscriptionServicePoint(usageSubscriptionServicePoint);
    setCharacteristicType(characteristicType);
    setEffectiveDate(effectiveDate);
  }

  /**
   * Entity caches stay null here and are loaded later by the getters.
   */
  public UsageSubscriptionServicePointCharacteristic_Id(
    UsageSubscriptionServicePoint_Id usageSubscriptionServicePointId,
    CharacteristicType_Id characteristicTypeId,
    Date effectiveDate
  ){
    setUsageSubscriptionServicePointId(usageSubscriptionServicePointId);
    setCharacteristicTypeId(characteristicTypeId);
    setEffectiveDate(effectiveDate);
  }

  /**
   * Splits one flat map into the two part ids. Example: {US_ID, D1_SP_ID, START_DTTM,
   * CHAR_TYPE_CD, EFFDT} gives the first three entries to UsageSubscriptionServicePoint_Id,
   * CHAR_TYPE_CD alone to CharacteristicType_Id, and EFFDT to the date. A missing key yields a
   * null entry in the sub-map. A non-Date EFFDT throws ClassCastException.
   */
  public UsageSubscriptionServicePointCharacteristic_Id(Map<String, Object> valuePairs) {

    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("US_ID", valuePairs.get("US_ID"));
    subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
    subMap.put("START_DTTM", valuePairs.get("START_DTTM"));
    setUsageSubscriptionServicePointId(new UsageSubscriptionServicePoint_Id(subMap));

    // A fresh map, not a cleared one, so the map already handed to the service point id
    // constructor is left untouched.
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));

    setEffectiveDate((Date)valuePairs.get("EFFDT"));

  }

  /**
   * Leaves every field null.
   */
  private UsageSubscriptionServicePointCharacteristic_Id(){
  }

  /**
   * LinkedHashMap keeps the key order of constructorFields. A null part id is replaced by that
   * part's NULL id map, so all five keys are always present.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_usageSubscriptionServicePointId != null) {
      subMap = _usageSubscriptionServicePointId.toMap();
    } else {
      subMap = UsageSubscriptionServicePoint_Id.NULL.toMap();
    }
    map.put( "US_ID", subMap.get("US_ID"));
    map.put( "D1_SP_ID", subMap.get("D1_SP_ID"));
    map.put( "START_DTTM", subMap.get("START_DTTM"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    } else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put( "CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    map.put( "EFFDT", _effectiveDate);
    return map;
  }

  /**
   *<p><b>Description: The Usage Subscription Service Point that is associated with the Characteristics. </b>
   */
  public UsageSubscriptionServicePoint getUsageSubscriptionServicePoint(){
    // Requires the id to be set. A key built with a null entity has a null id, and the call here
    // then throws NullPointerException.
    if( _usageSubscriptionServicePoint == null ) {
      _usageSubscriptionServicePoint = _usageSubscriptionServicePointId.getEntity();
    }
    return _usageSubscriptionServicePoint;
  }

  /**
   * Sets the cached entity and its id together so that they stay in step.
   */
  private void setUsageSubscriptionServicePoint(
    UsageSubscriptionServicePoint aValue
  ){
    this._usageSubscriptionServicePoint = aValue;
    if (aValue == null) {
    	_usageSubscriptionServicePointId = null;
    } else {
    	_usageSubscriptionServicePointId = aValue.getId();
    }
  }

  /**
   * Sets only the id and leaves any cached entity as it is.
   */
  private void setUsageSubscriptionServicePointId(UsageSubscriptionServicePoint_Id anId){
    _usageSubscriptionServicePointId = anId;
  }

  /**
   * Get the ID of the associated Usage Subscription Service Point.
   */
  public UsageSubscriptionServicePoint_Id getUsageSubscriptionServicePointId(){
    return _usageSubscriptionServicePointId;
  }

  /**
   *<p><b>Description: The Characteristic Type. </b> 
   */
  public CharacteristicType getCharacteristicType(){
    // Same lazy load as the service point; a null _characteristicTypeId throws
    // NullPointerException.
    if( _characteristicType == null ) {
      _characteristicType = _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(
    CharacteristicType aValue
  ){
    this._characteristicType = aValue;
    if (aValue == null) {
    	_characteristicTypeId = null;
    } else {
    	_characteristicTypeId = aValue.getId();
    }
  }

  private void setCharacteristicTypeId(CharacteristicType_Id anId){
    _characteristicTypeId = anId;
  }

  /**
   * Get the ID of the associated Characteristic Type.
   */
  public CharacteristicType_Id getCharacteristicTypeId(){
    return _characteristicTypeId;
  }

  /**
   *<p><b>Description: The effective date of the Characteristic.</b> 
   */
  public Date getEffectiveDate(){
    return _effectiveDate;
  }

  private void setEffectiveDate(Date value) {
    _effectiveDate = value;
  }

  public String getEntityName(){
    return "usageSubscriptionServicePointCharacteristic";
  }

  /**
   * Names the two id properties that reference other entities; together with getSimpleProperties
   * these cover all three key parts.
   */
  public String[] getManyToOneProperties() {
    return new String[]{
      "usageSubscriptionServicePointId",
      "characteristicTypeId"
    };
  }

  public String[] getSimpleProperties() {
    return new String[]{
      "effectiveDate"
    };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Returns a new empty list on each call, so no key part is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  @SuppressWarnings("unchecked")
  public Class<UsageSubscriptionServicePointCharacteristic> getEntityInterface(){
    return UsageSubscriptionServicePointCharacteristic.class;
  }

}
