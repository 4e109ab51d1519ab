package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class MeasurementCycleSchedule_POJO
  {

  /**
	 * @generated
   */
	private MeasurementCycleSchedule_POJO_Id id;
	/**
	 * @generated
	 */
	private HibernatePOJOLookup preGenerateRoute;
	/**
	 * @generated
	 */
	private Date expectedWorkDate;
	/**
	 * @generated
	 */
	private String businessObjectDataArea;
	/**
	 * @generated
	 */
	private BusinessObject_POJO businessObject;
	/**
	 * @generated
	 */
	private Set measurementCycleScheduleCharacteristics = new HashSet();
	/**
	 * @generated
	 */
	private Set measurementCycleScheduleRoutes = new HashSet();
	/**
	 * @generated
	 */
	public long version;


  /**
   * @generated
   */
    public MeasurementCycleSchedule_POJO_Id getId() {
        return id;
    }
    
	/**
	 * @generated
	 */
  public void setId(MeasurementCycleSchedule_POJO_Id newId) {
  	    id = newId;
  	}  
	/**
	 * @generated
	 */
  public HibernatePOJOLookup getPreGenerateRoute() {
    return preGenerateRoute;
  }

  /**
	 * @generated
   */
  public void setPreGenerateRoute(HibernatePOJOLookup value) {
    preGenerateRoute = value;
  }
	/**
	 * @generated
	 */
  public Date getExpectedWorkDate() {
    return expectedWorkDate;
  }

  /**
	 * @generated
   */
  public void setExpectedWorkDate(Date value) {
    expectedWorkDate = value;
  }
	/**
	 * @generated
	 */
  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  /**
	 * @generated
   */
  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }
	/**
	 * @generated
	 */
  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  /**
	 * @generated
   */
  public void setBusinessObject(BusinessObject_POJO theValue) {
    businessObject = theValue;
  }
/**
   * @generated
   */
  public Set getMeasurementCycleScheduleCharacteristics() {
  	return measurementCycleScheduleCharacteristics;  
  }

 /**
   * @generated
   */
  public void setMeasurementCycleScheduleCharacteristics(Set newSet) {
  	measurementCycleScheduleCharacteristics  = newSet;
  }

 /**
   * @generated
   */
  public Set getMeasurementCycleScheduleRoutes() {
  	return measurementCycleScheduleRoutes;  
  }

 /**
   * @generated
   */
  public void setMeasurementCycleScheduleRoutes(Set newSet) {
  	measurementCycleScheduleRoutes  = newSet;
  }

  
  /**
   * @generated
   */
  public long getVersion() {
    return version;
  }
  
  /**
 * @generated
 */
   	public void setVersion(long newVersion) {
    	this.version = newVersion;
  }
  
  /**
   * @generated
   */
   public String toString() {
    return "Entity: " + id.toString();
  }
}
