/*
 * Abstract base for the market product set entity. Most of its methods throw
 * UnsupportedOperationException and only work when a subclass such as MarketProductSet_Per
 * overrides them. A few methods are built on top of those overridable accessors.
 * getSortedCharacteristicsOfType queries through getCharacteristics. addLanguageEntity builds a
 * MarketProductSet_Language from a DTO and a language, then appends it to the inherited language
 * entity collection. A concrete persistent subclass is therefore needed before any of these
 * methods can succeed.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

public abstract class MarketProductSet_Gen extends GenericLocaleDependentBusinessEntity<MarketProductSet> {

    /**
     * Casts this to MarketProductSet; the cast succeeds only for subclasses that implement that
     * interface, as MarketProductSet_Per does.
     */
    protected MarketProductSet thisEntity() {
        return (MarketProductSet) this;
    }

    public MarketProductSet_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.api.lookup.ProductSetCategoryLookup getProductSetCategory() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 getServiceType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.admin.market.entities.Market getMarket() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.admin.division.entities.Division_Id getDivisionId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Unlike getDivisionId, this returns the Division entity itself; MarketProductSet_Per loads it
     * on first use and caches it.
     */
    public com.norritec.d1.domain.admin.division.entities.Division fetchDivision(){
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(MarketProductSet_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public MarketProductSet_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MarketProductSetCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the characteristics of one type sorted by their sequence. For example, with type A
     * at sequences 3 and 1 and type B at 2, asking for A yields the sequence 1 row, then the
     * sequence 3 row.
     */
    public java.util.List getSortedCharacteristicsOfType(
            com.norritec.base.domain.common.characteristicType.CharacteristicType charType) {
        ListFilter charFilter = getCharacteristics().createFilter(
                ("where this.id.characteristicType = :charType order by this.id.sequence"),
                "MarketProductSet_Gen");
        // Binds charType to the :charType placeholder in the filter text built above.
        charFilter.bindEntity("charType",
                (com.norritec.base.api.SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }

    public MarketProductSet_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void addLanguageEntity(
        com.norritec.base.domain.common.language.Language language, DataTransferObject dto) {
        // Checks freshness before the language collection is changed.
        verifyFreshState();
        MarketProductSet_Language languageEntity = new MarketProductSet_Language();
        // The new row's key is built from dto.getId() and the language's id, so the DTO must
        // already carry this entity's id; completeSetAbstractDTO in MarketProductSet_Per sets it
        // first for that reason.
        languageEntity.setDTO((MarketProductSet_DTO)dto, language);
        getLanguageEntities().add(languageEntity);
    }
    

    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String fetchLanguageLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
 
    public void setDTO(DataTransferObject<MarketProductSet> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }    

    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
