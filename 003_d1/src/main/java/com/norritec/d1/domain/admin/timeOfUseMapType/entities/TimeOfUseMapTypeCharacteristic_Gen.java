/*
 * Base class for the map type characteristic entity, in which every accessor and DTO method throws
 * UnsupportedOperationException; working behaviour must come from a subclass that overrides them.
 * It ties the entity to the AbstractBusinessEntity machinery. Its one working member, thisEntity,
 * views the object as its entity interface.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class TimeOfUseMapTypeCharacteristic_Gen extends
		AbstractBusinessEntity<TimeOfUseMapTypeCharacteristic> {

	/**
	 * The cast succeeds only for a subclass that also implements TimeOfUseMapTypeCharacteristic;
	 * this class does not declare that interface itself.
	 */
	protected TimeOfUseMapTypeCharacteristic thisEntity() {
		return (TimeOfUseMapTypeCharacteristic) this;
	}

	/**
	 * Each getter below fails at call time instead of returning a default, so a missing override
	 * surfaces at once rather than as an empty or null value.
	 */
	public TimeOfUseMapTypeCharacteristic_Id getId() {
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
	 * Two setDTO overloads exist, one for the concrete DTO type and one for the generic
	 * DataTransferObject; both throw here.
	 */
	public void setDTO(TimeOfUseMapTypeCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public TimeOfUseMapTypeCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<TimeOfUseMapTypeCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Would list the entity lists that own this row; it throws here as well.
	 */
	public List<SimpleEntityList<TimeOfUseMapTypeCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
