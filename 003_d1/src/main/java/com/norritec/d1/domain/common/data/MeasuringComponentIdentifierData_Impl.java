/*
 * Holds the measuring component identifier values in plain fields with pass-through getters and
 * setters, and orders instances by priority. compareTo reads the priority lookup's id field value
 * from both objects, trims it, parses it as a BigInteger and compares the two numbers, so lower
 * priority numbers come first in an ascending sort.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.math.BigInteger;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */

public class MeasuringComponentIdentifierData_Impl extends GenericBusinessComponent implements
MeasuringComponentIdentifierData, Comparable  {

	/**
	 * Must hold a lookup whose id field value is a decimal integer, possibly padded with spaces,
	 * before this object takes part in compareTo.
	 */
	private PriorityLookup priority;
	private MeasuringComponentUsageLookup measuringComponentUsage;
	private UnitOfMeasureD1 sourceUOM; 
	private TimeOfUseD1 sourceTOU; 
	private ServiceQuantityIdentifierD1 sourceSQI;      
	
    public MeasuringComponentUsageLookup getMeasuringComponentUsage() {
		return measuringComponentUsage;
	}
	public void setMeasuringComponentUsage(
			MeasuringComponentUsageLookup measuringComponentUsage) {
		this.measuringComponentUsage = measuringComponentUsage;
	}
	public PriorityLookup getPriority() {
		return priority;
	}
	public void setPriority(PriorityLookup priority) {
		this.priority = priority;
	}
	public ServiceQuantityIdentifierD1 getSourceSQI() {
		return sourceSQI;
	}
	public void setSourceSQI(ServiceQuantityIdentifierD1 sourceSQI) {
		this.sourceSQI = sourceSQI;
	}
	public TimeOfUseD1 getSourceTOU() {
		return sourceTOU;
	}
	public void setSourceTOU(TimeOfUseD1 sourceTOU) {
		this.sourceTOU = sourceTOU;
	}
	public UnitOfMeasureD1 getSourceUOM() {
		return sourceUOM;
	}
	public void setSourceUOM(UnitOfMeasureD1 sourceUOM) {
		this.sourceUOM = sourceUOM;
	} 
	
	/**
	 * Throws ClassCastException if the argument is not a MeasuringComponentIdentifierData, and
	 * fails if either priority is null or its trimmed id value is not numeric. Example: own id "
	 * 10" and other id "2" compare as 10 against 2, giving a positive result, so this object sorts
	 * after the other; a plain string comparison would have put "10" first.
	 */
	public int compareTo(Object compareEstimationIMDData) { 	 
		PriorityLookup priorityLookup = 
			((MeasuringComponentIdentifierData) 
					compareEstimationIMDData).getPriority();
		BigInteger priorityOfMCIdentifier = 
			new BigInteger(priorityLookup.getLookupValue()
					.fetchIdFieldValue().trim());  
		BigInteger ownPriority =
			new BigInteger(getPriority().getLookupValue()
					.fetchIdFieldValue().trim()); 
		return(ownPriority.compareTo(priorityOfMCIdentifier));
	}


 

}
