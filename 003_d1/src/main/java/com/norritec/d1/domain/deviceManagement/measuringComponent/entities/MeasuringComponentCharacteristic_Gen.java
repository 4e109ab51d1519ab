/*
 * Abstract base for the entity implementation. Each accessor, both setDTO overloads, getDTO and
 * getOwningLists throw UnsupportedOperationException, so a subclass must override any of them that
 * callers use. thisEntity lets code typed to this base reach the entity interface.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MeasuringComponentCharacteristic_Gen
		extends
			AbstractBusinessEntity<MeasuringComponentCharacteristic> {
	/**
	 * The cast succeeds only when the runtime object implements MeasuringComponentCharacteristic;
	 * this class does not declare that interface itself, so a subclass must.
	 */
	protected MeasuringComponentCharacteristic thisEntity() {
		return (MeasuringComponentCharacteristic) this;
	}

	/**
	 * Calling any of these getters on an instance that does not override them fails at runtime
	 * rather than returning a default.
	 */
	public MeasuringComponentCharacteristic_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Two overloads: this one takes the concrete DTO and the one below takes any
	 * DataTransferObject of this entity. Each must be overridden separately.
	 */
	public void setDTO(MeasuringComponentCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public MeasuringComponentCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			DataTransferObject<MeasuringComponentCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * No default list is supplied here, not even an empty one.
	 */
	public List<SimpleEntityList<MeasuringComponentCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
