package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base for the persistence subclass. Every accessor here throws UnsupportedOperationException, so
 * each one must be overridden before use.
 */
public abstract class InitialMeasurementDataCharacteristic_Gen
	extends AbstractBusinessEntity<InitialMeasurementDataCharacteristic> {

	/**
	 * The cast assumes the concrete subclass implements the entity interface.
	 */
	protected InitialMeasurementDataCharacteristic thisEntity(){
		return (InitialMeasurementDataCharacteristic) this;
	}

	public InitialMeasurementDataCharacteristic_Gen(){
	}

	/**
	 * Get the ID for this instance.
	 */
	public InitialMeasurementDataCharacteristic_Id getId( ){
		// The getters below throw in the same way until the persistence subclass overrides them.
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Characteristic Value.
	*/
	public String getCharacteristicValue( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Ad-hoc Characteristic Value.
	*/
	public String getAdhocCharacteristicValue( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Characteristic Value - Foreign Key Value 1.
	*/
	public String getCharacteristicValueForeignKey1( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Characteristic Value - Foreign Key Value 2.
	*/
	public String getCharacteristicValueFK2( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Characteristic Value - Foreign Key Value 3.
	*/
	public String getCharacteristicValueFK3( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Characteristic Value - Foreign Key Value 4.
	*/
	public String getCharacteristicValueFk4( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Characteristic Value - Foreign Key Value 5.
	*/
	public String getCharacteristicValueFK5( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Search Characteristic Value.
	*/
	public String getSearchCharacteristicValue( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/*
	* Get the Last Update DateTime.
	*/
	public DateTime getLastUpdateDateTime( ){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/**
	 * Set the data for this entity into the passed in DTO.  The DTO passed in should be of the expected type for this entity.
	 */
	public void setDTO(InitialMeasurementDataCharacteristic_DTO dto){
		// Typed overload that expects this entity's own DTO class.
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/**
	 * Get a DTO for this instance.
	 */
	@Override
	public InitialMeasurementDataCharacteristic_DTO getDTO(){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/**
	 * Set the data for this entity into the passed in DTO.  The DTO passed in should be of the most subtyped type.
	 */
	public void setDTO(DataTransferObject<InitialMeasurementDataCharacteristic> lowestDto){
		// Generic overload that expects the DTO of the most specific subtype.
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
	/**
	 * Lists that own this child row, which it belongs to as an owned child entity.
	 */
	public List<SimpleEntityList<InitialMeasurementDataCharacteristic>> getOwningLists(){
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
}
