package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup;
import com.norritec.d1.api.lookup.AggregationGroupRunTypeLookup;

import org.w3c.dom.Document;

/**
 * Base (generated) entity class for Aggregation Group Run.
 */
public abstract class AggregationGroupRun_Gen extends
		AbstractBusinessEntity<AggregationGroupRun> {

	/**
	 * This method returns the current object cast appropriately for use in calling static references.
	 */
	protected AggregationGroupRun thisEntity() {
		// The cast only works if the concrete subclass also implements AggregationGroupRun;
		// otherwise it throws ClassCastException.
		return (AggregationGroupRun) this;
	}

	/**
	 * Returns the entity's id. This method should be overridden to cast the Id as the correct type.
	 */
	public AggregationGroupRun_Id getId() {
		// Every accessor in this class throws. A concrete subclass must override each one it uses,
		// or the first call fails with UnsupportedOperationException.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the aggregation end date/time.
	 */
	public DateTime getAggregationEndDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the aggregation run status.
	 */
	public AggregationGroupRunStatusLookup getAggregationGroupRunStatus() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the type of aggregation run.
	 */
	public AggregationGroupRunTypeLookup getAggregationGroupRunType() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the aggregation start date/time.
	 */
	public DateTime getAggregationStartDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the business object XML data area.
	 */
	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the creation date/time.
	 */
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the update date/time.
	 */
	public DateTime getUpdateDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the Business Object.
	 */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Sets the values from the lowest (most specific) version of DTO.
	 * 
	 */
	public void setDTO(AggregationGroupRun_DTO lowestDto) {
		// This typed overload and the generic setDTO below do not delegate to each other, so each
		// must be overridden on its own.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Overridden to return the lower-level DTO.
	 */
	@Override
	public AggregationGroupRun_DTO getDTO() {
		// Return type narrowed to AggregationGroupRun_DTO; it still throws until overridden.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the measuring component sets of this Aggregation Group Run.
	 */
	public AggregationGroupRunAggregationGroupRunMeasuringComponentSets getAggregationGroupRunMeasuringComponentSets() {
		// This is the list that AggregationGroupRunMeasuringComponentSet_Per.getOwningLists adds
		// as the owner of each set row.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<AggregationGroupRun> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Deletes this business entity.
	 */
	public void delete() {
		// Deleting throws UnsupportedOperationException unless a subclass overrides this.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
