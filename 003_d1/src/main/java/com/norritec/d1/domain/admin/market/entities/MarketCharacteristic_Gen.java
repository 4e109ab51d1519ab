/*
 * Declares the accessor surface of a market characteristic entity on top of
 * AbstractBusinessEntity, but every method body other than thisEntity throws
 * UnsupportedOperationException. A concrete persistent subclass such as MarketCharacteristic_Per,
 * reached through MarketCharacteristic_Impl, must override the accessors, the DTO exchange and
 * getOwningLists before callers use them. A call that reaches one of these bodies fails at runtime
 * rather than at compile time.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Entity level class, which details properties that can be accessed by
 * external processes.
 */
public abstract class MarketCharacteristic_Gen
	extends AbstractBusinessEntity<MarketCharacteristic> {

	protected MarketCharacteristic thisEntity() {
		// The cast only succeeds when the runtime class also implements MarketCharacteristic, as
		// MarketCharacteristic_Per does; MarketCharacteristic_Gen itself does not.
		return (MarketCharacteristic) this;
	}

	public MarketCharacteristic_Id getId() {
		// The returned key combines market, characteristic type and sequence, as built in
		// MarketCharacteristic_Id.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return String
	 */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return String
	 */
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(MarketCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MarketCharacteristic_DTO getDTO() {
		// MarketCharacteristic_Per overrides this to build a fresh DTO from the entity's current
		// fields.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MarketCharacteristic> dto) {
		// MarketCharacteristic_Per overrides this generic overload by delegating to setDTOEtc.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<MarketCharacteristic>> getOwningLists() {
		// MarketCharacteristic_Per overrides this to return the owning market's characteristics
		// list, or an empty list when the market resolves to null.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
