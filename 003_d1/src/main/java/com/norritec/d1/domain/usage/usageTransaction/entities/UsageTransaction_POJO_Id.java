/*
 * Typed string key for usage transactions, giving its HibernatePOJOStringId base the column
 * D1_USAGE_ID, width 14 and entity and id-class names.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageTransaction_POJO_Id extends HibernatePOJOStringId {
    public String getFieldName() {
        return "D1_USAGE_ID";
    }

    public int fieldSize() {
        return 14;
    }

    public String getEntityName() {
        return "usageTransaction";
    }

    public String getSimpleIdClassName() {
        return "UsageTransaction_Id";
    }

    public UsageTransaction_POJO_Id(String usageId) {
        super(usageId);
    }

    /**
     * Repeats the 14 returned by fieldSize, so both must change together.
     */
    public static final int FIELD_SIZE = 14;
}
