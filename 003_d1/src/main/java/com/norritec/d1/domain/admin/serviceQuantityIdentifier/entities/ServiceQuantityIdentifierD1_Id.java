/*
 * Identifies a service quantity identifier by a single string key, stored in column D1_SQI_CD as a
 * variable-length field of up to 30 characters and mapped through StringIdType. It can be built
 * from the key string or from a map of value pairs.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ServiceQuantityIdentifierD1_Id extends StringId<ServiceQuantityIdentifierD1> {
    public static final int FIELD_SIZE = 30;
    public static final ServiceQuantityIdentifierD1_Id NULL = new ServiceQuantityIdentifierD1_Id("");

    public ServiceQuantityIdentifierD1_Id(String serviceQuantityIdentifier) {
        super(serviceQuantityIdentifier);
    }

    public ServiceQuantityIdentifierD1_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "D1_SQI_CD";
    }

    public String getEntityName() {
        return "serviceQuantityIdentifierD1";
    }

    /**
     * Returns the literal 30 rather than FIELD_SIZE, so both must be changed together.
     */
    public int fieldSize() {
        return 30;
    }

    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    protected boolean isVarChar() {
        return true;
    }

    public Class<ServiceQuantityIdentifierD1> getEntityInterface() {
        return ServiceQuantityIdentifierD1.class;
    }
}
