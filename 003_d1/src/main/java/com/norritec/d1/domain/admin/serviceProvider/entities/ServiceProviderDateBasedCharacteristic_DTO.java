/*
 * Mutable transfer object that carries one row's non-key values and version between callers and
 * the entity. The key is read through the inherited abstract id. Most string setters pass the
 * value through the inherited `modifyVarCharString` with the column's length, while the end date
 * and version are stored directly.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ServiceProviderDateBasedCharacteristic_DTO extends
        AbstractDataTransferObject<ServiceProviderDateBasedCharacteristic>
		implements Versioned {
		
    public String entityName () {
        return "serviceProviderDateBasedCharacteristic";
    }

	/**
	 * Every string field starts as the empty string, so a getter returns "" rather than null until
	 * a setter runs. The end date starts as null and the version as 0.
	 */
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String searchCharacteristicValue = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private Date effectiveEndDate = null;
	private long version;

	public ServiceProviderDateBasedCharacteristic_Id getId() {
		// The cast holds only if the inherited id was built as this entity's _Id type; any other
		// id type would throw ClassCastException.
		return (ServiceProviderDateBasedCharacteristic_Id) getAbstractId();
	}
		
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
        // The length 50 matches the metadata for this column in EntityProperties. Each setter
        // passes its own field name and length, and these must be kept in step with that metadata.
        characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

    public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

    public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * Characteristic Value Text Box
	 */
    public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
        // Stored exactly as given. Unlike the other string setters it does not go through
        // `modifyVarCharString`, although the metadata gives this column a length of 16.
        characteristicValue = value;
	}

	/**
	 * The adhoc characteristic value
	 */
    public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
        // Uses 254, the adhoc column's longer length from the metadata.
        adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/**
	 * The searchable characteristic value.
	 */
    public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

    public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

    public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * The date after which this characteristic is no longer valid. Together with the EFFDT of the characteristic, this determines the range of time that the characteristic value will be effective.
	 */
    public Date getEffectiveEndDate() {
		return effectiveEndDate;
	}

	public void setEffectiveEndDate(Date value) {
        effectiveEndDate = value;
	}

	public ServiceProviderDateBasedCharacteristic newEntity() {
		// Casts the result of the inherited factory to this entity's interface type.
		return (ServiceProviderDateBasedCharacteristic) abstractNewEntity();
	}
}
