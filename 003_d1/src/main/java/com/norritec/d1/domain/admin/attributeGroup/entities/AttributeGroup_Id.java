package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Attribute Group
 * 
 * 
 * 
 */

public class AttributeGroup_Id extends StringId<AttributeGroup> {
    /**
     * Length of the ATTR_GRP_TYPE_CD key value reported by fieldSize().
     */
    public final static int FIELD_SIZE = 30;

    public final static AttributeGroup_Id NULL = new AttributeGroup_Id("");

    // Standard constructor with primitive type field stringIdValue
    public AttributeGroup_Id(String attributeGroupType) {
        super(attributeGroupType);
    }

    /**
     * Builds the id from a map of field values; the map is passed on unchanged.
     */
    public AttributeGroup_Id(Map valuePairs) {
        super(valuePairs);
    }

    // Get the name for the attributeGroupType field
    public String getFieldName() {
        return "ATTR_GRP_TYPE_CD";
    }

    // Get the name for the attributeGroup entity
    public String getEntityName() {
        return "attributeGroup";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    /**
     * Marks the key column as variable-length character data.
     */
    protected boolean isVarChar() {
        return true;
    }

    public Class<AttributeGroup> getEntityInterface() {
        return AttributeGroup.class;
    }

}
