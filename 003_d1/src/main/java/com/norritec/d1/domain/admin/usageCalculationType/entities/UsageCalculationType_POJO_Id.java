/*
 * String id for a usage calculation type built on the framework's string id base; it reports the
 * field name D1_USG_CAL_TYPE_CD, a size of 30 matching FIELD_SIZE, the entity name and the simple
 * id class name.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageCalculationType_POJO_Id extends HibernatePOJOStringId {
    public static final int FIELD_SIZE = 30;

    public UsageCalculationType_POJO_Id(String usageCalculationType) {
        super(usageCalculationType);
    }

    public String getFieldName() {
        return "D1_USG_CAL_TYPE_CD";
    }

    public int fieldSize() {
        return 30;
    }

    public String getEntityName() {
        return "usageCalculationType";
    }

    public String getSimpleIdClassName() {
        return "UsageCalculationType_Id";
    }
}
