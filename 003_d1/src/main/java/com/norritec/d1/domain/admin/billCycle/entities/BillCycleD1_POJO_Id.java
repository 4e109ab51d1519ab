/*
 * String key for the plain bill cycle record, with the same column name, 30-character width and
 * entity name as BillCycleD1_Id, which it names as its simple id class.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class BillCycleD1_POJO_Id extends HibernatePOJOStringId {
    public static final int FIELD_SIZE = 30;
    
    public BillCycleD1_POJO_Id(String billCycle) {
        super(billCycle);
    }

    public String getFieldName() {
        return "D1_BILL_CYC_CD";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public String getEntityName() {
        return "billCycleD1";
    }

    public String getSimpleIdClassName() {
        return "BillCycleD1_Id";
    }
}
