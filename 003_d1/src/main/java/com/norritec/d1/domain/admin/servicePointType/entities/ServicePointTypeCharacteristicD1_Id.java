/*
 * Composite key for a service point type characteristic, made of a service point type id, a
 * characteristic type id and a BigInteger sequence. A key can be built from parent entities, from
 * parent ids or from a column-keyed map, and toMap converts it back to such a map. Parent entities
 * are cached in transient fields and loaded from their ids on first access, while only the ids and
 * the sequence are serialised.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointTypeCharacteristicD1_Id extends EntityCompositeId<ServicePointTypeCharacteristicD1> {
	/**
	 * The null key combines the NULL ids of both parents with a sequence of zero.
	 */
	public static final ServicePointTypeCharacteristicD1_Id NULL = new ServicePointTypeCharacteristicD1_Id(ServicePointTypeD1_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
	/**
	 * These are the three column keys the base class receives through getConstructorFields. They
	 * are the keys the map constructor reads and the keys toMap writes.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("D1_SP_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}
	/**
	 * Transient, so after deserialisation the entity is reloaded lazily from _servicePointTypeId.
	 */
	private transient ServicePointTypeD1 _servicePointType;
	private ServicePointTypeD1_Id _servicePointTypeId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	private BigInteger _sequence;
	/**
	 * Derives each parent id through getId. If a parent entity is null, its id is stored as null.
	 */
	public ServicePointTypeCharacteristicD1_Id(ServicePointTypeD1 servicePointType, CharacteristicType characteristicType, BigInteger sequence) {
		setServicePointType(servicePointType);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}
	public ServicePointTypeCharacteristicD1_Id(ServicePointTypeD1_Id servicePointTypeId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setServicePointTypeId(servicePointTypeId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}
	/**
	 * Splits the flat map into one-key sub-maps for the nested id constructors. For example, given
	 * D1_SP_TYPE_CD=A, CHAR_TYPE_CD=B and SEQ_NUM=5, it builds ids from {D1_SP_TYPE_CD=A} and
	 * {CHAR_TYPE_CD=B} and sets the sequence to 5.
	 */
	public ServicePointTypeCharacteristicD1_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_TYPE_CD", valuePairs.get("D1_SP_TYPE_CD"));
		this.setServicePointTypeId(new ServicePointTypeD1_Id (subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		this.setCharacteristicTypeId(new CharacteristicType_Id (subMap));
		// SEQ_NUM must be a BigInteger or absent. Any other type causes a ClassCastException.
		this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}
	private ServicePointTypeCharacteristicD1_Id() {
	}
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the order D1_SP_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if(_servicePointTypeId != null) {
			subMap = _servicePointTypeId.toMap();
		} else {
			// A missing parent id falls back to the NULL id's column value instead of failing. The
			// sequence is written as is, even when it is null.
			subMap = ServicePointTypeD1_Id.NULL.toMap();
		}
		map.put("D1_SP_TYPE_CD", subMap.get("D1_SP_TYPE_CD"));
		if(_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}
	public ServicePointTypeD1 getServicePointType() {
		// Loads the entity once through the stored id and caches it. This requires
		// _servicePointTypeId to be non-null.
		if(_servicePointType == null) {
			_servicePointType = (ServicePointTypeD1) _servicePointTypeId.getEntity();
		}
		return _servicePointType;
	}
	private void setServicePointType(ServicePointTypeD1 aValue) {
		_servicePointType = aValue;
		if(aValue == null) {
			_servicePointTypeId = null;
		} else {
			_servicePointTypeId = aValue.getId();
		}
	}
	private void setServicePointTypeId(ServicePointTypeD1_Id anId) {
		_servicePointTypeId = anId;
	}
	public ServicePointTypeD1_Id getServicePointTypeId() {
		return _servicePointTypeId;
	}
	public CharacteristicType getCharacteristicType() {
		// Loads and caches the characteristic type in the same way, so it also needs a non-null
		// id.
		if(_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}
	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if(aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}
	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	public BigInteger getSequence() {
		return _sequence;
	}
	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "servicePointTypeCharacteristicD1";
	}

	/**
	 * These names match the reference property names in the entity's property holder.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"servicePointTypeId","characteristicTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so none of the key parts may be null.
		List<String> props = new ArrayList<>(); 
		return props; 
	}

	public Class<ServicePointTypeCharacteristicD1> getEntityInterface() {
		return ServicePointTypeCharacteristicD1.class;
	} 
		
}
