/*
 * String-based key of a usage calculation type. It maps to column D1_USG_CAL_TYPE_CD as a
 * variable-length character value of at most FIELD_SIZE characters and uses StringIdType as its
 * user type class. It names usageCalculationType as its entity and UsageCalculationType as the
 * entity interface.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageCalculationType_Id extends StringId<UsageCalculationType> {
    /**
     * Returned by fieldSize, which bounds the length of the id value.
     */
    public static final int FIELD_SIZE = 30;
    public static final UsageCalculationType_Id NULL = new UsageCalculationType_Id("");

    
    public UsageCalculationType_Id(String usageCalculationType) {
        super(usageCalculationType);
    }

    
    /**
     * Builds the id from a map of field values, with the parsing done by StringId.
     */
    public UsageCalculationType_Id(Map valuePairs) {
        super(valuePairs);
    }

   
    @Override
    public String getFieldName() {
        return "D1_USG_CAL_TYPE_CD";
    }

    @Override
    public String getEntityName() {
        return "usageCalculationType";
    }

    @Override
    public int fieldSize() {
        return FIELD_SIZE;
    }

    @Override
    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    @Override
    protected boolean isVarChar() {
        return true;
    }

    @Override
    public Class<UsageCalculationType> getEntityInterface() {
        return UsageCalculationType.class;
    }
}
