/*
 * Composite key of a dynamic option characteristic, made of a dynamic option id, a characteristic
 * type id and an effective date. It can be built from the two entities, from their ids, or from a
 * flat column map keyed DYN_OPT_ID, CHAR_TYPE_CD and EFFDT, and toMap turns it back into that same
 * flat map. The related entities sit in transient fields. When the key is built from entities they
 * are ready at once; otherwise the getters resolve them from the ids on first call and keep them.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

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

public class DynamicOptionCharacteristic_Id extends EntityCompositeId<DynamicOptionCharacteristic> {
  /**
   * Placeholder key built from the NULL ids of both parts and a null date;
   * DynamicOptionCharacteristic_Per passes it to privateSetAbstractDTOValuesMiddle.
   */
  public static final DynamicOptionCharacteristic_Id NULL = new DynamicOptionCharacteristic_Id(
      DynamicOption_Id.NULL, CharacteristicType_Id.NULL, null);

  /**
   * Column keys in key order, the same keys the map constructor reads and toMap writes; filled
   * once in the static block below.
   */
  private static Collection<String> constructorFields = new ArrayList<>();
  static {
    constructorFields.add("DYN_OPT_ID");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("EFFDT");
  }

  /**
   * Transient, so after Java serialization only the id survives and getDynamicOption has to
   * resolve the entity again.
   */
  private transient DynamicOption _dynamicOption;
  private DynamicOption_Id _dynamicOptionId;
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private Date _effectiveDate;

  public DynamicOptionCharacteristic_Id(final DynamicOption dynamicOption,
      final CharacteristicType characteristicType, final Date effectiveDate) {
    // Each entity setter also derives the stored id from the entity, and a null entity leaves that
    // id null.
    this.setDynamicOption(dynamicOption);
    this.setCharacteristicType(characteristicType);
    this.setEffectiveDate(effectiveDate);
  }

  public DynamicOptionCharacteristic_Id(final DynamicOption_Id dynamicOptionId,
      final CharacteristicType_Id characteristicTypeId, final Date effectiveDate) {
    this.setDynamicOptionId(dynamicOptionId);
    this.setCharacteristicTypeId(characteristicTypeId);
    this.setEffectiveDate(effectiveDate);
  }

  public DynamicOptionCharacteristic_Id(final Map<String, Object> valuePairs) {
    super(valuePairs);
    // Each component id gets its own one-key map, e.g. DYN_OPT_ID=X becomes a DynamicOption_Id
    // built from {DYN_OPT_ID=X}; an absent key puts a null value in that map.
    Map<String, Object> subMap = new HashMap();
    subMap.put("DYN_OPT_ID", valuePairs.get("DYN_OPT_ID"));
    this.setDynamicOptionId(new DynamicOption_Id(subMap));
    subMap = new HashMap();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    // Throws ClassCastException if EFFDT holds anything but a Date; an absent EFFDT leaves the
    // date null.
    this.setEffectiveDate((Date) valuePairs.get("EFFDT"));
  }

  private DynamicOptionCharacteristic_Id() {
  }

  @Override
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new LinkedHashMap();
    Map<String, Object> subMap;
    // A null component id falls back to its NULL id's map, so both keys are always present, and
    // the LinkedHashMap keeps the order DYN_OPT_ID, CHAR_TYPE_CD, EFFDT.
    if (_dynamicOptionId != null) {
      subMap = _dynamicOptionId.toMap();
    }
    else {
      subMap = DynamicOption_Id.NULL.toMap();
    }
    map.put("DYN_OPT_ID", subMap.get("DYN_OPT_ID"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    }
    else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    map.put("EFFDT", _effectiveDate);
    return map;
  }

  public DynamicOption getDynamicOption() {
    // Resolves lazily through the id's getEntity and caches the result; expects _dynamicOptionId
    // to be set, and a null result is looked up again on the next call.
    if (_dynamicOption == null) {
      _dynamicOption = (DynamicOption) _dynamicOptionId.getEntity();
    }
    return _dynamicOption;
  }

  private void setDynamicOption(final DynamicOption aValue) {
    _dynamicOption = aValue;
    if (aValue == null) {
      _dynamicOptionId = null;
    }
    else {
      _dynamicOptionId = aValue.getId();
    }
  }

  /**
   * Leaves _dynamicOption untouched; it is only called from constructors, where that cache is
   * still null.
   */
  private void setDynamicOptionId(final DynamicOption_Id anId) {
    _dynamicOptionId = anId;
  }

  public DynamicOption_Id getDynamicOptionId() {
    return _dynamicOptionId;
  }

  public CharacteristicType getCharacteristicType() {
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(final CharacteristicType aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    }
    else {
      _characteristicTypeId = aValue.getId();
    }
  }

  private void setCharacteristicTypeId(final CharacteristicType_Id anId) {
    _characteristicTypeId = anId;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public Date getEffectiveDate() {
    return _effectiveDate;
  }

  private void setEffectiveDate(final Date value) {
    _effectiveDate = value;
  }

  public String getEntityName() {
    return "dynamicOptionCharacteristic";
  }

  public String[] getManyToOneProperties() {
    // Names match the getters getDynamicOptionId, getCharacteristicTypeId and getEffectiveDate.
    return new String[] { "dynamicOptionId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "effectiveDate" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties() {
    // Returns a new empty list on each call, so no property of this key is listed as allowed to be
    // null.
    final List<String> props = new ArrayList<>();
    return props;
  }

  public Class<DynamicOptionCharacteristic> getEntityInterface() {
    return DynamicOptionCharacteristic.class;
  }

}
