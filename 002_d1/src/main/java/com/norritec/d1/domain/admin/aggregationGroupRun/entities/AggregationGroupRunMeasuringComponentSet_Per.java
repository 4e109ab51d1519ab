/*
 * Holds one persisted row tied to an aggregation group run and links it to a measuring component
 * set, an optional batch run and an optional batch control, alongside an XML document, two
 * timestamps and two scan batch numbers. The field getters call verifyFreshState before reading,
 * while the setters write directly. The two batch links are stored as ids, and their entities are
 * loaded lazily and cached until the id changes. getDTO copies the state out. setAbstractDTOValues
 * copies a DTO's state in, returning the prior snapshot when change handling needs one.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.batch.batchRun.BatchRun;
import com.norritec.base.domain.batch.batchRun.BatchRun_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

@SuppressWarnings({"unused", "UnnecessaryInterfaceModifier"})
public class AggregationGroupRunMeasuringComponentSet_Per extends AggregationGroupRunMeasuringComponentSet_Impl implements AggregationGroupRunMeasuringComponentSet, FrameworkBusinessEntity<AggregationGroupRunMeasuringComponentSet> {

	private Document businessObjectXMLDataArea;

	private DateTime creationDateTime;

	private DateTime updateDateTime;

	private BigInteger scanBatchNumber;

	private BigInteger scanBatchRerunNumber;

	// Kept in step with measuringComponentSet by its setter; getDTO exports only this id, not the
	// entity.
	private MeasuringComponentSet_Id _id_measuringComponentSet;
	private MeasuringComponentSet measuringComponentSet;

	// The stored key; _opt_batchRun below is only a cache filled by fetchBatchRun and dropped
	// whenever this id is set.
	private BatchRun_Id batchRunId;
	private BatchRun _opt_batchRun;

	private BatchControl_Id scanBatchCodeId;
	private BatchControl _opt_scanBatchCode;

	public AggregationGroupRunMeasuringComponentSet_Per() {
		// Runs on every construction, before any getter can reach verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public AggregationGroupRunMeasuringComponentSet_Id getId() {
		return (AggregationGroupRunMeasuringComponentSet_Id) getPrivateId();
	}

	public void setId(AggregationGroupRunMeasuringComponentSet_Id newId) {
		setPrivateId(newId);
	}

	public Document getBusinessObjectXMLDataArea() {
		verifyFreshState();
		return businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public DateTime getCreationDateTime() {
		verifyFreshState();
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public DateTime getUpdateDateTime() {
		verifyFreshState();
		return updateDateTime;
	}

	public void setUpdateDateTime(DateTime value) {
		this.updateDateTime = value;
	}

	public BigInteger getScanBatchNumber() {
		verifyFreshState();
		return scanBatchNumber;
	}

	public void setScanBatchNumber(BigInteger value) {
		this.scanBatchNumber = value;
	}

	public BigInteger getScanBatchRerunNumber() {
		verifyFreshState();
		return scanBatchRerunNumber;
	}

	public void setScanBatchRerunNumber(BigInteger value) {
		this.scanBatchRerunNumber = value;
	}

	public MeasuringComponentSet getMeasuringComponentSet() {
		verifyFreshState();
		return measuringComponentSet;
	}

	public void setMeasuringComponentSet(MeasuringComponentSet theValue) {
		this.measuringComponentSet = theValue;
		// Passing null clears both the entity and its id, so getDTO then exports a null measuring
		// component set id.
		if (theValue == null) {
			this._id_measuringComponentSet = null;
		} else {
			this._id_measuringComponentSet = theValue.getId();
		}
	}

	public BatchRun_Id getBatchRunId() {
		verifyFreshState();
		return batchRunId;
	}

	public void setBatchRunId(BatchRun_Id newId) {
		// An id object whose isNull() is true is stored as Java null, so getBatchRunId returns
		// null and fetchBatchRun skips loading.
		if ((newId != null) && (newId.isNull())) {
			this.batchRunId = null;
		} else {
			this.batchRunId = newId;
		}
		// Drops the cached entity so the next fetchBatchRun resolves the new id instead of
		// returning the old run.
		this._opt_batchRun = null;
	}

	public BatchRun fetchBatchRun() {
		verifyFreshState();
		// Loads at most once per id: with no id it returns null, and if getEntity yields null the
		// load is tried again on the next call.
		if ((this._opt_batchRun == null) && (this.batchRunId != null)) {
			this._opt_batchRun = (BatchRun) this.batchRunId.getEntity();
		}
		return this._opt_batchRun;
	}

	public BatchControl_Id getScanBatchCodeId() {
		verifyFreshState();
		return scanBatchCodeId;
	}

	public void setScanBatchCodeId(BatchControl_Id newId) {
		// Same normalisation as setBatchRunId: a null-valued id becomes Java null.
		if ((newId != null) && (newId.isNull())) {
			this.scanBatchCodeId = null;
		} else {
			this.scanBatchCodeId = newId;
		}
		// Forces fetchScanBatchCode to reload for the new id.
		this._opt_scanBatchCode = null;
	}

	public BatchControl fetchScanBatchCode() {
		verifyFreshState();
		if ((this._opt_scanBatchCode == null) && (this.scanBatchCodeId != null)) {
			this._opt_scanBatchCode = (BatchControl) this.scanBatchCodeId.getEntity();
		}
		return this._opt_scanBatchCode;
	}

	public void setDTO(DataTransferObject<AggregationGroupRunMeasuringComponentSet> dto) {
		setDTOEtc(dto);
	}

	public AggregationGroupRunMeasuringComponentSet_DTO getDTO() {
		verifyFreshState();
		// Builds a fresh snapshot on each call; the DTO shares the same field objects, such as the
		// XML document.
		AggregationGroupRunMeasuringComponentSet_DTO dto = new AggregationGroupRunMeasuringComponentSet_DTO();
		dto.setId(getId());
		dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
		dto.setCreationDateTime(this.creationDateTime);
		dto.setUpdateDateTime(this.updateDateTime);
		dto.setScanBatchNumber(this.scanBatchNumber);
		dto.setScanBatchRerunNumber(this.scanBatchRerunNumber);
		dto.setBatchRunId(getBatchRunId());
		dto.setScanBatchCodeId(getScanBatchCodeId());
		dto.setMeasuringComponentSetId(this._id_measuringComponentSet);
		return dto;
	}

	public String entityName() {
		return "aggregationGroupRunMeasuringComponentSet";
	}

	public AggregationGroupRun fetchIdAggregationGroupRun() {
		return getId().getAggregationGroupRun();
	}

	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	@SuppressWarnings("deprecation")
	public final List<SimpleEntityList<AggregationGroupRunMeasuringComponentSet>> getOwningLists() {
		List<SimpleEntityList<AggregationGroupRunMeasuringComponentSet>> owners = new ArrayList<>();
		// Yields a one-element list when the id names an aggregation group run, and an empty list
		// when it does not.
		AggregationGroupRun myAggregationGroupRun = getId().getAggregationGroupRun();
		if (myAggregationGroupRun != null) {
			owners.add(myAggregationGroupRun.getAggregationGroupRunMeasuringComponentSets());
		}
		return owners;
	}

	public DataTransferObject<AggregationGroupRunMeasuringComponentSet> setAbstractDTOValues(DataTransferObject<AggregationGroupRunMeasuringComponentSet> newDto) {
		AggregationGroupRunMeasuringComponentSet_DTO dto = (AggregationGroupRunMeasuringComponentSet_DTO) newDto;
		Id id = getPrivateId();
		// An entity with no id, or a null-valued id, is treated as new, which decides whether an
		// old snapshot is taken.
		boolean beingAdded = (id == null) || (id.isNull());
		verifyFreshState();
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		AggregationGroupRunMeasuringComponentSet_DTO oldDTO = null;
		// oldDTO stays null for new entities or when the session disables change handling, and
		// that null is what the method returns.
		if ((!(beingAdded)) && (!(frameworkSession.isChangeHandlingDisabled()))) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, AggregationGroupRunMeasuringComponentSet_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// When the strategy declines, no field here is changed, but oldDTO is still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// Normalises a null-valued proposed id to Java null before storing it.
			if ((proposedId == null) || (proposedId.isNull()))
				proposedId = null;
			this.setPrivateId(proposedId);
			this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			this.creationDateTime = dto.getCreationDateTime();
			this.updateDateTime = dto.getUpdateDateTime();
			this.scanBatchNumber = dto.getScanBatchNumber();
			this.scanBatchRerunNumber = dto.getScanBatchRerunNumber();
			// Goes through the setters so null-valued ids are normalised and the cached batch
			// entities are cleared.
			this.setBatchRunId(dto.getBatchRunId());
			this.setScanBatchCodeId(dto.getScanBatchCodeId());
			this._id_measuringComponentSet = dto.getMeasuringComponentSetId();
			// The foreign key is checked before the entity is fetched from the DTO.
			validateForeignKeyExists(this._id_measuringComponentSet);
			try {
				this.measuringComponentSet = dto.fetchMeasuringComponentSet();
			} catch (EntityIsArchivedError error) {
				// an archived measuring component set is kept only by its id
				this.measuringComponentSet = null;
			}
		}
		return oldDTO;
	}
}
