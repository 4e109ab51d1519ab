/*
 * Holds the three-part composite key of the row: attribute group id, characteristic type id and
 * effective date. It can be built from parent entities, from parent ids, or from a map of column
 * names to values, and toMap turns it back into such a map. Parent entities are kept in transient
 * fields and loaded from the ids on first access.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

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

public class AttributeGroupDateBasedCharacteristic_Id extends EntityCompositeId<AttributeGroupDateBasedCharacteristic> {

	/**
	 * Sentinel id built from the NULL ids of both parent types and a null effective date.
	 */
	public static final com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id NULL = new com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id.NULL, com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL, null);

	// The column names of the key parts.
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {		
		// One static list shared by every instance, holding the key columns in key order and
		// returned by getConstructorFields.
		constructorFields.add("ATTR_GRP_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("EFFDT");
	}

	// The objects that make up the composed parts of the object identifier.
	private transient com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup _attributeGroupType;
	/**
	 * The ids are serialized, but the entity fields beside them are transient and are reloaded
	 * through getEntity when needed.
	 */
	private com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id _attributeGroupTypeId;
	private transient com.norritec.base.domain.common.characteristicType.CharacteristicType _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_Id _characteristicTypeId;
	private com.norritec.base.api.datatypes.Date _effectiveDate;

	/**
	 * Setting each entity also stores its getId(); a null entity leaves the matching id null.
	 */
	public AttributeGroupDateBasedCharacteristic_Id(AttributeGroup attributeGroupType, CharacteristicType characteristicType, Date effectiveDate) {
		setAttributeGroupType(attributeGroupType);
		setCharacteristicType(characteristicType);
		setEffectiveDate(effectiveDate);
	}

	/**
	 * Only the ids are stored; the entity fields stay null until a getter loads them.
	 */
	public AttributeGroupDateBasedCharacteristic_Id(AttributeGroup_Id attributeGroupTypeId, CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
		setAttributeGroupTypeId(attributeGroupTypeId);
		setCharacteristicTypeId(characteristicTypeId);
		setEffectiveDate(effectiveDate);
	}

	/**
	* Builds the id from a map of column names to values.
	*/
	public AttributeGroupDateBasedCharacteristic_Id(java.util.Map<String, Object> valuePairs) {
		// The whole map goes to the superclass, then each parent id is built from a one-entry map.
		// For example, {ATTR_GRP_TYPE_CD: a, CHAR_TYPE_CD: c, EFFDT: d} gives an AttributeGroup_Id
		// from {ATTR_GRP_TYPE_CD: a}. A missing key puts a null value in that entry, and EFFDT
		// must hold a Date or the cast fails.
		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String, Object>();
		subMap.put("ATTR_GRP_TYPE_CD", valuePairs.get("ATTR_GRP_TYPE_CD"));
		this.setAttributeGroupTypeId(new com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id(subMap));
		// A new map is used so that the characteristic type id gets only its own column and not
		// ATTR_GRP_TYPE_CD as well.
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		this.setCharacteristicTypeId(new com.norritec.base.domain.common.characteristicType.CharacteristicType_Id(subMap));
		this.setEffectiveDate((com.norritec.base.api.datatypes.Date) valuePairs.get("EFFDT"));
	}

	/**
	 * Leaves every key part null.
	 */
	@SuppressWarnings("unused")
	private AttributeGroupDateBasedCharacteristic_Id() {
	}

	/**
	* Returns the key parts as a map of column names to values.
	*/
	@Override
	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps the keys in the order ATTR_GRP_TYPE_CD, CHAR_TYPE_CD, EFFDT. A
		// null parent id falls back to the values of that type's NULL id, and the date is stored
		// as is, even when null.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;		
		if (_attributeGroupTypeId != null) 
			subMap = _attributeGroupTypeId.toMap();
		else  { 
			subMap = com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id.NULL.toMap();
		}
		map.put("ATTR_GRP_TYPE_CD", subMap.get("ATTR_GRP_TYPE_CD"));		
		if (_characteristicTypeId != null) 
			subMap = _characteristicTypeId.toMap();
		else  { 
			subMap = com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));		
		map.put("EFFDT", _effectiveDate);
		return map;
	}	

	/**
	 * Precondition: the id must be set, because a null _attributeGroupTypeId throws
	 * NullPointerException on the first load.
	 */
	public com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup getAttributeGroupType() {
		if (_attributeGroupType == null)  { 
			_attributeGroupType = (com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) _attributeGroupTypeId.getEntity();
		}
		return _attributeGroupType;
	}

	private void setAttributeGroupType(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup aValue) {
		_attributeGroupType = aValue;
		if (aValue == null) 
			_attributeGroupTypeId = null;
		else 
			_attributeGroupTypeId = (aValue).getId();
	}

	private void setAttributeGroupTypeId(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id anId) {
		_attributeGroupTypeId = anId;
	}

	public com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id getAttributeGroupTypeId() {
		return _attributeGroupTypeId;
	}
	/**
	 * Same lazy load as getAttributeGroupType, and it needs a non-null _characteristicTypeId.
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType getCharacteristicType() {
		if (_characteristicType == null)  { 
			_characteristicType = (com.norritec.base.domain.common.characteristicType.CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) 
			_characteristicTypeId = null;
		else 
			_characteristicTypeId = (aValue).getId();
	}

	private void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	public com.norritec.base.api.datatypes.Date getEffectiveDate() {
		return _effectiveDate;
	}

	private void setEffectiveDate(com.norritec.base.api.datatypes.Date aValue) {
		_effectiveDate = aValue;
	}

	public String getEntityName() {
		return "attributeGroupDateBasedCharacteristic";
	}

	/**
	 * Lists the two key parts that are references; the date is listed separately as a simple
	 * property.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "attributeGroupTypeId","characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { 
			"effectiveDate"
		};
	}
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	/**
	 * Returns a new empty list on each call, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}
	public Class<AttributeGroupDateBasedCharacteristic> getEntityInterface() {
		return AttributeGroupDateBasedCharacteristic.class;
	}
}
