package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * String-keyed id of a multi variable factor. FIELD_SIZE, the field name and the entity name must
 * stay equal to those in MultiVariableFactor_POJO_Id.
 */
public class MultiVariableFactor_Id extends StringId<MultiVariableFactor> {

    // ========================== Type Literals =========================
    public static final int FIELD_SIZE = 30;
    /**
     * Shared null-id marker, passed by MultiVariableFactor_Per.setAbstractDTOValues as the null id
     * for this entity.
     */
    public static final MultiVariableFactor_Id NULL = new MultiVariableFactor_Id("");

    // ======================== Constructors ==========================
    /**
     * Constructs a new instance based on a string value, which
     * is the simple id portion of the complex Id.
     */
    public MultiVariableFactor_Id(String multiVariableFactorCode) {
        super(multiVariableFactorCode);
    }

    /**
     * Constructs a new instance based on a map of values for each field of the complex Id.
     */
    public MultiVariableFactor_Id(final Map valuePairs) {
        super(valuePairs);
    }

    // ===================== Overridden Base Methods ======================
    
    public String getFieldName() {
        // Column name of the key; MultiVariableFactor_POJO_Id returns the same value.
        return "MULTI_VAR_FACTOR_CD";
    }

    public String getEntityName() {
        // Also returned by MultiVariableFactor_Per.entityName().
        return "multiVariableFactor";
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

    public Class<MultiVariableFactor> getEntityInterface() {
        return MultiVariableFactor.class;
    }
}
