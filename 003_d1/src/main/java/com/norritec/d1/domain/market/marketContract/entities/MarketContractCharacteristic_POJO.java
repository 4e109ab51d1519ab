package com.norritec.d1.domain.market.marketContract.entities;

/**
 * A POJO Class for the MarketContractCharacteristic business object.
 */

public class MarketContractCharacteristic_POJO {

	// Id field.

	private MarketContractCharacteristic_POJO_Id id;

	// Hibernate custom version field

	public long version;

	// persisted fields

	private java.lang.String characteristicValueForeignKey1;

	/**
	 * Each field name matches its getter and setter below, with the same uneven spelling
	 * (ForeignKey1, FK2, FK3, Fk4, FK5). Rename all three together.
	 */
	private java.lang.String characteristicValueFK2;

	private java.lang.String characteristicValueFK5;

	private java.lang.String characteristicValue;

	private java.lang.String adhocCharacteristicValue;

	private java.lang.String searchCharacteristicValue;

	private java.lang.String characteristicValueFK3;

	private java.lang.String characteristicValueFk4;

	public MarketContractCharacteristic_POJO_Id getId() {

		return id;
	}
	
	/**
	 * Replaces the whole composite key, and accepts null.
	 */
	public void setId( MarketContractCharacteristic_POJO_Id newId ) {

		this.id = newId;
	}

	// Hibernate Version Property

	/**
	 * Accessor for the version used by optimistic locking.
	 */
	public long getVersion() {

		// The version is also a public field, so code can change it without going through this
		// accessor.
		return version;
	}
	
	/**
	 * Under Hibernate optimistic locking, this value determines which stored version an update is
	 * checked against. Changing it by hand changes that check.
	 */
	public void setVersion(long newVersion) {

		version = newVersion;
	}

	@Override
	public String toString() {

		// Requires an id. When id is null, this throws NullPointerException.
		return "Entity: " + id.toString();
	}

	/**
	 * @return java.lang.String
	 */
	public java.lang.String getCharacteristicValueForeignKey1( ) {
		return this.characteristicValueForeignKey1;
	}
	
	/**
	 * This is the setter method for a private field.
	 */	
	public void setCharacteristicValueForeignKey1(java.lang.String characteristicValueForeignKey1) {
		this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public java.lang.String getCharacteristicValueFK2( ) {
		return this.characteristicValueFK2;
	}
	
	/**
	 * This is the setter method for a private field.
	 */	
	public void setCharacteristicValueFK2(java.lang.String characteristicValueFK2) {
		this.characteristicValueFK2 = characteristicValueFK2;
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public java.lang.String getCharacteristicValueFK5( ) {
		return this.characteristicValueFK5;
	}
	
	/**
	 * This is the setter method for a private field.
	 */	
	public void setCharacteristicValueFK5(java.lang.String characteristicValueFK5) {
		this.characteristicValueFK5 = characteristicValueFK5;
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public java.lang.String getCharacteristicValue( ) {
		return this.characteristicValue;
	}
	
	/**
	 * This is the setter method for a private field.
	 */	
	public void setCharacteristicValue(java.lang.String characteristicValue) {
		this.characteristicValue = characteristicValue;
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public java.lang.String getAdhocCharacteristicValue( ) {
		return this.adhocCharacteristicValue;
	}
	
	/**
	 * This is the setter method for a private field.
	 */	
	public void setAdhocCharacteristicValue(java.lang.String adhocCharacteristicValue) {
		this.adhocCharacteristicValue = adhocCharacteristicValue;
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public java.lang.String getSearchCharacteristicValue( ) {
		return this.searchCharacteristicValue;
	}
	
	/**
	 * This is the setter method for a private field.
	 */	
	public void setSearchCharacteristicValue(java.lang.String searchCharacteristicValue) {
		this.searchCharacteristicValue = searchCharacteristicValue;
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public java.lang.String getCharacteristicValueFK3( ) {
		return this.characteristicValueFK3;
	}
	
	/**
	 * This is the setter method for a private field.
	 */	
	public void setCharacteristicValueFK3(java.lang.String characteristicValueFK3) {
		this.characteristicValueFK3 = characteristicValueFK3;
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public java.lang.String getCharacteristicValueFk4( ) {
		return this.characteristicValueFk4;
	}
	
	/**
	 * This is the setter method for a private field.
	 */	
	public void setCharacteristicValueFk4(java.lang.String characteristicValueFk4) {
		this.characteristicValueFk4 = characteristicValueFk4;
	}
	
	
}
