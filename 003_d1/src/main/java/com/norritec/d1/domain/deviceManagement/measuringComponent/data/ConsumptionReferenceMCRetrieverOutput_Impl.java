/*
 * Holds a relationship lookup and a list of MeasuringComponent_Id values in two fields, with a
 * getter and setter for each. Nothing is checked or copied, and each setter simply replaces the
 * field it writes.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.ConsumptionReferenceRelationshipLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

public class ConsumptionReferenceMCRetrieverOutput_Impl extends GenericBusinessComponent implements ConsumptionReferenceMCRetrieverOutput {

	
	private ConsumptionReferenceRelationshipLookup consumptionReferenceRelationshipLookup;
	
	/**
	 * Starts as null, so "no list was set" reads differently from "an empty list was set"; a
	 * caller that iterates the list must check for null first.
	 */
	private List<MeasuringComponent_Id> relatedMeasuringComponentList = null;
	
	
	@Override
	public ConsumptionReferenceRelationshipLookup getConsumptionReferenceRelationshipLookup() {
		return consumptionReferenceRelationshipLookup;
	}

	@Override
	public void setConsumptionReferenceRelationshipLookup(
			ConsumptionReferenceRelationshipLookup consumptionReferenceRelationshipLookup) {
		 // Replaces any earlier lookup; null is accepted.
		 this.consumptionReferenceRelationshipLookup =consumptionReferenceRelationshipLookup;
	}
	
	
	@Override
	public List<MeasuringComponent_Id> getRelatedMeasuringComponentList() {
		return this.relatedMeasuringComponentList;
	}


	@Override
	public void setRelatedMeasuringComponentList(List<MeasuringComponent_Id> mcList) {
		// Keeps the given list object itself, so later changes to it by the caller show through
		// the getter.
		this.relatedMeasuringComponentList = mcList;
		
	}


}
