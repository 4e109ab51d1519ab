/*
 * Composite key for the bean form, with the same three parts, entity name and property names as
 * MeasurementCycleCharacteristic_Id. It holds the related beans directly, with no lazy lookup and
 * no conversion to or from a map, and its setters are protected, so only subclasses and classes in
 * this package can change a key. The getters return whatever was last set.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class MeasurementCycleCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	private MeasurementCycle_POJO _measurementCycle;
	private MeasurementCycle_POJO_Id _measurementCycleId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger _sequence;

	public MeasurementCycle_POJO getMeasurementCycle() {
		return _measurementCycle;
	}

	/**
	 * Keeps the reference and its id in step; a null bean clears the id.
	 */
	protected void setMeasurementCycle(MeasurementCycle_POJO aValue) {
		_measurementCycle = aValue;
		if (aValue == null) {
			_measurementCycleId = null;
		} else {
			_measurementCycleId = aValue.getId();
		}

	}

	/**
	 * Sets only the id, so the stored bean and its id can now refer to different cycles.
	 */
	protected void setMeasurementCycleId(MeasurementCycle_POJO_Id anId) {
		this._measurementCycleId = anId;
	}

	public MeasurementCycle_POJO_Id getMeasurementCycleId() {
		return _measurementCycleId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}

	}

	/**
	 * Like setMeasurementCycleId, this can leave the stored type bean and its id out of step.
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		this._characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "measurementCycleCharacteristic";
	}

	/**
	 * These names are the same ones the entity id returns.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{
		  "measurementCycleId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence" };
	}

}
