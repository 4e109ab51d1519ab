package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Composite POJO id for a Communication type characteristic.
 */
public class CommunicationTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	/** The internal CommunicationType instance. */
	private CommunicationType_POJO _communicationType;

	/**
	 * Gets the CommunicationType value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @return _communicationType
	 */
	public CommunicationType_POJO getCommunicationType() {
		// Unlike CommunicationTypeCharacteristic_Id, there is no lazy loading here. The result is
		// null unless setCommunicationType was called.
		return this._communicationType;
	}

	/**
	 * Sets the CommunicationType value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @param aValue
	 *            The new internal CommunicationType
	 */
	protected void setCommunicationType(CommunicationType_POJO aValue) {
		// The entity and its id are set together, and passing null clears both.
		this._communicationType = aValue;
		if (aValue == null) {
			this._communicationTypeId = null;
		} else {
			this._communicationTypeId = aValue.getId();
		}
	}

	/** The internal CommunicationTypeId instance. */
	private CommunicationType_POJO_Id _communicationTypeId;

	/**
	 * Sets the CommunicationTypeId value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @param anId
	 *            The new internal CommunicationTypeId
	 */
	protected void setCommunicationTypeId(CommunicationType_POJO_Id anId) {
		// Only the id changes here. Any entity set earlier is kept, so after this call
		// getCommunicationType and getCommunicationTypeId can refer to different rows.
		this._communicationTypeId = anId;
	}

	/**
	 * Gets the CommunicationTypeId value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @return _communicationTypeId
	 */
	public CommunicationType_POJO_Id getCommunicationTypeId() {
		return this._communicationTypeId;
	}

	/** The internal CharacteristicType instance. */
	private CharacteristicType_POJO _characteristicType;

	/**
	 * Gets the CharacteristicType value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @return _characteristicType
	 */
	public CharacteristicType_POJO getCharacteristicType() {
		return this._characteristicType;
	}

	/**
	 * Sets the CharacteristicType value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @param aValue
	 *            The new internal CharacteristicType
	 */
	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	/** The internal CharacteristicTypeId instance. */
	private CharacteristicType_POJO_Id _characteristicTypeId;

	/**
	 * Sets the CharacteristicTypeId value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @param anId
	 *            The new internal CharacteristicTypeId
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		// Only the id changes here. Any CharacteristicType_POJO set earlier is kept, so it can
		// disagree with the new id.
		this._characteristicTypeId = anId;
	}

	/**
	 * Gets the CharacteristicTypeId value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @return _characteristicTypeId
	 */
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	/** The internal Sequence instance. */
	private BigInteger _sequence;

	/**
	 * Gets the Sequence value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @return _sequence
	 */
	public BigInteger getSequence() {
		return this._sequence;
	}

	/**
	 * Sets the Sequence value for this CommunicationTypeCharacteristic_POJO_Id.
	 * 
	 * @param value
	 *            _sequence The new internal Sequence
	 */
	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	/**
	 * @return communicationTypeCharacteristic
	 */
	public String getEntityName() {
		return "communicationTypeCharacteristic";
	}

	/*
	 * Used for persistence.
	 */
	public String[] getManyToOneProperties() {
		// These names must match the getters of this class and the same list in
		// CommunicationTypeCharacteristic_Id.
		return new String[] { "communicationTypeId", "characteristicTypeId" };
	}

	/*
	 * Used for persistence.
	 */
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
