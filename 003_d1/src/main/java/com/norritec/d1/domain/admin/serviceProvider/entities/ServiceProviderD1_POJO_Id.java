/*
 * String id of a service provider: the constructor passes the raw value to the base string id, and
 * the overrides report its column name D1_SPR_CD, size limit of 30 and entity names.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class ServiceProviderD1_POJO_Id extends HibernatePOJOStringId{

	public static final int FIELD_SIZE = 30;

	public String getFieldName() {
		return "D1_SPR_CD";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	public String getEntityName() {
		return "serviceProviderD1";
	}

	public String getSimpleIdClassName() {
		return "ServiceProviderD1_Id";
	}

	public ServiceProviderD1_POJO_Id(String serviceProvider) {
		super(serviceProvider);
	}
	

	

}
