/*
 * Plain row holder with the same value columns and version as the DTO, plus a separate POJO id
 * type. Its setters store values as given, and its fields start as null rather than empty strings.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.Date;

/**
 * Plain Old Java Object (POJO) representation of ServiceProviderDateBasedCharacteristic table row 
 */
public class ServiceProviderDateBasedCharacteristic_POJO {
	private ServiceProviderDateBasedCharacteristic_POJO_Id id;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private Date effectiveEndDate;
	/**
	 * Public, so it can be read or written directly as well as through the accessors below.
	 */
	public long version;

	public ServiceProviderDateBasedCharacteristic_POJO_Id getId() {
		return id;
	}

	public void setId(ServiceProviderDateBasedCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1( String value ) {
		// Stored without any length check; the other setters in this class behave the same way.
		this.characteristicValueForeignKey1 = value;
	}
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2( String value ) {
		this.characteristicValueFK2 = value;
	}
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5( String value ) {
		this.characteristicValueFK5 = value;
	}
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue( String value ) {
		this.characteristicValue = value;
	}
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue( String value ) {
		this.adhocCharacteristicValue = value;
	}
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue( String value ) {
		this.searchCharacteristicValue = value;
	}
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3( String value ) {
		this.characteristicValueFK3 = value;
	}
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4( String value ) {
		this.characteristicValueFk4 = value;
	}
	public Date getEffectiveEndDate() {
		return effectiveEndDate;
	}

	public void setEffectiveEndDate( Date value ) {
		this.effectiveEndDate = value;
	}

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String toString() {
       // Dereferences the id, so calling this before `setId` throws NullPointerException.
       return "Entity: " + this.id.toString();
    }


}
