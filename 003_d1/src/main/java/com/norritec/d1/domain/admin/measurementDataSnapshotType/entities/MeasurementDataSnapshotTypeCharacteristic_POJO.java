package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

/**
 * 
 * This is the table data holder class for {@linkplain MeasurementDataSnapshotTypeCharacteristic}.
 */
public class MeasurementDataSnapshotTypeCharacteristic_POJO {
	/**
	 * Plain row holder for this entity. The fields mirror those of the _Per class, and id carries
	 * the composite key.
	 */
	private MeasurementDataSnapshotTypeCharacteristic_POJO_Id id;
	/**
	 * The key-value names differ in spelling (ForeignKey1, FK2, Fk4). Accessors follow each
	 * spelling exactly, so mappings must use the same forms.
	 */
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	/**
	 * Row version. It is public and also has the accessors below.
	 */
	public long version;
	
	/** Default constructor. */
	public MeasurementDataSnapshotTypeCharacteristic_POJO() {
	}
			

	/** Return the value of id attribute. */
	public MeasurementDataSnapshotTypeCharacteristic_POJO_Id getId() {
		return this.id;
	}

	public void setId(MeasurementDataSnapshotTypeCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	/** Return the value of characteristicValueForeignKey1 attribute. */
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	/** Return the value of characteristicValueFK2 attribute. */
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/** Return the value of characteristicValueFK5 attribute. */
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/** Return the value of characteristicValue attribute. */
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	/** Return the value of adhocCharacteristicValue attribute. */
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	/** Return the value of searchCharacteristicValue attribute. */
	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	/** Return the value of characteristicValueFK3 attribute. */
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/** Return the value of characteristicValueFk4 attribute. */
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Expects id to be set. With a null id this throws NullPointerException.
		return 	"Entity: " + id.toString();
	}

}
