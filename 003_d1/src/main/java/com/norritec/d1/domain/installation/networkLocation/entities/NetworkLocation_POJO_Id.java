/*
 * String key for a network location, reporting the column name, a field size of 14 matching
 * NetworkLocation_Id.FIELD_SIZE, and the entity name to its HibernatePOJOStringId base.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class NetworkLocation_POJO_Id extends HibernatePOJOStringId {
	
	public static final int FIELD_SIZE = 14;

	public NetworkLocation_POJO_Id(final String networkLocation) {
		super(networkLocation);
	}
	
	public String getFieldName() {
		return "NETWORK_LOCATION_ID";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	public String getEntityName() {
		return "networkLocation";
	}
	
	/**
	 * Links this key to the NetworkLocation_Id class by its simple name.
	 */
	public String getSimpleIdClassName() {
		return "NetworkLocation_Id";
	}
}
