package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Primary key of the <code>ServicePointQuantityType</code> entity.
 */

@SuppressWarnings("unchecked")
public class ServicePointQuantityType_Id extends
		 StringId<ServicePointQuantityType> {

	/**
	 * Column width of D1_SP_QTY_TYPE_CD. fieldSize() returns the same literal 30, so the two must
	 * change together.
	 */
	public static final int FIELD_SIZE = 30;
	
	/**
	 * Shared null-id marker. The persistent class passes it to the framework when it sets values
	 * from a DTO.
	 */
	public static final ServicePointQuantityType_Id NULL =
		new ServicePointQuantityType_Id("");
	
	/**
	 * Constructor for entity 'ServicePointQuantityType' with id string of entityId.
	 */
	public ServicePointQuantityType_Id(String entityId) {
		super(entityId);
	}

	/**
	 * @return the name of the field in the database
	 */
	public String getFieldName() {
		// The same column name is returned by ServicePointQuantityType_POJO_Id and must stay in
		// step with it.
		return "D1_SP_QTY_TYPE_CD";
	}

	/**
     * Creates the id from a map of value pairs.
     * @param valuePairs
	 */
	public ServicePointQuantityType_Id(Map valuePairs) {
        super(valuePairs);
	}

    /**
     * @return the name of the entity.
     */
    public String getEntityName() {
        return "servicePointQuantityType";
    }

	/**
	 * @return the field size
	 */
	public int fieldSize() {
		return 30;
	}
    
    /**
     * @return the user type for this primary id.
     */
    protected Class getUserTypeClass()
    {
        return StringIdType.class;
    }
    
    /** 
     * @return <code>boolean</code> to indicate if the column is in variable character format in database.
     */
    protected boolean isVarChar() {
        return true;
    }   
    
    /**
     * @return Returns the entity interface class of the ID
     */    
    public Class<ServicePointQuantityType> getEntityInterface() {
        return ServicePointQuantityType.class;
    }
}
