package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * POJO form of MultiVariableFactor_Id. Field size, field name and entity name must match that
 * class.
 */
public class MultiVariableFactor_POJO_Id extends HibernatePOJOStringId {	
	
	// ========================== Type Literals =========================
	public static final int FIELD_SIZE = 30;
	
	// ======================== Constructors ==========================
    /**
     * Constructs a new instance based on a single String value, which
     * is the simple id portion of the complex Id.
     */
    public MultiVariableFactor_POJO_Id(String multiVariableFactorCode) {
        super(multiVariableFactorCode);
    }
    
    // ===================== Overridden Base Methods ======================
    
    public String getFieldName() {
        return "MULTI_VAR_FACTOR_CD";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public String getEntityName() {
        return "multiVariableFactor";
    }

	/**
	 * Must name the simple id class exactly, since it is returned as a plain string.
	 */
	public String getSimpleIdClassName() {
		return "MultiVariableFactor_Id";
	}
}
