/*
 * Base for the market contract type characteristic entity, binding AbstractBusinessEntity to the
 * entity's interface type. Every accessor, both setDTO overloads, getDTO and getOwningLists throw
 * UnsupportedOperationException, so these calls succeed only on a subclass that overrides them.
 * thisEntity is the only method here that returns normally.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketContractTypeCharacteristic_Gen extends AbstractBusinessEntity<MarketContractTypeCharacteristic> {

	protected MarketContractTypeCharacteristic thisEntity() {
		// Unchecked cast: it assumes the concrete subclass also implements
		// MarketContractTypeCharacteristic, because this abstract class does not declare that
		// interface.
		return (MarketContractTypeCharacteristic) this;
	}

	public MarketContractTypeCharacteristic_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public String getCharacteristicValueForeignKey1(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public String getCharacteristicValueFK2(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public String getCharacteristicValueFK5(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public String getCharacteristicValue(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public String getAdhocCharacteristicValue(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public String getSearchCharacteristicValue(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public String getCharacteristicValueFK3(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public String getCharacteristicValueFk4(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}public void setDTO(MarketContractTypeCharacteristic_DTO lowestDto){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	public MarketContractTypeCharacteristic_DTO getDTO(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<MarketContractTypeCharacteristic>dto){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Lists that own this child row, fitting the entity's OwnedChildEntity role; like the rest of
	 * this class it throws here.
	 */
	public List<SimpleEntityList<MarketContractTypeCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
