/*
 * Abstract base of the characteristic entity in which every method except thisEntity throws
 * UnsupportedOperationException, so each accessor must be overridden before it can be used.
 * MarketProductCharacteristic_Impl extends it unchanged. MarketProductCharacteristic_Per overrides
 * the id and value getters, getDTO, the setDTO taking a DataTransferObject, and getOwningLists. A
 * call that reaches an implementation here fails at run time, not at compile time.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketProductCharacteristic_Gen extends
		AbstractBusinessEntity<MarketProductCharacteristic> {

	protected MarketProductCharacteristic thisEntity() {
		// The cast holds only for instances that also implement MarketProductCharacteristic, as
		// MarketProductCharacteristic_Per does; for any other instance it throws
		// ClassCastException.
		return (MarketProductCharacteristic) this;
	}

	public MarketProductCharacteristic_Id getId() {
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

	public String getCharacteristicValueFK5() {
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

	public String getSearchCharacteristicValue() {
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

	/**
	 * This overload is chosen when the argument's static type is MarketProductCharacteristic_DTO,
	 * and MarketProductCharacteristic_Per does not override it.
	 */
	public void setDTO(MarketProductCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	@Override
	public MarketProductCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<MarketProductCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * MarketProductCharacteristic_Per declares its override final and returns the owning market
	 * product's characteristics list from it.
	 */
	public List<SimpleEntityList<MarketProductCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
