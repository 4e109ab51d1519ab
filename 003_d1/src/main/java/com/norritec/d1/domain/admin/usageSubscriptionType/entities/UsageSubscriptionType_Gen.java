/*
 * Base class for the usage subscription type entity, extending the locale-dependent entity
 * support. Most accessors throw UnsupportedOperationException here and take effect only when a
 * subclass overrides them. These include getId, the getters for related entities, the child
 * collections, the DTO conversion and delete. Only thisEntity, getSortedCharacteristicsOfType and
 * addLanguageEntity have working bodies. addLanguageEntity needs a DTO that already holds its id
 * and language description, because the new language row is built from both.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.List;

public abstract class UsageSubscriptionType_Gen extends GenericLocaleDependentBusinessEntity<UsageSubscriptionType> {
	
	/**
	 * Casts this to the entity interface, so that subclass code can pass itself where a
	 * UsageSubscriptionType is expected. The cast fails at run time if the concrete class does not
	 * implement that interface.
	 */
	protected UsageSubscriptionType thisEntity() {
		return (UsageSubscriptionType) this;
	}
	
	/**
	 * Calling this, or any other throwing accessor here, on an object whose class does not
	 * override it always throws.
	 */
	public UsageSubscriptionType_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public SubscriptionClassLookup getSubscriptionClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BusinessObject getMasterBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BusinessObject_Id getRelatedTransactionBOId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BusinessObject fetchRelatedTransactionBO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ServiceProviderD1_Id getServiceProviderId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ServiceProviderD1 fetchServiceProvider() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Division_Id getDivisionId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Division fetchDivision() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public CommunicationType_Id getCommunicationTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public CommunicationType fetchCommunicationType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * There are two setDTO overloads, this one for the concrete DTO type and the later one for the
	 * generic interface, and neither has a working body in this class.
	 */
	public void setDTO(UsageSubscriptionType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionType_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionTypeCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns all characteristics of the specified type, in the order of the characteristic sequence.
	 * 
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// The query keeps only rows whose id part characteristicType equals the bound parameter,
		// ordered by the id's sequence. Example: for a type with characteristics at sequences 30,
		// 10 and 20, the list comes back in the order 10, 20, 30.
		final String queryFilter = "where this.id.characteristicType = :charType order by this.id.sequence";
		// This class's name is passed along with the query text. getCharacteristics must be
		// overridden, or this line throws before any query runs.
		ListFilter charFilter = getCharacteristics().createFilter(queryFilter, "UsageSubscriptionType_Gen");
		// The characteristic type is bound as an entity under the name used in the query. A
		// charType that is not a SimpleKeyedBusinessEntity throws ClassCastException here.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// Returns a raw List of whatever the filter yields from the characteristics collection.
		return charFilter.list();
	}
	
	public UsageSubscriptionTypeValidUsageGroups getValidUsageGroups() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionTypeValidServiceProviders getValidServiceProviders() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionTypeValidSpTypes getValidSpTypes() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionTypeValidDynamicOptionTypes getValidDynamicOptionTypes() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionTypeFallbackUsageGroups getFallbackUsageGroups() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionType_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// Runs before anything is created, so if this check throws, no language row has been built
		// or added.
		verifyFreshState();
		UsageSubscriptionType_Language languageEntity = new UsageSubscriptionType_Language();
		// The row's id is built from the DTO's id and the given language, and its description is
		// copied from the DTO. A DTO of another type fails the cast here.
		languageEntity.setDTO((UsageSubscriptionType_DTO) dto, language);
		// The new row joins the collection returned by the inherited getLanguageEntities.
		getLanguageEntities().add(languageEntity);
	}
	
	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void setDTO(DataTransferObject<UsageSubscriptionType> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
