/*
 * Composite key in POJO form, mirroring the entity key. It holds the parent POJOs, their ids and a
 * BigInteger sequence, and reports the same entity name and property names as
 * ServicePointTypeCharacteristicD1_Id.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class ServicePointTypeCharacteristicD1_POJO_Id extends HibernatePOJOCompositeId {
	private ServicePointTypeD1_POJO _servicePointType;
	private ServicePointTypeD1_POJO_Id _servicePointTypeId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger _sequence;
	public ServicePointTypeD1_POJO getServicePointType() {
		return this._servicePointType;
	}
	/**
	 * Setting a parent POJO also replaces the stored id with that POJO's id, or with null when the
	 * POJO is null.
	 */
	protected void setServicePointType(ServicePointTypeD1_POJO aValue) {
		this._servicePointType = aValue;
		if(aValue == null) {
			_servicePointTypeId = null;
		} else {
			this._servicePointTypeId = aValue.getId();
		}
	}
	/**
	 * Replaces only the id and leaves _servicePointType unchanged, so the two can refer to
	 * different parents.
	 */
	protected void setServicePointTypeId(ServicePointTypeD1_POJO_Id anId) {
		this._servicePointTypeId = anId;
	}
	public ServicePointTypeD1_POJO_Id getServicePointTypeId() {
		return this._servicePointTypeId;
	}
	public CharacteristicType_POJO getCharacteristicType () {
		return this._characteristicType;
	}
	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		this._characteristicType = aValue;
		if(aValue == null) {
			_characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}
	/**
	 * Like setServicePointTypeId, this leaves the cached characteristic type POJO as it was.
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		this._characteristicTypeId = anId;
	}
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}
	public BigInteger getSequence() {
		return this._sequence;
	}
	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}
	public String getEntityName() {
		return "servicePointTypeCharacteristicD1";
	}
	/**
	 * Returns the same names as the entity key, which keeps both key forms aligned on property
	 * names.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"servicePointTypeId","characteristicTypeId"};
	}
	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

}
