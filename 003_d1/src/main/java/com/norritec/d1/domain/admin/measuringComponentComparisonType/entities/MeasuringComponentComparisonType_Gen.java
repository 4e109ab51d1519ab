package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ComparisonObjectLookup;
import com.norritec.d1.api.lookup.StartofExaminationPeriodLookup;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * Base for the comparison type entity. Every accessor here throws UnsupportedOperationException,
 * so attribute and association data is reachable only through a subclass that overrides it. Only
 * addLanguageEntity does real work at this level.
 */
public abstract class MeasuringComponentComparisonType_Gen extends GenericLocaleDependentBusinessEntity<MeasuringComponentComparisonType> {
	/**
	 * Used to access methods on this object that are not visible at the MeasuringComponentComparisonType level.
	 */
	protected MeasuringComponentComparisonType thisEntity() {
		// The cast succeeds only because each concrete subclass also implements
		// MeasuringComponentComparisonType. A subclass that does not will throw ClassCastException
		// here.
		return (MeasuringComponentComparisonType) this;
	}

	/* A. ENTITY ATTRIBUTE RELATED METHODS */

	/*
	 * This get method is here to allow access to the ID even if the concrete class
	 * is not visible. IT should be overridden by generated persistence code when needed
	 */
	public MeasuringComponentComparisonType_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public BigInteger getAverageDifferenceEligibility() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public ComparisonObjectLookup getComparisonObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public TimeInterval getAnchorTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public BigInteger getPriorDaystoExamine() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public BigInteger getSubsequentDaystoExamine() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public BigInteger getDataPointsToStore() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public StartofExaminationPeriodLookup getStartOfExaminationPeriod() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/*
	 * This get method is here to allow generic handling of the attribute data
	 * without the concrete class being visible. IT should be overridden
	 * by generated persistence code when needed.
	 */
	public java.lang.String getLikeDayEligibilityTemplate() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	

	/* B. ASSOCIATION METHODS */
	/*
	 * This get method is here to allow generic handling of the association data
	 * without the concrete class being visible. It should be overridden by
	 * generated persistence code when needed.
	 */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	/**
	 * Returns just the algorithm ID, while fetchComparisonAlgorithm returns the Algorithm entity
	 * itself.
	 */
	public Algorithm_Id getComparisonAlgorithmId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Algorithm fetchComparisonAlgorithm() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/* C. DTO RELATED METHODS */

	public void setDTO(MeasuringComponentComparisonType_DTO lowestDto) {
		// Takes the typed DTO, while the overload further down takes the generic
		// DataTransferObject. Both throw unless a subclass overrides them.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public MeasuringComponentComparisonType_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/* D. RELATED OBJECTS METHODS */

	public MeasuringComponentComparisonTypeRelatedObjects getRelatedObjects() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/* E. LANGUAGE METHODS */

	public MeasuringComponentComparisonType_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Raw Class is returned, so callers must cast the result themselves.
	 */
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Builds one language row from the DTO for the given language and adds it to this entity's
	 * language set. The dto must be a MeasuringComponentComparisonType_DTO, or the cast below
	 * throws ClassCastException.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// Runs before anything is built, so a stale entity gets no new language row.
		verifyFreshState();

		MeasuringComponentComparisonType_Language languageEntity = new MeasuringComponentComparisonType_Language();

		// The row is keyed by dto.getId() plus language.getId(), so the DTO must already carry
		// this entity's ID. setDTO also marks the row dirty and copies both description texts.
		languageEntity.setDTO((MeasuringComponentComparisonType_DTO) dto, language);

		// No existing row for the same language is looked for, so how a duplicate is handled
		// depends on the set returned by getLanguageEntities.
		getLanguageEntities().add(languageEntity);
	}

	public java.lang.String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.String fetchLanguageLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MeasuringComponentComparisonType> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


}
