/*
 * Carries a contact characteristic's field values and version outside the entity, and newEntity
 * turns them into an entity. Every string field starts as an empty string. Each setter except
 * setCharacteristicValue passes the value through modifyVarCharString, with the field's name and
 * the same width the entity metadata declares.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

/**
 * 
 * Data transfer object.
 *
 */
public class ContactCharacteristic_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<ContactCharacteristic> implements com.norritec.base.api.Versioned {
	
			/**
			 * Read and written through the Versioned contract, starting at zero.
			 */
			private long version;
			public String entityName() { return( "contactCharacteristic" ); }
			/**
			 * The id is kept by the base class and cast here to the characteristic id type.
			 */
			public ContactCharacteristic_Id getId() { return( (ContactCharacteristic_Id) getAbstractId() ); }
			public long getVersion(){ return( version ); }
			public void setVersion( final long newVersion ) { version = newVersion; }
			/**
			 * Empty default, so a fresh DTO returns "" rather than null.
			 */
			private String characteristicValue = "";
	
			public String getCharacteristicValue() { return( characteristicValue ); }
			/**
			 * Assigned as given, with no width argument applied, unlike the setters below.
			 */
			public void setCharacteristicValue( String value ) {characteristicValue = value; }
	
			private String adhocCharacteristicValue = "";
	
			public String getAdhocCharacteristicValue() { return( adhocCharacteristicValue ); }
			/**
			 * Passes the field name and 254 to modifyVarCharString; 254 is the width
			 * ContactCharacteristic declares for this column.
			 */
			public void setAdhocCharacteristicValue( final String value ) { adhocCharacteristicValue = modifyVarCharString( "adhocCharacteristicValue", value, 254 ); }
	
			private String characteristicValueForeignKey1 = "";
	
			public String getCharacteristicValueForeignKey1() { return( characteristicValueForeignKey1 ); }
			/**
			 * Same pattern for each of the five foreign key parts, each with a width of 50.
			 */
			public void setCharacteristicValueForeignKey1( final String value ) { characteristicValueForeignKey1 = modifyVarCharString( "characteristicValueForeignKey1", value, 50 ); }
	
			private String characteristicValueFK2 = "";
	
			public String getCharacteristicValueFK2() { return( characteristicValueFK2 ); }
			public void setCharacteristicValueFK2( final String value ) { characteristicValueFK2 = modifyVarCharString( "characteristicValueFK2", value, 50 ); }
	
			private String characteristicValueFK3 = "";
	
			public String getCharacteristicValueFK3() { return( characteristicValueFK3 ); }
			public void setCharacteristicValueFK3( final String value ) { characteristicValueFK3 = modifyVarCharString( "characteristicValueFK3", value, 50 ); }
	
			private String characteristicValueFk4 = "";
	
			public String getCharacteristicValueFk4() { return( characteristicValueFk4 ); }
			public void setCharacteristicValueFk4( final String value ) { characteristicValueFk4 = modifyVarCharString( "characteristicValueFk4", value, 50 ); }
	
			private String characteristicValueFK5 = "";
	
			public String getCharacteristicValueFK5() { return( characteristicValueFK5 ); }
			public void setCharacteristicValueFK5( final String value ) { characteristicValueFK5 = modifyVarCharString( "characteristicValueFK5", value, 50 ); }
	
			private String searchCharacteristicValue = "";
	
			public String getSearchCharacteristicValue() { return( searchCharacteristicValue ); }
			/**
			 * Search value setter with width 50, for the column the change handler refreshes.
			 */
			public void setSearchCharacteristicValue( final String value ) { searchCharacteristicValue = modifyVarCharString( "searchCharacteristicValue", value, 50 ); }
	
					/**
					 * Casts the untyped entity built by the base class.
					 */
					public ContactCharacteristic newEntity() {
						return( (ContactCharacteristic) abstractNewEntity() );
					}
					
		}
