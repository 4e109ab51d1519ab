/*
 * Typed string key for usage transactions. It reports its field name, entity name, size and
 * persistence type so that the base StringId can handle it.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageTransaction_Id extends StringId<UsageTransaction> {

    /**
     * Maximum key length of 14 characters, returned by fieldSize.
     */
    public static final int FIELD_SIZE = 14;

    /**
     * Shared constant built over an empty key string.
     */
    public static final UsageTransaction_Id NULL = new UsageTransaction_Id("");

    public UsageTransaction_Id(String usageId) {
        super(usageId);
    }

    /**
     * Passes the value pairs straight to the StringId constructor.
     */
    public UsageTransaction_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "D1_USAGE_ID";
    }

    public String getEntityName() {
        return "usageTransaction";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    public Class<UsageTransaction> getEntityInterface() {
        return UsageTransaction.class;
    }
}
