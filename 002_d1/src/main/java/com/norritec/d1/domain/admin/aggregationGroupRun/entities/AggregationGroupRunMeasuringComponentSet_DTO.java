/*
 * Carries the entity's values apart from the entity itself, holding related records by id and
 * resolving them only on request. newEntity turns the values into an entity through the inherited
 * abstractNewEntity.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.batch.batchRun.BatchRun;
import com.norritec.base.domain.batch.batchRun.BatchRun_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

public class AggregationGroupRunMeasuringComponentSet_DTO extends AbstractDataTransferObject<AggregationGroupRunMeasuringComponentSet> {

	private Document businessObjectXMLDataArea = null;

	private DateTime creationDateTime = null;

	private DateTime updateDateTime = null;

	/**
	 * The two scan numbers start at zero, while the document and timestamps start null; a setter
	 * can still store null here.
	 */
	private BigInteger scanBatchNumber = BigInteger.ZERO;

	private BigInteger scanBatchRerunNumber = BigInteger.ZERO;

	private MeasuringComponentSet_Id measuringComponentSetId;

	private BatchRun_Id batchRunId;

	private BatchControl_Id scanBatchCodeId;

	/**
	 * Matches the name returned by EntityProperties.getEntityName.
	 */
	public String entityName() {
		return "aggregationGroupRunMeasuringComponentSet";
	}

	/**
	 * The id is stored in the base class, and this cast to the concrete id type throws
	 * ClassCastException if an id of another type was stored there.
	 */
	public AggregationGroupRunMeasuringComponentSet_Id getId() {
		return (AggregationGroupRunMeasuringComponentSet_Id)this.getAbstractId();
	}

	public Document getBusinessObjectXMLDataArea() {
		return this.businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document document) {
		this.businessObjectXMLDataArea = document;
	}

	public DateTime getCreationDateTime() {
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime dateTime) {
		this.creationDateTime = dateTime;
	}

	public DateTime getUpdateDateTime() {
		return this.updateDateTime;
	}

	public void setUpdateDateTime(DateTime dateTime) {
		this.updateDateTime = dateTime;
	}

	public BigInteger getScanBatchNumber() {
		return this.scanBatchNumber;
	}

	public void setScanBatchNumber(BigInteger bigInt) {
		this.scanBatchNumber = bigInt;
	}

	public BigInteger getScanBatchRerunNumber() {
		return this.scanBatchRerunNumber;
	}

	public void setScanBatchRerunNumber(BigInteger bigInt) {
		this.scanBatchRerunNumber = bigInt;
	}

	public MeasuringComponentSet_Id getMeasuringComponentSetId() {
		return this.measuringComponentSetId;
	}

	public void setMeasuringComponentSetId(MeasuringComponentSet_Id theValue) {
		this.measuringComponentSetId = theValue;

	}

	/**
	 * Looks the entity up through the id on every call, with no caching. It returns null both when
	 * no id was set and when the id reports itself null through isNull. fetchBatchRun and
	 * fetchScanBatchCode follow the same rule.
	 */
	public MeasuringComponentSet fetchMeasuringComponentSet() {
		MeasuringComponentSet_Id id = this.getMeasuringComponentSetId();
		if ((id !=  null) && !id.isNull()) {
			return id.getEntity();
		}
		return null;
	}

	public BatchRun_Id getBatchRunId() {
		return this.batchRunId;
	}

	public void setBatchRunId(BatchRun_Id theValue) {
		this.batchRunId = theValue;

	}

	public BatchRun fetchBatchRun() {
		BatchRun_Id id = this.getBatchRunId();
		if ((id !=  null) && !id.isNull()) {
			return id.getEntity();
		}
		return null;
	}

	public BatchControl_Id getScanBatchCodeId() {
		return this.scanBatchCodeId;
	}

	public void setScanBatchCodeId(BatchControl_Id theValue) {
		this.scanBatchCodeId = theValue;

	}

	public BatchControl fetchScanBatchCode() {
		BatchControl_Id id = this.getScanBatchCodeId();
		if ((id !=  null) && !id.isNull()) {
			return id.getEntity();
		}
		return null;
	}

	/**
	 * Returns whatever abstractNewEntity builds, cast to the entity interface.
	 */
	public AggregationGroupRunMeasuringComponentSet newEntity(){
		return (AggregationGroupRunMeasuringComponentSet)this.abstractNewEntity();
	}

}
