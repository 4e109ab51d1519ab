package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;

/**
 * Carries information about a Service Point Assigned to Measurement Cycle Schedule Route.
 */
@SuppressWarnings({"all"})
public abstract class ServicePointMeasurementCycleScheduleRoute_Gen
		extends
			AbstractBusinessEntity<ServicePointMeasurementCycleScheduleRoute> {

	/**
	 * Returns a reference to itself narrowed to the actual entity class.
	 *
	 * @return this entity
	 */
	protected ServicePointMeasurementCycleScheduleRoute thisEntity() {
		// This cast holds only while every concrete subclass is also a
		// ServicePointMeasurementCycleScheduleRoute.
		return (ServicePointMeasurementCycleScheduleRoute) this;
	}

	/**
	 * Returns the value of the 'Service Point Measurement Cycle Schedule Route ID' field.
	 *
	 * @return Value of the field.
	 */
	public ServicePointMeasurementCycleScheduleRoute_Id getId() {
		// Every accessor in this class throws UnsupportedOperationException. A concrete subclass
		// must override each one, or the call fails at run time rather than at compile time.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Status' field.
	 *
	 * @return Value of the field.
	 */
	public String getStatus() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Status Reason' field.
	 *
	 * @return Value of the field.
	 */
	public String getStatusReason() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Creation Date-Time' field.
	 *
	 * @return Value of the field.
	 */
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Status Date-Time' field.
	 *
	 * @return Value of the field.
	 */
	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the value of the 'Business Object' field.
	 *
	 * @return Value of the field.
	 */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Fills in fields with data from the given DTO.
	 *
	 * @param lowestDto
	*            The DTO representing the highest derived entity this is associated with.
	 */
	public void setDTO(ServicePointMeasurementCycleScheduleRoute_DTO lowestDto) {
		// Both setDTO overloads, this typed one and the generic one below, must be overridden;
		// otherwise whichever one the caller picks still throws.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Fills the given DTO from this entity.
	 *
	 * @return The DTO representing the highest derived entity this is associated with.
	 */
	@Override
	public ServicePointMeasurementCycleScheduleRoute_DTO getDTO() {
		// getDTO also throws here. Reading the entity into a DTO needs the subclass override as
		// well.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Fills in fields with data from the given DTO.
	 *
	 * @param dto
	*            The DTO representing the highest derived entity this is associated with.
	 */
	public void setDTO(DataTransferObject<ServicePointMeasurementCycleScheduleRoute> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Deletes the object from the database.
	 *
	 */
	public void delete() {
		// Deletion likewise has no behaviour at this level and throws until it is overridden.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
