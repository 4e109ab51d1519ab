package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Primary key for the attributeGroup.
 *    */
public class AttributeGroup_POJO_Id
	extends HibernatePOJOStringId {

// <Fields and Constructors>
	/**
	 * String length for ATTR_GRP_TYPE_CD
	 */

	public static final int FIELD_SIZE = 30;

	/**
	 * Constructs an ID for a AttributeGroup_POJO.
	 *
	 * @param attributeGroup  the value for field ATTR_GRP_TYPE_CD.
	 */
	public AttributeGroup_POJO_Id(String attributeGroup) {
		// The string is passed to the superclass unchanged. FIELD_SIZE, 30, records the string
		// length of ATTR_GRP_TYPE_CD.
		super(attributeGroup);
	}
// </Fields and Constructors>

// <View Communication Method>
	/**
	 * Returns the hibernate name of the field corresponding to the
	 * segment of the ID
	 *
	 * @return the field name.
	 */
	public String getFieldName() {
		// This must name the key column. Keep it and FIELD_SIZE in step with that column.
		return "ATTR_GRP_TYPE_CD";
	}

	/**
	 * Returns the field size of the field corresponding to the
	 * segment of the ID
	 *
	 * @return the field size.
	 */
	public int fieldSize() {
		return FIELD_SIZE;
	}

	/**
	 * Returns the unqualified name of the entity.
	 *
	 * @return attributeGroup
	 */
	public String getEntityName() {
		return "attributeGroup";
	}

	/**
	 * Returns the simple ID class name.
	 *
	 * @return 	the value of simpleIdClass
	 */
	public String getSimpleIdClassName() {
		// Returns the short id class name AttributeGroup_Id, which differs from this class's own
		// name.
		return "AttributeGroup_Id";
	}
// </View Communication Method>
}
