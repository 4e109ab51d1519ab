/*
 * String key for the factor POJO. It uses the same column name FACTOR_CD, size limit 30 and entity
 * name as Factor_Id, and gives Factor_Id as its simple id class name.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class Factor_POJO_Id extends HibernatePOJOStringId {
    public static final int FIELD_SIZE = 30;

    public Factor_POJO_Id(String factor){
        super(factor);
    }

    public String getFieldName() {
        return "FACTOR_CD";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public String getEntityName() {
        return "factor";
    }

    public String getSimpleIdClassName() {
        return "Factor_Id";
    }
}
