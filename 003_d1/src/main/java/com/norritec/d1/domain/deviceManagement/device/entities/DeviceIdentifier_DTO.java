package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/** Data Transfer object class for DeviceIdentifier.
 */
public class DeviceIdentifier_DTO extends AbstractDataTransferObject<DeviceIdentifier>  implements Versioned {


	/** Constructor.*/
	public DeviceIdentifier_DTO() {
		// A new DTO starts at version zero with an empty idValue rather than null.
		version = 0l;
		idValue = "";
		
	}
	
	/** The name of the administration entity this DTO handles.
	 */
	public String entityName() {
	    return "deviceIdentifier";
	}

	
	/** Attribute for idValue
	 *  dbName: ID_VALUE
	 */
	private String idValue;
	
	/** Attribute for version
	 */
	private long version;
	
	

	
	/** Get the related Id value out of the DTO.
	 */
	public DeviceIdentifier_Id getId() {
		return (DeviceIdentifier_Id) getAbstractId();
	}
	
	
	/**
	 * Get the version attribute.
	 * @return Object of type long
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Set the version attribute.
	 * @param newVersion Argument is of type long.
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	
	/**
	 * Get the idValue attribute.
	 * @return Object of type String
	 */
	public String getIdValue() {
		return idValue;
	}

	/**
	 * Set the idValue attribute.
	 * @param value Argument is of type String.
	 */
	public void setIdValue(String value) {
		// Values pass through modifyVarCharString with a length of 120, the same length the entity
		// metadata gives ID_VALUE.
		idValue = modifyVarCharString("idValue", value,120);
	}

	/** Creates a new Entity from the data in the DTO.
	 */
	public DeviceIdentifier newEntity() {

		return (DeviceIdentifier) abstractNewEntity();
	}
	


}
