package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.StringId;

/**
 * This is an entity identifier for ServicePointQuantity.
 *
 * Type-safe version of an entity identifier.
 */
@SuppressWarnings("serial")
public class ServicePointQuantity_Id extends StringId<ServicePointQuantity> {

	/** The length of the identifier part. */
	public final static int FIELD_SIZE = 12;
	/**
	 * Shared constant for the null ServicePointQuantity ID. Reuse it rather than building another.
	 */
	public final static ServicePointQuantity_Id NULL = new ServicePointQuantity_Id("");

	/**
	 * Basic constructor, which takes each individual field of the primary
	 * identifier.
	 */
	public ServicePointQuantity_Id(final String servicePointQuantity) {

		super(servicePointQuantity);
	}

	/**
	 * Constructs an <code>ServicePointQuantity_Id</code> from the specified Map of values.
	 * @param valuePairs a <code>Map</code> containing the values of the PI fields keyed on
	 *                   the field name (<code>String</code>).
	 */
	public ServicePointQuantity_Id(final java.util.Map valuePairs) {

		super(valuePairs);
	}

	/**
	 * @see com.norritec.base.api.datatypes.AbstractId#getFieldName()
	 */
	@Override
	public String getFieldName() {

		// Primary key column name. The same name appears in the change handler's query and in
		// ServicePointQuantity_POJO_Id, and the three must stay in step.
		return "D1_SP_QTY_ID";
	}

	/**
	 * @see com.norritec.base.api.datatypes.AbstractId#getEntityName()
	 */
	@Override
	public String getEntityName() {

		return "servicePointQuantity";
	}

	/** 
	 * @see com.norritec.base.api.datatypes.AbstractId#fieldSize()
	*/
	@Override
	public int fieldSize() {

		// Reports a field size of 12. ServicePointQuantity_POJO_Id declares the same size, and the
		// two must stay equal.
		return FIELD_SIZE;
	}

	/**
	 * @see com.norritec.base.api.datatypes.AbstractId#getUserTypeClass()
	 */
	@Override
	protected Class getUserTypeClass() {

		// Hibernate maps this ID through the framework's string ID user type.
		return com.norritec.base.support.hibernatetypes.StringIdType.class;
	}

	/**
	 * @see com.norritec.base.api.datatypes.StringId#getEntityInterface()
	 */
	@Override
	public Class<ServicePointQuantity> getEntityInterface() {

		return ServicePointQuantity.class;
	}
}
