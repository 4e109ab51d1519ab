/*
 * Typed string key of the bill cycle entity, giving its column name, entity name and width, and
 * mapping it through StringIdType.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class BillCycleD1_Id extends StringId<BillCycleD1> {
    /**
     * Keys hold up to 30 characters, reported through fieldSize().
     */
    public static final int FIELD_SIZE = 30;
    public static final BillCycleD1_Id NULL = new BillCycleD1_Id("");

    public BillCycleD1_Id(String billCycle) {
        super(billCycle);
    }

    /**
     * Builds the key from a map of named values; StringId does all the work.
     */
    public BillCycleD1_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "D1_BILL_CYC_CD";
    }

    /**
     * @return The name of the entity this class represents
     */
    public String getEntityName() {
        return  "billCycleD1";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    /**
     * Reports the key column as variable-length characters.
     */
    protected boolean isVarChar() {
        return true;
    }

    public Class<BillCycleD1> getEntityInterface() {
        return BillCycleD1.class;
    }
}
