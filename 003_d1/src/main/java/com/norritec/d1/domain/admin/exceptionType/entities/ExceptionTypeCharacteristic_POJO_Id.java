/*
 * Plain composite key for the POJO form of the record, holding the exception type and
 * characteristic type as POJO entities and ids, plus a sequence. Getters return the stored fields
 * with no lazy fetch. Setters are protected, so only this class, its subclasses or code in the
 * same package can fill it.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class ExceptionTypeCharacteristic_POJO_Id extends
		HibernatePOJOCompositeId {
	
	private ExceptionType_POJO _exceptionTypeCode;

	private ExceptionType_POJO_Id _exceptionTypeCodeId;

	private CharacteristicType_POJO _characteristicType;

	private CharacteristicType_POJO_Id _characteristicTypeId;

	private BigInteger _sequence;

	public ExceptionType_POJO getExceptionTypeCode() {
		return this._exceptionTypeCode;
	}

	/**
	 * Setting the entity also sets its id, or clears the id for null; setting the id alone leaves
	 * the entity field as it was.
	 */
	protected void setExceptionTypeCode(ExceptionType_POJO aValue) {
		this._exceptionTypeCode = aValue;
		if (aValue == null) {
			this._exceptionTypeCodeId = null;
		} else {
			this._exceptionTypeCodeId = aValue.getId();
		}
	}

	protected void setExceptionTypeCodeId(ExceptionType_POJO_Id anId) {
		this._exceptionTypeCodeId = anId;
	}

	public ExceptionType_POJO_Id getExceptionTypeCodeId() {
		return this._exceptionTypeCodeId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return this._characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}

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
		return "exceptionTypeCharacteristic";
	}

	/**
	 * These property names match the getters above and the names used by the entity-side id class.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "exceptionTypeCodeId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
