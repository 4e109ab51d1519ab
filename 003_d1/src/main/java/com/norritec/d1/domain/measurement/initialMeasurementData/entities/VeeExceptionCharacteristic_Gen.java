/*
 * Gives the entity a base class whose only working method returns this object cast to the entity
 * interface. Every other method, covering the id, the eight string values, conversion to and from
 * the DTO and the owning lists, throws UnsupportedOperationException. A subclass holding the real
 * state, such as _Per beneath _Impl, overrides these so callers reach its fields instead.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class VeeExceptionCharacteristic_Gen
	extends AbstractBusinessEntity<VeeExceptionCharacteristic> {
	//~ Methods

	/**
	 * This method allows the correct typing of "this" for use in generated code called by
	 * this class and the entity's subclasses.
	 */
	protected VeeExceptionCharacteristic thisEntity() {
		// The cast lets shared code pass this object where a VeeExceptionCharacteristic is
		// expected; it succeeds only if the runtime class implements that interface, as _Per does,
		// and throws ClassCastException otherwise.
		return (VeeExceptionCharacteristic) this;
	}

	/** Generated method getId() */
	public VeeExceptionCharacteristic_Id getId() {
		// _Per returns its stored private id here, so this body runs only on an instance that does
		// not override it.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getCharacteristicValue() */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getAdhocCharacteristicValue() */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getCharacteristicValueForeignKey1() */
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getCharacteristicValueFK2() */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getCharacteristicValueFK3() */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getCharacteristicValueFk4() */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getCharacteristicValueFK5() */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getSearchCharacteristicValue() */
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method setDTO(VeeExceptionCharacteristic_DTO). */
	public void setDTO(VeeExceptionCharacteristic_DTO lowestDto) {
		// This overload takes the concrete DTO type, so a call whose argument is statically a
		// VeeExceptionCharacteristic_DTO binds here rather than to the generic setDTO below.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getDTO() */
	@Override
	public VeeExceptionCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method setDTO(DataTransferObject) */
	public void setDTO(DataTransferObject<VeeExceptionCharacteristic> dto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/** Generated method getOwningLists(). */
	public List<SimpleEntityList<VeeExceptionCharacteristic>> getOwningLists() {
		// _Per overrides this as final, returning the owning vee exception's characteristics list,
		// or an empty list when the id has no vee exception.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
}
