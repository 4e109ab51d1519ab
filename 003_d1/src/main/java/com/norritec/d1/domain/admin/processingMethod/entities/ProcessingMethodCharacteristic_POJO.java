package com.norritec.d1.domain.admin.processingMethod.entities;

/**
 * Generated class - do not modify.
 */
public class ProcessingMethodCharacteristic_POJO {
	/**
	 * Composite key of processing method, characteristic type and sequence. toString dereferences
	 * it, so it must be set before the object is printed.
	 */
	private ProcessingMethodCharacteristic_POJO_Id id;
	/** The characteristicValue. */
	private String characteristicValue;
	/** The adhocCharacteristicValue. */
	private String adhocCharacteristicValue;
	/** The characteristicValueForeignKey1. */
	private String characteristicValueForeignKey1;
	/** The characteristicValueFK2. */
	private String characteristicValueFK2;
	/** The characteristicValueFK3. */
	private String characteristicValueFK3;
	/** The characteristicValueFk4. */
	private String characteristicValueFk4;
	/** The characteristicValueFK5. */
	private String characteristicValueFK5;
	/** The searchCharacteristicValue. */
	private String searchCharacteristicValue;

	/**
	 * Public as well as exposed through getVersion and setVersion, so it can be written without
	 * going through setVersion.
	 */
	public long version;

	/**
	 * Returns the id of the entity.
	 */
	public ProcessingMethodCharacteristic_POJO_Id getId() {
		return this.id;
	}

	/**
	 * Sets a new Id.
	 */
	public void setId(ProcessingMethodCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * Returns the characteristicValue.
	 */
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * Sets the characteristicValue.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	/**
	 * Returns the adhocCharacteristicValue.
	 */
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	/**
	 * Sets the adhocCharacteristicValue.
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	/**
	 * Returns the characteristicValueForeignKey1.
	 */
	public String getCharacteristicValueForeignKey1() {
		// The foreign key fields differ in casing (ForeignKey1, FK2, Fk4, FK5), and each accessor
		// follows its field's exact spelling.
		return this.characteristicValueForeignKey1;
	}

	/**
	 * Sets the characteristicValueForeignKey1.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	/**
	 * Returns the characteristicValueFK2.
	 */
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	/**
	 * Sets the characteristicValueFK2.
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/**
	 * Returns the characteristicValueFK3.
	 */
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	/**
	 * Sets the characteristicValueFK3.
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/**
	 * Returns the characteristicValueFk4.
	 */
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	/**
	 * Sets the characteristicValueFk4.
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	/**
	 * Returns the characteristicValueFK5.
	 */
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	/**
	 * Sets the characteristicValueFK5.
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/**
	 * Returns the searchCharacteristicValue.
	 */
	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	/**
	 * Sets the searchCharacteristicValue.
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	/**
	 * Returns the version of this entity.
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * Sets the version of this entity.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Returns a string representation of the entity.
	 */
	@Override
	public String toString() {
		// Throws NullPointerException when no id has been set.
		return "Entity: " + this.id.toString();
	}
}
