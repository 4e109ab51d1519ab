/*
 * Abstract base for the entity implementation, extending the framework's business entity support.
 * Every accessor and both setDTO overloads throw UnsupportedOperationException, so a usable entity
 * needs a subclass that overrides each method actually called.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchRun.BatchRun;
import com.norritec.base.domain.batch.batchRun.BatchRun_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.util.List;

import org.w3c.dom.Document;

public abstract class AggregationGroupRunMeasuringComponentSet_Gen extends
		AbstractBusinessEntity<AggregationGroupRunMeasuringComponentSet> {

	protected AggregationGroupRunMeasuringComponentSet thisEntity(){
		// The cast only succeeds when the runtime object also implements the
		// AggregationGroupRunMeasuringComponentSet interface; otherwise it throws
		// ClassCastException.
		return (AggregationGroupRunMeasuringComponentSet)this;
	}
	
	public AggregationGroupRunMeasuringComponentSet_Id getId(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	
	public Document getBusinessObjectXMLDataArea(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getUpdateDateTime(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * The entity accessor throws here; the DTO offers fetchMeasuringComponentSet, which resolves
	 * the same reference from its stored id.
	 */
	public MeasuringComponentSet getMeasuringComponentSet(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Batch Run Identifier
	 */
	public BatchRun_Id getBatchRunId(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Batch Run
	 */
	public BatchRun fetchBatchRun(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Typed overload that takes this entity's own DTO class; the overload below accepts the
	 * generic DataTransferObject, and both throw until overridden.
	 */
	public void setDTO(AggregationGroupRunMeasuringComponentSet_DTO lowestDto){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");		
	}

	@Override
	public AggregationGroupRunMeasuringComponentSet_DTO getDTO(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			DataTransferObject<AggregationGroupRunMeasuringComponentSet> dto){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");		
	}
	
	/**
	 * Like the rest, this throws unless overridden, so a caller asking for the lists that hold
	 * this row gets the exception rather than an empty list.
	 */
	public List<SimpleEntityList<AggregationGroupRunMeasuringComponentSet>> getOwningLists(){
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}


}
