package com.norritec.d1.domain.installation.networkLocation.entities;

import java.util.Map;

/**
 * Typed string key for NetworkLocation. Its column name, entity name and size are repeated in
 * NetworkLocation_POJO_Id, so a change to one must be made in both.
 */
public class NetworkLocation_Id extends com.norritec.base.api.datatypes.StringId<NetworkLocation> {

	/**
	 * Number of bytes allowed in the string form. NetworkLocation_POJO_Id declares the same value.
	 */
	public static final int FIELD_SIZE = 14;
	/**
	 * Shared unset key that NetworkLocation_Per passes as the "no id" value when copying from a
	 * DTO.
	 */
	public static final NetworkLocation_Id NULL = new NetworkLocation_Id("");

	public NetworkLocation_Id(String networkLocation) {
		super(networkLocation);
	}

	public NetworkLocation_Id(Map valuePairs) {
		super(valuePairs);
	}
	
	// method overrides
	
	/**
	* Returns the field name for the key field for the corresponding entity.
	*/
	public String getFieldName() {
		return "NETWORK_LOCATION_ID";
	}
	
	/**
	* Returns the name of the corresponding entity.
	*/
	public String getEntityName() {
		return "networkLocation";
	}
	
	/**
	* Returns the expected number of bytes in the string form.
	*/
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	/**
	* Not intended to be called by general code or end users.
	*/
	protected Class getUserTypeClass() {
		return com.norritec.base.support.hibernatetypes.StringIdType.class;
	}
	
	/**
	* Returns <code>Class<NetworkLocation></code>. By specifying this
	* return value, the API can determine that the corresponding entity
	* class is NetworkLocation and retrieve corresponding 
	* information specific to NetworkLocation.
	*/
	public Class<NetworkLocation> getEntityInterface() {
		return NetworkLocation.class;
	}
	
}
