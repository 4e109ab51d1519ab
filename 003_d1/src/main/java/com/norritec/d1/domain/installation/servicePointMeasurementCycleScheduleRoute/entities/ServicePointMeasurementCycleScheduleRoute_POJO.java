package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

/**
 * POJO for entity ServicePointMeasurementCycleScheduleRoute
 */
@SuppressWarnings({"unused"})
public class ServicePointMeasurementCycleScheduleRoute_POJO {

	/**  The composite id. */
	private ServicePointMeasurementCycleScheduleRoute_POJO_Id id;

	/**  BO_STATUS_CD. */
	private String status;

	/**  BO_STATUS_REASON_CD. */
	private String statusReason;

	/**  CRE_DTTM. */
	private DateTime creationDateTime;

	/**  STATUS_UPD_DTTM. */
	private DateTime statusDateTime;

	/**  BUS_OBJ_CD. */
	private BusinessObject_POJO businessObject;

	/**  VERSION. */
	public long version;


	/**
	 * Getter method for ServicePointMeasurementCycleScheduleRoute id.
	 *
	 * @return the id
	 */
	public ServicePointMeasurementCycleScheduleRoute_POJO_Id getId() { return id; }

	/**
	 * Setter method for ServicePointMeasurementCycleScheduleRoute id.
	 *
	 * @param newId the id to set
	 */
	public void setId(ServicePointMeasurementCycleScheduleRoute_POJO_Id newId) { 
		// Setters in this holder store values as given, with no null or length checks. The DTO, by
		// contrast, trims statusReason to 30 characters.
		this.id = newId;
	}

	/**
	 * Getter method for status.
	 *
	 * @return the status
	 */
	public String getStatus() { return status; }

	/**
	 * Setter method for status.
	 *
	 * @param value the status to set
	 */
	public void setStatus(String value) { 
		this.status = value;
	}

	/**
	 * Getter method for statusReason.
	 *
	 * @return the statusReason
	 */
	public String getStatusReason() { return statusReason; }

	/**
	 * Setter method for statusReason.
	 *
	 * @param value the statusReason to set
	 */
	public void setStatusReason(String value) { 
		this.statusReason = value;
	}

	/**
	 * Getter method for creationDateTime.
	 *
	 * @return the creationDateTime
	 */
	public DateTime getCreationDateTime() { return creationDateTime; }

	/**
	 * Setter method for creationDateTime.
	 *
	 * @param value the creationDateTime to set
	 */
	public void setCreationDateTime(DateTime value) { 
		this.creationDateTime = value;
	}

	/**
	 * Getter method for statusDateTime.
	 *
	 * @return the statusDateTime
	 */
	public DateTime getStatusDateTime() { return statusDateTime; }

	/**
	 * Setter method for statusDateTime.
	 *
	 * @param value the statusDateTime to set
	 */
	public void setStatusDateTime(DateTime value) { 
		this.statusDateTime = value;
	}

	/**
	 * Getter method for businessObject.
	 *
	 * @return the businessObject
	 */
	public BusinessObject_POJO getBusinessObject() { return businessObject; }

	/**
	 * Setter method for businessObject.
	 *
	 * @param theValue the businessObject to set
	 */
	public void setBusinessObject(BusinessObject_POJO theValue) { 
		// Holds the business object's own holder class, not an ID, unlike the DTO's
		// businessObjectId.
		this.businessObject = theValue;
	}

	/**
	 * Getter method for version.
	 *
	 * @return the version
	 */
	public long getVersion() { return version; }

	/**
	 * Setter method for version.
	 *
	 * @param newVersion the version to set
	 */
	public void setVersion(long newVersion) { 
		// version is also a public field, so it can be changed without going through this setter.
		this.version = newVersion;
	}

	// Throws NullPointerException if the ID was never set.
	@Override
	public String toString() {
		return "Entity: " + id.toString();
	}
}
