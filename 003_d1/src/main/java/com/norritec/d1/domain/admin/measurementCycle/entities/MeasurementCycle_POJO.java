/*
 * Plain mutable copy of a measurement cycle holding id, data area, business object, schedule id,
 * three related sets, version and language entities. It has only getters and setters plus
 * toString. The three related sets start as empty HashSets, while languageEntities starts null.
 * version and languageEntities are public and can be written without their setters. The set
 * setters store the caller's set itself, so later changes by either side are shared.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class MeasurementCycle_POJO  {
	private MeasurementCycle_POJO_Id id;
	private String								businessObjectDataArea;
	private BusinessObject_POJO							businessObject;
	private BusinessObject_POJO_Id				measurementCycleScheduleBoId;
	/**
	 * Raw Set types, so the element type is not checked at compile time.
	 */
	private Set									measurementCycleCharacteristics = new HashSet();
	private Set									measurementCycleBillCycle = new HashSet();
	private Set 								measurementCycleMeasurementCycleRouteBOs = new HashSet();
	public long version;
	/**
	 * Null until set, unlike the three sets above it.
	 */
	public Set languageEntities;

	public MeasurementCycle_POJO() 
	{
	}

	
	public MeasurementCycle_POJO_Id getId()
	{
		return id;
	}
	
	public void setId(MeasurementCycle_POJO_Id newId)
	{
		this.id = newId;
	}
	
	public String getBusinessObjectDataArea()
	{
		return businessObjectDataArea;
	}
	
	public void setBusinessObjectDataArea(String value)
	{
		this.businessObjectDataArea = value;
	}
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}
	public BusinessObject_POJO_Id getMeasurementCycleScheduleBoId() {
	    return this.measurementCycleScheduleBoId;
	}
	
	public void setMeasurementCycleScheduleBoId(BusinessObject_POJO_Id newId) {
		this.measurementCycleScheduleBoId = newId;
	}
	
	public Set getMeasurementCycleCharacteristics()
	{
		return this.measurementCycleCharacteristics;

	}

	/**
	 * Stores the given reference without copying; passing null replaces the initial empty set with
	 * null.
	 */
	public void setMeasurementCycleCharacteristics(Set newSet)
	{
		this.measurementCycleCharacteristics = newSet;
	}
	public Set getMeasurementCycleBillCycle() {
	    return this.measurementCycleBillCycle;
	}
	
	public void setMeasurementCycleBillCycle(Set newSet) {
	    this.measurementCycleBillCycle = newSet;
	}
	
	public Set getMeasurementCycleMeasurementCycleRouteBOs() {
		return measurementCycleMeasurementCycleRouteBOs;
	}
	
	public void setMeasurementCycleMeasurementCycleRouteBOs(Set newSet) {
		this.measurementCycleMeasurementCycleRouteBOs = newSet;
	}
	
	public long getVersion() {
	    return this.version;
	}
	public void setVersion(long newVersion) {
	    this.version = newVersion;
	}

	public Set getLanguageEntities()
	{
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities)
	{
		this.languageEntities = newLanguageEntities;
	}
    @Override
    public String toString() {
        // Throws NullPointerException if id has not been set.
        return "Entity: "+id.toString();
    }

    
}
