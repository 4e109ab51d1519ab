package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object that represents a AttributeGroupDateBasedCharacteristic entity.
 */
public class AttributeGroupDateBasedCharacteristic_DTO extends AbstractDataTransferObject<AttributeGroupDateBasedCharacteristic> implements Versioned {

	/**
	 * The entity name.
	 */
	public String entityName() {
		// Must match the entity name returned by EntityProperties and by the _Id class.
		return "attributeGroupDateBasedCharacteristic";
	}

	/**
	 * Get the entity identifier.
	 */
	@Override
	public com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id getId() {
		// The base class keeps the id untyped. This narrows it to the composite key type.
		return (com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id) getAbstractId();
	}
	/**
	* To satify requirements to be Versioned and sort of in a state between an "instance"
	* and a "dto".
	*/
	private long version;
	 
	/**
	 * Get method for the instance versioning property, used to implement optimistic locking. Instances are Versioned in
	 * their lifecycle, therefore the method is declared as {@code Versioned#getVersion()}.
	 * 
	 * @return the instance version
	 */
	 public long getVersion() {
		return version;
	}
	/**
	 * Set method for the instance versioning property, used to implement optimistic locking. Instances are Versioned in
	 * their lifecycle, therefore the method is declared as {@code Versioned#setVersion(long)}.
	 * 
	 * @param newVersion
	 * 		the instance version
	 */
	 public void setVersion(long newVersion) {
		 this.version = newVersion;
	}
	 
	/**
	 * Fields start as empty strings rather than null, so a fresh DTO reads "" for any value not
	 * yet set.
	 */
	private java.lang.String characteristicValueForeignKey1 = "";
	 
	/**
	 * The getter method for the characteristic value foreign key 1.
	*/
	public java.lang.String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}


	/**
	 * The setter method for the characteristic value foreign key 1.
	 */
	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		// The 50 matches the characteristicValueForeignKey1 column length in EntityProperties.
		// Keep both in step if the column size changes.
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1",value, 50);
	}

	private java.lang.String characteristicValueFK2 = "";
	 
	/**
	 * The getter method for the characteristic value foreign key 2.
	*/
	public java.lang.String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}


	/**
	 * The setter method for the foreign key 2
	 */
	public void setCharacteristicValueFK2(java.lang.String value) {
		// Capped at 50, the same as the FK2 column in EntityProperties.
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2",value, 50);
	}

	private java.lang.String characteristicValueFK5 = "";
	 
	/**
	 * The getter method for the foreign key 5.
	*/
	public java.lang.String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}


	/**
	 * The setter method for the foreign key 5
	 */
	public void setCharacteristicValueFK5(java.lang.String value) {
		// Capped at 50, the same as the FK5 column in EntityProperties.
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5",value, 50);
	}

	private java.lang.String characteristicValue = "";
	 
	/**
	 * The getter method for the Characteristic Value.
	*/
	public java.lang.String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * The setter method for the Characteristic Value.
	 */
	public void setCharacteristicValue(java.lang.String value) {
		characteristicValue = value;
	}

	private java.lang.String adhocCharacteristicValue = "";
	 
	/**
	 * The getter method for the adhoc characteristic value.
	*/
	public java.lang.String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}


	/**
	 * The setter method for the adhoc characteristic value.
	 */
	public void setAdhocCharacteristicValue(java.lang.String value) {
		// Capped at 254, the same as the adhoc column length in EntityProperties.
		adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue",value, 254);
	}

	private java.lang.String searchCharacteristicValue = "";
	 
	/**
	 * The getter method for the search characteristic value.
	*/
	public java.lang.String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}


	/**
	 * The setter method for the search characteristic value.
	 */
	public void setSearchCharacteristicValue(java.lang.String value) {
		// Capped at 50, the same as the search value column in EntityProperties.
		searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue",value, 50);
	}

	private java.lang.String characteristicValueFK3 = "";
	 
	/**
	 * The getter method for the Characteristic Value Foreign Key 3.
	*/
	public java.lang.String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}


	/**
	 * The setter for the Characteristic Value Foreign Key 3.
	 */
	public void setCharacteristicValueFK3(java.lang.String value) {
		// Capped at 50, the same as the FK3 column in EntityProperties.
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3",value, 50);
	}

	private java.lang.String characteristicValueFk4 = "";
	 
	/**
	 * The getter method for the Characteristic Value Foreign Key 4.
	*/
	public java.lang.String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}


	/**
	 * The setter method for the Characteristic Value Foreign Key 4.
	 */
	public void setCharacteristicValueFk4(java.lang.String value) {
		// Capped at 50, the same as the Fk4 column in EntityProperties.
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4",value, 50);
	}

	/**
	 * Create an instance of AttributeGroupDateBasedCharacteristic.
	 */
	@Override
	public AttributeGroupDateBasedCharacteristic newEntity() {
		// Builds a new entity from this DTO's values.
		return (AttributeGroupDateBasedCharacteristic) abstractNewEntity();
	}

}
