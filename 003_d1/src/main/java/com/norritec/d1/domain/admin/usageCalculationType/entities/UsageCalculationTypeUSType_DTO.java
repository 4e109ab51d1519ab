/*
 * Carries one usage calculation type and usage subscription type row as a versioned transfer
 * object: a version number, start and end date-times, three text fields and the id of a related
 * business object. Each text setter sends its value through the inherited modifyVarCharString with
 * a limit of 30 before storing it. fetchRelatedTransactionBO turns the stored id into its entity.
 * getId and newEntity cast what the base class returns to this entity's own types.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageCalculationTypeUSType_DTO extends AbstractDataTransferObject<UsageCalculationTypeUSType> implements Versioned {
	private long version;
	/**
	 * The two date-times start as null, while the three strings start empty. A caller reading an
	 * unset field sees null for a date but "" for a text value.
	 */
	private DateTime endDateTime = null;
	private DateTime startDateTime = null;
	private String unitOfMeasure = "";
	private String serviceQuantityIdentifier = "";
	private String timeOfUse = "";
	private BusinessObject_Id relatedTransactionBOId;
	
	public String entityName() {
		return "usageCalculationTypeUSType";
	}

	@Override
	public UsageCalculationTypeUSType_Id getId() {
		// The cast works only if the id held by the base class is a UsageCalculationTypeUSType_Id;
		// any other id type throws ClassCastException.
		return (UsageCalculationTypeUSType_Id) this.getAbstractId();
	}
	
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(DateTime value) {
		endDateTime = value;
	}
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(DateTime value) {
		startDateTime = value;
	}
	public java.lang.String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(java.lang.String value) {
		// The same field name and the limit of 30 are used for serviceQuantityIdentifier and
		// timeOfUse, so a change to the column width must be made in all three setters.
		unitOfMeasure = modifyVarCharString("unitOfMeasure", value, 30);
	}
	public java.lang.String getServiceQuantityIdentifier() {
		return serviceQuantityIdentifier;
	}

	public void setServiceQuantityIdentifier(java.lang.String value) {
		serviceQuantityIdentifier = modifyVarCharString("serviceQuantityIdentifier", value, 30);
	}
	public java.lang.String getTimeOfUse() {
		return timeOfUse;
	}

	public void setTimeOfUse(java.lang.String value) {
		timeOfUse = modifyVarCharString("timeOfUse", value, 30);
	}
	public BusinessObject_Id getRelatedTransactionBOId() {
		return relatedTransactionBOId;
	}

	public void setRelatedTransactionBOId(BusinessObject_Id theValue) {
		relatedTransactionBOId = theValue;
	}

	/**
	 * Returns null both when no id has been set and when the id reports isNull. Only a real id is
	 * asked for its entity, and that entity is cast to BusinessObject.
	 */
	public BusinessObject fetchRelatedTransactionBO() {
		// pick up the id from this entity
		BusinessObject_Id id = getRelatedTransactionBOId();
		// if we don't have an id (or have a null id) then return null
		if (id == null || id.isNull()) {
			return null;
		}
		else {
			return (BusinessObject) id.getEntity();
		}
	}
	
	@Override
	public UsageCalculationTypeUSType newEntity() {
		return (UsageCalculationTypeUSType) this.abstractNewEntity();
	}
	
}
