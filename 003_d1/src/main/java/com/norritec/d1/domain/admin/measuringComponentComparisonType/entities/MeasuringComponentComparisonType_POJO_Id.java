package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * The POJO ID object for {@link MeasuringComponentComparisonType_Id}.
 */
public class MeasuringComponentComparisonType_POJO_Id extends HibernatePOJOStringId {

    // The size of the ID field.
    public static final int FIELD_SIZE = 30;
    /**
     * Constructs a new instance of the ID POJO from a string object.
     */
    public MeasuringComponentComparisonType_POJO_Id(String comparisonType) {
        // The string is the comparison type code.
        super(comparisonType);
    }

    public String getFieldName() {
        // Column name and field size must match MeasuringComponentComparisonType_Id.
        return "COMPAR_TYPE_CD";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public String getEntityName() {
        return "measuringComponentComparisonType";
    }

    /**
     * Names the matching entity ID class by its simple name, so it must follow any rename of
     * MeasuringComponentComparisonType_Id.
     */
    public String getSimpleIdClassName() {
        return "MeasuringComponentComparisonType_Id";
    }

}
