package com.norritec.d1.domain.admin.division.entities;

/**
 * The hibernate POJO (Plain Old Java Object) class for the "Division Characteristic" (divisionCharacteristic) business entity. 
 * <p>
 * The Division Characteristic.
 * @see DivisionCharacteristic_DTO 
 * @see DivisionCharacteristic_Id 
 * @see DivisionCharacteristic 
 */
public class DivisionCharacteristic_POJO {
		
	/**
	 * Unlike the DTO, every field here starts as null, not an empty string, and the setters store
	 * values with no length handling.
	 */
	private DivisionCharacteristic_POJO_Id id;
	
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	 /**
	  * The version is a public field as well as a bean property; both reach the same value.
	  */
	 public long version;
	/**
	 *
	 * @return the id
	 */
	public DivisionCharacteristic_POJO_Id getId() {
		return id;
	}
	
	public void setId(DivisionCharacteristic_POJO_Id newId) {
		id = newId;
	}
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}		
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}		
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}		
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}		
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}		
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}		
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}		
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}		
    /**
     * This is the version of the business row at the time it was read from the database.
     * @return the version.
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
    
	@Override
	public String toString() {
		// Needs id to be set; with a null id this throws NullPointerException.
		return "Entity: " + id.toString();
	}
}
