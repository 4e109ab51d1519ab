package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.UsageCriteriaFalseLookup;
import com.norritec.d1.api.lookup.UsageCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.UsageCriteriaTrueLookup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent form of a usage rule eligibility criteria. Foreign keys are held as ids, and the
 * entities they reference are cached in the _opt_ fields.
 */
public class UsageRuleEligibilityCriteria_Per
        extends
        UsageRuleEligibilityCriteria_Impl
        implements
        UsageRuleEligibilityCriteria,
        FrameworkBusinessEntity<UsageRuleEligibilityCriteria> {
    private UsageCriteriaComparisionOperatorLookup usageCriteriaComparisonOperator;

    private String criteriaComparisonValue;

    private UsageCriteriaTrueLookup usageCriteriaTrue;

    private UsageCriteriaFalseLookup usageCriteriaFalse;

    private UsageCriteriaInsufficientLookup usageCriteriaInsufficient;

    private String businessObjectDataArea;

    /**
     * The business object is kept both as an object and as its id. getDTO copies only the id.
     */
    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    private CharacteristicType_Id characteristicTypeId;

    /**
     * Each _opt_ field caches the entity fetched for the id field above it. Each id setter clears
     * its cache so the next fetch reads the new id.
     */
    private CharacteristicType _opt_characteristicType;

    private Algorithm_Id criteriaFieldAlgorithmId;

    private Algorithm _opt_criteriaFieldAlgorithm;

    private Algorithm_Id criteriaComparisionAlgorithmId;

    private Algorithm _opt_criteriaComparisionAlgorithm;

    private Set<UsageRuleEligibilityCriteriaCharacteristic> characteristics = new HashSet<UsageRuleEligibilityCriteriaCharacteristic>();

    private UsageRuleEligibilityCriteriaCharacteristics characteristicsList;

    /**
     * Default constructor.
     */
    public UsageRuleEligibilityCriteria_Per() {
        super();
        // Stores freshness info for this instance at construction, before any getter's
        // verifyFreshState check can run.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Get the id of this UsageRuleEligibilityCriteria.
     *
     * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities
     * .UsageRuleEligibilityCriteria#getId()
     */
    @Override
    public UsageRuleEligibilityCriteria_Id getId() {
        return (UsageRuleEligibilityCriteria_Id) getPrivateId();
    }

    public void setId(UsageRuleEligibilityCriteria_Id newId) {
        setPrivateId(newId);
    }


    /**
     * Get usageCriteriaComparisonOperator.
     *
     * @return Value of usageCriteriaComparisonOperator.
     */
    @Override
    public UsageCriteriaComparisionOperatorLookup getUsageCriteriaComparisonOperator() {
        // Every getter checks freshness before reading, while setters write without checking.
        verifyFreshState();

        return this.usageCriteriaComparisonOperator;
    }

    /**
     * Set the value of usageCriteriaComparisonOperator.
     *
     * @param value Value to assign to usageCriteriaComparisonOperator.
     */
    public void setUsageCriteriaComparisonOperator(UsageCriteriaComparisionOperatorLookup value) {
        this.usageCriteriaComparisonOperator = value;
    }

    /**
     * Get criteriaComparisonValue.
     *
     * @return Value of criteriaComparisonValue.
     */
    @Override
    public String getCriteriaComparisonValue() {
        verifyFreshState();

        return this.criteriaComparisonValue;
    }

    /**
     * Set the value of criteriaComparisonValue.
     *
     * @param value Value to assign to criteriaComparisonValue.
     */
    public void setCriteriaComparisonValue(String value) {
        this.criteriaComparisonValue = value;
    }

    /**
     * Get usageCriteriaTrue.
     *
     * @return Value of usageCriteriaTrue.
     */
    @Override
    public UsageCriteriaTrueLookup getUsageCriteriaTrue() {
        verifyFreshState();

        return this.usageCriteriaTrue;
    }

    /**
     * Set the value of usageCriteriaTrue.
     *
     * @param value Value to assign to usageCriteriaTrue.
     */
    public void setUsageCriteriaTrue(UsageCriteriaTrueLookup value) {
        this.usageCriteriaTrue = value;
    }

    /**
     * Get usageCriteriaFalse.
     *
     * @return Value of usageCriteriaFalse.
     */
    @Override
    public UsageCriteriaFalseLookup getUsageCriteriaFalse() {
        verifyFreshState();

        return this.usageCriteriaFalse;
    }

    /**
     * Set the value of usageCriteriaFalse.
     *
     * @param value Value to assign to usageCriteriaFalse.
     */
    public void setUsageCriteriaFalse(UsageCriteriaFalseLookup value) {
        this.usageCriteriaFalse = value;
    }

    /**
     * Get usageCriteriaInsufficient.
     *
     * @return Value of usageCriteriaInsufficient.
     */
    @Override
    public UsageCriteriaInsufficientLookup getUsageCriteriaInsufficient() {
        verifyFreshState();

        return this.usageCriteriaInsufficient;
    }

    /**
     * Set the value of usageCriteriaInsufficient.
     *
     * @param value Value to assign to usageCriteriaInsufficient.
     */
    public void setUsageCriteriaInsufficient(UsageCriteriaInsufficientLookup value) {
        this.usageCriteriaInsufficient = value;
    }

    /**
     * Get businessObjectDataArea.
     *
     * @return Value of businessObjectDataArea.
     */
    @Override
    public String getBusinessObjectDataArea() {
        verifyFreshState();

        return this.businessObjectDataArea;
    }

    /**
     * Set the value of businessObjectDataArea.
     *
     * @param value Value to assign to businessObjectDataArea.
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * Get businessObject.
     *
     * @return Value of businessObject.
     */
    @Override
    public BusinessObject getBusinessObject() {
        verifyFreshState();

        return this.businessObject;
    }

    /**
     * Set the value of businessObject.
     *
     * @param theValue Value to assign to businessObject.
     */
    public void setBusinessObject(BusinessObject theValue) {
        // Keeps _id_businessObject in step with the object, and a null value clears both.
        this.businessObject = theValue;
        if (theValue == null) {
            this._id_businessObject = null;
        } else {
            this._id_businessObject = theValue.getId();
        }
    }


    /**
     * Get foreign key value of characteristicTypeId.
     *
     * @return Value of foreign key characteristicTypeId.
     */
    @Override
    public CharacteristicType_Id getCharacteristicTypeId() {
        verifyFreshState();

        return this.characteristicTypeId;
    }

    /**
     * Set foreign key value of characteristicTypeId.
     *
     * @param newId The new foreign key to assign to characteristicTypeId.
     */
    public void setCharacteristicTypeId(CharacteristicType_Id newId) {
        // An id object whose isNull() is true is stored as null. getCharacteristicTypeId then
        // returns null rather than an empty id, and fetchCharacteristicType skips the lookup.
        if ((newId != null) && newId.isNull()) {
            this.characteristicTypeId = null;
        } else {
            this.characteristicTypeId = newId;
        }

        // Drops the cached entity even when the id is unchanged, so the next fetch reloads it.
        this._opt_characteristicType = null;
    }

    /**
     * Returns the related entity of foreign key characteristicTypeId.
     *
     * @return The related entity referenced by the foreign key characteristicTypeId.
     */
    @Override
    public CharacteristicType fetchCharacteristicType() {
        verifyFreshState();

        // Loaded lazily and at most once per id. The result stays null while the id is null.
        if ((this._opt_characteristicType == null) && (this.characteristicTypeId != null)) {
            this._opt_characteristicType = (CharacteristicType) this.characteristicTypeId.getEntity();
        }

        return this._opt_characteristicType;
    }

    /**
     * Get foreign key value of criteriaFieldAlgorithmId.
     *
     * @return Value of foreign key criteriaFieldAlgorithmId.
     */
    @Override
    public Algorithm_Id getCriteriaFieldAlgorithmId() {
        verifyFreshState();

        return this.criteriaFieldAlgorithmId;
    }

    /**
     * Set foreign key value of criteriaFieldAlgorithmId.
     *
     * @param newId The new foreign key to assign to criteriaFieldAlgorithmId.
     */
    public void setCriteriaFieldAlgorithmId(Algorithm_Id newId) {
        // Same null-id handling and cache reset as setCharacteristicTypeId.
        if ((newId != null) && newId.isNull()) {
            this.criteriaFieldAlgorithmId = null;
        } else {
            this.criteriaFieldAlgorithmId = newId;
        }

        this._opt_criteriaFieldAlgorithm = null;
    }

    /**
     * Returns the related entity of foreign key criteriaFieldAlgorithmId.
     *
     * @return The related entity referenced by the foreign key criteriaFieldAlgorithmId.
     */
    @Override
    public Algorithm fetchCriteriaFieldAlgorithm() {
        verifyFreshState();

        // Lazy, cached fetch with the same rules as fetchCharacteristicType.
        if ((this._opt_criteriaFieldAlgorithm == null) && (this.criteriaFieldAlgorithmId != null)) {
            this._opt_criteriaFieldAlgorithm = (Algorithm) this.criteriaFieldAlgorithmId.getEntity();
        }

        return this._opt_criteriaFieldAlgorithm;
    }

    /**
     * Get foreign key value of criteriaComparisionAlgorithmId.
     *
     * @return Value of foreign key criteriaComparisionAlgorithmId.
     */
    @Override
    public Algorithm_Id getCriteriaComparisionAlgorithmId() {
        verifyFreshState();

        return this.criteriaComparisionAlgorithmId;
    }

    /**
     * Set foreign key value of criteriaComparisionAlgorithmId.
     *
     * @param newId The new foreign key to assign to criteriaComparisionAlgorithmId.
     */
    public void setCriteriaComparisionAlgorithmId(Algorithm_Id newId) {
        // Same null-id handling and cache reset as setCharacteristicTypeId.
        if ((newId != null) && newId.isNull()) {
            this.criteriaComparisionAlgorithmId = null;
        } else {
            this.criteriaComparisionAlgorithmId = newId;
        }

        this._opt_criteriaComparisionAlgorithm = null;
    }

    /**
     * Returns the related entity of foreign key criteriaComparisionAlgorithmId.
     *
     * @return The related entity referenced by the foreign key criteriaComparisionAlgorithmId.
     */
    @Override
    public Algorithm fetchCriteriaComparisionAlgorithm() {
        verifyFreshState();

        if ((this._opt_criteriaComparisionAlgorithm == null) && (this.criteriaComparisionAlgorithmId != null)) {
            this._opt_criteriaComparisionAlgorithm = (Algorithm) this.criteriaComparisionAlgorithmId.getEntity();
        }

        return this._opt_criteriaComparisionAlgorithm;
    }

    /**
     * Sets the data transfer object in this entity.
     *
     * @param dto The DataTransferObject containing the entity data.
     */
    @Override
    public void setDTO(DataTransferObject<UsageRuleEligibilityCriteria> dto) {
        setDTOEtc(dto);
    }

    /**
     * Retrieves the data transfer object from the entity.
     *
     * @return The DataTransferObject containing the entity data.
     */
    @Override
    public UsageRuleEligibilityCriteria_DTO getDTO() {
        // Verify fresh in-memory state.
        verifyFreshState();

        // The business object goes into the DTO only as its id. The two descriptions come from the
        // language entity and are null when it has none.
        UsageRuleEligibilityCriteria_DTO dto = new UsageRuleEligibilityCriteria_DTO();
        dto.setId(this.getId());
        dto.setUsageCriteriaComparisonOperator(this.usageCriteriaComparisonOperator);
        dto.setCriteriaComparisonValue(this.criteriaComparisonValue);
        dto.setUsageCriteriaTrue(this.usageCriteriaTrue);
        dto.setUsageCriteriaFalse(this.usageCriteriaFalse);
        dto.setUsageCriteriaInsufficient(this.usageCriteriaInsufficient);
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setVersion(this.getVersion());
        dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
        dto.setCriteriaFieldAlgorithmId(this.getCriteriaFieldAlgorithmId());
        dto.setCriteriaComparisionAlgorithmId(this.getCriteriaComparisionAlgorithmId());
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setLanguageDescription(this.fetchLanguageDescription());
        dto.setLanguageLongDescription(this.fetchLanguageLongDescription());

        return dto;
    }

    /**
     * Entity name getter.
     *
     * @return The entity name of this entity.
     */
    public String entityName() {
        return "usageRuleEligibilityCriteria";
    }

    /**
     * Return the entities of type UsageRuleEligibilityCriteriaCharacteristic.
     *
     * @return The list of related instances of type UsageRuleEligibilityCriteriaCharacteristic.
     */
    @Override
    public UsageRuleEligibilityCriteriaCharacteristics getCharacteristics() {
        verifyFreshState();
        // The wrapper list is built once over the current raw set and then reused.
        if (this.characteristicsList == null) {
            this.characteristicsList = new UsageRuleEligibilityCriteriaCharacteristics_Gen(this, this.characteristics);
        }

        return this.characteristicsList;
    }

    public Set<UsageRuleEligibilityCriteriaCharacteristic> getRawCharacteristics() {
        return this.characteristics;
    }

    public void setRawCharacteristics(Set<UsageRuleEligibilityCriteriaCharacteristic> newSet) {
        this.characteristics = newSet;

        // Repoints an existing wrapper list at the new set, so it does not keep showing the old
        // one.
        if (this.characteristicsList != null) {
            ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
        }
    }

    /**
     * Fetches the 'usageRule' parent id attribute.
     *
     * @return The value of the 'usageRule' attribute.
     */
    @Override
    public UsageRule fetchIdUsageRule() {
        // Reads the rule from the id, so getId must be non-null.
        return this.getId().getUsageRule();
    }

    /**
     * Fetches the 'criteriaSequence' parent id attribute.
     *
     * @return The value of the 'criteriaSequence' attribute.
     */
    @Override
    public BigInteger fetchIdCriteriaSequence() {
        return this.getId().getCriteriaSequence();
    }

    /**
     * Finds the class of this entities language id.
     *
     * @return The language entity's id class.
     */
    @Override
    public Class getLanguageEntityIdClass() {
        return UsageRuleEligibilityCriteria_LanguageId.class;
    }

    /**
     * Finds the child language entity.
     *
     * @return The language entity.
     */
    @Override
    public UsageRuleEligibilityCriteria_Language fetchLanguageEntity() {
        verifyFreshState();
        return (UsageRuleEligibilityCriteria_Language) super.fetchAbstractLanguageEntity();
    }

    /**
     * Updates the child language entity with the data transfer object information.
     *
     * @param newDTO The new data transfer object.
     * @param oldDTO The old data transfer object.
     */
    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        // The DTO takes this entity's id before the language entity receives it, so the language
        // row follows this entity whatever id the DTO carried. The superclass step runs after
        // that.
        UsageRuleEligibilityCriteria_DTO thisNewDTO = (UsageRuleEligibilityCriteria_DTO) newDTO;
        thisNewDTO.setId(this.getId());
        this.fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    /**
     * Finds the language description for this entity.
     *
     * @return The language description if a language entity exists, or null, if one does not exist.
     */
    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        UsageRuleEligibilityCriteria_Language languageEntity = this.fetchLanguageEntity();

        return languageEntity == null ? null : languageEntity.getDescription();
    }

    /**
     * Finds the language long description for this entity.
     *
     * @return The language long description if a language entity exists, or null, if one does not exist.
     */
    @Override
    public String fetchLanguageLongDescription() {
        verifyFreshState();
        UsageRuleEligibilityCriteria_Language languageEntity = this.fetchLanguageEntity();

        return languageEntity == null ? null : languageEntity.getLongDescription();
    }

    /**
     * Returns the 1..m lists that this entity is owned by.
     *
     * @return The list of parent lists of this.
     */
    @Override
    public final List<SimpleEntityList<UsageRuleEligibilityCriteria>> getOwningLists() {
        List<SimpleEntityList<UsageRuleEligibilityCriteria>> owners = new ArrayList<SimpleEntityList<UsageRuleEligibilityCriteria>>();
        // Owned only through the usage rule's criteria list. An id without a rule object gives an
        // empty list.
        UsageRule myUsageRule = this.getId().getUsageRule();
        if (myUsageRule != null) {
            owners.add(myUsageRule.getUsageRuleEligibilityCriteria());
        }

        return owners;
    }

    /**
     * Sets the attributes values of the entity from the data transfer object.
     *
     * @param newDto DataTransferObject passed into the entity from its creation through the
     * factory.
     *
     * @return old DTO if a change has occured
     */
    public DataTransferObject<UsageRuleEligibilityCriteria> setAbstractDTOValues(DataTransferObject<UsageRuleEligibilityCriteria> newDto) {
        UsageRuleEligibilityCriteria_DTO dto = (UsageRuleEligibilityCriteria_DTO) newDto;
        boolean beingAdded = false;
        Id id = this.getPrivateId();
        // The entity counts as being added when it has no id or a null-valued id.
        beingAdded = (id == null) || id.isNull();
        this.verifyFreshState();

        UsageRuleEligibilityCriteria_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old DTO is captured before any field changes, and only for an existing entity with
        // change handling on. Otherwise null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The middle step runs before any internal values are set, with the NULL id as the
        // empty-id value.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, UsageRuleEligibilityCriteria_Id.NULL, dto, persistenceStrategy);

        // Extract the proposed id.
        Id proposedId = dto.getId();

        // Fields are copied only when the persistence strategy asks for it. Otherwise only the
        // middle step's changes apply.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // Ensure matching ids.
            id = null;

            // A null or null-valued proposed id is stored as null.
            if (!((proposedId == null) || proposedId.isNull())) {
                id = proposedId;
            }

            this.setPrivateId(id);

            // Lookups and strings are copied directly. The three foreign ids below go through
            // their setters, so empty ids become null and their caches are cleared.
            this.usageCriteriaComparisonOperator = dto.getUsageCriteriaComparisonOperator();
            this.criteriaComparisonValue = dto.getCriteriaComparisonValue();
            this.usageCriteriaTrue = dto.getUsageCriteriaTrue();
            this.usageCriteriaFalse = dto.getUsageCriteriaFalse();
            this.usageCriteriaInsufficient = dto.getUsageCriteriaInsufficient();
            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
            this.setCharacteristicTypeId(dto.getCharacteristicTypeId());
            this.setCriteriaFieldAlgorithmId(dto.getCriteriaFieldAlgorithmId());
            this.setCriteriaComparisionAlgorithmId(dto.getCriteriaComparisionAlgorithmId());
            // The business object id is set and checked for existence before the object itself is
            // fetched.
            this._id_businessObject = dto.getBusinessObjectId();
            this.validateForeignKeyExists((EntityId) this._id_businessObject);

            // An archived business object leaves businessObject null while _id_businessObject
            // still keeps the id.
            try {
                this.businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                this.businessObject = null;
            }

            // Set the version from the version stored in the DTO.
            this.touchVersion(dto.getVersion());
        }

        return oldDTO;
    }
}
