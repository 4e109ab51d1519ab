package com.norritec.d1.domain.admin.division.entities;

/**
 * The DTO class generated for the "Division Characteristic" (divisionCharacteristic) business entity. 
 * <p>
 * The Division Characteristic.
 * @see DivisionCharacteristic_Id
 * @see DivisionCharacteristic
 */
public class DivisionCharacteristic_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic> implements com.norritec.base.api.Versioned {

	/**
	 * Fields start as empty strings, so a getter returns "" rather than null until its setter
	 * runs. DivisionCharacteristic_Per copies the version in getDTO and later passes it to
	 * touchVersion.
	 */
	private long version;
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String searchCharacteristicValue = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	
	/**
	 * This method is generated as a convenience to refer to the entity name defined by the getEntityName() method, it is the same as the camel-case-literal defined in the derived business entity class
	 */
	public String entityName() {
    	return "divisionCharacteristic";
	}
	
	/**
	 * Returns the key for this entity.
	 */
	@Override
	public DivisionCharacteristic_Id getId(){
		// This casts whatever getAbstractId holds. An id of another class fails here with
		// ClassCastException, not when it was set.
		return (DivisionCharacteristic_Id)getAbstractId();
	}
	
	/**
	 * This is the version of the business row at the time it was read from the database.
	 */
	public long getVersion() {
		return version;
	}
	
	/**
	 * This is the version of the business row at the time it was read from the database.
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	/**
	 * @MaxLength 50 
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	
	/**
	 * @MaxLength 50 
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		// The field name and the limit, which match @MaxLength, both go to modifyVarCharString;
		// change them together with the column width. The other limited setters follow the same
		// pattern.
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	
	/**
	 * @MaxLength 50 
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	
	/**
	 * @MaxLength 50 
	 */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	
	/**
	 * @MaxLength 50 
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	
	/**
	 * @MaxLength 50 
	 */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	
	public void setCharacteristicValue(String value) {
		// Unlike the other value setters, this one stores the value as given, with no length
		// argument and no modifyVarCharString call.
		characteristicValue = value;
	}
	
	/**
	 * @MaxLength 254 
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	
	/**
	 * @MaxLength 254 
	 */
	public void setAdhocCharacteristicValue(String value) {
		// The ad hoc value is the only field allowed 254 characters; every other limited field is
		// 50.
		adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	
	/**
	 * @MaxLength 50 
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	
	/**
	 * @MaxLength 50 
	 */
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}
	
	/**
	 * @MaxLength 50 
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	
	/**
	 * @MaxLength 50 
	 */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	
	/**
	 * @MaxLength 50 
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	
	/**
	 * @MaxLength 50 
	 */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}
	
	@Override
	public DivisionCharacteristic newEntity() {
	    // The result of abstractNewEntity is cast to the concrete entity type.
	    return (DivisionCharacteristic) abstractNewEntity();
	}
	
}
