/*
 * Abstract base for the completion event characteristic business entity. Every accessor (the id,
 * each value getter, both setDTO overloads, getDTO and getOwningLists) throws
 * UnsupportedOperationException. Working behaviour must therefore come from overrides in a
 * subclass. thisEntity casts the instance to CompletionEventCharacteristic so that typed code can
 * use it.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class CompletionEventCharacteristic_Gen extends
		AbstractBusinessEntity<CompletionEventCharacteristic> {

	/**
	 * The cast succeeds only when the runtime class implements CompletionEventCharacteristic;
	 * otherwise it throws ClassCastException.
	 */
	protected CompletionEventCharacteristic thisEntity() {
		return (CompletionEventCharacteristic) this; 
	}

	/**
	 * A class that does not override this accessor still compiles but fails when it is called, not
	 * when it is built.
	 */
	public CompletionEventCharacteristic_Id getId() {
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
	 * For an argument whose static type is CompletionEventCharacteristic_DTO, Java picks this more
	 * specific overload over the one taking DataTransferObject.
	 */
	public void setDTO(CompletionEventCharacteristic_DTO lowestDto)  {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public CompletionEventCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Chosen for any other DataTransferObject of this entity type, including a DTO whose static
	 * type is the interface.
	 */
	public void setDTO(DataTransferObject<CompletionEventCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.util.List<SimpleEntityList<CompletionEventCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
