/*
 * Persistent form of a usage calculation type: it holds the XML data area, a business object id
 * with a lazily loaded business object, and three child sets that are each wrapped on first access
 * in a generated list view. Getters call verifyFreshState before reading. getDTO copies the fields
 * and the current language texts out into a new DTO, while setAbstractDTOValues snapshots the old
 * state, runs the shared middle step, and then copies DTO values in when the persistence strategy
 * asks for it. Language descriptions come from a language entity that the base class looks up.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class UsageCalculationType_Per extends UsageCalculationType_Impl implements UsageCalculationType, FrameworkBusinessEntity<UsageCalculationType> {
    private Document businessObjectXMLDataArea;
    private BusinessObject_Id businessObjectId;
    private BusinessObject _opt_businessObject;
    private Set<UsageCalculationTypeCharacteristic> characteristics = new HashSet();
    private UsageCalculationTypeCharacteristics characteristicsList;
    private Set<UsageCalculationTypeRequestType> requestTypes = new HashSet();
    private UsageCalculationTypeRequestTypes requestTypesList;
    private Set<UsageCalculationTypeUSType> usageSubscriptionTypes = new HashSet();
    private UsageCalculationTypeUsageSubscriptionTypes usageSubscriptionTypesList;

    public UsageCalculationType_Per() {
        // Stores freshness information for this instance as soon as it is constructed, before any
        // getter calls verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    @Override
    public UsageCalculationType_Id getId() {
        // The id lives in the base class's private id, and this cast assumes that id is a
        // UsageCalculationType_Id.
        return (UsageCalculationType_Id) getPrivateId();
    }

    public void setId(UsageCalculationType_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    @Override
    public BusinessObject_Id getBusinessObjectId() {
        verifyFreshState();
        return this.businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id newId) {
        // A null id is stored as null, an id whose isNull() is true is also stored as null, and
        // any other id is kept as given.
        if (newId == null || !newId.isNull()) {
            this.businessObjectId = newId;
        } else {
            this.businessObjectId = null;
        }
        // Drops the cached business object so that fetchBusinessObject loads the entity for the
        // new id.
        this._opt_businessObject = null;
    }

    @Override
    public BusinessObject fetchBusinessObject() {
        verifyFreshState();
        // Loads the entity through getEntity on the first call that has an id, then reuses the
        // cached object until setBusinessObjectId clears it; with no id it returns null.
        if (this._opt_businessObject == null && this.businessObjectId != null) {
            this._opt_businessObject = (BusinessObject) this.businessObjectId.getEntity();
        }
        return this._opt_businessObject;
    }

    @Override
    public void setDTO(DataTransferObject<UsageCalculationType> dto) {
        setDTOEtc(dto);
    }

    @Override
    public UsageCalculationType_DTO getDTO() {
        verifyFreshState();
        // Each call builds a new DTO, and the language texts in it are null when no language
        // entity is found.
        UsageCalculationType_DTO dto = new UsageCalculationType_DTO();
        dto.setId(getId());
        dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
        dto.setVersion(getVersion());
        dto.setBusinessObjectId(getBusinessObjectId());
        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());
        return dto;
    }

    public String entityName() {
        return "usageCalculationType";
    }

    @Override
    public UsageCalculationTypeCharacteristics getCharacteristics() {
        verifyFreshState();
        // The wrapper is created once, over whatever raw set is current at that moment.
        if (this.characteristicsList == null) {
            this.characteristicsList = new UsageCalculationTypeCharacteristics_Gen(this, this.characteristics);
        }
        return this.characteristicsList;
    }

    public Set<UsageCalculationTypeCharacteristic> getRawCharacteristics() {
        return this.characteristics;
    }

    public void setRawCharacteristics(Set<UsageCalculationTypeCharacteristic> newSet) {
        this.characteristics = newSet;
        // A wrapper that already exists is pointed at the new set through updateRawList; when none
        // exists yet, the next getCharacteristics builds one over the new set.
        if (this.characteristicsList != null) {
            ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
        }
    }

    @Override
    public UsageCalculationTypeRequestTypes getRequestTypes() {
        verifyFreshState();
        // Same lazy wrapper rule as for characteristics, which keeps the wrapper and the raw set
        // the same object.
        if (this.requestTypesList == null) {
            this.requestTypesList = new UsageCalculationTypeRequestTypes_Gen(this, this.requestTypes);
        }
        return this.requestTypesList;
    }

    public Set<UsageCalculationTypeRequestType> getRawRequestTypes() {
        return this.requestTypes;
    }

    public void setRawRequestTypes(Set<UsageCalculationTypeRequestType> newSet) {
        this.requestTypes = newSet;
        if (this.requestTypesList != null) {
            ((EntityList) this.requestTypesList).updateRawList(this.requestTypes);
        }
    }

    @Override
    public UsageCalculationTypeUsageSubscriptionTypes getUsageSubscriptionTypes() {
        verifyFreshState();
        if (this.usageSubscriptionTypesList == null) {
            // Same lazy wrapper rule as for characteristics.
            this.usageSubscriptionTypesList = new UsageCalculationTypeUsageSubscriptionTypes_Gen(this, this.usageSubscriptionTypes);
        }
        return this.usageSubscriptionTypesList;
    }

    public Set<UsageCalculationTypeUSType> getRawUsageSubscriptionTypes() {
        return this.usageSubscriptionTypes;
    }

    public void setRawUsageSubscriptionTypes(Set<UsageCalculationTypeUSType> newSet) {
        this.usageSubscriptionTypes = newSet;
        if (this.usageSubscriptionTypesList != null) {
            ((EntityList) this.usageSubscriptionTypesList).updateRawList(this.usageSubscriptionTypes);
        }
    }

    @Override
    public Class getLanguageEntityIdClass() {
        return UsageCalculationType_LanguageId.class;
    }

    @Override
    public UsageCalculationType_Language fetchLanguageEntity() {
        verifyFreshState();
        // The base class finds the language entity, and this method narrows it to this type's
        // language class.
        return (UsageCalculationType_Language) super.fetchAbstractLanguageEntity();
    }

    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        UsageCalculationType_DTO thisNewDTO = (UsageCalculationType_DTO) newDTO;
        // The id is put into the new DTO before the language entity receives it.
        // fetchLanguageEntity is dereferenced without a null check here, unlike in the description
        // getters.
        thisNewDTO.setId(getId());
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        UsageCalculationType_Language languageEntity = fetchLanguageEntity();
        // Returns null rather than throwing when there is no language entity.
        return languageEntity == null ? null : languageEntity.getDescription();
    }

    @Override
    public String fetchLanguageLongDescription() {
        verifyFreshState();
        UsageCalculationType_Language languageEntity = fetchLanguageEntity();
        return languageEntity == null ? null : languageEntity.getLongDescription();
    }

    @Override
    public void delete() {
        executeDelete();
    }

    public DataTransferObject<UsageCalculationType> setAbstractDTOValues(DataTransferObject<UsageCalculationType> newDto) {
        UsageCalculationType_DTO oldDTO;
        UsageCalculationType_DTO dto = (UsageCalculationType_DTO) newDto;
        Id id = getPrivateId();
        // A record with no private id, or one whose id is null-valued, counts as new and has no
        // old state to snapshot.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        if (beingAdded) {
            oldDTO = null;
        } else {
            UsageCalculationType_DTO oldDTO2 = null;
            FrameworkSession frameworkSession = (FrameworkSession) getSession();
            // The old snapshot is taken only while change handling is enabled, so the method
            // returns null both for new records and when change handling is disabled.
            if (!frameworkSession.isChangeHandlingDisabled()) {
                oldDTO2 = getDTO();
            }
            oldDTO = oldDTO2;
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // UsageCalculationType_Id.NULL is passed to the shared middle step as the null id value
        // for this entity type.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageCalculationType_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // Example: a DTO id that is null or reports isNull() clears the private id to null,
            // and any other id, such as one for type X, is adopted as the new id.
            if (proposedId == null || proposedId.isNull()) {
                id = null;
            } else {
                id = proposedId;
            }
            setPrivateId(id);
            this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            // Goes through the setter so that a null-valued id is turned into null and the cached
            // business object is dropped.
            setBusinessObjectId(dto.getBusinessObjectId());
            touchVersion(dto.getVersion());
        }
        // Returns the state as it was before this call's changes, or null under the conditions
        // above.
        return oldDTO;
    }
}
