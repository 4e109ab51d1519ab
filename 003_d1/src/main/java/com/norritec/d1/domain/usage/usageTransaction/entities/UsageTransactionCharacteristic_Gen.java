/*
 * Gives every accessor of the characteristic entity a default body that throws
 * UnsupportedOperationException, so a call that reaches these bodies fails at once instead of
 * returning empty data. Only thisEntity does real work, casting this object to the entity
 * interface. UsageTransactionCharacteristic_Impl extends this class without overriding anything,
 * so any working accessor has to come from an override of these methods.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageTransactionCharacteristic_Gen extends
		AbstractBusinessEntity<UsageTransactionCharacteristic> {

	/** This method can be used to get a strongly typed version of the implementation/wrapper object. */
	@SuppressWarnings("unchecked")
	protected UsageTransactionCharacteristic thisEntity() { return (UsageTransactionCharacteristic)this; }

	public UsageTransactionCharacteristic_Id getId() {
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
	 * Two setDTO overloads exist, one for the specific DTO type and one for the generic
	 * DataTransferObject; both throw here.
	 */
	public void setDTO(UsageTransactionCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	@Override
	public UsageTransactionCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageTransactionCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Like the other accessors, this throws until it is overridden.
	 */
	public List<SimpleEntityList<UsageTransactionCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
