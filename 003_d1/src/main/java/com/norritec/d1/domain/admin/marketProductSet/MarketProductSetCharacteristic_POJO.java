package com.norritec.d1.domain.admin.marketProductSet;

/**
 * This is POJO class for the marketProductSetCharacteristics.
 * 
 */
public class MarketProductSetCharacteristic_POJO {
	
    /**
     * The id for the MarketProductSetCharacteristic_POJO.
     */
	private MarketProductSetCharacteristic_POJO_Id id;
	
	/**
	 * The data for this <code>characteristicValueForeignKey1</code> field of this <code>
	 * MarketProductSetCharacteristic_POJO
	 * </code>.
	 */
	private String characteristicValueForeignKey1;
	/**
	 * The data for this <code>characteristicValueFK2</code> field of this <code>
	 * MarketProductSetCharacteristic_POJO
	 * </code>.
	 */
	private String characteristicValueFK2;
	/**
	 * The data for this <code>characteristicValueFK5</code> field of this <code>
	 * MarketProductSetCharacteristic_POJO
	 * </code>.
	 */
	private String characteristicValueFK5;
	/**
	 * The data for this <code>characteristicValue</code> field of this <code>
	 * MarketProductSetCharacteristic_POJO
	 * </code>.
	 */
	private String characteristicValue;
	/**
	 * The data for this <code>adhocCharacteristicValue</code> field of this <code>
	 * MarketProductSetCharacteristic_POJO
	 * </code>.
	 */
	private String adhocCharacteristicValue;
	/**
	 * The data for this <code>searchCharacteristicValue</code> field of this <code>
	 * MarketProductSetCharacteristic_POJO
	 * </code>.
	 */
	private String searchCharacteristicValue;
	/**
	 * The data for this <code>characteristicValueFK3</code> field of this <code>
	 * MarketProductSetCharacteristic_POJO
	 * </code>.
	 */
	private String characteristicValueFK3;
	/**
	 * The data for this <code>characteristicValueFk4</code> field of this <code>
	 * MarketProductSetCharacteristic_POJO
	 * </code>.
	 */
	private String characteristicValueFk4;
	

	/**
	* A generated version field to prevent lost updates.
	*/
	public long version;

	/**
	 * This is the default constructor.
     */
    public MarketProductSetCharacteristic_POJO() {
    }

	/**
	 * Gets the id of this entity object.
	 * @return the id 
	 */
	public MarketProductSetCharacteristic_POJO_Id getId() {
		return this.id;
	}

	/**
	 * Sets the id of this entity object.
	 * @param newId the id to set
	 */
	public void setId(MarketProductSetCharacteristic_POJO_Id newId) {
		this.id = newId;
	}


	/**
	 * Accessor method for the characteristicValueForeignKey1 field of this <code>marketProductSetCharacteristic</code>.
	 * @return The <code>java.lang.String</code> representing the value of the <code>characteristicValueForeignKey1</code> field on this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public java.lang.String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}
	/**
	 * Mutator method for the characteristicValueForeignKey1 field of this <code>marketProductSetCharacteristic</code>.
	 * @param value The new value of the characteristicValueForeignKey1 field of this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		this.characteristicValueForeignKey1 = value;
	}
	/**
	 * Accessor method for the characteristicValueFK2 field of this <code>marketProductSetCharacteristic</code>.
	 * @return The <code>java.lang.String</code> representing the value of the <code>characteristicValueFK2</code> field on this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public java.lang.String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}
	/**
	 * Mutator method for the characteristicValueFK2 field of this <code>marketProductSetCharacteristic</code>.
	 * @param value The new value of the characteristicValueFK2 field of this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = value;
	}
	/**
	 * Accessor method for the characteristicValueFK5 field of this <code>marketProductSetCharacteristic</code>.
	 * @return The <code>java.lang.String</code> representing the value of the <code>characteristicValueFK5</code> field on this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public java.lang.String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}
	/**
	 * Mutator method for the characteristicValueFK5 field of this <code>marketProductSetCharacteristic</code>.
	 * @param value The new value of the characteristicValueFK5 field of this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = value;
	}
	/**
	 * Accessor method for the characteristicValue field of this <code>marketProductSetCharacteristic</code>.
	 * @return The <code>java.lang.String</code> representing the value of the <code>characteristicValue</code> field on this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public java.lang.String getCharacteristicValue() {
		return this.characteristicValue;
	}
	/**
	 * Mutator method for the characteristicValue field of this <code>marketProductSetCharacteristic</code>.
	 * @param value The new value of the characteristicValue field of this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public void setCharacteristicValue(java.lang.String value) {
		this.characteristicValue = value;
	}
	/**
	 * Accessor method for the adhocCharacteristicValue field of this <code>marketProductSetCharacteristic</code>.
	 * @return The <code>java.lang.String</code> representing the value of the <code>adhocCharacteristicValue</code> field on this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public java.lang.String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}
	/**
	 * Mutator method for the adhocCharacteristicValue field of this <code>marketProductSetCharacteristic</code>.
	 * @param value The new value of the adhocCharacteristicValue field of this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public void setAdhocCharacteristicValue(java.lang.String value) {
		this.adhocCharacteristicValue = value;
	}
	/**
	 * Accessor method for the searchCharacteristicValue field of this <code>marketProductSetCharacteristic</code>.
	 * @return The <code>java.lang.String</code> representing the value of the <code>searchCharacteristicValue</code> field on this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public java.lang.String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}
	/**
	 * Mutator method for the searchCharacteristicValue field of this <code>marketProductSetCharacteristic</code>.
	 * @param value The new value of the searchCharacteristicValue field of this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public void setSearchCharacteristicValue(java.lang.String value) {
		this.searchCharacteristicValue = value;
	}
	/**
	 * Accessor method for the characteristicValueFK3 field of this <code>marketProductSetCharacteristic</code>.
	 * @return The <code>java.lang.String</code> representing the value of the <code>characteristicValueFK3</code> field on this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public java.lang.String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}
	/**
	 * Mutator method for the characteristicValueFK3 field of this <code>marketProductSetCharacteristic</code>.
	 * @param value The new value of the characteristicValueFK3 field of this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = value;
	}
	/**
	 * Accessor method for the characteristicValueFk4 field of this <code>marketProductSetCharacteristic</code>.
	 * @return The <code>java.lang.String</code> representing the value of the <code>characteristicValueFk4</code> field on this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public java.lang.String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}
	/**
	 * Mutator method for the characteristicValueFk4 field of this <code>marketProductSetCharacteristic</code>.
	 * @param value The new value of the characteristicValueFk4 field of this <code>marketProductSetCharacteristic</code> POJO
	 * @generated
	 */
	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = value;
	}
	
	

	/**
	 * Gets the version of this entity object.
	 * @return the version of the entity 
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * Sets the version of this entity object.
	 * @param newVersion The version to set
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}


	@Override
	public String toString()  {
		return "Entity: " + id.toString();
	}
}
