/*
 * Persistent form of a usage rule: it holds the rule's execution sequence, category, data area,
 * business object and referred usage group, plus two child sets (characteristics and eligibility
 * criteria) that are wrapped lazily. Getters call verifyFreshState before reading, while setters
 * write the fields directly. setAbstractDTOValues copies a UsageRule_DTO into the fields when the
 * persistence strategy allows it, and getDTO builds the reverse snapshot, including the language
 * descriptions. The rule's composite id carries its owning usage group, which getOwningLists uses.
 * Two business methods run the superclass logic between an intercepted notification and a returned
 * notification to the session.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.UsageRuleCategoryLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//<MagicNumberOk>

public class UsageRule_Per extends UsageRule_Impl implements UsageRule, FrameworkBusinessEntity<UsageRule> {

    // Constructor
    public UsageRule_Per() {
        // Records freshness info for this instance when it is built; every getter below calls
        // verifyFreshState before it reads a field.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Gets the id.
     */
    public UsageRule_Id getId() {
        // The cast depends on the private id having been set as a UsageRule_Id.
        return (UsageRule_Id) getPrivateId();
    }

    /**
     * Sets the id.
     */
    public void setId(UsageRule_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Ordering value copied to and from the DTO; this class checks no range on it.
     */
    private BigInteger executionSequence;

    private UsageRuleCategoryLookup usageRuleCategory;

    private String businessObjectDataArea;

    /**
     * Key of the business object. setBusinessObject keeps it in step with businessObject,
     * setAbstractDTOValues writes it straight from the DTO, and getDTO exports it.
     */
    private BusinessObject_Id _id_businessObject;

    /**
     * Resolved business object; it is left null when the DTO lookup reports the object as
     * archived, while the key above is kept.
     */
    private BusinessObject businessObject;

    /**
     * Foreign key to a usage group; an id whose isNull() is true is stored as Java null.
     */
    private UsageGroup_Id referredUsageGroupId;

    /**
     * Cache of the group for referredUsageGroupId, filled on first fetch and cleared each time the
     * id is set.
     */
    private UsageGroup _opt_referredUsageGroup;

    /**
     * Live raw set behind characteristicsList; setRawCharacteristics replaces it.
     */
    private Set<UsageRuleCharacteristic> characteristics = new HashSet<UsageRuleCharacteristic>();;

    /**
     * Wrapper built on the first getCharacteristics call.
     */
    private UsageRuleCharacteristics characteristicsList;

    private Set<com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria> usageRuleEligibilityCriteria = new HashSet<com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria>();;

    /**
     * Wrapper built on the first getUsageRuleEligibilityCriteria call over the raw set above.
     */
    private UsageRuleUsageRuleEligibilityCriteria usageRuleEligibilityCriteriaList;

    /**
     * Gets the executionSequence field.
     */
    public BigInteger getExecutionSequence() {
        verifyFreshState();
        return executionSequence;
    }

    /**
     * Sets the executionSequence field.
     */
    public void setExecutionSequence(BigInteger value) {
        this.executionSequence = value;
    }

    /**
     * Gets the usageRuleCategory field.
     */
    public UsageRuleCategoryLookup getUsageRuleCategory() {
        verifyFreshState();
        return usageRuleCategory;
    }

    /**
     * Sets the usageRuleCategory field.
     */
    public void setUsageRuleCategory(UsageRuleCategoryLookup value) {
        this.usageRuleCategory = value;
    }

    /**
     * Gets the businessObjectDataArea field.
     */
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    /**
     * Sets the businessObjectDataArea field.
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * Gets the businessObject field.
     */
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    /**
     * Sets the businessObject field.
     */
    public void setBusinessObject(BusinessObject theValue) {
        // Keeps the stored key consistent with the object: null clears the key, otherwise it takes
        // the object's id.
        businessObject = theValue;
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    /**
     * Gets the referredUsageGroupId field.
     */
    public UsageGroup_Id getReferredUsageGroupId() {
        verifyFreshState();
        return referredUsageGroupId;
    }

    /**
     * Sets the referredUsageGroupId field.
     */
    public void setReferredUsageGroupId(UsageGroup_Id newId) {
        // Turns a non-null but null-valued id into Java null, so "no group" has a single
        // representation for the fetch and the DTO.
        if ((newId != null) && (newId.isNull())) {
            referredUsageGroupId = null;
        } else {
            referredUsageGroupId = newId;
        }
        // Drops the cached group so the next fetchReferredUsageGroup reloads it for the new id.
        _opt_referredUsageGroup = null;

    }

    /**
     * Fetches the value of the referredUsageGroup field.
     */
    public UsageGroup fetchReferredUsageGroup() {
        verifyFreshState();

        // Resolves the group at most once per id; a null id returns null with no lookup.
        if ((_opt_referredUsageGroup == null) && (referredUsageGroupId != null)) {
            _opt_referredUsageGroup = (UsageGroup) referredUsageGroupId.getEntity();
        }
        return _opt_referredUsageGroup;
    }

    public void setDTO(DataTransferObject<UsageRule> dto) {
        setDTOEtc(dto);
    }

    public UsageRule_DTO getDTO() {
        verifyFreshState();
        // Snapshot of the current fields: the business object goes out by key only, and the
        // descriptions come from the language entity, which can be null.
        UsageRule_DTO dto = new UsageRule_DTO();
        dto.setId(getId());
        dto.setExecutionSequence(executionSequence);
        dto.setUsageRuleCategory(usageRuleCategory);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setVersion(getVersion());
        dto.setReferredUsageGroupId(getReferredUsageGroupId());
        // Uses the stored key rather than businessObject, so an archived object, which resolves to
        // null, still exports its key.
        dto.setBusinessObjectId(_id_businessObject);
        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());
        return dto;
    } // getDTO

    public String entityName() {
        return "usageRule";
    } // entityName

    /**
     * Fetches the value of the characteristics field.
     */
    public UsageRuleCharacteristics getCharacteristics() {
        verifyFreshState();
        // Built once over the same raw set; setRawCharacteristics keeps it in step later.
        if (characteristicsList == null) {
            characteristicsList = new UsageRuleCharacteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }

    /**
     * Returns the raw set of characteristics.
     */
    public Set<UsageRuleCharacteristic> getRawCharacteristics() {
        // Returns the field itself, with no freshness check, so changes made by the caller reach
        // the wrapper.
        return characteristics;
    }

    /**
     * Sets raw list of UsageRuleCharacteristic objects and updates the wrapped list, if any.
     */
    public void setRawCharacteristics(Set<UsageRuleCharacteristic> newSet) {
        characteristics = newSet;
        // Only an existing wrapper needs the update; otherwise the next getCharacteristics wraps
        // the new set.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }
    }

    /**
     * Fetches the value of the usageRuleEligibilityCriteria field.
     */
    public UsageRuleUsageRuleEligibilityCriteria getUsageRuleEligibilityCriteria() {
        verifyFreshState();
        if (usageRuleEligibilityCriteriaList == null) {
            usageRuleEligibilityCriteriaList =
                    new UsageRuleUsageRuleEligibilityCriteria_Gen(this,
                            usageRuleEligibilityCriteria);
        }
        return usageRuleEligibilityCriteriaList;
    }

    /**
     * Returns the raw set of usageRuleEligibilityCriteria.
     */
    public Set<com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria> getRawUsageRuleEligibilityCriteria() {
        return usageRuleEligibilityCriteria;
    }

    /**
     * Sets raw list of UsageRuleEligibilityCriteria objects and updates the wrapped list, if any.
     */
    public void setRawUsageRuleEligibilityCriteria(Set<com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria> newSet) {
        usageRuleEligibilityCriteria = newSet;
        // As with characteristics, only a wrapper that already exists is repointed.
        if (usageRuleEligibilityCriteriaList != null) {
            ((EntityList) usageRuleEligibilityCriteriaList).updateRawList(usageRuleEligibilityCriteria);
        }
    }

    /**
     * Fetches the value of the Id idUsageGroup field.
     */
    public UsageGroup fetchIdUsageGroup() {
        // Returns the id's field.
        return getId().getUsageGroup();
    }

    /**
     * Fetches the value of the Id idUsageRule field.
     */
    public String fetchIdUsageRule() {
        // Returns the id's field.
        return getId().getUsageRule();
    }

    public Class getLanguageEntityIdClass() {
        return UsageRule_LanguageId.class;
    }

    public UsageRule_Language fetchLanguageEntity() {
        verifyFreshState();
        return (UsageRule_Language) super.fetchAbstractLanguageEntity();
    }

    public void completeSetAbstractDTO(DataTransferObject newDTO,
            DataTransferObject oldDTO) {
        UsageRule_DTO thisNewDTO = (UsageRule_DTO) newDTO;
        // The id is stamped on the new DTO before the language entity receives it, so the language
        // entity sees this rule's key; the superclass then finishes.
        thisNewDTO.setId(getId());
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    /**
     * Fetches the value of the languageDescription field.
     */
    public String fetchLanguageDescription() {
        verifyFreshState();
        UsageRule_Language languageEntity = (UsageRule_Language) fetchLanguageEntity();
        // A missing language entity yields a null description instead of an error.
        return (languageEntity == null) ? null : languageEntity.getDescription();
    }

    /**
     * Fetches the value of the languageLongDescription field.
     */
    public String fetchLanguageLongDescription() {
        verifyFreshState();
        UsageRule_Language languageEntity = (UsageRule_Language) fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getLongDescription();
    }

    /**
     * Gets the list(s) this UsageRule entity is a member of.
     * 
     * @return The owning lists.
     */
    public final List<SimpleEntityList<UsageRule>> getOwningLists() {
        List<SimpleEntityList<UsageRule>> owners = new ArrayList<SimpleEntityList<UsageRule>>();
        // The owner comes from the composite id, not from referredUsageGroupId; with no group the
        // list is empty.
        UsageGroup myUsageGroup = getId().getUsageGroup();
        if (myUsageGroup != null) {
            owners.add(myUsageGroup.getUsageRule());
        }
        return owners;
    }

    public DataTransferObject<UsageRule> setAbstractDTOValues(
            DataTransferObject<UsageRule> newDto) {
        UsageRule_DTO dto = (UsageRule_DTO) newDto;
        Id id = getPrivateId();
        // No id, or an id whose isNull() is true, marks the entity as being added.
        boolean beingAdded = (id == null) || (id.isNull());
        verifyFreshState();
        UsageRule_DTO oldDTO = null;

        // the old DTO is only captured for an existing entity with change handling enabled
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
            // Captured before any field changes, so it reflects the prior state.
            oldDTO = (UsageRule_DTO) getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageRule_Id.NULL, dto, persistenceStrategy);
        // The proposed id is read only after the middle step has run.
        Id proposedId = dto.getId();

        // When the strategy declines, no field changes and only oldDTO is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as Java null, matching the add check above.
            id = ((proposedId == null) || (proposedId.isNull())) ? null : proposedId;
            setPrivateId(id);
            executionSequence = dto.getExecutionSequence();
            usageRuleCategory = dto.getUsageRuleCategory();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            // Goes through the setter so the id is normalized and the cached group is cleared.
            setReferredUsageGroupId(dto.getReferredUsageGroupId());
            _id_businessObject = dto.getBusinessObjectId();
            // The key is validated before the object is resolved.
            validateForeignKeyExists((EntityId) _id_businessObject);
            try {
                businessObject = (BusinessObject) dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                // An archived object leaves businessObject null while _id_businessObject keeps the
                // key.
                businessObject = null;
            }
            touchVersion(dto.getVersion());
        } // if setting values from DTO

        // Null for a new entity or when change handling is disabled.
        return oldDTO;
    } // setAbstractDTOValues

    public List<DetermineSubscriptionDvcCfgPeriodOutputData> filterSPDeviceConfigurationList(
            UsageTransaction_Id usageTransactionId,
            Algorithm_Id algorithmId,
            List<DetermineSubscriptionDvcCfgPeriodOutputData> spDeviceConfigPeriodList) {
        // BEGIN CONSTRAINT LOGIC
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
                .get("usageRule_filterSPDeviceConfigurationList(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id,com.norritec.base.domain.common.algorithm.Algorithm_Id,java.util.List)");
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        // Sent before the superclass runs; the finally block pairs it with a returned notice even
        // when the call throws.
        session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.filterSPDeviceConfigurationList(usageTransactionId, algorithmId,
                    spDeviceConfigPeriodList);
        } finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
        // END CONSTRAINT LOGIC
    }

    public void executeUsageRuleDuplicator(String newUsageGroupCode,
            String newUsageRuleCode, BigInteger newExecutionSequenceCode) {
        // BEGIN CONSTRAINT LOGIC
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
                .get("usageRule_executeUsageRuleDuplicator(java.lang.String,java.lang.String,java.math.BigInteger)");
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        // Same intercepted and returned pairing as above, kept even if duplication throws.
        session.notifyBusinessMethodIntercepted(interceptor);
        try {
            super.executeUsageRuleDuplicator(newUsageGroupCode, newUsageRuleCode,
                    newExecutionSequenceCode);
        } finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
        // END CONSTRAINT LOGIC
    }
} // UsageRule_Per
