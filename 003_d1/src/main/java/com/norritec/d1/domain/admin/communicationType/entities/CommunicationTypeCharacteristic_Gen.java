package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Abstract base for the characteristic entity. Every accessor here throws
 * UnsupportedOperationException, so the generated persistence subclass must override each one
 * before it can be used.
 */
public abstract class CommunicationTypeCharacteristic_Gen extends AbstractBusinessEntity<CommunicationTypeCharacteristic>
 {

	/**
	 * This method is to get the top level class type for this abstract base class.
	 * 
	 * @return the top level class for this base class
	 */
	protected CommunicationTypeCharacteristic thisEntity() {
		// This cast works only on a subclass that implements CommunicationTypeCharacteristic; this
		// class does not implement it.
		return (CommunicationTypeCharacteristic) this;
	}
	

	// *** Property Getter/Setter methods ***
	/**
	 * Returns the value of the id property for CommunicationTypeCharacteristic in the format of: CommunicationTypeCharacteristic_Id
	 */
	public CommunicationTypeCharacteristic_Id getId() {
		// Throws until overridden. Any code calling getId on an instance that does not override it
		// fails at run time.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the characteristicValue property for CommunicationTypeCharacteristic in the format of: String
	 * @return value
	 */
	public String getCharacteristicValue() {
		// Same contract for the characteristicValue getter and every other value getter below:
		// override it, or the call throws.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the adhocCharacteristicValue property for CommunicationTypeCharacteristic in the format of: String
	 * @return value
	 */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the characteristicValueForeignKey1 property for CommunicationTypeCharacteristic in the format of: String
	 * @return value
	 */
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the characteristicValueFK2 property for CommunicationTypeCharacteristic in the format of: String
	 * @return value
	 */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the characteristicValueFK3 property for CommunicationTypeCharacteristic in the format of: String
	 * @return value
	 */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the characteristicValueFk4 property for CommunicationTypeCharacteristic in the format of: String
	 * @return value
	 */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the characteristicValueFK5 property for CommunicationTypeCharacteristic in the format of: String
	 * @return value
	 */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the searchCharacteristicValue property for CommunicationTypeCharacteristic in the format of: String
	 * @return value
	 */
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * Lists that own this child entity. It throws until the persistence subclass supplies them.
	 */
	public List<SimpleEntityList<CommunicationTypeCharacteristic>> getOwningLists(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Overload taking the concrete DTO type. Override it together with the generic setDTO below;
	 * either one throws if left as is.
	 */
	public void setDTO(CommunicationTypeCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public CommunicationTypeCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Generic form called through the DataTransferObject type. It also throws until overridden.
	 */
	public void setDTO(DataTransferObject<CommunicationTypeCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
