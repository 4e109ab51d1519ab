/*
 * Holds the editable field values of an activity type characteristic, keyed by an
 * ActivityTypeCharacteristic_Id, and carries a version number through the Versioned interface.
 * Every string field starts as an empty string rather than null. Each setter except
 * setCharacteristicValue passes its value, the field's name and a length limit to the inherited
 * modifyVarCharString and stores what comes back. The change handler's prepareToAdd casts an
 * incoming DTO to this class to read and replace its id, and newEntity turns the DTO into an
 * entity.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * 
 * DTO
 *
*/
public class ActivityTypeCharacteristic_DTO extends AbstractDataTransferObject<ActivityTypeCharacteristic> implements Versioned {
	
	/**
	 * Read and written only through getVersion and setVersion, which implement Versioned.
	 */
	private long version;
	/**
	 * Its setter stores the value exactly as given, with no length limit, unlike the other string
	 * fields.
	 */
	private String characteristicValue = "";
	/**
	 * Its setter passes a limit of 254; every other field that goes through modifyVarCharString
	 * passes 50.
	 */
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String searchCharacteristicValue = "";

	public String entityName() {
		return "activityTypeCharacteristic";
	}
	
	@Override
	public ActivityTypeCharacteristic_Id getId() {
		// Casts the id held by the superclass, so it throws ClassCastException if an id of another
		// type was stored there.
		return (ActivityTypeCharacteristic_Id) getAbstractId();
	}
	
	@Override
	public long getVersion() {
		return version;
	}
	
	@Override
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}
	
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}
	
	 public void setAdhocCharacteristicValue(String value) {
		 this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	 }
	 
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}
	
	 public void setCharacteristicValueForeignKey1(String value) {
		 this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	 }
	 
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}
	
	 public void setCharacteristicValueFK2(String value) {
		 this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	 }
	 
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}
	
	 public void setCharacteristicValueFK3(String value) {
		 this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	 }
	 
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}
	
	 public void setCharacteristicValueFk4(String value) {
		 this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	 }
	 
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}
	
	 public void setCharacteristicValueFK5(String value) {
		 this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	 }
	 
	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}
	
	 public void setSearchCharacteristicValue(String value) {
		 this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	 }
	 
	 @Override
	 public ActivityTypeCharacteristic newEntity() {
		 // Casts the new entity built by the superclass to ActivityTypeCharacteristic.
		 return (ActivityTypeCharacteristic) super.abstractNewEntity();
	 }
}
