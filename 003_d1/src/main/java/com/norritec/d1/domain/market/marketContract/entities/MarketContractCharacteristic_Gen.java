package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated super class for the MarketContractCharacteristic business object.
 * Its accessors are overridden by the generated persistence code.
 *
 * @see com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic 
 * @see com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic_DTO 
 * @see com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic_Id
 *
 */
abstract public class MarketContractCharacteristic_Gen extends AbstractBusinessEntity<MarketContractCharacteristic> {

	/**
	 * Casts myself as my subclass.
	 */
	protected MarketContractCharacteristic thisEntity() {

		// The cast succeeds only on an instance that also implements MarketContractCharacteristic,
		// as the persistence subclass does; any other subclass gets a ClassCastException here.
		return (MarketContractCharacteristic) this;
	}
	
	/**
	 * Returns this business object's id.  Overridden by the persistence subclass.
	 * @return MarketContractCharacteristic_Id
	 */
	public MarketContractCharacteristic_Id getId() {

		// Every accessor in this class throws until a persistence subclass overrides it, so
		// calling one on an instance that does not override it fails at run time instead of
		// returning null.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns Characteristic Value Foreign Key 1.  Overridden by the persistence subclass.
	 * @return String
	 */
	public String getCharacteristicValueForeignKey1() {

		// The foreign key getters are spelled differently: ForeignKey1, FK2, FK3, Fk4 and FK5.
		// Subclasses mark their versions @Override, so an override with any other spelling or
		// casing would not compile.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns Characteristic Value Foreign Key 2.  Overridden by the persistence subclass.
	 * @return String
	 */
	public String getCharacteristicValueFK2() {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns Characteristic Value Foreign Key 5.  Overridden by the persistence subclass.
	 * @return String
	 */
	public String getCharacteristicValueFK5() {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns Characteristic Value.  Overridden by the persistence subclass.
	 * @return String
	 */
	public String getCharacteristicValue() {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns Adhoc Characteristic Value.  Overridden by the persistence subclass.
	 * @return String
	 */
	public String getAdhocCharacteristicValue() {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns Search Characteristic Value.  Overridden by the persistence subclass.
	 * @return String
	 */
	public String getSearchCharacteristicValue() {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns Characteristic Value Foreign Key 3.  Overridden by the persistence subclass.
	 * @return String
	 */
	public String getCharacteristicValueFK3() {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns Characteristic Value Fk 4.  Overridden by the persistence subclass.
	 * @return String
	 */
	public String getCharacteristicValueFk4() {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Sets this entity's values from the passed in DTO.
	 *
	 * @param lowestDto the data transfer object
	 */
	public void setDTO(MarketContractCharacteristic_DTO lowestDto) {

		// This overload takes the concrete DTO type. The persistence subclass shown overrides only
		// the generic overload below.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets the DTO for this business entity, including a copy of the ID.
	 *
	 * @return MarketContractCharacteristic_DTO
	 */
	@Override
	public MarketContractCharacteristic_DTO getDTO() {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Sets this entity's values from the passed in DTO.
	 *
	 * @param dto The data transfer object.
	 */
	public void setDTO(DataTransferObject<MarketContractCharacteristic> dto) {

		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the list of SimpleEntityList objects which contain
	 * this business entity.
	 * 
	 * @return List
	 */
	public List<SimpleEntityList<MarketContractCharacteristic>> getOwningLists() {
	
		// Returns the lists that hold this entity. The persistence subclass overrides this and
		// makes its version final.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

}
