package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object for d1AdminRuleCharacteristic. Every string field starts as "", so a new DTO
 * returns "" rather than null from each getter until a setter changes it.
 */
public class D1AdminRuleCharacteristic_DTO
	extends AbstractDataTransferObject<D1AdminRuleCharacteristic> implements Versioned {

	/**
	 * Version element, for cascading, concurrency control
	 */
	private long version;
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String characteristicValueFk4 = "";
	private String adhocCharacteristicValue = "";
	private String searchCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	
	/**
	 * Default constructor.
	 */
	public D1AdminRuleCharacteristic_DTO() {
		super();
	}

	
	/**
	 * Return entity name this object wraps.
	 * @return Entity name
	 */
	public String entityName() {
		// This name must match the one returned by D1AdminRuleCharacteristic_Id and
		// D1AdminRuleCharacteristic_Per.
		return "d1AdminRuleCharacteristic";
	}
	
	/**
	*
	* @return The unique identifier for this instance.
	*/
	public D1AdminRuleCharacteristic_Id getId() {
		// The cast holds only while the id stored here is a D1AdminRuleCharacteristic_Id. Any
		// other type throws ClassCastException.
		return (D1AdminRuleCharacteristic_Id) getAbstractId();
	}
	
	/**
	 * Version element, for cascading, concurrency control.
	 * @return the version
	 */
	public long getVersion() {
		return version;
	}
	/**
	 * Version element, for cascading, concurrency control.
	 * @param newVersion the version to set
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	* Characteristic Value Foreign Key 2
	*/
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	/**
	* Characteristic Value Foreign Key 2
	*/
	public void setCharacteristicValueFK2(String value) {
		// Each foreign-key setter passes the field name and the width 50 through
		// modifyVarCharString instead of storing the value as given.
		this.characteristicValueFK2 = modifyVarCharString(
		"characteristicValueFK2", value, 50);
	}

	/**
	* Characteristic Value Foreign Key 3
	*/
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	/**
	* Characteristic Value Foreign Key 3
	*/
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString(
		"characteristicValueFK3", value, 50);
	}

	/**
	* Characteristic Value Foreign Key 5
	*/
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	/**
	* Characteristic Value Foreign Key 5
	*/
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString(
		"characteristicValueFK5", value, 50);
	}

	/**
	* Characteristic Value
	*/
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	/**
	* Characteristic Value
	*/
	public void setCharacteristicValue(String value) {
		// This is the only setter that skips modifyVarCharString. It stores the value exactly as
		// passed, null included.
		this.characteristicValue = value;
	}

	/**
	* Characteristic Value Foreign Key 4
	*/
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	/**
	* Characteristic Value Foreign Key 4
	*/
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString(
		"characteristicValueFk4", value, 50);
	}

	/**
	* Adhoc Characteristic Value
	*/
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	/**
	* Adhoc Characteristic Value
	*/
	public void setAdhocCharacteristicValue(String value) {
		// The adhoc value uses width 254, where the other checked fields use 50.
		this.adhocCharacteristicValue = modifyVarCharString(
		"adhocCharacteristicValue", value, 254);
	}

	/**
	* Characteristic Value with Search Table
	*/
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	/**
	* Characteristic Value with Search Table
	*/
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString(
		"searchCharacteristicValue", value, 50);
	}

	/**
	* Characteristic Value Foreign Key 1
	*/
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	/**
	* Characteristic Value Foreign Key 1
	*/
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString(
		"characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Create an instance of the entity object.
	 * @return The new entity instance
	 */
	@SuppressWarnings("unchecked")
	public D1AdminRuleCharacteristic newEntity() {
		// The entity built here comes from abstractNewEntity, and the cast assumes it implements
		// D1AdminRuleCharacteristic.
		return (D1AdminRuleCharacteristic) abstractNewEntity();
	}

}
