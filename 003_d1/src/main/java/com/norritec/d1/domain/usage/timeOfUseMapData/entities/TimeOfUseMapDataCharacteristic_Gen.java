/*
 * Base class for the characteristic entity. Every accessor, the id, the DTO getter and setters,
 * and getOwningLists throw UnsupportedOperationException, so a concrete subclass must override
 * each one it relies on. Only thisEntity has a working body, casting this to the entity interface.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

@SuppressWarnings("unused")
public abstract class TimeOfUseMapDataCharacteristic_Gen extends AbstractBusinessEntity<TimeOfUseMapDataCharacteristic> {

	/**
	 * The cast succeeds only when the runtime class also implements
	 * TimeOfUseMapDataCharacteristic; otherwise it throws ClassCastException.
	 */
	protected TimeOfUseMapDataCharacteristic thisEntity() {
		return (TimeOfUseMapDataCharacteristic) this;
	}

	/**
	 * Id getter of the entity contract; calling it on a subclass that does not override it throws.
	 */
	public TimeOfUseMapDataCharacteristic_Id getId() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
	

	
	/**
	 * Two setDTO overloads exist, one taking the specific DTO and one the generic
	 * DataTransferObject, and both throw until overridden.
	 */
	public void setDTO(
			TimeOfUseMapDataCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}

	@Override
	public TimeOfUseMapDataCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<TimeOfUseMapDataCharacteristic> dto) {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns a list of SimpleEntityList of this entity, and throws UnsupportedOperationException
	 * unless a subclass supplies it.
	 */
	public List<SimpleEntityList<TimeOfUseMapDataCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException
			("This method should be overridden by generated persistence code");
	}
}
