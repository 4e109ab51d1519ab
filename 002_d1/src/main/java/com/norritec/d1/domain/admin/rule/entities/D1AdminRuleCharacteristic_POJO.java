package com.norritec.d1.domain.admin.rule.entities;

/**
 * Plain holder for the same properties as the entity. Fields start as null, not "" as in the DTO,
 * and setters store values as given with no width handling.
 */
public class D1AdminRuleCharacteristic_POJO {

	/**
	* Fields
	*/
	private D1AdminRuleCharacteristic_POJO_Id id;
	/**
	 * These fields start as null, so getters return null until they are set.
	 */
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String characteristicValueFk4;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueForeignKey1;
	/**
	 * Version element, for cascading, concurrency control
	 */
	public long version;


	/**
	 * Default Constructor
	 */
	public D1AdminRuleCharacteristic_POJO() {
	}

	/**
	 * @return the id
	 */
	public D1AdminRuleCharacteristic_POJO_Id getId() {
		// This returns null until setId is called.
		return id;
	}

	/**
	 * @param newId the id to set
	 */
	public void setId(D1AdminRuleCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * get method for characteristicValueFK2
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * set method for characteristicValueFK2
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/**
	 * get method for characteristicValueFK3
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * set method for characteristicValueFK3
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/**
	 * get method for characteristicValueFK5
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * set method for characteristicValueFK5
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/**
	 * get method for characteristicValue
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * set method for characteristicValue
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	/**
	 * get method for characteristicValueFk4
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * set method for characteristicValueFk4
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	/**
	 * get method for adhocCharacteristicValue
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * set method for adhocCharacteristicValue
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	/**
	 * get method for searchCharacteristicValue
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	/**
	 * set method for searchCharacteristicValue
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	/**
	 * get method for characteristicValueForeignKey1
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * set method for characteristicValueForeignKey1
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

  /**
   * Version element, for cascading, concurrency control.
   * @return the version
   */
  public long getVersion() {
    return version;
  }
  /**
   * Version element, for cascading, concurrency control.
   * @param newVersion the version to set
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

	/**
	 * Return a String representation of the object
	 */
	@Override
	public String toString() {
		// This throws NullPointerException while id is unset.
		return "Entity: " + id.toString();
	}

}
