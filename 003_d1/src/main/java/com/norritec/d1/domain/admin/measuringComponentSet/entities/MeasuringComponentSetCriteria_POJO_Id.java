/*
 * Persistence-side composite key that matches MeasuringComponentSetCriteria_Id: an owning set
 * POJO, that POJO's id and the criteria sequence. Setting the owning POJO also sets its id, while
 * setting the id alone leaves the stored POJO as it is. The entity name and property-name lists
 * match those of the entity id.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * 
 * POJO (Plain Old Java Object) for Id objects to support persistence of MeasuringComponentSetCriteria entity objects.
 */
public class MeasuringComponentSetCriteria_POJO_Id extends HibernatePOJOCompositeId {

	/**
	 * The owner POJO and its id are kept side by side; setMeasuringComponentSet fills both.
	 */
	private MeasuringComponentSet_POJO	_measuringComponentSet;
	private MeasuringComponentSet_POJO_Id	_measuringComponentSetId;
	private BigInteger			_criteriaSequence;

	public MeasuringComponentSet_POJO getMeasuringComponentSet() {
		return _measuringComponentSet;
	}

	/**
	 * Passing null clears the id as well; otherwise the id is cast from the POJO's own getId.
	 */
	protected void setMeasuringComponentSet(MeasuringComponentSet_POJO aValue) {
					_measuringComponentSet = aValue;
		if (aValue == null) {
			_measuringComponentSetId = null;
		} else {
			_measuringComponentSetId = (MeasuringComponentSet_POJO_Id) aValue.getId();
		}
	}

	/**
	 * Changes only the id; the stored owner POJO is left as is.
	 */
	protected void setMeasuringComponentSetId(MeasuringComponentSet_POJO_Id anId) {
		_measuringComponentSetId = anId;
	}


	public MeasuringComponentSet_POJO_Id getMeasuringComponentSetId() {
		return _measuringComponentSetId;
	}

	public BigInteger getCriteriaSequence() {
		return _criteriaSequence;
	}

	protected void setCriteriaSequence(BigInteger value) {
		_criteriaSequence = value;
	}


	/**
	 * getEntityName
	 */
	public String getEntityName() {
		return "measuringComponentSetCriteria";
	}

	/**
	 * getManyToOneProperties
	 */
	public String[] getManyToOneProperties() {
		// The names match the getters getMeasuringComponentSetId and getCriteriaSequence.
		return new String[]{"measuringComponentSetId"};
	}

	/**
	 * getSimpleProperties
	 */
	public String[] getSimpleProperties() {
		return new String[]{"criteriaSequence"};
	}

}
