package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Composite key made of POJO types rather than entity interfaces. Unlike
 * VeeExceptionCharacteristic_Id, it has no map constructor, no toMap and no NULL constant.
 */
public class VeeExceptionCharacteristic_POJO_Id
	extends HibernatePOJOCompositeId {
	//~ Instance Fields

	private VeeException_POJO       _veeException;
	private VeeException_POJO_Id    _veeExceptionId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger              _sequence;

	//~ Methods

	/**
	 * Accessor method for property "veeException".
	 *
	 * @return VeeException_POJO
	 */
	public VeeException_POJO getVeeException() {
		// No lazy loading happens here, so this returns null unless the reference was set
		// directly.
		return _veeException;
	}

	/**
	 * Mutator method for property "veeException".
	 *
	 * @param aValue VeeException_POJO to set
	 */
	protected void setVeeException(VeeException_POJO aValue) {
		// Same rule as in the entity id: setting the reference also sets its id, or clears it when
		// given null.
		_veeException = aValue;

		if (aValue == null) {
			_veeExceptionId = null;
		} else {
			_veeExceptionId = aValue.getId();
		}
	}

	/**
	 * Mutator method for the id of property "veeException".
	 *
	 * @param anId VeeException_POJO_Id to set
	 */
	protected void setVeeExceptionId(VeeException_POJO_Id anId) {
		// The mutators are protected, so only this package and subclasses can change the key.
		_veeExceptionId = anId;
	}

	/**
	 * Accessor method for the id of property "veeException".
	 *
	 * @return VeeException_POJO_Id
	 */
	public VeeException_POJO_Id getVeeExceptionId() {
		return _veeExceptionId;
	}

	/**
	 * Accessor method for property "characteristicType".
	 *
	 * @return CharacteristicType_POJO
	 */
	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	/**
	 * Mutator method for property "characteristicType".
	 *
	 * @param aValue CharacteristicType_POJO to set
	 */
	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;

		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * Mutator method for the id of property "characteristicType".
	 *
	 * @param anId CharacteristicType_POJO_Id to set
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	/**
	 * Accessor method for the id of property "characteristicType".
	 *
	 * @return CharacteristicType_POJO_Id
	 */
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 * Accessor method for property sequence.
	 *
	 * @return the value of sequence.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * Mutator method for property sequence.
	 *
	 * @param value BigInteger to set.
	 */
	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	/** Generated method getEntityName() */
	public String getEntityName() {
		return "veeExceptionCharacteristic";
	}

	/** Generated method getManyToOneProperties() */
	public String[] getManyToOneProperties() {
		// These names match the getVeeExceptionId and getCharacteristicTypeId accessors.
		return new String[] {
			"veeExceptionId",
			"characteristicTypeId"
		};
	}

	/** Generated method getSimpleProperties() */
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
