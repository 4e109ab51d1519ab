package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Id of the plain service point quantity type.
 */
public class ServicePointQuantityType_POJO_Id
	extends HibernatePOJOStringId {

	/**
	 * Same width as ServicePointQuantityType_Id.FIELD_SIZE. fieldSize() repeats the literal 30.
	 */
	public static final int FIELD_SIZE = 30;
	
	/**
	 * Constructor for entity service point quantity type.
	 */
	public ServicePointQuantityType_POJO_Id(String servicePointQuantityType) {
		super(servicePointQuantityType);
	}

	/**
	 * @return the name of the field in the database
	 */
	public String getFieldName() {
		// Must match the column name used by the entity id.
		return "D1_SP_QTY_TYPE_CD";
	}

	/**
	 * @return the field size
	 */
	public int fieldSize() {
		return 30;
	}

    public String getEntityName() {
        return "servicePointQuantityType";
    }
    
    /**
     * @return the simple name of the ID class for this entity
     */
    public String getSimpleIdClassName() {
        // Names the entity id class and must follow any rename of it.
        return "ServicePointQuantityType_Id";
    }

}
