/*
 * Abstract base for the usage subscription quantity type entity, adding its fields and language
 * handling on top of GenericLocaleDependentBusinessEntity. Only thisEntity and addLanguageEntity
 * have behavior. Every other method throws UnsupportedOperationException, so a subclass must
 * override any method that callers reach. addLanguageEntity is the one path that changes state: it
 * builds a UsageSubscriptionQuantityType_Language from a DTO and a language, then appends it to
 * the inherited language entity collection.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import org.w3c.dom.Document;

/**
 * Usage Subscription Quantity Type
 */
public abstract class UsageSubscriptionQuantityType_Gen extends GenericLocaleDependentBusinessEntity<UsageSubscriptionQuantityType> {

	/**
	 * Casts this to the entity type so inherited generic code can get the typed entity; it throws
	 * ClassCastException if the runtime object is not a UsageSubscriptionQuantityType.
	 */
	protected UsageSubscriptionQuantityType thisEntity() {
		return ((UsageSubscriptionQuantityType) this);
	}

	/**
	 * Narrows the return type to the string-based UsageSubscriptionQuantityType_Id.
	 */
	@Override
	public UsageSubscriptionQuantityType_Id getId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Subscription Class
	 */
	public SubscriptionClassLookup getSubscriptionClass() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public BusinessObject getMasterBusinessObject() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Service Type
	 */
	public ServiceTypeD1 getServiceType() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This typed overload and the generic setDTO below both throw here, so a subclass must supply
	 * either one that is used.
	 */
	public void setDTO(UsageSubscriptionQuantityType_DTO lowestDto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	@Override
	public UsageSubscriptionQuantityType_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionQuantityTypeIdentifiers getIdentifiers() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionQuantityType_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	@Override
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	@Override
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// The freshness check runs before the row is built, so if it fails the collection is left
		// unchanged.
		verifyFreshState();

		UsageSubscriptionQuantityType_Language languageEntity = new UsageSubscriptionQuantityType_Language();
		// A DTO of any other type fails this cast before anything is added. The row's key comes
		// from dto.getId() and the language's id, not from this entity's own id.
		languageEntity.setDTO(((UsageSubscriptionQuantityType_DTO) dto), language);
		// The row is appended with no check for an existing row in the same language.
		getLanguageEntities().add(languageEntity);
	}

	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public String fetchLanguageLongDescription() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageSubscriptionQuantityType> dto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	@Override
	public void delete() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

}
