/*
 * Carries the editable values of a measuring component set row between callers and the entity: an
 * XML data area, two timestamps, and the ids of the measuring component set and the batch run. The
 * composite key lives in the base class and is read back through getId. The fetch methods turn
 * stored ids into entities on demand.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchRun.BatchRun;
import com.norritec.base.domain.batch.batchRun.BatchRun_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;

import org.w3c.dom.Document;

public class AggregationGroupRunMeasuringComponentSet_DTO extends
		AbstractDataTransferObject<AggregationGroupRunMeasuringComponentSet> {

	
	private Document businessObjectXMLDataArea = null;
	private DateTime creationDateTime = null;
	private DateTime updateDateTime = null;

	private MeasuringComponentSet_Id measuringComponentSetId;
    private BatchRun_Id batchRunId;

    
	@Override
	public String entityName() {
		return "aggregationGroupRunMeasuringComponentSet";
	}
	
	@Override
	public AggregationGroupRunMeasuringComponentSet_Id getId(){
		// The base class stores the key untyped; the cast assumes it was set as this entity's
		// composite id, as prepareToAdd does.
		return (AggregationGroupRunMeasuringComponentSet_Id)getAbstractId();
	}

	
	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}

	
	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}


	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	
	public DateTime getUpdateDateTime() {
		return updateDateTime;
	}


	public void setUpdateDateTime(DateTime value) {
		this.updateDateTime = value;
	}

	public MeasuringComponentSet_Id getMeasuringComponentSetId() {
		return measuringComponentSetId;
	}

	public void setMeasuringComponentSetId(MeasuringComponentSet_Id theValue) {
		this.measuringComponentSetId = theValue;
	}
	public MeasuringComponentSet fetchMeasuringComponentSet() {
		MeasuringComponentSet_Id id = getMeasuringComponentSetId();
		// Both a missing id and one whose isNull is true count as no reference, and both give null
		// instead of a lookup.
		if (id == null || id.isNull()) {
			return null;
		}
		return (MeasuringComponentSet) id.getEntity();
	}

	
	public BatchRun_Id getBatchRunId() {
		return batchRunId;
	}

	
	public void setBatchRunId(BatchRun_Id theValue) {
		this.batchRunId = theValue;
	}
	
	public BatchRun fetchBatchRun() {

		BatchRun_Id id = getBatchRunId();
		// Same rule as fetchMeasuringComponentSet; the batch run is optional, so null here is an
		// expected result.
		if (id == null || id.isNull()) {
			return null;
		}
		return (BatchRun) id.getEntity();
	}
	
	@Override
	public AggregationGroupRunMeasuringComponentSet newEntity() {
		return (AggregationGroupRunMeasuringComponentSet)abstractNewEntity();
	}
}
