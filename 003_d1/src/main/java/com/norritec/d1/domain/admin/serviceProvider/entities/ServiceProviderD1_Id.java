/*
 * String key of a service provider, stored in the D1_SPR_CD column through StringIdType as a
 * variable-length value of up to 30 characters. Its entity name matches the DTO's entityName, and
 * getEntityInterface ties the key to ServiceProviderD1.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ServiceProviderD1_Id
	extends
		StringId<ServiceProviderD1> {

	public static final int FIELD_SIZE=30;
	public static final ServiceProviderD1_Id NULL = new ServiceProviderD1_Id("");

	public ServiceProviderD1_Id(final String serviceProvider) {
		super(serviceProvider);
	}

	public ServiceProviderD1_Id(final Map valuePairs) {
		super(valuePairs);
	}
    
    public String getFieldName() {
        return "D1_SPR_CD";
    }

    public String getEntityName() {
        return "serviceProviderD1";
    }

    public int fieldSize() {
        // Repeats FIELD_SIZE, so the two values must change together.
        return 30;
    }
    
    protected Class getUserTypeClass() {
		return StringIdType.class;
	}
    
  	protected boolean isVarChar() {
  		return true;
  	}

	public Class<ServiceProviderD1> getEntityInterface() {
		return ServiceProviderD1.class;
	}
	
}
