/*
 * Composite key for a vee group characteristic, made of a vee group, a characteristic type and a
 * sequence number. The three parts map to the column keys VEE_GRP_CD, CHAR_TYPE_CD and SEQ_NUM,
 * both in toMap and in the map constructor. An id can be built from entities, from ids, or from
 * such a map. The related entities are kept in transient fields and loaded from their ids on first
 * access. NULL combines the NULL ids of both parents with sequence zero.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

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

public class VeeGroupCharacteristic_Id extends
		EntityCompositeId<VeeGroupCharacteristic> {
	
	/**
	 * A sequence of zero matches the "not yet numbered" case that the change handler's
	 * prepareToAdd replaces.
	 */
	public static final VeeGroupCharacteristic_Id NULL = new VeeGroupCharacteristic_Id(
			VeeGroup_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
	
	
	/**
	 * Shared by all instances; it lists the key columns in the same order that toMap writes them.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	
	static {
		constructorFields.add("VEE_GRP_CD"); //$NON-NLS-1$
		constructorFields.add("CHAR_TYPE_CD"); //$NON-NLS-1$
		constructorFields.add("SEQ_NUM"); //$NON-NLS-1$
	}
	
	/**
	 * Transient, so it is not serialized; after deserialization, getVeeGroup reloads it from
	 * _veeGroupId.
	 */
	private transient VeeGroup _veeGroup;
	
	private VeeGroup_Id _veeGroupId;
	private transient CharacteristicType _characteristicType;
	
	private CharacteristicType_Id _characteristicTypeId;
	
	private BigInteger _sequence;
	
	
	/**
	 * Each parent id is taken from its entity, and a null entity leaves the matching id null.
	 */
	public VeeGroupCharacteristic_Id(VeeGroup veeGroup, CharacteristicType characteristicType,
			BigInteger sequence) {
		setVeeGroup(veeGroup);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
		
	}

	/**
	 * The entity fields stay null here and are filled the first time their getters are called.
	 */
	public VeeGroupCharacteristic_Id(VeeGroup_Id veeGroupId, CharacteristicType_Id characteristicTypeId,
			BigInteger sequence) {
		setVeeGroupId(veeGroupId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
		
	}	
	
	/**
	 * Each parent id is built from a one-entry map holding only its own column; a missing key
	 * gives a null value. SEQ_NUM must hold a BigInteger, or the cast throws.
	 */
	public VeeGroupCharacteristic_Id(Map<String, Object> valuePairs) {		
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("VEE_GRP_CD", valuePairs.get("VEE_GRP_CD")); //$NON-NLS-1$ //$NON-NLS-2$
		this.setVeeGroupId(new VeeGroup_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD")); //$NON-NLS-1$ //$NON-NLS-2$
		this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		this.setSequence((BigInteger) valuePairs.get("SEQ_NUM")); //$NON-NLS-1$
	}
	
	private VeeGroupCharacteristic_Id() {}


	/**
	 * A LinkedHashMap keeps the column order VEE_GRP_CD, CHAR_TYPE_CD, SEQ_NUM. A null parent id
	 * is written as that type's NULL value, while a null sequence is written as null.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		Map<String, Object> subMap;
		if (_veeGroupId != null) {
			subMap = _veeGroupId.toMap();
		} else {
			subMap = VeeGroup_Id.NULL.toMap();
		}
		map.put("VEE_GRP_CD", subMap.get("VEE_GRP_CD")); //$NON-NLS-1$ //$NON-NLS-2$

		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD")); //$NON-NLS-1$ //$NON-NLS-2$

		map.put("SEQ_NUM", _sequence); //$NON-NLS-1$
		
		return map;
	}
	
	
	public VeeGroup getVeeGroup() {
		// The first call loads the entity from the id and caches it; this needs a non-null
		// _veeGroupId when nothing is cached, or it throws NullPointerException.
		if (_veeGroup == null) {
			_veeGroup = (VeeGroup) _veeGroupId.getEntity();
		}
		return _veeGroup;
	}



	/**
	 * The entity and its id are set together, so the two fields stay in step.
	 */
	private void setVeeGroup(VeeGroup aValue) {
		this._veeGroup = aValue;
		if (aValue == null) {
			this._veeGroupId = null;
		} else {
			this._veeGroupId = aValue.getId();
		}
	}

	private void setVeeGroupId(VeeGroup_Id anId) {
		this._veeGroupId = anId;
	}

	public VeeGroup_Id getVeeGroupId() {
		return _veeGroupId;
	}

	
	
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			// Works like getVeeGroup: the entity is loaded once from _characteristicTypeId, which
			// must not be null at that point.
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}



	private void setCharacteristicType(CharacteristicType aValue) {
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		this._characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	
	
	public BigInteger getSequence() {return _sequence;}

	private void setSequence(BigInteger value) {this._sequence = value;}

	
	public String getEntityName() {
		return "veeGroupCharacteristic"; //$NON-NLS-1$
	}

	/**
	 * These names correspond to the getVeeGroupId and getCharacteristicTypeId accessors, and
	 * "sequence" below corresponds to getSequence.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "veeGroupId", "characteristicTypeId" };//$NON-NLS-1$
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };//$NON-NLS-1$
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * A new empty list is returned on each call, so no property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	public Class<VeeGroupCharacteristic> getEntityInterface() {
		return VeeGroupCharacteristic.class;
	}
	
}
