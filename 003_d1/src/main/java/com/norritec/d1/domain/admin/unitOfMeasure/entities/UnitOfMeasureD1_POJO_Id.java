/*
 * String-valued id for the unit-of-measure POJO. Through overrides it supplies the column name, a
 * maximum length of 30, the entity name and the simple id class name to the HibernatePOJOStringId
 * base.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UnitOfMeasureD1_POJO_Id extends HibernatePOJOStringId {

    public UnitOfMeasureD1_POJO_Id(String unitOfMeasure) {
        super(unitOfMeasure);
    }

    /**
     * Public so that other code can check the same length limit that fieldSize returns.
     */
    public static final int FIELD_SIZE = 30;

    @Override
    public String getFieldName() {
        return "D1_UOM_CD";
    }

    @Override
    public int fieldSize() {
        return FIELD_SIZE;
    }


    @Override
    public String getEntityName() {
        return "unitOfMeasureD1";
    }

    @Override
    public String getSimpleIdClassName() {
        return "UnitOfMeasureD1_Id";
    }
}
