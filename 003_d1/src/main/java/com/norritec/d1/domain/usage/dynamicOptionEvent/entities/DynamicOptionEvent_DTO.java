package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

/**
 * Value holder for an event. Strings default to empty, date-times to null and quantity to zero, so
 * a fresh DTO carries "" rather than null in status fields.
 */
public class DynamicOptionEvent_DTO extends AbstractDataTransferObject<DynamicOptionEvent> implements Versioned {

	/**
	 * Stays 0 until setVersion is called. The version travels with the DTO through Versioned.
	 */
	private long version;

	/**
	 * status property
	 */
	private String status = "";

	/**
	 * statusReason property
	 */
	private String statusReason = "";

	/**
	 * businessObjectDataArea property
	 */
	private String businessObjectDataArea = "";

	/**
	 * startDateTime property
	 */
	private DateTime startDateTime = null;

	/**
	 * endDateTime property
	 */
	private DateTime endDateTime = null;

	/**
	 * statusDateTime property
	 */
	private DateTime statusDateTime = null;

	/**
	 * creationDateTime property
	 */
	private DateTime creationDateTime = null;

	/**
	 * quantity property
	 */
	private BigDecimal quantity = BigDecimal.ZERO;

	/**
	 * businessObjectId property
	 */
	private BusinessObject_Id businessObjectId;

	/**
	 * dynamicOptionId property
	 */
	private DynamicOption_Id dynamicOptionId;

	public DynamicOption_Id getDynamicOptionId() {
		return this.dynamicOptionId;
	}

	public void setDynamicOptionId(DynamicOption_Id theValue) {
		this.dynamicOptionId = theValue;
	}

	public DynamicOption fetchDynamicOption() {
		DynamicOption_Id id = this.getDynamicOptionId();
		// A missing id or one that reports isNull returns null without touching the entity layer.
		if (id == null || id.isNull()) {
			return null;
		}
		return (DynamicOption) id.getEntity();
	}

	/**
	 * This constructor is invoked automatically. Do not modify it.
	 */
	public DynamicOptionEvent_DTO() {

	}

	/**
	 * Returns the ID of this entity.
	 */
	public DynamicOptionEvent_Id getId() {
		return (DynamicOptionEvent_Id) getAbstractId();
	}

	/**
	 * Returns the version from the database.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Sets the version.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * status property getter.
	 */
	public String getStatus() {
		return this.status;

	}

	/**
	 * status property setter.
	 */
	public void setStatus(String value) {

		this.status = value;
	}

	/**
	 * statusReason property getter.
	 */
	public String getStatusReason() {
		return this.statusReason;

	}

	/**
	 * statusReason property setter.
	 */
	public void setStatusReason(String value) {

		// Only statusReason passes through modifyVarCharString with a limit of 30. Every other
		// string setter stores its value as given.
		this.statusReason = modifyVarCharString("statusReason", value, 30);
	}

	/**
	 * businessObjectDataArea property getter.
	 */
	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;

	}

	/**
	 * businessObjectDataArea property setter.
	 */
	public void setBusinessObjectDataArea(String value) {

		this.businessObjectDataArea = value;
	}

	/**
	 * startDateTime property getter.
	 */
	public DateTime getStartDateTime() {
		return this.startDateTime;

	}

	/**
	 * startDateTime property setter.
	 */
	public void setStartDateTime(DateTime value) {

		this.startDateTime = value;
	}

	/**
	 * endDateTime property getter.
	 */
	public DateTime getEndDateTime() {
		return this.endDateTime;

	}

	/**
	 * endDateTime property setter.
	 */
	public void setEndDateTime(DateTime value) {

		this.endDateTime = value;
	}

	/**
	 * statusDateTime property getter.
	 */
	public DateTime getStatusDateTime() {
		return this.statusDateTime;

	}

	/**
	 * statusDateTime property setter.
	 */
	public void setStatusDateTime(DateTime value) {

		this.statusDateTime = value;
	}

	/**
	 * creationDateTime property getter.
	 */
	public DateTime getCreationDateTime() {
		return this.creationDateTime;

	}

	/**
	 * creationDateTime property setter.
	 */
	public void setCreationDateTime(DateTime value) {

		this.creationDateTime = value;
	}

	/**
	 * quantity property getter.
	 */
	public BigDecimal getQuantity() {
		return this.quantity;

	}

	/**
	 * quantity property setter.
	 */
	public void setQuantity(BigDecimal value) {

		this.quantity = value;
	}

	/**
	 * businessObjectId property getter.
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;

	}

	/**
	 * businessObjectId property setter.
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/**
	 * Fetch the businessObject entity that matches the businessObjectId property.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = this.getBusinessObjectId();
		if (id == null || id.isNull()) {
			return null;
		}
		return (BusinessObject) id.getEntity();
	}

	public String entityName() {
		return "dynamicOptionEvent";
	}

	/**
	 * Returns a new instance of the associated entity (DynamicOptionEvent)
	 */
	public DynamicOptionEvent newEntity() {
		// Builds a new entity from this DTO's values.
		return (DynamicOptionEvent) abstractNewEntity();
	}

}
