/*
 * Abstract entity base for measurement characteristics whose getters, DTO accessors and
 * owning-list lookup all throw UnsupportedOperationException. A working instance therefore needs a
 * subclass that overrides each method it uses. thisEntity gives subclasses a typed view of
 * themselves.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MeasurementCharacteristic_Gen extends AbstractBusinessEntity<MeasurementCharacteristic> {
	/**
	 * The cast succeeds only when the runtime class implements MeasurementCharacteristic, which
	 * this class itself does not declare.
	 */
	protected MeasurementCharacteristic thisEntity() {
		return (MeasurementCharacteristic) this;
	}

	/**
	 * Each accessor here carries the signature of the matching interface method and throws until a
	 * subclass overrides it.
	 */
	public MeasurementCharacteristic_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getLastUpdateDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads, one for the concrete DTO and one for the generic
	 * DataTransferObject. Which one runs depends on the argument's static type, so an override
	 * must cover both.
	 */
	public void setDTO(MeasurementCharacteristic_DTO aDTO) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasurementCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MeasurementCharacteristic> aDTO) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public List<SimpleEntityList<MeasurementCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
