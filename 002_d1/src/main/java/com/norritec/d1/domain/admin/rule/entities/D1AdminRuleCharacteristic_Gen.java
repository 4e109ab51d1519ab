package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Abstract base class whose accessors all throw UnsupportedOperationException.
 * D1AdminRuleCharacteristic_Per overrides the getters, getId, getDTO, setDTO(DataTransferObject)
 * and getOwningLists.
 */
public abstract class D1AdminRuleCharacteristic_Gen
	extends AbstractBusinessEntity<D1AdminRuleCharacteristic> 
	{

	/**
	 * Constructor
	 */ 
	protected D1AdminRuleCharacteristic_Gen() {
	}


	/**
	 * Protected method to return instance of bean cast to entity (convenience method for bean code).
	 * @return Instance of entity
	 */
	protected D1AdminRuleCharacteristic thisEntity() {
		// The cast succeeds only for subclasses that also implement D1AdminRuleCharacteristic, as
		// D1AdminRuleCharacteristic_Per does.
		return (D1AdminRuleCharacteristic) this;
	}

	public D1AdminRuleCharacteristic_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Get method for characteristicValueFK2
	*/
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
		    "This method should be overridden by generated persistence code");
	}

	/**
	* Get method for characteristicValueFK3
	*/
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
		    "This method should be overridden by generated persistence code");
	}

	/**
	* Get method for characteristicValueFK5
	*/
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
		    "This method should be overridden by generated persistence code");
	}

	/**
	* Get method for characteristicValue
	*/
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
		    "This method should be overridden by generated persistence code");
	}

	/**
	* Get method for characteristicValueFk4
	*/
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
		    "This method should be overridden by generated persistence code");
	}

	/**
	* Get method for adhocCharacteristicValue
	*/
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
		    "This method should be overridden by generated persistence code");
	}

	/**
	* Get method for searchCharacteristicValue
	*/
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
		    "This method should be overridden by generated persistence code");
	}

	/**
	* Get method for characteristicValueForeignKey1
	*/
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
		    "This method should be overridden by generated persistence code");
	}

	/**
	 * Set the data transfer object.
	 * @param lowestDto the data transfer object.
	 */
	public void setDTO(D1AdminRuleCharacteristic_DTO lowestDto) {
		// D1AdminRuleCharacteristic_Per does not override this overload, so calling it on that
		// class still throws. Values are applied through setDTO(DataTransferObject) instead.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	*
	* @return The data transfer object containing all the properties.
	*/
	@Override
	public D1AdminRuleCharacteristic_DTO getDTO( ) {
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code");
	}

	/**
	 * Set the data transfer object.
	 * @param dto the data transfer object.
	 */
	public void setDTO(DataTransferObject<D1AdminRuleCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * D1AdminRuleCharacteristic_Per overrides this as final, so no class below it can replace it.
	 */
	public List<SimpleEntityList<D1AdminRuleCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
