package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.util.List;

/**
 * The model for the Usage Subscription Quantity Type Identifier business entity.
 */
public abstract class UsageSubscriptionQuantityTypeIdentifier_Gen extends GenericLocaleDependentBusinessEntity<UsageSubscriptionQuantityTypeIdentifier> {

    //Constructor.
    public UsageSubscriptionQuantityTypeIdentifier_Gen() {
        super();
    }

    //Get this as a UsageSubscriptionQuantityTypeIdentifier instance.
    protected UsageSubscriptionQuantityTypeIdentifier thisEntity() {
        // This cast only holds when the concrete instance is a
        // UsageSubscriptionQuantityTypeIdentifier, the type named on the superclass.
        return (UsageSubscriptionQuantityTypeIdentifier) this;
    }

    public UsageSubscriptionQuantityTypeIdentifier_Id getId() {
        // Each accessor in this class throws UnsupportedOperationException until the persistence
        // code overrides it, so calling it on an instance that does not override it fails at
        // runtime.
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    
    /**
     * Unit of Measure
     */
    
    public UnitOfMeasureD1 getUnitOfMeasure() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Time of Use Code
     */
    
    
    public TimeOfUseD1_Id getTimeOfUseId() {
        // Returns only the time of use key without loading the related entity; fetchTimeOfUse
        // resolves it.
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Gets the time of use relation.
     */
    public TimeOfUseD1 fetchTimeOfUse() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    
    /**
     * Returns only the key; use fetchServiceQuantityIdentifier when the related entity itself is
     * needed.
     */
    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    
    /**
     * Gets the service quantity identifier relation.
     */
    public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Assign the DTO data in this entity to the fields in this entity.
     *
     * @param lowestDto The lowest DTO in the hierarchy
     */
    public void setDTO(UsageSubscriptionQuantityTypeIdentifier_DTO lowestDto) {
        // Both setDTO overloads populate this entity from a DTO, so an override of one should be
        // kept consistent with the other.
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * <p>
     *	Return entity data as a Data Transfer Object.
     * </p>
     */
    @Override
    public UsageSubscriptionQuantityTypeIdentifier_DTO getDTO() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
      * Gets the language entity for the active language
      */
    public UsageSubscriptionQuantityTypeIdentifier_Language fetchLanguageEntity() {
        // Reads the row for the active language. To add a row for any given language,
        // addLanguageEntity below first calls verifyFreshState. Its dto must be a
        // UsageSubscriptionQuantityTypeIdentifier_DTO or the cast throws ClassCastException.
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Gets the class which implements this specific entity's ID
     */
    @SuppressWarnings("unchecked")
    public java.lang.Class getLanguageEntityIdClass() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Adds a new LanguageEntity populated from the DTO for the given language.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        //verify creation
        verifyFreshState();

        //create entity
        UsageSubscriptionQuantityTypeIdentifier_Language languageEntity = new UsageSubscriptionQuantityTypeIdentifier_Language();

        //set required fields
        languageEntity.setDTO((UsageSubscriptionQuantityTypeIdentifier_DTO) dto,language);

        //add entity
        getLanguageEntities().add(languageEntity);
    }

    /**
     * Gets the usage subscription quantity type part of the ID.
     */

    public UsageSubscriptionQuantityType fetchIdUsageSubscriptionQuantityType() {
        // Together with fetchIdUsageSubscriptionQuantityIdentifierType this gives the two parts of
        // the composite key, D1_US_QTY_TYPE_CD and US_QTY_ID_TYPE_FLG in the _Id class.
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Gets the usage subscription quantity identifier type part of the ID.
     */

    public UsageSubscriptionQuantityIdentifierTypeLookup fetchIdUsageSubscriptionQuantityIdentifierType() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Description
     */
	public String fetchLanguageDescription() {
		// Both description getters read the language dependent text rather than a field on this
		// entity.
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
     * Long Description
     */
	public String fetchLanguageLongDescription() {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
     * Populate the local fields from the passed DTO.
     * 
     * @param dto The lowest DTO.
     */
    public void setDTO(DataTransferObject<UsageSubscriptionQuantityTypeIdentifier> dto) {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @SuppressWarnings("unchecked")
	public List<SimpleEntityList<UsageSubscriptionQuantityTypeIdentifier>> getOwningLists() {
        // Returns the lists this entity belongs to, typed by this entity's own class.
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
}
