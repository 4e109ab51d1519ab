package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * The ID class for the 'Rule' table. This class is used by the Hibernate mapping.
 *
 */
public class D1AdminRule_POJO_Id extends HibernatePOJOStringId {
    
    /**
     * Same 30-character size as D1AdminRule_Id.FIELD_SIZE.
     */
    public static final int FIELD_SIZE = 30;

    public D1AdminRule_POJO_Id(String rule) {
        super(rule);
    }
    
    /**
     * Returns the 'Rule' field name.
     * 
     * @return The field name.
     */
    public String getFieldName() {
        // Must match D1AdminRule_Id.getFieldName.
        return "RULE_CD";
    }
    
    /**
     * Returns the size of the base field.
     * 
     * @return The size.
     */
    public int fieldSize() {
        return FIELD_SIZE;
    }

    /**
     * Returns the business entity name for the Rule ID class.
     * 
     * @return The entity name.
     */
    public String getEntityName() {
        return "d1AdminRule";
    }
    
    /**
     * Returns the name of the Rule simple ID.
     * 
     * @return The class name.
     */
    public String getSimpleIdClassName() {
        // Names the matching simple ID class, D1AdminRule_Id.
        return "D1AdminRule_Id";
    }
}
