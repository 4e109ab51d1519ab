/*
 * Carries the stored values of one initial measurement data characteristic between the entity and
 * the database, together with its version counter. The string fields start as empty strings and
 * lastUpdateDateTime starts as null until the change handler sets it. The setters for the ad hoc,
 * foreign key and search values pass each value through modifyVarCharString with the field's name
 * and its column length, while the characteristic value, version and timestamp setters store the
 * value unchanged. getId and newEntity narrow the generic results of the abstract base class to
 * this entity's types.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class InitialMeasurementDataCharacteristic_DTO 
	extends AbstractDataTransferObject<InitialMeasurementDataCharacteristic> implements Versioned {


	private long version;
	/**
	 * An empty string rather than null is the starting value for every string field.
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
	 * Stays null until the change handler's add or change step stamps it.
	 */
	private DateTime lastUpdateDateTime = null;

	public InitialMeasurementDataCharacteristic_DTO(){
	}

	/**
	 * The name of the entity associated with the DTO
	 * @return String
	 */
	public String entityName() {
		// Must match the entity name in the property holder.
		return "initialMeasurementDataCharacteristic";
	}

	/**
	 * Get the id for the entity
	 */
	public InitialMeasurementDataCharacteristic_Id getId( ){

		// Narrows the base class's untyped id; it only works when the stored id is this entity's
		// id type.
		return (InitialMeasurementDataCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}
	public void setVersion( long newVersion ) {
		this.version = newVersion;
	}

	public String getCharacteristicValue( ) {
		return this.characteristicValue;
	}

	public void setCharacteristicValue( String newValue ) {
		this.characteristicValue = newValue;
	}

	public String getAdhocCharacteristicValue( ) {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue( String newValue ) {
		// The limit of 254 matches the column length in the entity's metadata; the field name is
		// passed alongside the value.
		this.adhocCharacteristicValue = modifyVarCharString( "adhocCharacteristicValue" , newValue , 254 );
	}

	public String getCharacteristicValueForeignKey1( ) {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1( String newValue ) {
		// The limit of 50 matches the column length declared for this foreign key value.
		this.characteristicValueForeignKey1 = modifyVarCharString( "characteristicValueForeignKey1" , newValue , 50 );
	}

	public String getCharacteristicValueFK2( ) {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2( String newValue ) {
		this.characteristicValueFK2 = modifyVarCharString( "characteristicValueFK2" , newValue , 50 );
	}

	public String getCharacteristicValueFK3( ) {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3( String newValue ) {
		this.characteristicValueFK3 = modifyVarCharString( "characteristicValueFK3" , newValue , 50 );
	}

	public String getCharacteristicValueFk4( ) {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4( String newValue ) {
		this.characteristicValueFk4 = modifyVarCharString( "characteristicValueFk4" , newValue , 50 );
	}

	public String getCharacteristicValueFK5( ) {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5( String newValue ) {
		this.characteristicValueFK5 = modifyVarCharString( "characteristicValueFK5" , newValue , 50 );
	}

	public String getSearchCharacteristicValue( ) {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue( String newValue ) {
		// The change handler's add and change step updates this value through
		// CharacteristicHelper.
		this.searchCharacteristicValue = modifyVarCharString( "searchCharacteristicValue" , newValue , 50 );
	}

	public DateTime getLastUpdateDateTime( ) {
		return this.lastUpdateDateTime;
	}

	public void setLastUpdateDateTime( DateTime newValue ) {
		// Stored without any length processing, unlike most string setters.
		this.lastUpdateDateTime = newValue;
	}
	@Override
	public InitialMeasurementDataCharacteristic newEntity(){
		// Narrows the base class's result to this entity's interface.
		return (InitialMeasurementDataCharacteristic) abstractNewEntity();
	}
}
