package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * The ID class for <code>com.norritec.d1.domain.admin.rule.entities.D1AdminRule</code>.
 *
 */
public class D1AdminRule_Id extends StringId<D1AdminRule> {
    
    /**
     * The field size for 'Rule'.
     */
    public static final int FIELD_SIZE = 30;
    
    /**
     * A null ID object.
     */
    public static final D1AdminRule_Id NULL = new D1AdminRule_Id("");

    /**
     * Creates an ID object using the supplied value.
     *
     * @param rule The value.
     */
    public D1AdminRule_Id(String rule) {
        // Wraps a single string key. The key column is named by getFieldName.
        super(rule);
    }
    
    /** 
     * Creates an ID from a Map of values.
     *
     * @param valuePairs A Map of ID name and ID value pairs.
     */
    public D1AdminRule_Id(Map valuePairs) {
        // The map is keyed by ID field name, which for this entity is only RULE_CD.
        super(valuePairs);
    }

    /**
     * The name of the single ID for this entity.
     * 
     * @return The field name.
     */
    public String getFieldName() {
        // Must stay equal to D1AdminRule_POJO_Id.getFieldName, since both name the same key
        // column.
        return "RULE_CD";
    }

    /**
     * Returns the entity name for this ID class.
     * 
     * @return The entity name.
     */
    public String getEntityName() {
        return "d1AdminRule";
    }
    
    /**
     * Returns the size of the 'Rule' field.
     * 
     * @return The size, in number of characters.
     */
    public int fieldSize() {
        // 30 characters, the same size as D1AdminRule_POJO_Id.FIELD_SIZE.
        return FIELD_SIZE;
    }

    /**
     * Returns the ID's user type class, used for persisting the ID.
     * 
     * @return The class.
     */
    protected Class getUserTypeClass() {
        return StringIdType.class;
    }
    
    /**
     * Indicates whether the ID is a VARCHAR or a CHAR value for persisting.
     * 
     * @return Is the ID a variable character value?
     */
    protected boolean isVarChar() {
        // true makes the key persist as a variable-length value, not a fixed-length CHAR.
        return true;
    }
    
    /**
     * Returns the business entity that this ID relates to.
     * 
     * @return The business entity.
     */
    @SuppressWarnings("rawtypes")
    public Class<D1AdminRule> getEntityInterface() {
        return D1AdminRule.class;
    }
}
