/*
 * Abstract base for the market contract type entity, built on
 * GenericLocaleDependentBusinessEntity. Most accessors here throw UnsupportedOperationException,
 * and MarketContractType_Per (through MarketContractType_Impl) overrides them with stored state.
 * Two methods carry real logic that subclasses inherit. getSortedCharacteristicsOfType queries the
 * child characteristic list. addLanguageEntity builds a per-language description row from a DTO
 * and adds it to the inherited language entity collection. Both rely on the subclass supplying
 * getCharacteristics, and on the entity being in a fresh state.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.PricingCategoryLookup;
import com.norritec.d1.api.lookup.UniqeContractBuyersLookup;
import com.norritec.d1.domain.admin.market.entities.Market;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Generated Base Entity Class for the marketContractType Entity
 *
 */
public abstract class MarketContractType_Gen extends GenericLocaleDependentBusinessEntity<MarketContractType> {
    /**
     * Gives typed access to this object as the entity interface.
     */
    protected MarketContractType thisEntity() {

        // The class does not itself implement MarketContractType, so the cast only succeeds for
        // subclasses that do, as MarketContractType_Per does; otherwise it throws
        // ClassCastException.
        return (MarketContractType)this;
    }

    // Id
    public MarketContractType_Id getId() {
        // MarketContractType_Per overrides this to return the framework's private id cast to
        // MarketContractType_Id.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // businessObjectXMLDataArea
    public Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // uniqeContractBuyers
    public UniqeContractBuyersLookup getUniqeContractBuyers() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // pricingCategory
    public PricingCategoryLookup getPricingCategory() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // businessObject
    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // masterBusinessObject
    public BusinessObject getMasterBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // market
    public Market getMarket() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(MarketContractType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns a DTO for this entity.
     */
    @Override
    public MarketContractType_DTO getDTO() {
        // MarketContractType_Per overrides this and builds the DTO from its stored fields and the
        // current language row.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get methods for the Child Lists
     */
    public MarketContractTypeCharacteristics getCharacteristics() {
        // MarketContractType_Per overrides this with a lazily created list wrapper over its raw
        // characteristic set.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Query for local list

    
    /**
     * Gets a list of marketContractTypeCharacteristic from the local list (characteristics) filtered by charType which is sorted 
     * by sequence.
     *
     * @param charType
     * @return A list of marketContractTypeCharacteristic.
     */
    public List getSortedCharacteristicsOfType(
            CharacteristicType charType) {
                // Filters the characteristic child list with a query bound to the given type and
                // ordered by sequence ascending. For example, rows of type A with sequences 3 and
                // 1, plus a row of type B, yield the type A rows in the order 1 then 3.
                ListFilter charFilter = getCharacteristics().createFilter(
                    "where this.id.characteristicType = :charType "
                        + "order by this.id.sequence", "MarketContractType_Gen");
                // bindEntity takes a SimpleKeyedBusinessEntity, so the characteristic type must be
                // one, or the cast throws ClassCastException.
                charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
                return charFilter.list();
    
    }
    
    /**
     * Language entity
     */
    public MarketContractType_Language fetchLanguageEntity() {
        // MarketContractType_Per overrides this and returns the base class's current language
        // entity.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The DTO must be a MarketContractType_DTO, or the cast below throws ClassCastException.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {

        // Checked before anything is created, so a stale entity gets no new language row.
        verifyFreshState();
        
        MarketContractType_Language languageEntity = new MarketContractType_Language();
        // The row's id is built from the DTO's id and the given language's id, so the DTO must
        // already carry the parent's id.
        languageEntity.setDTO((MarketContractType_DTO) dto, language);
        getLanguageEntities().add(languageEntity);

    }

    /**
     * Methods for all language fields.
     */
    
    /**
     * Language Field : description
     *
     * @return String
     */
    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Language Field : longDescription
     *
     * @return String
     */
    public String fetchLanguageLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void setDTO(DataTransferObject<MarketContractType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Delete this entity
     */
    public void delete() {
        // MarketContractType_Per overrides this to run the framework's executeDelete.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
