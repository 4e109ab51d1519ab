package com.norritec.d1.domain.deviceManagement.device.entities;

/** POJO class for DeviceIdentifier.
 */
public class DeviceIdentifier_POJO
{
	
	/** Attribute for id
	 */
	private DeviceIdentifier_POJO_Id id;

	/** Attribute for idValue
	 *  dbName: ID_VALUE
	 */
	private String idValue;
	/** Attribute for version
	 */
	public long version;
	
	
	/**
	 * The id holds the device and identifier type that together form the key.
	 */
	public DeviceIdentifier_POJO_Id getId() {
		return id;
	}
	
	public void setId(DeviceIdentifier_POJO_Id newId) {
		this.id = newId;
	}
	
	
		/**
	
	  @return Object of type String
	 */
	public String getIdValue() {
		return this.idValue;
	}
	/**
	
	  @param value Argument is of type String.
	 */
	public void setIdValue(String value) {
		this.idValue = value;
	}

	/**
	  @return Object of type long
	 */
	public long getVersion() {
		return this.version;
	}
	/**
	  @param newVersion Argument is of type long.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	public String toString() {
		// Requires id to be set; with a null id this throws a NullPointerException.
		return "Entity: " + this.id.toString(); 
	}

}
