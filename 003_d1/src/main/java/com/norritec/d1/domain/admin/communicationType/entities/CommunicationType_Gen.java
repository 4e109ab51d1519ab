/*
 * Abstract base for the communication type entity. Most accessors here only throw
 * UnsupportedOperationException, so a persistence subclass must override them.
 * CommunicationType_Per does that: it holds the fields and checks freshness before reads. The
 * logic this class does supply runs on top of those overrides. Sorted characteristic lookup goes
 * through getCharacteristics(), and adding a translation builds a CommunicationType_Language from
 * a DTO and appends it to the inherited language entity collection.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.CommunicationFlowLookup;
import com.norritec.d1.api.lookup.CommunicationTypeStatusLookup;

import java.util.List;

/**
 * Communication Type Business Entity Generated Base Component.
 */
abstract public class CommunicationType_Gen extends GenericLocaleDependentBusinessEntity<CommunicationType> {
    
    /**
     * The cast succeeds only for a subclass that implements CommunicationType, as
     * CommunicationType_Per does; CommunicationType_Gen itself does not implement that interface,
     * so on any other subclass it throws ClassCastException.
     */
    protected CommunicationType thisEntity() {
        return (CommunicationType) this;
    }
    
    /**
     * CommunicationType_Per overrides this by returning the private id cast to
     * CommunicationType_Id.
     */
    public CommunicationType_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public CommunicationFlowLookup getCommunicationFlow() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public String getExternalCommunicationType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public CommunicationTypeStatusLookup getCommunicationTypeStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public BusinessObject getRelatedTransactionBO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Sets the values of this entity from the given data transfer object.
     * 
     * @param lowestDto
     *            the data transfer object used to set the values of this entity
     */
    public void setDTO(CommunicationType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * CommunicationType_Per overrides this: after verifyFreshState it builds a new DTO from the
     * field values, the raw foreign key ids of both business objects and the current language
     * description.
     */
    @Override
    public CommunicationType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * CommunicationType_Per creates this wrapper lazily on first call, around its raw
     * characteristics set, and reuses it afterwards.
     */
    public CommunicationTypeCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Gets the characteristics of the given characteristic type, sorted by sequence.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        // The query keeps only rows whose key holds the given characteristic type and orders them
        // by the key's sequence, so the list comes back in sequence order, for example 1, 2, 3.
        ListFilter charFilter = getCharacteristics().createFilter(
               "where this.id.characteristicType = :charType order by this.id.sequence", "CommunicationType_Gen");
        // charType must also be a SimpleKeyedBusinessEntity or this cast throws
        // ClassCastException; it is bound to the :charType placeholder used in the query above.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    
        return charFilter.list();
    }
    
    /**
     * Returns the corresponding persistent entity of this language-dependent business entity.
     */
    public CommunicationType_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Returns the class of the ID for the Generated Language entity that is a child of this entity.
     */
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Method adds a new language for the current description records.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // Checked before anything is built, so a stale entity fails without leaving a half-made
        // language entity behind.
        verifyFreshState();
        
        CommunicationType_Language languageEntity = new CommunicationType_Language();
        // dto must be a CommunicationType_DTO or the cast fails; setDTO keys the new entity by
        // dto.getId() and language.getId(), marks it dirty and copies the language description.
        languageEntity.setDTO((CommunicationType_DTO) dto, language);
        // The new translation joins the collection kept by the locale-dependent base class.
        getLanguageEntities().add(languageEntity);
    }
    
    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * CommunicationType_Per overrides this overload by delegating to setDTOEtc.
     */
    public void setDTO(DataTransferObject<CommunicationType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * CommunicationType_Per overrides this by calling executeDelete.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
