package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * ID class for entity Service Point Type.
 *
 */
public class ServicePointTypeD1_Id extends StringId<ServicePointTypeD1> {
	 /**
	  * Length of the key column, returned by fieldSize. ServicePointTypeD1_POJO_Id declares the
	  * same 30, so keep the two in step.
	  */
	 public static final int FIELD_SIZE = 30;
	 
	 public static final ServicePointTypeD1_Id NULL = new ServicePointTypeD1_Id("");
	 
	 /**
	  * Creates an ID for the entity with given service point type.
	  *
	  */
 	public ServicePointTypeD1_Id (String servicePointType) {
          super(servicePointType);
	}
	
 	/**
 	* Creates an ID for the entity with given value pairs.
 	*
 	*/
	public ServicePointTypeD1_Id (Map valuePairs) {
          super(valuePairs);
	}
	
	/**
	 * Returns the field name of the DB.
	 */
 	@Override
	public String getFieldName() {
              // This column name and the entity name below are the same strings used in
              // ServicePointTypeD1_POJO_Id and in the DTO's entityName.
              return "D1_SP_TYPE_CD";
	}
	
 	/**
 	* Returns the entity name.
 	*/
	@Override
	public String getEntityName() {
              return "servicePointTypeD1";
	}
	
	/**
	 * Returns the field size.
	 */
	@Override
	public int fieldSize() {
              return FIELD_SIZE;
	}
	
	/**
	 * Returns the userType class for this ID type.
	 */
	@Override
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}
	
	@Override
	protected boolean isVarChar() {
		// Marks the key as variable-length character data.
		return true;
	}
	
	/**
	 * Returns the entity interface this ID belongs to.
	 */
	@Override
	public Class<ServicePointTypeD1> getEntityInterface() {
		return ServicePointTypeD1.class;
	}
}
