/*
 * Abstract base for the entity implementation on top of AbstractBusinessEntity. Every accessor and
 * DTO method here throws UnsupportedOperationException, so a concrete subclass must override each
 * one before it is called. The class does not itself implement the
 * AggregationGroupRunMeasuringComponentSet interface.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.batch.batchRun.BatchRun;
import com.norritec.base.domain.batch.batchRun.BatchRun_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.math.BigInteger;
import java.util.List;

import org.w3c.dom.Document;

public abstract class AggregationGroupRunMeasuringComponentSet_Gen extends AbstractBusinessEntity<AggregationGroupRunMeasuringComponentSet> {

	/**
	 * The cast succeeds only when the runtime subclass implements the entity interface; otherwise
	 * it throws ClassCastException.
	 */
	protected AggregationGroupRunMeasuringComponentSet thisEntity() {
		return (AggregationGroupRunMeasuringComponentSet) this;
	}

	public AggregationGroupRunMeasuringComponentSet_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getUpdateDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigInteger getScanBatchNumber() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigInteger getScanBatchRerunNumber() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasuringComponentSet getMeasuringComponentSet() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BatchRun_Id getBatchRunId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BatchRun fetchBatchRun() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BatchControl_Id getScanBatchCodeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BatchControl fetchScanBatchCode() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads, and the compiler picks this one when the argument's static
	 * type is the concrete DTO and the DataTransferObject one otherwise. A subclass that overrides
	 * only one of them leaves the other throwing.
	 */
	public void setDTO(AggregationGroupRunMeasuringComponentSet_DTO lowestDto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public AggregationGroupRunMeasuringComponentSet_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<AggregationGroupRunMeasuringComponentSet> dto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Also throws until overridden, so any caller that walks the owning lists of an entity built
	 * on this base gets UnsupportedOperationException.
	 */
	public List<SimpleEntityList<AggregationGroupRunMeasuringComponentSet>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
