package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.RuleTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * The PERSISTENT side of the 'Rule' business entity.
 * This class should override methods of the D1AdminRule_Impl class
 * when the behavior cannot be implemented by calling existing
 * business methods. 
 *   
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule
 */
public class D1AdminRule_Per extends D1AdminRule_Impl implements D1AdminRule,
        FrameworkBusinessEntity<D1AdminRule> {
    
    private Date effectiveDate;
    private String status;
    private String businessObjectDataArea;
    private Date expirationDate;
    private RuleTypeLookup ruleType;
    /**
     * setBusinessObject keeps _id_businessObject in step with businessObject. getDTO exports only
     * the ID.
     */
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    /**
     * Starts empty. characteristicsList is built over this same set on first use.
     */
    private Set<D1AdminRuleCharacteristic> characteristics =
        new HashSet<D1AdminRuleCharacteristic>();
    private D1AdminRuleCharacteristics characteristicsList;

    /**
     * Create a new instance of the class.
     */
    public D1AdminRule_Per() {
        // Freshness info is stored at construction so every later verifyFreshState call has state
        // to check.
        this.storePersistentFreshnessInfo(this);
    }

    /**
     * @see com.norritec.base.api.GenericBusinessEntity#getId() 
     */
    @Override
    public D1AdminRule_Id getId() {
        return (D1AdminRule_Id) getPrivateId();
    }

    /**
     * Sets the ID of the BO 'Rule'.
     * 
     * @param newId The ID.
     */
    public void setId(D1AdminRule_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Returns the Effective Date db attribute.
     * 
     * @return The value.
     */
    public Date getEffectiveDate() {
        verifyFreshState();
        return effectiveDate;
    }

    /**
     * Sets the Effective Date db attribute.
     * 
     * @param value The value.
     */
    public void setEffectiveDate(Date value) {
        // Setters here skip the freshness check, which only the getters perform.
        effectiveDate = value;
    }

    /**
     * Returns the Status db attribute.
     * 
     * @return The value.
     */
    public String getStatus() {
        verifyFreshState();
        return status;
    }

    /**
     * Sets the Status db attribute.
     * 
     * @param value The value.
     */
    public void setStatus(String value) {
        status = value;
    }

    /**
     * Returns the Business Object Data Area db attribute.
     * 
     * @return The value.
     */
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    /**
     * Sets the Business Object Data Area db attribute.
     * 
     * @param value The value.
     */
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    /**
     * Returns the Expiration Date db attribute.
     * 
     * @return The value.
     */
    public Date getExpirationDate() {
        verifyFreshState();
        return expirationDate;
    }

    /**
     * Sets the Expiration Date db attribute.
     * 
     * @param value The value.
     */
    public void setExpirationDate(Date value) {
        expirationDate = value;
    }

    /**
     * Returns the Rule Type db attribute.
     * 
     * @return The value.
     */
    public RuleTypeLookup getRuleType() {
        verifyFreshState();
        return ruleType;
    }

    /**
     * Sets the Rule Type db attribute.
     * 
     * @param value The value.
     */
    public void setRuleType(RuleTypeLookup value) {
        ruleType = value;
    }

    /**
     * Returns the Business Object related database instance.
     * 
     * @return The related database instance.
     */
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    /**
     * Sets the value of Business Object related database instance to the entity.
     * 
     * @param theValue The value.
     */
    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;
        // Clearing the business object also clears its stored ID.
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    /**
     * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule_Gen#setDTO(com.norritec.base.api.DataTransferObject)
     */
    @Override
    public void setDTO(DataTransferObject<D1AdminRule> dto) {
        setDTOEtc(dto);
    }

    /**
     * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule_Gen#getDTO()
     */
    @Override
    public D1AdminRule_DTO getDTO() {
        // After the check, fields are read directly, not through the getters, so no further checks
        // run per field.
        verifyFreshState();
        D1AdminRule_DTO dto = new D1AdminRule_DTO();
        dto.setId(getId());
        dto.setEffectiveDate(effectiveDate);
        dto.setStatus(status);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setExpirationDate(expirationDate);
        dto.setRuleType(ruleType);
        dto.setVersion(getVersion());
        // Only the business object's ID goes into the DTO, never the entity itself.
        dto.setBusinessObjectId(_id_businessObject);
        // Both descriptions are null when no language entity exists for the active language.
        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());
        return dto;
    }

    /**
     * Returns the business entity name for the BO.
     * 
     * @return The entity name.
     */
    public String entityName() {
        return "d1AdminRule";
    }

    /**
     * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule_Gen#getCharacteristics()
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public D1AdminRuleCharacteristics getCharacteristics() {
        verifyFreshState();
        if (characteristicsList == null) {
            // Created on first call and reused afterwards. It wraps the characteristics set
            // itself, so both views see the same contents.
            characteristicsList = new D1AdminRuleCharacteristics_Gen(this,
                    characteristics);
        }
        return characteristicsList;
    }

    /**
     * Get the backing list of characteristics.
     * 
     * @return The backing list.
     */
    public Set<D1AdminRuleCharacteristic> getRawCharacteristics() {
        return characteristics;
    }

    /**
     * Set the backing list of characteristics.
     * 
     * @param newSet The backing list.
     */
    @SuppressWarnings("unchecked")
    public void setRawCharacteristics(Set<D1AdminRuleCharacteristic> newSet) {
        characteristics = newSet;
        // An existing wrapper is repointed at the new set. Without this it would keep reading the
        // replaced set.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }
    }

    /**
     * Returns the language-specific entity ID class for this entity.
     * 
     * @return The language-specific entity ID class.
     * 
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#getAbstractLanguageEntityIdClass()
     */
    @Override
    public Class getLanguageEntityIdClass() {
        return D1AdminRule_LanguageId.class;
    }
    
    /**
     * Fetches the language-specific entity corresponding to this base entity.
     *
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#fetchAbstractLanguageEntity()
     */
    @Override
    public D1AdminRule_Language fetchLanguageEntity() {
        verifyFreshState();
        // May return null. The description fetchers below check for that.
        return (D1AdminRule_Language) super.fetchAbstractLanguageEntity();
    }
    
    /** 
     * Sets language-specific information into the DTO for this entity. 
     * 
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#completeSetAbstractDTO(
     * com.norritec.base.api.DataTransferObject, 
     * com.norritec.base.api.DataTransferObject)
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO,
            DataTransferObject oldDTO) {
        D1AdminRule_DTO thisNewDTO = (D1AdminRule_DTO) newDTO;
        // The ID must be in the DTO first, because the language entity's setDTO builds its own ID
        // from dto.getId().
        thisNewDTO.setId(getId());
        // A language entity must exist for the active language, or this dereferences null.
        fetchLanguageEntity().setDTO(thisNewDTO);
        // The superclass step runs only after the language values are stored.
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    /** 
     * Returns the language-specific description from the language entity. 
     * 
     * @return The language-specific description from the language entity. 
     * 
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#fetchAbstractLanguageDescription()
     */
    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        D1AdminRule_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getDescription();
    }

    /** 
     * Returns the language-specific long description from the language entity. 
     * 
     * @return The language-specific long description from the language entity. 
     * 
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#fetchAbstractLanguageLongDescription()
     */
    @Override
    public String fetchLanguageLongDescription() {
        verifyFreshState();
        D1AdminRule_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getLongDescription();
    }

    /**
     * Deletes the aggregate 'Rule'.
     */
    @Override
    public void delete() {
        executeDelete();
    }

    /**
     * Set values from a DTO.
     * 
     * @param newDto The DTO.
     * @return A copy of the original DTO.
     */
    @SuppressWarnings({ "unchecked" })
    public DataTransferObject<D1AdminRule> setAbstractDTOValues(
            DataTransferObject<D1AdminRule> newDto) {
        D1AdminRule_DTO dto = (D1AdminRule_DTO) newDto;

        Id id = getPrivateId();
        // An entity with no ID, or a null ID, counts as being added.
        boolean beingAdded = ((id == null) || (id.isNull()));

        verifyFreshState();

        D1AdminRule_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The old values are captured only for an existing entity while change handling is on. In
        // every other case this method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // Must be read before the fields below are overwritten, so it holds the values from
            // before the change.
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // D1AdminRule_Id.NULL is passed as this entity's null-ID marker.
        privateSetAbstractDTOValuesMiddle(beingAdded, D1AdminRule_Id.NULL, dto,
                persistenceStrategy);

        Id proposedId = dto.getId();

        // Fields are copied only when the strategy allows it. Otherwise nothing after the middle
        // step changes.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A missing or null proposed ID is stored as null, not as the NULL marker.
            id = ((proposedId == null) || (proposedId.isNull())) ? null
                    : proposedId;
            setPrivateId(id);
            effectiveDate = dto.getEffectiveDate();
            status = dto.getStatus();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            expirationDate = dto.getExpirationDate();
            ruleType = dto.getRuleType();
            _id_businessObject = dto.getBusinessObjectId();
            // The foreign key is validated after its ID is assigned and before the entity is
            // fetched.
            validateForeignKeyExists((EntityId) _id_businessObject);
            try {
                // An archived business object leaves businessObject null while _id_businessObject
                // keeps the ID, so getDTO still exports it.
                businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                // it is an archived foreign key: just set it to null
                businessObject = null;
            }
            // The version is applied last, after all field values are in place.
            touchVersion(dto.getVersion());
        }

        // null when the entity is being added or change handling is disabled.
        return oldDTO;
    }

}
