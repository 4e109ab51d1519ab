package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.UsageCriteriaFalseLookup;
import com.norritec.d1.api.lookup.UsageCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.UsageCriteriaTrueLookup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;

import java.math.BigInteger;
import java.util.List;

/**
 * Base entity class. Almost every method throws UnsupportedOperationException and must be
 * overridden by the concrete persistence class. Only the characteristic query and language-entity
 * creation have real bodies here.
 */
public abstract class UsageRuleEligibilityCriteria_Gen extends GenericLocaleDependentBusinessEntity<UsageRuleEligibilityCriteria> {

	/**The internal cast method. Used to call UsageRuleEligibilityCriteria methods from code defined in a superclass. */
	protected UsageRuleEligibilityCriteria thisEntity() {
		// The cast succeeds only because the concrete subclass implements
		// UsageRuleEligibilityCriteria. Otherwise it throws ClassCastException.
		return (UsageRuleEligibilityCriteria) this;
	}

	public UsageRuleEligibilityCriteria_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * Returns the value of the Crit. Comparison Operator.
	 */
	public UsageCriteriaComparisionOperatorLookup getUsageCriteriaComparisonOperator() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the Crit. Compare Value.
	 */
	public String getCriteriaComparisonValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the True Criteria.
	 */
	public UsageCriteriaTrueLookup getUsageCriteriaTrue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the False Criteria.
	 */
	public UsageCriteriaFalseLookup getUsageCriteriaFalse() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the Insufficient Criteria.
	 */
	public UsageCriteriaInsufficientLookup getUsageCriteriaInsufficient() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the Business Object Data Area.
	 */
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the Business Object.
	 */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the Field of Characteristic Type.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	/**
	 * Returns the value of the Field of Characteristic Type.
	 */
	public CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the Algorithm.
	 */
	public Algorithm_Id getCriteriaFieldAlgorithmId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	/**
	 * Returns the value of the Algorithm.
	 */
	public Algorithm fetchCriteriaFieldAlgorithm() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	

	/**
	 * Returns the value of the Algorithm.
	 */
	public Algorithm_Id getCriteriaComparisionAlgorithmId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	/**
	 * Returns the value of the Algorithm.
	 */
	public Algorithm fetchCriteriaComparisionAlgorithm() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	/**
	 * Copies the values of a DTO to this business object.
	 */
	public void setDTO(UsageRuleEligibilityCriteria_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Copies the values of this business object into a DTO. It only copies "top level" values. To retrieve the values of owned objects, see the <code>fetch</code>
	 * methods.
	 */
	@Override
	public UsageRuleEligibilityCriteria_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageRuleEligibilityCriteriaCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the characteristics of one type as a raw List.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Binds one parameter, :charType. Results are ordered by the sequence part of each
		// characteristic id, so rows of the same type come back in sequence order.
		ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "UsageRuleEligibilityCriteria_Gen");
		// The cast requires the characteristic type to be a SimpleKeyedBusinessEntity; any other
		// implementation throws ClassCastException.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		List properties = charFilter.list();
		return properties;
	}

	

	public UsageRuleEligibilityCriteria_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Used internally to compose an ID for the contained language entity.
	 */
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Used to create a language-sensitive contained entity.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// Freshness is checked before the new language row is built and added.
		verifyFreshState();
		UsageRuleEligibilityCriteria_Language languageEntity = new UsageRuleEligibilityCriteria_Language();
		// The language row's id is composed from the DTO's id, so the DTO must carry this entity's
		// id. A DTO of any other class fails the cast.
		languageEntity.setDTO((UsageRuleEligibilityCriteria_DTO) dto, language);
		// Each call adds a new row. Nothing here checks whether a row for the same language
		// already exists.
		getLanguageEntities().add(languageEntity);
	}
	
	
	/**
	 * First part of the composite key.
	 */
	public UsageRule fetchIdUsageRule() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Second part of the composite key.
	 */
	public BigInteger fetchIdCriteriaSequence() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the language sensitive Description property of the business object.
	 */	
	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the language sensitive Long Description property of the business object.
	 */
	public String fetchLanguageLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Generic overload, separate from the typed setDTO above; both must be overridden.
	 */
	public void setDTO(DataTransferObject<UsageRuleEligibilityCriteria> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public List<SimpleEntityList<UsageRuleEligibilityCriteria>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
