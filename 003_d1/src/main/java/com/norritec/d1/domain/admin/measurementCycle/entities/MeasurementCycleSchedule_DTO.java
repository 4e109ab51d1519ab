/*
 * Carries a measurement cycle schedule's values as a detached object: a version, a pre-generate
 * route lookup, an expected work date, a business object data area and a business object id.
 * MeasurementCycleSchedule_Per fills one in getDTO and reads one back in setAbstractDTOValues.
 * There, fetchBusinessObject turns the stored id back into the business object. The schedule's own
 * key is kept in the inherited abstract id, not in a field here.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.PreGenerateRoutesLookup;

public  class MeasurementCycleSchedule_DTO
	extends AbstractDataTransferObject<MeasurementCycleSchedule>
	implements Versioned
    {

	private long version;
	/**
	 * Defaults to the instance LookupHelper returns for the literal written here, not to null.
	 */
	private PreGenerateRoutesLookup preGenerateRoute = (PreGenerateRoutesLookup) LookupHelper.getLookupInstance(PreGenerateRoutesLookup.class, /*Loook Up Value*/"");
	private Date expectedWorkDate = null;
	private String businessObjectDataArea = "";
	private BusinessObject_Id businessObjectId;


  public String entityName() {
    return "measurementCycleSchedule";
  }


  /**
   * Casts the inherited abstract id, so an id of any other type stored there fails with
   * ClassCastException.
   */
  public MeasurementCycleSchedule_Id getId() {
    return (MeasurementCycleSchedule_Id)getAbstractId();
  }

	public long getVersion() {
		return this.version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	public PreGenerateRoutesLookup getPreGenerateRoute() {
		return this.preGenerateRoute;
	}
	public void setPreGenerateRoute(PreGenerateRoutesLookup value) {
		this.preGenerateRoute = value;
	}
	public Date getExpectedWorkDate() {
		return this.expectedWorkDate;
	}
	public void setExpectedWorkDate(Date value) {
		this.expectedWorkDate = value;
	}
	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}
	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}
	/**
	 * Returns null when no id is set or the id reports isNull. Otherwise it resolves the entity
	 * through id.getEntity(). setAbstractDTOValues catches EntityIsArchivedError from this call.
	 */
	public  BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		if(id != null && !id.isNull())	
			return  id.getEntity();
		else return null;
	}
	     
	
  /**
   * Delegates creation to the inherited abstractNewEntity and narrows the result to the schedule
   * type.
   */
  public MeasurementCycleSchedule newEntity() {
   return (MeasurementCycleSchedule) abstractNewEntity();
  }

}
