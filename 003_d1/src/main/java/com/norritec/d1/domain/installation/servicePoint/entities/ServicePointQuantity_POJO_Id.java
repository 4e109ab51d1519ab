package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * String ID used on the Hibernate side. Its field name, size and entity name mirror
 * ServicePointQuantity_Id.
 */
@SuppressWarnings("serial")
public class ServicePointQuantity_POJO_Id extends HibernatePOJOStringId {

	/** The length of the identifier part. */
	public final static int FIELD_SIZE = 12;

	/**
	 * Basic constructor, which takes each individual field of the primary
	 * identifier.
	 */
	public ServicePointQuantity_POJO_Id(final String servicePointQuantity) {

		super(servicePointQuantity);
	}

	/*
	* @see com.norritec.base.api.datatypes.AbstractId#getFieldName()
	*/
	public String getFieldName() {

		return "D1_SP_QTY_ID";
	}

	/*
	* @see com.norritec.base.api.datatypes.AbstractId#fieldSize()
	*/
	public int fieldSize() {

		return FIELD_SIZE;
	}

	/*
	* @see com.norritec.base.api.datatypes.AbstractId#getEntityName()
	*/
	public String getEntityName() {

		return "servicePointQuantity";
	}

	/* 
	 *@see com.norritec.base.api.datatypes.HibernatePOJOStringId#getSimpleIdClassName()
	 */
	@Override
	public String getSimpleIdClassName() {

		// Names the typed ID class this POJO ID corresponds to and must match
		// ServicePointQuantity_Id.
		return "ServicePointQuantity_Id";

	}

}
