/*
 * Defines the abstract base of the processing method entity, which stores one description per
 * language through ProcessingMethod_Language rows. Nearly every accessor here only throws
 * UnsupportedOperationException, so a call works only where a subclass overrides it. The methods
 * with real bodies build on those overridable accessors. getSortedCharacteristicsOfType queries
 * whatever getCharacteristics() returns, and addLanguageEntity adds to the collection from
 * getLanguageEntities(). determineProcessingMethod is left abstract for ProcessingMethod_Impl.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ProcessingMethodStatusLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.util.List;

public abstract class ProcessingMethod_Gen
	extends GenericLocaleDependentBusinessEntity<ProcessingMethod> {

	/**
	 * Helper method from the ProcessingMethod code to access the instance properly cast.
	 */
	protected ProcessingMethod thisEntity() {

		// The cast throws ClassCastException if the runtime object is not a ProcessingMethod, so
		// subclass code can rely on this call only when the concrete instance implements that
		// type.
		return (ProcessingMethod) this;
	}

	public ProcessingMethod_Id getId() {

		// This stub and the others like it fail at run time instead of returning null, so a
		// missing override shows up at the first call.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ProcessingMethodStatusLookup getProcessingMethodStatus() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(ProcessingMethod_DTO lowestDto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public ProcessingMethod_DTO getDTO() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ProcessingMethodCharacteristics getCharacteristics() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This returns the characteristics of the given type, sorted by sequence.
	 * @param charType The characteristic type to get characteristics for
	 * @return a List of characteristics
	 */
	public List getSortedCharacteristicsOfType(

		CharacteristicType charType) {
		// The filter works on the characteristics collection, keeps only rows whose key holds the
		// given type, and orders them by the sequence part of the key. The result is an untyped
		// List in ascending sequence.
		ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "ProcessingMethod_Gen");
		// The cast is needed because bindEntity takes a keyed entity. Nothing here checks charType
		// for null before it is bound.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
		return charFilter.list();
	}

	public ProcessingMethod_Language fetchLanguageEntity() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Use this method to add an instance of ProcessingMethod_Language to this class.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {

		// The freshness check comes before any change, so a stale entity gets no new language row.
		this.verifyFreshState();

		ProcessingMethod_Language languageEntity = new ProcessingMethod_Language();
		// The DTO is cast to ProcessingMethod_DTO, so passing any other DTO type throws
		// ClassCastException. The new row takes its key from the DTO id plus the given language's
		// id, and its description from the DTO.
		languageEntity.setDTO((ProcessingMethod_DTO)dto, language);
		// The new row is only added to the collection that getLanguageEntities() returns; nothing
		// here checks whether that language already has a row.
		getLanguageEntities().add(languageEntity);
	}

	public ServiceProviderD1 fetchIdServiceProvider() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ProcessingRoleLookup fetchIdProcessingRole() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String fetchLanguageDescription(
	) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * ProcessingMethod_Impl implements this with the inactive check, the common-layer shortcut and
	 * the algorithm dispatch.
	 */
	public abstract DetermineProcessingMethodAlgorithmOutputData determineProcessingMethod(
	DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData
	);

	/**
	 * This generic overload sits beside setDTO(ProcessingMethod_DTO) and also throws until a
	 * subclass overrides it.
	 */
	public void setDTO(DataTransferObject<ProcessingMethod> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns a list of all lists that this entity is a member of.
	 */
	public List<SimpleEntityList<ProcessingMethod>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
