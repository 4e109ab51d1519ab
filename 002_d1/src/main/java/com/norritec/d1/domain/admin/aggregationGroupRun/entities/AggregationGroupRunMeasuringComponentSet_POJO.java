/*
 * Plain mutable holder for the same values as the entity, with no tie to the property or DTO
 * machinery. Every field starts null, including the scan numbers that the DTO defaults to zero.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl_POJO_Id;
import com.norritec.base.domain.batch.batchRun.BatchRun_POJO_Id;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_POJO;

import java.math.BigInteger;

import org.w3c.dom.Document;

public class AggregationGroupRunMeasuringComponentSet_POJO {

	private AggregationGroupRunMeasuringComponentSet_POJO_Id id;

	private Document businessObjectXMLDataArea;

	private DateTime creationDateTime;

	private DateTime updateDateTime;

	private BigInteger scanBatchNumber;

	private BigInteger scanBatchRerunNumber;

	/**
	 * Holds the whole related MeasuringComponentSet_POJO object, while the batch run and scan
	 * batch code below are held only as ids.
	 */
	private MeasuringComponentSet_POJO measuringComponentSet;

	private BatchRun_POJO_Id batchRunId;

	private BatchControl_POJO_Id scanBatchCodeId;

	public AggregationGroupRunMeasuringComponentSet_POJO_Id getId() {
		return this.id;
	}

	public void setId(AggregationGroupRunMeasuringComponentSet_POJO_Id newId) {
		this.id = newId;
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

	public MeasuringComponentSet_POJO getMeasuringComponentSet() {
		return this.measuringComponentSet;
	}

	public void setMeasuringComponentSet(MeasuringComponentSet_POJO theValue) {
		this.measuringComponentSet = theValue;

	}

	public BatchRun_POJO_Id getBatchRunId() {
		return this.batchRunId;
	}

	public void setBatchRunId(BatchRun_POJO_Id newId) {
		this.batchRunId = newId;
	}

	public BatchControl_POJO_Id getScanBatchCodeId() {
		return this.scanBatchCodeId;
	}

	public void setScanBatchCodeId(BatchControl_POJO_Id newId) {
		this.scanBatchCodeId = newId;
	}

	/**
	 * Dereferences id, so setId must first have been called with a non-null value or a
	 * NullPointerException is thrown; the result is "Entity: " followed by the id's own toString.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}

}
