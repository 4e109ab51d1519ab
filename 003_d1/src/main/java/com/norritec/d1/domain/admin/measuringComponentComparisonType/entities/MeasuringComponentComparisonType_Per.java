/*
 * Stores one comparison-type entity's configuration values and moves them to and from its data
 * transfer object. Every getter calls verifyFreshState before reading a field; the setters and the
 * raw related-object methods do not. setAbstractDTOValues first snapshots the current state for
 * existing entities when change handling is on. It then runs the framework's middle step and
 * copies the DTO's fields in only when the persistence strategy allows. The comparison algorithm
 * and the related-object wrapper are built on first use and cached, while description texts come
 * from a separate language entity.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ComparisonObjectLookup;
import com.norritec.d1.api.lookup.StartofExaminationPeriodLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class MeasuringComponentComparisonType_Per
	extends MeasuringComponentComparisonType_Impl
	implements MeasuringComponentComparisonType, FrameworkBusinessEntity<MeasuringComponentComparisonType> {

	private BigInteger averageDifferenceEligibility;
	private ComparisonObjectLookup comparisonObject;
	private TimeInterval anchorTime;
	private BigInteger priorDaystoExamine;
	private BigInteger subsequentDaystoExamine;
	private org.w3c.dom.Document businessObjectXMLDataArea;
	private BigInteger dataPointsToStore;
	private StartofExaminationPeriodLookup startOfExaminationPeriod;
	private String likeDayEligibilityTemplate;
	/**
	 * Kept in step with businessObject by setBusinessObject. setAbstractDTOValues takes it
	 * straight from the DTO, so the id can be non-null while businessObject is null when the
	 * referenced object is archived.
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	/**
	 * Paired with the cache below, which every call to setComparisonAlgorithmId clears so the
	 * cache never outlives a changed id.
	 */
	private Algorithm_Id comparisonAlgorithmId;
	private Algorithm _opt_comparisonAlgorithm;

	/**
	 * Backing set for the lazily created relatedObjectsList wrapper; the two must refer to the
	 * same set, which setRawRelatedObjects preserves.
	 */
	private Set<MeasuringComponentComparisonTypeRelatedObject> relatedObjects = new HashSet();
	private MeasuringComponentComparisonTypeRelatedObjects relatedObjectsList;

	/**
	 * Records the freshness baseline that later verifyFreshState calls are checked against.
	 */
	public MeasuringComponentComparisonType_Per() {
		this.storePersistentFreshnessInfo(this);
	}

	public MeasuringComponentComparisonType_Id getId() {
		return (MeasuringComponentComparisonType_Id) this.getPrivateId();
	}

	public void setId(MeasuringComponentComparisonType_Id newId) {
		this.setPrivateId(newId);
	}

	public BigInteger getAverageDifferenceEligibility() {
		this.verifyFreshState();
		return this.averageDifferenceEligibility;
	}

	public void setAverageDifferenceEligibility(BigInteger value) {
		this.averageDifferenceEligibility = value;
	}

	public ComparisonObjectLookup getComparisonObject() {
		this.verifyFreshState();
		return this.comparisonObject;
	}

	public void setComparisonObject(ComparisonObjectLookup value) {
		this.comparisonObject = value;
	}

	public TimeInterval getAnchorTime() {
		this.verifyFreshState();
		return this.anchorTime;
	}

	public void setAnchorTime(TimeInterval value) {
		this.anchorTime = value;
	}

	public BigInteger getPriorDaystoExamine() {
		this.verifyFreshState();
		return this.priorDaystoExamine;
	}

	public void setPriorDaystoExamine(BigInteger value) {
		this.priorDaystoExamine = value;
	}

	public BigInteger getSubsequentDaystoExamine() {
		this.verifyFreshState();
		return this.subsequentDaystoExamine;
	}

	public void setSubsequentDaystoExamine(BigInteger value) {
		this.subsequentDaystoExamine = value;
	}

	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		this.verifyFreshState();
		return this.businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public BigInteger getDataPointsToStore() {
		this.verifyFreshState();
		return this.dataPointsToStore;
	}

	public void setDataPointsToStore(BigInteger value) {
		this.dataPointsToStore = value;
	}

	public StartofExaminationPeriodLookup getStartOfExaminationPeriod() {
		this.verifyFreshState();
		return this.startOfExaminationPeriod;
	}

	public void setStartOfExaminationPeriod(StartofExaminationPeriodLookup value) {
		this.startOfExaminationPeriod = value;
	}

	public String getLikeDayEligibilityTemplate() {
		this.verifyFreshState();
		return this.likeDayEligibilityTemplate;
	}

	public void setLikeDayEligibilityTemplate(String value) {
		this.likeDayEligibilityTemplate = value;
	}

	public BusinessObject getBusinessObject() {
		this.verifyFreshState();
		return this.businessObject;
	}

	/**
	 * Passing null clears both the object and its id; otherwise the id is taken from the object.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}

	}

	public Algorithm_Id getComparisonAlgorithmId() {
		this.verifyFreshState();
		return this.comparisonAlgorithmId;
	}

	public void setComparisonAlgorithmId(Algorithm_Id newId) {
		// A non-null id whose isNull() is true is stored as null, so fetchComparisonAlgorithm then
		// sees no id and returns null instead of resolving an empty id.
		if (newId != null && newId.isNull()) {
			this.comparisonAlgorithmId = null;
		} else {
			this.comparisonAlgorithmId = newId;
		}

		this._opt_comparisonAlgorithm = null;
	}

	public Algorithm fetchComparisonAlgorithm() {
		this.verifyFreshState();
		// Loads the algorithm at most once per id. If getEntity yields null, the cache stays empty
		// and the next call tries again.
		if (this._opt_comparisonAlgorithm == null && this.comparisonAlgorithmId != null) {
			this._opt_comparisonAlgorithm = (Algorithm) this.comparisonAlgorithmId.getEntity();
		}

		return this._opt_comparisonAlgorithm;
	}

	public void setDTO(DataTransferObject<MeasuringComponentComparisonType> dto) {
		this.setDTOEtc((DataTransferObject) dto);
	}

	/**
	 * The snapshot carries the business object as its id only, plus the current version and
	 * language texts. Other fields are handed over as the same object references, for example the
	 * XML document.
	 */
	public MeasuringComponentComparisonType_DTO getDTO() {
		this.verifyFreshState();
		MeasuringComponentComparisonType_DTO dto = new MeasuringComponentComparisonType_DTO();
		dto.setId(this.getId());
		dto.setAverageDifferenceEligibility(this.averageDifferenceEligibility);
		dto.setComparisonObject(this.comparisonObject);
		dto.setAnchorTime(this.anchorTime);
		dto.setPriorDaystoExamine(this.priorDaystoExamine);
		dto.setSubsequentDaystoExamine(this.subsequentDaystoExamine);
		dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
		dto.setDataPointsToStore(this.dataPointsToStore);
		dto.setStartOfExaminationPeriod(this.startOfExaminationPeriod);
		dto.setLikeDayEligibilityTemplate(this.likeDayEligibilityTemplate);
		dto.setVersion(this.getVersion());
		dto.setComparisonAlgorithmId(this.getComparisonAlgorithmId());
		dto.setBusinessObjectId(this._id_businessObject);
		dto.setLanguageDescription(this.fetchLanguageDescription());
		dto.setLanguageLongDescription(this.fetchLanguageLongDescription());
		return dto;
	}

	public String entityName() {
		return "measuringComponentComparisonType";
	}

	/**
	 * Created on the first call and reused afterwards, so callers share one wrapper over
	 * relatedObjects.
	 */
	public MeasuringComponentComparisonTypeRelatedObjects getRelatedObjects() {
		this.verifyFreshState();
		if (this.relatedObjectsList == null) {
			this.relatedObjectsList = new MeasuringComponentComparisonTypeRelatedObjects_Gen(this, this.relatedObjects);
		}

		return this.relatedObjectsList;
	}

	public Set<MeasuringComponentComparisonTypeRelatedObject> getRawRelatedObjects() {
		return this.relatedObjects;
	}

	/**
	 * Without updateRawList, an existing wrapper would keep working on the replaced set while the
	 * entity held the new one.
	 */
	public void setRawRelatedObjects(Set<MeasuringComponentComparisonTypeRelatedObject> newSet) {
		this.relatedObjects = newSet;
		if (this.relatedObjectsList != null) {
			((EntityList) this.relatedObjectsList).updateRawList(this.relatedObjects);
		}

	}

	public Class getLanguageEntityIdClass() {
		return MeasuringComponentComparisonType_LanguageId.class;
	}

	public MeasuringComponentComparisonType_Language fetchLanguageEntity() {
		this.verifyFreshState();
		return (MeasuringComponentComparisonType_Language) super.fetchAbstractLanguageEntity();
	}

	/**
	 * Stamps this entity's id into the incoming DTO before the language entity reads it, then lets
	 * the superclass finish the update.
	 */
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		MeasuringComponentComparisonType_DTO thisNewDTO = (MeasuringComponentComparisonType_DTO) newDTO;
		thisNewDTO.setId(this.getId());
		this.fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	/**
	 * Returns null when no language entity exists; fetchLanguageLongDescription follows the same
	 * rule.
	 */
	public String fetchLanguageDescription() {
		this.verifyFreshState();
		MeasuringComponentComparisonType_Language languageEntity = this.fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getDescription();
	}

	public String fetchLanguageLongDescription() {
		this.verifyFreshState();
		MeasuringComponentComparisonType_Language languageEntity = this.fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getLongDescription();
	}

	public void delete() {
		this.executeDelete();
	}

	/**
	 * Returns the pre-update snapshot, or null for an entity being added or when change handling
	 * is disabled. For example, an entity whose id is null, or whose isNull() is true, counts as
	 * being added, so no snapshot is taken and null is returned.
	 */
	public DataTransferObject<MeasuringComponentComparisonType> setAbstractDTOValues(DataTransferObject<MeasuringComponentComparisonType> newDto) {
		MeasuringComponentComparisonType_DTO dto = (MeasuringComponentComparisonType_DTO) newDto;
		Id id = this.getPrivateId();
		boolean beingAdded = id == null ? true : id.isNull();
		DataTransferObject oldDTO = null;
		this.verifyFreshState();
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The snapshot must be taken here, before the middle step and the field copy below, so it
		// reflects the old values.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// The NULL id constant is passed to the middle step as this entity type's empty id.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentComparisonType_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// When the strategy declines, no field, id or version changes here, and only the snapshot
		// is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that is present but empty is normalised to null, matching the
			// beingAdded test above.
			if (proposedId != null && !proposedId.isNull()) {
				id = proposedId;
			} else {
				id = null;
			}

			this.setPrivateId((Id) id);
			this.averageDifferenceEligibility = dto.getAverageDifferenceEligibility();
			this.comparisonObject = dto.getComparisonObject();
			this.anchorTime = dto.getAnchorTime();
			this.priorDaystoExamine = dto.getPriorDaystoExamine();
			this.subsequentDaystoExamine = dto.getSubsequentDaystoExamine();
			this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			this.dataPointsToStore = dto.getDataPointsToStore();
			this.startOfExaminationPeriod = dto.getStartOfExaminationPeriod();
			this.likeDayEligibilityTemplate = dto.getLikeDayEligibilityTemplate();
			// Goes through the setter so an empty algorithm id becomes null and the cached
			// algorithm is dropped.
			this.setComparisonAlgorithmId(dto.getComparisonAlgorithmId());
			this._id_businessObject = dto.getBusinessObjectId();
			// The foreign key is checked before the object is fetched, and the id is kept even if
			// the fetch below fails.
			this.validateForeignKeyExists((EntityId) this._id_businessObject);

			// An archived business object leaves the reference null but keeps its id, so getDTO
			// still reports the id.
			try {
				this.businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				this.businessObject = null;
			}

			// Applies the DTO's version last, after all field values are in place.
			this.touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
