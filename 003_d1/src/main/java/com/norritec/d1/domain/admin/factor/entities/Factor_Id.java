/*
 * Typed string key of a Factor, stored in the varchar column FACTOR_CD with a field size of 30 and
 * mapped through StringIdType. NULL is a shared instance built from an empty code.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Factor ID Class
 *
 */
public class Factor_Id extends StringId<Factor> {
    public static final int FIELD_SIZE = 30;

    public static final Factor_Id NULL = new Factor_Id("");

    public Factor_Id(String factor) {
        super(factor);
    }

    /**
     * Builds the id from a map of values, which the StringId base class reads.
     */
    public Factor_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "FACTOR_CD";
    }

    public String getEntityName() {
        return "factor";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    protected boolean isVarChar() {
        return true;
    }

    public Class<Factor> getEntityInterface() {
        return Factor.class;
    }
}
