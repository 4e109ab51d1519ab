package com.norritec.d1.domain.market.marketAward.entities;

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

/**
 * Composite key of one market award date-based characteristic: market award, characteristic type
 * and effective date. Each reference is kept both as an entity and as an ID, and the entity
 * setters keep the two in step.
 */
public class MarketAwardDateBasedCharacteristic_Id extends EntityCompositeId<MarketAwardDateBasedCharacteristic> {

  /**
   * Shared null key, built from the NULL IDs of both references and a null date.
   * setAbstractDTOValues in the _Per class passes it in.
   */
  public static final MarketAwardDateBasedCharacteristic_Id NULL =
      new MarketAwardDateBasedCharacteristic_Id(MarketAward_Id.NULL, CharacteristicType_Id.NULL, null);

  /**
   * Column names read by the map constructor and written by toMap. All three lists must name the
   * same columns, or a key built from selected values will not round-trip.
   */
  private static Collection<String> constructorFields;

  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("MKT_AWARD_ID");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("EFFDT");
  }

  /**
   * Transient, so it is empty after deserialization; getMarketAward reloads it from
   * _marketAwardId.
   */
  private transient MarketAward _marketAward;

  private MarketAward_Id _marketAwardId;

  private transient CharacteristicType _characteristicType;

  private CharacteristicType_Id _characteristicTypeId;

  private Date _effectiveDate;

  /**
   * Create an entity ID which references an entity.
   * @param marketAward
   * @param characteristicType
   * @param effectiveDate
   */
  public MarketAwardDateBasedCharacteristic_Id(MarketAward marketAward, CharacteristicType characteristicType,
	 Date effectiveDate) {
	 // Setting the entity also records its ID, so both forms agree.
	 setMarketAward(marketAward);
	 setCharacteristicType(characteristicType);
	 setEffectiveDate(effectiveDate);
  }

  /**
   * Create an entity ID which references a foreign entity by ID.
   *
   * @param marketAwardId
   * @param characteristicTypeId
   * @param effectiveDate
   */
  public MarketAwardDateBasedCharacteristic_Id(MarketAward_Id marketAwardId, CharacteristicType_Id characteristicTypeId,
	 Date effectiveDate) {
	 setMarketAwardId(marketAwardId);
	 setCharacteristicTypeId(characteristicTypeId);
	 setEffectiveDate(effectiveDate);
  }

  /**
   * This constructor is for support of the generated system only, and should not be called from client code.
   *
   * @param valuePairs the pairs of values which have been selected using the fields returned by <code>getConstructorFields()</code>.
   */
  public MarketAwardDateBasedCharacteristic_Id(Map<String, Object> valuePairs) {
	 super(valuePairs);
	 // Each reference ID gets its own one-entry map holding only its column. For example,
	 // {MKT_AWARD_ID: a, CHAR_TYPE_CD: t, EFFDT: d} gives MarketAward_Id from {MKT_AWARD_ID: a}. A
	 // fresh map is used for the second ID, so the first column is not passed along.
	 Map<String, Object> subMap = new HashMap<String, Object>();
	 subMap.put("MKT_AWARD_ID", valuePairs.get("MKT_AWARD_ID"));
	 setMarketAwardId(new MarketAward_Id(subMap));
	 subMap = new HashMap<String, Object>();
	 subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
	 setCharacteristicTypeId(new CharacteristicType_Id(subMap));
	 // A missing EFFDT gives a null date; any value that is not a Date throws ClassCastException
	 // here.
	 setEffectiveDate((Date)valuePairs.get("EFFDT"));
  }

  /**
   * This constructor is for support of framework only; it should not be called by client code.
   */
  private MarketAwardDateBasedCharacteristic_Id() {
  }

  /**
   * LinkedHashMap keeps the columns in the same order as constructorFields. A null reference is
   * written as whatever its NULL ID maps to, so all three keys are always present.
   */
  public Map<String, Object> toMap() {
	 Map<String,Object> map = new LinkedHashMap<String,Object>();
	 Map<String,Object> subMap;
	 if (_marketAwardId != null) {
		subMap = _marketAwardId.toMap();
	 }
	 else {
		subMap = MarketAward_Id.NULL.toMap();
	 }
	 map.put("MKT_AWARD_ID",subMap.get("MKT_AWARD_ID"));
	 if (_characteristicTypeId != null) {
		subMap = _characteristicTypeId.toMap();
	 }
	 else {
		subMap = CharacteristicType_Id.NULL.toMap();
	 }
	 map.put("CHAR_TYPE_CD",subMap.get("CHAR_TYPE_CD"));
	 map.put("EFFDT",_effectiveDate);
	 return map;
  }

  /**
   * This getter is for support of framework only; it should not be called by client code.
   */
  public MarketAward getMarketAward() {
	 // Looked up on first use and cached in the transient field.
	 if (_marketAward == null)
		_marketAward = (MarketAward) _marketAwardId.getEntity();
	 return _marketAward;
  }

  private void setMarketAward(MarketAward aValue) {
	 _marketAward = aValue;
	 if (aValue == null) {
		_marketAwardId = null;
	 } else {
		_marketAwardId = aValue.getId();
	 }
  }

  /**	
   * This setter is for support of framework only; it should not be called by client code.
   * @param anId The ID of the market award which owns this entity.
   */
  private void setMarketAwardId(MarketAward_Id anId) {
	 // Called only from constructors, so no cached entity exists yet.
	 _marketAwardId = anId;
  }

  /**
   *	This getter is for support of framework only; it should not be called by client code.
   */
  public MarketAward_Id getMarketAwardId() {
	 return _marketAwardId;
  }

  /**
   * This getter is for support of framework only; it should not be called by client code.
   */
  public CharacteristicType getCharacteristicType() {
	 if (_characteristicType == null)
		_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
	 return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue) {
	 _characteristicType = aValue;
	 if (aValue == null) {
		_characteristicTypeId = null;
	 } else {
		_characteristicTypeId = aValue.getId();
	 }
  }

  /**	
   * This setter is for support of framework only; it should not be called by client code.
   * @param anId The ID of the characteristic type.
   */
  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
	 _characteristicTypeId = anId;
  }

  /**
   *	This getter is for support of framework only; it should not be called by client code.
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
	 return _characteristicTypeId;
  }

  /**
   * This getter is for support of framework only; it should not be called by client code.
   */
  public Date getEffectiveDate() {
	 return _effectiveDate;
  }

  /**	
   * This setter is for support of framework only; it should not be called by client code.
   * @param value The effective date.
   */
  private void setEffectiveDate(Date value) {
	 _effectiveDate = value;
  }

  /**
   * Return the name of this type of entity.
   */
  public String getEntityName() {
	 // Must match the entity name returned by the POJO ID and by the _Per class.
	 return "marketAwardDateBasedCharacteristic"; // NON-NLS
  }


  /**
   * Return a string array of the names of the many-to-one properties.
   */
  public String[] getManyToOneProperties() {
	 // These are property names, not column names.
	 return new String[]{"marketAwardId", "characteristicTypeId", }; // NON-NLS
  }

  /**
   * Return a string array of the names of the simple properties (those properties which are stored directly in the database).
   */
  public String[] getSimpleProperties() {
	 return new String[]{"effectiveDate", }; // NON-NLS
  }

  /**
   * This method is for framework support only, to indicate which fields are used in
   * the constructor for this class.
   *
   * @return a list of field names in this class.
  */
  protected Collection<String> getConstructorFields() {
	 return constructorFields;
  }

  /**
   * This method returns a list of non-key properties that can be null.
   */
  public List<String> getAllowedNullProperties() {
	 // Returns a new empty list on each call, so no non-key property is listed as nullable.
	 List<String> props = new ArrayList<String>();
	 return props;
  }

  public Class<MarketAwardDateBasedCharacteristic> getEntityInterface() {
	 return MarketAwardDateBasedCharacteristic.class;
  }
}
