/*
 * Value holder for one characteristic row, carrying its version and eight string values between
 * the entity and callers. The key lives in the base class and is read back as a
 * ConsumptionExtractTypeCharacteristic_Id.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ConsumptionExtractTypeCharacteristic_DTO extends AbstractDataTransferObject<ConsumptionExtractTypeCharacteristic>
	implements Versioned{

	/**
	 * Stays 0 until setVersion is called.
	 */
	private long version;

	public String entityName(){
		return "consumptionExtractTypeCharacteristic";
	}

	/**
	 * Every string field starts as an empty string, so a DTO whose setters were never called
	 * returns an empty string rather than null.
	 */
	private String characteristicValue = "";

	private String adhocCharacteristicValue = "";

	private String characteristicValueForeignKey1 = "";

	private String characteristicValueFK2 = "";

	private String characteristicValueFK3 = "";

	private String characteristicValueFk4 = "";

	private String characteristicValueFK5 = "";

	private String searchCharacteristicValue = "";

		/**
		 * Casts the base class key; a key of another type fails with ClassCastException.
		 */
		public ConsumptionExtractTypeCharacteristic_Id getId(){
		return (ConsumptionExtractTypeCharacteristic_Id) getAbstractId();
		}

	public long getVersion(){
		return this.version;
	}

	public void setVersion(long newVersion){
		this.version = newVersion;
	}


	public String getCharacteristicValue() {	
		return this.characteristicValue;
	}

	/**
	 * Unlike the other setters, this one stores the value as given, without modifyVarCharString or
	 * a length.
	 */
	public void setCharacteristicValue(String value) {	
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {	
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {	
		// Passes the value through modifyVarCharString with the field name and 254, the length
		// declared for this property in the entity metadata; the remaining setters do the same
		// with 50.
		this.adhocCharacteristicValue = modifyVarCharString( "adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {	
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {	
		this.characteristicValueForeignKey1 = modifyVarCharString( "characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {	
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {	
		this.characteristicValueFK2 = modifyVarCharString( "characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {	
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {	
		this.characteristicValueFK3 = modifyVarCharString( "characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {	
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {	
		this.characteristicValueFk4 = modifyVarCharString( "characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {	
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {	
		this.characteristicValueFK5 = modifyVarCharString( "characteristicValueFK5", value, 50);
	}

	public String getSearchCharacteristicValue() {	
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {	
		this.searchCharacteristicValue = modifyVarCharString( "searchCharacteristicValue", value, 50);
	}

	/**
	 * Creates the entity through the base class and casts it to the entity interface.
	 */
	public ConsumptionExtractTypeCharacteristic newEntity(){
		return (ConsumptionExtractTypeCharacteristic) abstractNewEntity();
	}

	}
