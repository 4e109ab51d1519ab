package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * The DTO class for the Service Point Measurement Cycle Schedule Route entity.
 */
public class ServicePointMeasurementCycleScheduleRoute_DTO
		extends
			AbstractDataTransferObject<ServicePointMeasurementCycleScheduleRoute>
		implements
			Versioned {
	/**
	 * The version of the entity.
	 */
	private long version;

	/** The Status field. */
	private String status = "";

	/** The Status Reason field. */
	private String statusReason = "";

	/** The Creation Date-Time field. */
	private DateTime creationDateTime = null;

	/** The Status Date-Time field. */
	private DateTime statusDateTime = null;

	/**
	 * No default is set, so this field stays null until it is explicitly assigned;
	 * fetchBusinessObject allows for that.
	 */
	private BusinessObject_Id businessObjectId;

	/* (non-Javadoc) @see com.norritec.base.api.DataTransferObject#entityName() */
	public String entityName() {
		// This name must match the one returned by the ID class's getEntityName(). Both are
		// "servicePointMeasurementCycleScheduleRoute".
		return "servicePointMeasurementCycleScheduleRoute";
	}

	/* (non-Javadoc) @see com.norritec.base.api.DataTransferObject#getId() */
	/**
	 * Returns the ID for this DTO.
	 * 
	 * @return The ID for the servicePointMeasurementCycleScheduleRoute entity.
	 */
	@Override
	public ServicePointMeasurementCycleScheduleRoute_Id getId() {
		// The stored ID is narrowed to the composite ID type; an ID of another type throws
		// ClassCastException.
		return (ServicePointMeasurementCycleScheduleRoute_Id) getAbstractId();
	}

	/* (non-Javadoc) @see com.norritec.base.api.Versioned#getVersion() */
	/**
	 * Returns the version for this DTO.
	 * 
	 * @return The version for the servicePointMeasurementCycleScheduleRoute
	 *         entity.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Sets the version for this DTO.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Returns the Status field.
	 * 
	 * @return The String object representing the Status field.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the Status field.
	 * 
	 * @param value
	 *            The String object representing the Status field.
	 */
	public void setStatus(String value) {
		status = value;
	}

	/**
	 * Returns the Status Reason field.
	 * 
	 * @return The String object representing the Status Reason field.
	 */
	public String getStatusReason() {
		return statusReason;
	}

	/**
	 * Sets the Status Reason field.
	 * 
	 * @param value
	 *            The String object representing the Status Reason field.
	 */
	public void setStatusReason(String value) {
		// Unlike status, the reason goes through modifyVarCharString with a limit of 30, which
		// ties it to a 30-character column.
		statusReason = modifyVarCharString("statusReason", value, 30);
	}

	/**
	 * Returns the Creation Date-Time field.
	 * 
	 * @return The DateTime object representing the Creation Date-Time field.
	 */
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	/**
	 * Sets the Creation Date-Time field.
	 * 
	 * @param value
	 *            The DateTime object representing the Creation Date-Time field.
	 */
	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}

	/**
	 * Returns the Status Date-Time field.
	 * 
	 * @return The DateTime object representing the Status Date-Time field.
	 */
	public DateTime getStatusDateTime() {
		return statusDateTime;
	}

	/**
	 * Sets the Status Date-Time field.
	 * 
	 * @param value
	 *            The DateTime object representing the Status Date-Time field.
	 */
	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/**
	 * Returns null both when no ID was set and when the ID holds a null key. Callers must check
	 * the result before using it.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// Check for BO foreign key fields if it is not null or empty
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}

	/* (non-Javadoc) @see com.norritec.base.api.DataTransferObject#newEntity() */
	@Override
	public ServicePointMeasurementCycleScheduleRoute newEntity() {
		// The entity built by the superclass is narrowed to this entity type.
		return (ServicePointMeasurementCycleScheduleRoute) abstractNewEntity();
	}
}
