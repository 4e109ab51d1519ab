package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * This is the DTO for the measurement data snapshot type characteristic.
 *
 */
public class MeasurementDataSnapshotTypeCharacteristic_DTO extends
AbstractDataTransferObject<MeasurementDataSnapshotTypeCharacteristic>
implements Versioned {

	/**
	 * Version kept for the Versioned contract; it starts at 0.
	 */
	private long version;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	/**
	 * default constructor.
	 */
	public MeasurementDataSnapshotTypeCharacteristic_DTO() {
		super();
		
		// String fields start as empty strings rather than null, so unset values read back as "".
		characteristicValueForeignKey1 = "";
		characteristicValueFK2 = "";
		characteristicValueFK5 = "";
		characteristicValue = "";
		adhocCharacteristicValue = "";
		searchCharacteristicValue = "";
		characteristicValueFK3 = "";
		characteristicValueFk4 = "";
	}

	@Override
	public String entityName() {
		return "measurementDataSnapshotTypeCharacteristic";
	}

	@Override
	public MeasurementDataSnapshotTypeCharacteristic_Id getId() {
		// The stored abstract id must be a MeasurementDataSnapshotTypeCharacteristic_Id, or this
		// cast throws ClassCastException.
		return (MeasurementDataSnapshotTypeCharacteristic_Id) this
				.getAbstractId();
	}

	/**
	 * @see com.norritec.base.api.Versioned#getVersion()
	 */
	@Override
	public long getVersion() {
		return this.version;
	}

	/**
	 * @see com.norritec.base.api.Versioned#setVersion(long)
	 */
	@Override
	public void setVersion(long version) {
		this.version = version;
	}


	/**
	 * @return Returns the characteristicValueForeignKey1
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * @param characteristicValueForeignKey1 The characteristicValueForeignKey1 to set.
	 */
	public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1) {
		// Values go through modifyVarCharString with the same maximum length as the property
		// metadata, 50 here.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", characteristicValueForeignKey1, 50);
	}

	/**
	 * @return Returns the characteristicValueFK2
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * @param characteristicValueFK2 The characteristicValueFK2 to set.
	 */
	public void setCharacteristicValueFK2( String characteristicValueFK2 ) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", characteristicValueFK2, 50);
	}

	/**
	 * @return Returns the characteristicValueFK5
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * @param characteristicValueFK5 The characteristicValueFK5 to set.
	 */
	public void setCharacteristicValueFK5(String characteristicValueFK5) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", characteristicValueFK5, 50); 
	}

	/**
	 * @return Returns the characteristicValue
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	/**
	 * @param characteristicValue The characteristicValue to set.
	 */
	public void setCharacteristicValue(String characteristicValue) {
		this.characteristicValue = characteristicValue;
	}
	/**
	 * @return Returns the adhocCharacteristicValue
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	/**
	 * @param adhocCharacteristicValue The adhocCharacteristicValue to set.
	 */
	public void setAdhocCharacteristicValue(String adhocCharacteristicValue) {
		// Ad hoc value uses the larger 254 character limit of its column.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", adhocCharacteristicValue, 254);
	}
	/**
	 * @return Returns the searchCharacteristicValue
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	/**
	 * @param searchCharacteristicValue The searchCharacteristicValue to set.
	 */
	public void setSearchCharacteristicValue(String searchCharacteristicValue) {
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", searchCharacteristicValue, 50);
	}
	/**
	 * @return Returns the characteristicValueFK3
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	/**
	 * @param characteristicValueFK3 The characteristicValueFK3 to set.
	 */
	public void setCharacteristicValueFK3(String characteristicValueFK3) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", characteristicValueFK3, 50);
	}
	/**
	 * @return Returns the characteristicValueFk4
	 */
	
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	/**
	 * @param characteristicValueFk4 The characteristicValueFk4 to set.
	 */
	public void setCharacteristicValueFk4(String characteristicValueFk4) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", characteristicValueFk4, 50);    
	}
	/**
	 * creates a new entity of type {@link MeasurementDataSnapshotTypeCharacteristic} 
	 * @return the new entity
	 */    
	@Override
	public MeasurementDataSnapshotTypeCharacteristic newEntity()
	{
		// Cast holds because the entity created for this DTO implements
		// MeasurementDataSnapshotTypeCharacteristic.
		return (MeasurementDataSnapshotTypeCharacteristic) abstractNewEntity();
	}

}
