/*
 * Carries the field values of one market product set characteristic row between callers and the
 * entity, along with its id and version. The text fields start as empty strings, so a getter
 * returns "" rather than null until a value is set. Most setters pass the value through
 * modifyVarCharString with a length limit. These limits match the column sizes in the entity's
 * property metadata: 50 for the foreign key and search values and 254 for the adhoc value.
 * newEntity and getId cast the base class's untyped results to this entity's own types.
 */
package com.norritec.d1.domain.admin.marketProductSet;

/**
 * 
 * &nbsp;Use this component to define the various parameters for Product Set - Characteristics
 * 
 */
public class MarketProductSetCharacteristic_DTO
	extends com.norritec.base.support.impl.AbstractDataTransferObject<MarketProductSetCharacteristic>
	implements com.norritec.base.api.Versioned
{
	/**
	 * Version number required by the Versioned interface; it is read and written through
	 * getVersion and setVersion.
	 */
	private long version;
	
	private java.lang.String characteristicValueForeignKey1 = "";
	
	private java.lang.String characteristicValueFK2 = "";
	
	private java.lang.String characteristicValueFK5 = "";
	
	private java.lang.String characteristicValue = "";
	
	private java.lang.String adhocCharacteristicValue = "";
	
	private java.lang.String searchCharacteristicValue = "";
	
	private java.lang.String characteristicValueFK3 = "";
	
	private java.lang.String characteristicValueFk4 = "";
	
	/**
	 * Returns the entity name associated with this class.
	 */
	public java.lang.String entityName() {
		// This name must equal the one returned by
		// MarketProductSetCharacteristic.EntityProperties.getEntityName.
		return "marketProductSetCharacteristic";
	}
	
	@Override
	public com.norritec.d1.domain.admin.marketProductSet.MarketProductSetCharacteristic_Id getId() {
		// The base class stores the id untyped, and this cast gives callers such as prepareToAdd
		// the composite id.
		return (com.norritec.d1.domain.admin.marketProductSet.MarketProductSetCharacteristic_Id)
			getAbstractId();
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	public java.lang.String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}
	
	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		// The name given to modifyVarCharString is the property name, and 50 is the column length
		// set in the metadata.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	
	public java.lang.String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	
	public java.lang.String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	
	public java.lang.String getCharacteristicValue() {
		return this.characteristicValue;
	}
	
	public void setCharacteristicValue(java.lang.String value) {
		// This value is assigned exactly as given, without passing through modifyVarCharString, so
		// no length limit is applied here.
		this.characteristicValue = value;
	}
	
	public java.lang.String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(java.lang.String value) {
		// The limit here is 254, which matches ADHOC_CHAR_VAL rather than the 50 used by the other
		// text fields.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	
	public java.lang.String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(java.lang.String value) {
		// The search value is normally rewritten by the change handler on every add or change.
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}
	
	public java.lang.String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	
	public java.lang.String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}
	
	/**
	 *  The strongly typed return value will be an instance of the runtime type of this entity.
	 */
	@Override
	public MarketProductSetCharacteristic newEntity() {
		// Builds the entity from the base class and casts it to the interface this DTO describes.
		return (MarketProductSetCharacteristic) abstractNewEntity();
	}
}
