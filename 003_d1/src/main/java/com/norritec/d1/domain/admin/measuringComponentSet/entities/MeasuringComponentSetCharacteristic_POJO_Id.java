/*
 * POJO form of the composite key, holding a measuring component set and a characteristic type,
 * their ids, and a sequence number. Its setters are protected, so only subclasses or code in the
 * same package can fill it. Unlike MeasuringComponentSetCharacteristic_Id, the getters for the
 * related objects return the stored field and never load it from the id.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Plain composite id holder for MeasuringComponentSetCharacteristic_POJO.
 */
public class MeasuringComponentSetCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	private MeasuringComponentSet_POJO _measuringComponentSet;
	private MeasuringComponentSet_POJO_Id _measuringComponentSetId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger _sequence;

	public MeasuringComponentSet_POJO getMeasuringComponentSet() {
		return _measuringComponentSet;
	}

	/**
	 * Setting the object also replaces its id, or clears it for null; setMeasuringComponentSetId
	 * changes only the id, so the two fields can then refer to different sets.
	 */
	protected void setMeasuringComponentSet(MeasuringComponentSet_POJO aValue) {
		_measuringComponentSet = aValue;
		if (aValue == null){
			_measuringComponentSetId = null;
		}
		else {
			_measuringComponentSetId = aValue.getId();
		}
	}

	protected void setMeasuringComponentSetId(MeasuringComponentSet_POJO_Id anId) {
		_measuringComponentSetId = anId;
	}

	public MeasuringComponentSet_POJO_Id getMeasuringComponentSetId() {
		return _measuringComponentSetId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null){
			_characteristicTypeId = null;
		}
		else {
			_characteristicTypeId = aValue.getId();
		}
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence () {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}


	public String getEntityName() {
		return "measuringComponentSetCharacteristic";
	}

	/**
	 * These names match the id getters without their get prefix, and getSimpleProperties covers
	 * the remaining part, sequence.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"measuringComponentSetId","characteristicTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}

}
