package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * This is the identifier class for UnitOfMeasureD1 business objects.
 */
public class UnitOfMeasureD1_Id extends StringId<UnitOfMeasureD1> {

	/**
	 * Maximum key length in characters; fieldSize reports it.
	 */
	public static final int FIELD_SIZE = 30;

	/**
	 * Constructs a UnitOfMeasureD1_Id object for null id.
	 */
	public static final UnitOfMeasureD1_Id NULL = new UnitOfMeasureD1_Id("");

	/**
	 * Returns the name of the entity field that stores the id value.
	 * 
	 * @return The name of the id field of this entity.
	 */
	public String getFieldName() {

		return "D1_UOM_CD";
	}

	/**
	 * Returns the name of the entity that this id object will understand.
	 * 
	 * @return The name of the entity that this object works with.
	 */
	public String getEntityName() {

		return "unitOfMeasureD1";
	}

	public int fieldSize() {

		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {

		return StringIdType.class;
	}

	/**
	 * Reports the key as variable-length text of up to FIELD_SIZE characters.
	 */
	protected boolean isVarChar() {

		return true;
	}

	/**
	 * Create Id object with valuePairs containing key value pairs which identifies state of this Id.
	 * 
	 * @param valuePairs
	 *            valuePairs is a Map of key value pairs, which are used to set state of this id. Key is the primitive
	 *            field name and value is the value of primitive field which is a part of this id.
	 */
	public UnitOfMeasureD1_Id(Map valuePairs) {

		super(valuePairs);
	}

	/**
	 * Create Id object with the given key value.
	 * 
	 * @param unitOfMeasure
	 */
	public UnitOfMeasureD1_Id(String unitOfMeasure) {

		// The NULL constant above is built through this constructor.
		super(unitOfMeasure);
	}

	public Class<UnitOfMeasureD1> getEntityInterface() {

		return UnitOfMeasureD1.class;
	}

}
