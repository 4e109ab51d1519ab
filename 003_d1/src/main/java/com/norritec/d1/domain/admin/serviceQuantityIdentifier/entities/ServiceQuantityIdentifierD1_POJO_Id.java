/*
 * String-keyed identifier for the service quantity identifier, which supplies its base class with
 * the field name, a field size of 30, the entity name and the simple name of the matching id
 * class.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class ServiceQuantityIdentifierD1_POJO_Id extends HibernatePOJOStringId {

	public final static int FIELD_SIZE = 30;

	public ServiceQuantityIdentifierD1_POJO_Id(String serviceQuantityIdentifier) {
		super(serviceQuantityIdentifier);
	}

	public String getFieldName() {
		return "D1_SQI_CD";
	}

	public int fieldSize() {
		return ServiceQuantityIdentifierD1_POJO_Id.FIELD_SIZE;
	}

	public String getEntityName() {
		return "serviceQuantityIdentifierD1";
	}

	public String getSimpleIdClassName() {
		return "ServiceQuantityIdentifierD1_Id";
	}

}
