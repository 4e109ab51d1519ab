package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Generated class - do not modify.
 */
public class ProcessingMethodCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
	/**
	 * The processingMethod pojo.
	 */
	private ProcessingMethod_POJO _processingMethod;

	/**
	 * The processingMethodId pojo.
	 */
	private ProcessingMethod_POJO_Id _processingMethodId;
	/**
	 * The characteristicType pojo.
	 */
	private CharacteristicType_POJO _characteristicType;

	/**
	 * The characteristicTypeId pojo.
	 */
	private CharacteristicType_POJO_Id _characteristicTypeId;
	/**
	 * The sequence pojo.
	 */
	private BigInteger _sequence;

	/**
	 * Returns the processingMethod pojo.
	 */
	public ProcessingMethod_POJO getProcessingMethod() {
		return this._processingMethod;
	}

	/**
	 * Sets the processingMethod.
	 */
	protected void setProcessingMethod(ProcessingMethod_POJO aValue) {
		// Replaces the id with the pojo's own id; a null pojo clears both.
		this._processingMethod = aValue;
		if (aValue == null) {
			this._processingMethodId = null;
		}
		else {
			this._processingMethodId = aValue.getId();
		}
	}

	/**
	 * Sets the processingMethodId.
	 */
	protected void setProcessingMethodId(ProcessingMethod_POJO_Id anId) {
		// Changes only the id and leaves the cached pojo as it was, so the two can disagree until
		// setProcessingMethod is called.
		this._processingMethodId = anId;
	}

	/**
	 * Returns the processingMethodId.
	 */
	public ProcessingMethod_POJO_Id getProcessingMethodId() {
		return this._processingMethodId;
	}

	/**
	 * Returns the characteristicType pojo.
	 */
	public CharacteristicType_POJO getCharacteristicType() {
		return this._characteristicType;
	}

	/**
	 * Sets the characteristicType.
	 */
	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		// Same pairing as setProcessingMethod: the id follows the pojo, and null clears both.
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		}
		else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * Sets the characteristicTypeId.
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		this._characteristicTypeId = anId;
	}

	/**
	 * Returns the characteristicTypeId.
	 */
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	/**
	 * Returns the sequence.
	 */
	public BigInteger getSequence() {
		return this._sequence;
	}

	/**
	 * Sets the sequence.
	 */
	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	/**
	 * Returns the entity name.
	 */
	public String getEntityName() {
		return "processingMethodCharacteristic";
	}

	/**
	 * Returns the many-to-one property names.
	 */
	public String[] getManyToOneProperties() {
		// These names must match the property accessors of this class.
		return new String[] {
			"processingMethodId",
			"characteristicTypeId"
		};
	}

	/**
	 * Returns the allowable simple fields names.
	 */
	public String[] getSimpleProperties() {
		return new String[] {
			"sequence"
		};
	}
}
