/*
 * Composite key for the plain bean form of a vee group characteristic. Like
 * VeeGroupCharacteristic_Id, it holds a vee group, a characteristic type and a sequence, but as
 * POJO types, and it does no lazy loading: getters return exactly what was stored. Setters are
 * protected and have no constructor arguments, so values are filled in after creation. Setting a
 * related object also sets its id.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class VeeGroupCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	public VeeGroupCharacteristic_POJO_Id() {
		super();
	}

	private VeeGroup_POJO _veeGroup;
	
	private VeeGroup_POJO_Id _veeGroupId;
	private CharacteristicType_POJO _characteristicType;
	
	private CharacteristicType_POJO_Id _characteristicTypeId;

	private BigInteger _sequence;
	


	public VeeGroup_POJO getVeeGroup() {
		return _veeGroup;
	}


	/**
	 * A null value clears the id as well, so the object and its id stay in step.
	 */
	protected void setVeeGroup(VeeGroup_POJO aValue) {
		this._veeGroup = aValue;
		if (aValue == null) {
			this._veeGroupId = null;
		} else {
			this._veeGroupId = aValue.getId();
		}
	}

	/**
	 * Only the id changes here, so a previously set _veeGroup object is left as it was and may no
	 * longer match.
	 */
	protected void setVeeGroupId(VeeGroup_POJO_Id anId) {
		this._veeGroupId = anId;
	}

	public VeeGroup_POJO_Id getVeeGroupId() {
		return _veeGroupId;
	}

	
	
	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}


	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * Like setVeeGroupId, this leaves any previously set _characteristicType object untouched.
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		this._characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	
	
	public BigInteger getSequence() {return _sequence;}

	protected void setSequence(BigInteger value) {this._sequence = value;}

	
	public String getEntityName() {
		return "veeGroupCharacteristic"; //$NON-NLS-1$
	}

	/**
	 * The property names match those of VeeGroupCharacteristic_Id, so both key classes describe
	 * the same three parts.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "veeGroupId", "characteristicTypeId" };//$NON-NLS-1$
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };//$NON-NLS-1$
	}
	
}
