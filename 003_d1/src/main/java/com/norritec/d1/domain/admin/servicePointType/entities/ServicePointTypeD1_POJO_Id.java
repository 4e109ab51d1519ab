package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Simple ID for entity Service Point Type.
 *
 */
public class ServicePointTypeD1_POJO_Id extends HibernatePOJOStringId {
	/**
	 * Field size value for key "servicePointType".
	 */
	public static final int FIELD_SIZE = 30;

	/**
	 * Creates a simple ID for the entity with given service point type.
	 *
	 */
	public ServicePointTypeD1_POJO_Id (String servicePointType) {
		// Wraps the given string as the key. FIELD_SIZE and the column and entity names match
		// those in ServicePointTypeD1_Id.
		super(servicePointType);
		}

 	/**
 	 * Generated method providing the DB (column/field) name for the primary key.
 	 */
	public String getFieldName() {
		return "D1_SP_TYPE_CD";
		}

	/**
	 * Generated method providing the DB (column/field) length for the primary key.
	 */
	public int fieldSize() {
		return FIELD_SIZE;
		}

	/**
	 * Generated method providing the business entity name for the entity.
	 */
	public String getEntityName() {
		return "servicePointTypeD1";
		}

	/**
	 * Generated method providing the name of the normal ID for the entity.
	 */
	public String getSimpleIdClassName() {
		// Names the regular ID class by its simple name, so renaming ServicePointTypeD1_Id means
		// changing this string too.
		return "ServicePointTypeD1_Id";
		}
}
