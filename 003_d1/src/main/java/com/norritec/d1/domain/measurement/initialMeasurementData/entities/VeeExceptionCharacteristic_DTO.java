package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Carries one veeExceptionCharacteristic's values and its version. Per.getDTO fills it, and
 * Per.setAbstractDTOValues reads it back into the entity.
 */
public class VeeExceptionCharacteristic_DTO
	extends AbstractDataTransferObject<VeeExceptionCharacteristic>
	implements Versioned {
	//~ Instance Fields

	private long   version;
	/**
	 * String fields start as empty strings, not null, so a new DTO returns "" from each getter
	 * until a setter replaces the value.
	 */
	private String characteristicValue          = "";
	private String adhocCharacteristicValue     = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2       = "";
	private String characteristicValueFK3       = "";
	private String characteristicValueFk4       = "";
	private String characteristicValueFK5       = "";
	private String searchCharacteristicValue    = "";

	//~ Methods

	/** Returns the entity name of this type of entity. */
	public String entityName() {
		// Same string as VeeExceptionCharacteristic_Id.getEntityName and Per.entityName.
		return "veeExceptionCharacteristic";
	}

	@Override
	public VeeExceptionCharacteristic_Id getId() {
		// The cast holds only while the id set on this DTO is a VeeExceptionCharacteristic_Id.
		return (VeeExceptionCharacteristic_Id) getAbstractId();
	}

	/**
	 * Getter for property version.
	 *
	 * @return Value of property version.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Setter for property version.
	 *
	 * @param newVersion New value of property version.
	 */
	public void setVersion(long newVersion) {
		// Per.setAbstractDTOValues hands this version to touchVersion, so it must come from the
		// entity the DTO was read from.
		version = newVersion;
	}

	/**
	 * Getter for property characteristicValue.
	 *
	 * @return Value of property characteristicValue.
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Setter for property characteristicValue.
	 *
	 * @param value New value of property characteristicValue.
	 */
	public void setCharacteristicValue(String value) {
		// The value is stored exactly as given, without a modifyVarCharString call.
		characteristicValue = value;
	}

	/**
	 * Getter for property adhocCharacteristicValue.
	 *
	 * @return Value of property adhocCharacteristicValue.
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * Setter for property adhocCharacteristicValue.
	 *
	 * @param value New value of property adhocCharacteristicValue.
	 */
	public void setAdhocCharacteristicValue(String value) {
		// The value goes through modifyVarCharString with its property name and 254. The foreign
		// key and search fields below pass 50 instead.
		adhocCharacteristicValue =
			modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/**
	 * Getter for property characteristicValueForeignKey1.
	 *
	 * @return Value of property characteristicValueForeignKey1.
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * Setter for property characteristicValueForeignKey1.
	 *
	 * @param value New value of property characteristicValueForeignKey1.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		// The first argument is the property's own name, and the length given is 50. The same
		// pattern repeats for FK2 to FK5 and the search value.
		characteristicValueForeignKey1 =
			modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Getter for property characteristicValueFK2.
	 *
	 * @return Value of property characteristicValueFK2.
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * Setter for property characteristicValueFK2.
	 *
	 * @param value New value of property characteristicValueFK2.
	 */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 =
			modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/**
	 * Getter for property characteristicValueFK3.
	 *
	 * @return Value of property characteristicValueFK3.
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * Setter for property characteristicValueFK3.
	 *
	 * @param value New value of property characteristicValueFK3.
	 */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 =
			modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/**
	 * Getter for property characteristicValueFk4.
	 *
	 * @return Value of property characteristicValueFk4.
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * Setter for property characteristicValueFk4.
	 *
	 * @param value New value of property characteristicValueFk4.
	 */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 =
			modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * Getter for property characteristicValueFK5.
	 *
	 * @return Value of property characteristicValueFK5.
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * Setter for property characteristicValueFK5.
	 *
	 * @param value New value of property characteristicValueFK5.
	 */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 =
			modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * Getter for property searchCharacteristicValue.
	 *
	 * @return Value of property searchCharacteristicValue.
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	/**
	 * Setter for property searchCharacteristicValue.
	 *
	 * @param value New value of property searchCharacteristicValue.
	 */
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue =
			modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	@Override
	public VeeExceptionCharacteristic newEntity() {
		// The framework's abstractNewEntity result is cast to this entity interface.
		return (VeeExceptionCharacteristic) abstractNewEntity();
	}
}
