/*
 * Abstract base for the market award characteristic entity. It offers thisEntity as a typed view
 * of the object and declares accessors for the id, the values, the DTO and the owning lists. Every
 * accessor here throws UnsupportedOperationException, so a call returns real data only when a
 * subclass overrides it.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketAwardCharacteristic_Gen extends AbstractBusinessEntity<MarketAwardCharacteristic> {
	
	/**
	 * The cast succeeds only on an object that also implements MarketAwardCharacteristic.
	 */
	protected MarketAwardCharacteristic thisEntity() {
		return (MarketAwardCharacteristic) this;
	}
	
	public MarketAwardCharacteristic_Id getId() {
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
	 * Two setDTO overloads exist: one takes this entity's DTO type, the other any
	 * DataTransferObject of this entity; both throw here.
	 */
	public void setDTO(MarketAwardCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	
	@Override
	public MarketAwardCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	
	public void setDTO(DataTransferObject<MarketAwardCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	
	public List<SimpleEntityList<MarketAwardCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
