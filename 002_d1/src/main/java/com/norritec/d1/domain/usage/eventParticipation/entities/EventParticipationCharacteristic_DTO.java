package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Carries a copy of one event participation characteristic's values. The _Per class builds one in
 * getDTO and reads one back in setAbstractDTOValues. String fields start as empty strings, not
 * null, so an unset value reads as "".
 */
public class EventParticipationCharacteristic_DTO extends AbstractDataTransferObject<EventParticipationCharacteristic> implements Versioned {

	public String entityName() {
		// The _Id and _Per classes return the same name, so keep all three in step.
		return "eventParticipationCharacteristic";
	}

	// Fields
	private long version;
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String characteristicValueFk4 = "";
	private String adhocCharacteristicValue = "";
	private String searchCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
    
	// Access Methods
	/**
	 * getId() - returns an Id object uniquely identifying this entity.
	 * 
	 * @return EventParticipationCharacteristic_Id uniquely identifying this entity within its entity class.
	 */
	public EventParticipationCharacteristic_Id getId() {
		// The cast holds only if the id stored in the base class is an
		// EventParticipationCharacteristic_Id. Any other Id type throws ClassCastException here.
		return (EventParticipationCharacteristic_Id) getAbstractId();
	}

	/**
	 * getVersion() - access method for the version property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public long getVersion() {
		return version;
	}
	
	/**
	 * setVersion() - modifier method for the version property.
	 * 
	 * @param newVersion the new value of the property.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * getCharacteristicValueFK2() - access method for the characteristicValueFK2 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * setCharacteristicValueFK2() - modifier method for the characteristicValueFK2 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueFK2(String value) {
		// Each limited setter passes its own property name and a limit to modifyVarCharString. The
		// name must match the field. The limit is 50 here and for FK3, FK5, Fk4, the search value
		// and foreign key 1.
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	
	/**
	 * getCharacteristicValueFK3() - access method for the characteristicValueFK3 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * setCharacteristicValueFK3() - modifier method for the characteristicValueFK3 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	
	/**
	 * getCharacteristicValueFK5() - access method for the characteristicValueFK5 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * setCharacteristicValueFK5() - modifier method for the characteristicValueFK5 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	
	/**
	 * getCharacteristicValue() - access method for the characteristicValue property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * setCharacteristicValue() - modifier method for the characteristicValue property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}
	
	/**
	 * getCharacteristicValueFk4() - access method for the characteristicValueFk4 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * setCharacteristicValueFk4() - modifier method for the characteristicValueFk4 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}
	
	/**
	 * getAdhocCharacteristicValue() - access method for the adhocCharacteristicValue property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * setAdhocCharacteristicValue() - modifier method for the adhocCharacteristicValue property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setAdhocCharacteristicValue(String value) {
		// The ad hoc value gets the larger limit of 254 instead of 50.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	
	/**
	 * getSearchCharacteristicValue() - access method for the searchCharacteristicValue property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	/**
	 * setSearchCharacteristicValue() - modifier method for the searchCharacteristicValue property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}
	
	/**
	 * getCharacteristicValueForeignKey1() - access method for the characteristicValueForeignKey1 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * setCharacteristicValueForeignKey1() - modifier method for the characteristicValueForeignKey1 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	
	// Supertype methods.
	
	public EventParticipationCharacteristic newEntity() {
		// The cast assumes abstractNewEntity returns the entity type this DTO is declared for.
		return (EventParticipationCharacteristic) abstractNewEntity();
	}

}
