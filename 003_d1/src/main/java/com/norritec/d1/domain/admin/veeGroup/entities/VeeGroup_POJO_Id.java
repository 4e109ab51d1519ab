package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Id definition POJO class for VEE_GROUP
 */
public class VeeGroup_POJO_Id extends HibernatePOJOStringId {

	/**
	 * Must equal VeeGroup_Id.FIELD_SIZE, since both describe VEE_GRP_CD.
	 */
	public static final int FIELD_SIZE = 30;


    public VeeGroup_POJO_Id(String value) {
        super(value);
    }

    /**
     * 
     * @return field name
     */
    public String getFieldName() {
        return "VEE_GRP_CD";
    }
    
    /**
     * Indicates the maximum number of characters of data held by this ID field.
     * 
     * @return max field size
     */
    public int fieldSize() {
      return FIELD_SIZE;
    }
    
    /**
     * Returns the entity name corresponding to this ID.
     * 
     * @return the entity name
     */
    public String getEntityName() {
      return "veeGroup";    }
    
    /**
     * Returns the simple id class name corresponding to this ID.
     * 
     * @return the simple id class name
     */
    public String getSimpleIdClassName() {
      // Names the entity-side id class, which links this POJO id to VeeGroup_Id.
      return "VeeGroup_Id";    }
}
