/*
 * Carries the field values of one communication type characteristic between callers and the
 * entity, with a version number alongside them. The key is not a field here but the inherited
 * abstract id, which the characteristic change handler's prepareToAdd may replace with a new
 * sequence before the DTO is added. Setters for the free-text and foreign-key values pass each
 * value through modifyVarCharString with a length matching the column length declared in the
 * entity's properties.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CommunicationTypeCharacteristic_DTO extends AbstractDataTransferObject<CommunicationTypeCharacteristic> implements Versioned
 {

	/**
	 * Starts at zero until setVersion is called.
	 */
	private long version;

	/**
	 * Every value field starts as an empty string, so the getters return "" rather than null on a
	 * fresh DTO.
	 */
	private String characteristicValue = "" ;
	private String adhocCharacteristicValue = "" ;
	private String characteristicValueForeignKey1 = "" ;
	private String characteristicValueFK2 = "" ;
	private String characteristicValueFK3 = "" ;
	private String characteristicValueFk4 = "" ;
	private String characteristicValueFK5 = "" ;
	private String searchCharacteristicValue = "" ;
	public CommunicationTypeCharacteristic_DTO() {
		super();
	}

	// *** Entity Name methods ***
	public String entityName() {
		return "communicationTypeCharacteristic";
	}

	// *** Property Getter/Setter methods ***
	@Override
	
	public CommunicationTypeCharacteristic_Id getId() {
		// The cast is needed because the superclass holds the id untyped; prepareToAdd reads its
		// sequence and swaps in a new id when that sequence is null or zero.
		return (CommunicationTypeCharacteristic_Id)getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}


	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	// Property getters
	
	public String getCharacteristicValue() {
				return this.characteristicValue;
		}

	
	public String getAdhocCharacteristicValue() {
				return this.adhocCharacteristicValue;
		}

	
	public String getCharacteristicValueForeignKey1() {
				return this.characteristicValueForeignKey1;
		}

	
	public String getCharacteristicValueFK2() {
				return this.characteristicValueFK2;
		}

	
	public String getCharacteristicValueFK3() {
				return this.characteristicValueFK3;
		}

	
	public String getCharacteristicValueFk4() {
				return this.characteristicValueFk4;
		}

	
	public String getCharacteristicValueFK5() {
				return this.characteristicValueFK5;
		}

	
	public String getSearchCharacteristicValue() {
				return this.searchCharacteristicValue;
		}


// Property setters

	
	public void setCharacteristicValue(String value) {
				// Unlike the other setters, this one stores the value as given, without going
				// through modifyVarCharString.
				this.characteristicValue = value;
		}
	
	public void setAdhocCharacteristicValue(String value) {
				// The property name and the 254 limit passed here match adhocCharacteristicValue's
				// metadata; the FK and search setters below pass 50 the same way.
				this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue",value, 254);
		}
	
	public void setCharacteristicValueForeignKey1(String value) {
				this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1",value, 50);
		}
	
	public void setCharacteristicValueFK2(String value) {
				this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2",value, 50);
		}
	
	public void setCharacteristicValueFK3(String value) {
				this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3",value, 50);
		}
	
	public void setCharacteristicValueFk4(String value) {
				this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4",value, 50);
		}
	
	public void setCharacteristicValueFK5(String value) {
				this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5",value, 50);
		}
	
	public void setSearchCharacteristicValue(String value) {
				this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue",value, 50);
		}

	/**
	 * Returns a domain instance of the entity associated with the DTO.
	 */
	@Override
	public CommunicationTypeCharacteristic newEntity() {
		// Narrows the superclass result to the entity type.
		return (CommunicationTypeCharacteristic)abstractNewEntity();
	}
}
