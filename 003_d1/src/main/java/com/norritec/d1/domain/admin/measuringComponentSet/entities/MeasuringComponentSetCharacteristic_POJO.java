/*
 * Plain mutable holder for the same values as the DTO, together with a POJO composite id and a
 * version number, with no logic beyond getters, setters and toString. Unlike the DTO, its string
 * fields start as null, and its setters store values unchanged, with no length handling.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

/**
 * Plain data holder for MeasuringComponentSetCharacteristic.
 */
public class MeasuringComponentSetCharacteristic_POJO {
	/**
	 * Set only through setId; toString relies on it being non-null.
	 */
	private MeasuringComponentSetCharacteristic_POJO_Id id;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	/**
	 * Public field, so it can be changed directly as well as through setVersion.
	 */
	public long version;

  public MeasuringComponentSetCharacteristic_POJO_Id getId() {
    return this.id;
  }

  public void setId(MeasuringComponentSetCharacteristic_POJO_Id newId) {
    this.id = newId;
  }
	public String getCharacteristicValueForeignKey1() {
			return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}
	public String getCharacteristicValueFK2() {
			return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}
	public String getCharacteristicValueFK5() {
			return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}
	public String getCharacteristicValue() {
			return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}
	public String getAdhocCharacteristicValue() {
			return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}
	public String getSearchCharacteristicValue() {
			return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}
	public String getCharacteristicValueFK3() {
			return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}
	public String getCharacteristicValueFk4() {
			return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

	@Override
	public String toString() {
		// Calls toString on id, so the id must be set first; with a null id this throws
		// NullPointerException.
		return "Entity: " + id.toString();
	}
}
