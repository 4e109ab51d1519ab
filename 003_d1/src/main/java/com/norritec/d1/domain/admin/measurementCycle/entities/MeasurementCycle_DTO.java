/*
 * Carries the editable values of a measurement cycle: version, business object data area, business
 * object id, schedule business object id and a language description. The two fetch methods turn a
 * stored id into its entity and return null when the id is absent or in its null form. The
 * description setter stores whatever modifyVarCharString returns for a 100-character field.
 * newEntity casts whatever the base class creates, and getId casts the id the base class holds.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for MeasurementCycle
 */
public class MeasurementCycle_DTO extends AbstractDataTransferObject<MeasurementCycle>
		implements Versioned {
	
	private long version;
	/**
	 * Starts as an empty string rather than null, so the getter returns "" until a value is set;
	 * language_description below works the same way.
	 */
	private String								businessObjectDataArea = "";
	private BusinessObject_Id							businessObjectId;
    private BusinessObject_Id				measurementCycleScheduleBoId;
	private String language_description = "";
	
	public MeasurementCycle_DTO () {
	}

	public String entityName ()  {
		return "measurementCycle";
	}
	// Native Id
	public MeasurementCycle_Id getId () {
		// The id lives in the base class; the cast assumes it was stored as a MeasurementCycle_Id.
		return (MeasurementCycle_Id) getAbstractId();
	}
	public long getVersion() {
	    return this.version;
	}
	public void setVersion(long newVersion) {
	    this.version = newVersion;
	}
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;		
	}

	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}
	
	public void setBusinessObjectId(BusinessObject_Id theValue) {
	    this.businessObjectId = theValue;
	}
	public BusinessObject fetchBusinessObject() {
	    BusinessObject_Id id = getBusinessObjectId();
	    // Skips both a Java null and the id's own null form, so getEntity is only reached for a
	    // real key.
	    if ((id != null) && !id.isNull()) {
	        return id.getEntity();
	    } else {
			return null;
		}
	}
	public BusinessObject_Id getMeasurementCycleScheduleBoId() {
	    return this.measurementCycleScheduleBoId;
	}
	
	public void setMeasurementCycleScheduleBoId(BusinessObject_Id theValue) {
		this.measurementCycleScheduleBoId = theValue;
	}
	
	public BusinessObject fetchMeasurementCycleScheduleBo() {
		BusinessObject_Id id = getMeasurementCycleScheduleBoId();
	    // Same guard as fetchBusinessObject, applied to the schedule business object id.
	    if ((id != null) && !id.isNull()) {
	        return id.getEntity();
	    } else {
			return null;
		}
	}
	public String getLanguageDescription() {
		return language_description;
	}

	public void setLanguageDescription(String value) {
		// Passes the column name and a limit of 100 to modifyVarCharString. The stored value is
		// that method's result, which need not be the argument as given.
		language_description = modifyVarCharString("language_description", value, 100);
	}

	public MeasurementCycle newEntity()
	{
		return (MeasurementCycle) abstractNewEntity();
	}
}
