package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base entity class. Every accessor here throws UnsupportedOperationException unless a subclass
 * overrides it, so calls on an instance that overrides nothing fail at runtime.
 */
public abstract class UsageGroupCharacteristic_Gen extends
		AbstractBusinessEntity<UsageGroupCharacteristic> {

	/**
	 * Returns this instance cast to the entity interface. This only works for subclasses that
	 * implement UsageGroupCharacteristic.
	 */
	protected UsageGroupCharacteristic thisEntity() {
		return (UsageGroupCharacteristic) this;
	}

	public UsageGroupCharacteristic_Id getId() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This overload takes the concrete DTO type. The one below takes the generic
	 * DataTransferObject.
	 */
	public void setDTO(UsageGroupCharacteristic_DTO lowestDto) {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	@Override
	public UsageGroupCharacteristic_DTO getDTO() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageGroupCharacteristic> dto) {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Lists that own this entity. Like the other members, this throws unless overridden.
	 */
	public List<SimpleEntityList<UsageGroupCharacteristic>> getOwningLists() {
		// Implementation provided by generated persistence code
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
