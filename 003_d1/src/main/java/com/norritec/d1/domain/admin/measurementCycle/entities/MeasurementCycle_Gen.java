/*
 * Abstract base for the measurement cycle entity. Most accessors throw
 * UnsupportedOperationException, including those for id, data area, business object, DTO,
 * characteristics, bill cycle, route BOs, language entity and delete, so a subclass must override
 * every one it uses. A few methods do carry logic: thisEntity casts the object to its entity type,
 * getSortedMeasurementCycleCharacteristicsOfType filters characteristics by type, and
 * addLanguageEntity builds a language row from a DTO and appends it. getMeasurementCycleRoutes is
 * abstract, which forces subclasses such as MeasurementCycle_Impl to supply it.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.util.List;

/**
 * This is the generated generic parent for the domain level entity MeasurementCycle.
 */
public abstract class MeasurementCycle_Gen extends GenericLocaleDependentBusinessEntity<MeasurementCycle> {
	/**
	* Returns the type of business entity
	*/
	protected MeasurementCycle thisEntity() {
		// Works only if the concrete object also implements MeasurementCycle; otherwise it throws
		// ClassCastException.
		return (MeasurementCycle) this;
	}

	/**
	* return the id of this entity, override to provide more specific return type
	*/
	public MeasurementCycle_Id getId() {
		// Every stub of this form fails at runtime unless a subclass overrides it.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public BusinessObject_Id getMeasurementCycleScheduleBoId() {
	    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public BusinessObject fetchMeasurementCycleScheduleBo() {
	    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Overload that takes the concrete DTO type; the generic overload further down is a separate
	 * method and throws on its own.
	 */
	public void setDTO(MeasurementCycle_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public MeasurementCycle_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public MeasurementCycleMeasurementCycleCharacteristics getMeasurementCycleCharacteristics() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns a raw list of characteristic rows of the given type, ordered by sequence number.
	 */
	public List getSortedMeasurementCycleCharacteristicsOfType(CharacteristicType charType) {
	        List result;

	        // Depends on getMeasurementCycleCharacteristics, so this method throws until that stub
	        // is overridden. The filter keeps rows whose characteristic type equals the bound
	        // charType; the second argument names this class.
	        ListFilter filter = getMeasurementCycleCharacteristics()
	                .createFilter(
	                        "where this.id.characteristicType = :charType order by this.id.sequence",
	                        "MeasurementCycle_Gen");
	        // charType must also be a SimpleKeyedBusinessEntity, otherwise the cast throws
	        // ClassCastException.
	        filter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
	        result = filter.list();

	        return result;
	}	
	public MeasurementCycleMeasurementCycleBillCycle getMeasurementCycleBillCycle() {
	    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs getMeasurementCycleMeasurementCycleRouteBOs() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public MeasurementCycle_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// Runs before the new language row is created, so a failed check leaves the language
		// entity collection unchanged.
		verifyFreshState();
		MeasurementCycle_Language languageEntity = new MeasurementCycle_Language();
		// The dto must be a MeasurementCycle_DTO or the cast throws. The new row takes its key
		// from the DTO id plus the language id, and its description from the DTO.
		languageEntity.setDTO((MeasurementCycle_DTO) dto, (Language) language);
		// Appends to the collection held by the base class; this method does no duplicate check
		// for the same language.
		getLanguageEntities().add(languageEntity);
	}
	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
	/**
	 * The only abstract member, so a subclass must implement it to compile, unlike the throwing
	 * stubs.
	 */
	public abstract List<MeasurementCycleRoute> getMeasurementCycleRoutes();
	public void setDTO(DataTransferObject<MeasurementCycle> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void delete() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
