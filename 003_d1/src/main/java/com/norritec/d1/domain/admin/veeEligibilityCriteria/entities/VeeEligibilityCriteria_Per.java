/*
 * Persistent form of an eligibility criteria: it stores the comparison operator and value, the
 * true, false and insufficient outcome lookups, a business object with its data area and an
 * optional criteria field algorithm, and converts them to and from VeeEligibilityCriteria_DTO.
 * Getters call verifyFreshState before returning fields, while setters assign without that check.
 * setAbstractDTOValues first snapshots the old DTO for change handling, then copies every field
 * from the new DTO when the persistence strategy allows it. The algorithm, characteristics wrapper
 * and language entity are resolved on first access, and executeVeeCriteriaFieldAlgorithm wraps the
 * inherited call in session interceptor notifications.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.algorithm.Algorithm;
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
import com.norritec.d1.api.lookup.VeeCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.VeeCriteriaFalseLookup;
import com.norritec.d1.api.lookup.VeeCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.VeeCriteriaTrueLookup;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VeeEligibilityCriteria_Per extends VeeEligibilityCriteria_Impl
    implements VeeEligibilityCriteria, FrameworkBusinessEntity<VeeEligibilityCriteria> {

    //~ Instance fields

    /** Stores the comparison operator for the criteria. */
    private VeeCriteriaComparisionOperatorLookup veeCriteriaComparisonOperator;

    /** Stores the value to be compared for the criteria. */
    private String criteriaComparisonValue;

    /** Drop down value selected when the criteria is evaluated to True */
    private VeeCriteriaTrueLookup veeCriteriaTrue;

    /** Drop down value selected when the criteria is evaluated to False */
    private VeeCriteriaFalseLookup veeCriteriaFalse;

    /** Drop down value selected when the criteria cannot be evaluated due to insufficient data */
    private VeeCriteriaInsufficientLookup veeCriteriaInsufficient;

    /** Stores the Business Object data area. */
    private String businessObjectDataArea;

    /** Id of the Business Object. */
    private BusinessObject_Id _id_businessObject;

    /** The Business Object. */
    private BusinessObject businessObject;

    /** To Store CriteriaFieldAlgorithmId */
    private Algorithm_Id criteriaFieldAlgorithmId;

    /**
     * Cached algorithm entity for criteriaFieldAlgorithmId; null until fetchCriteriaFieldAlgorithm
     * loads it, and reset whenever the id is set.
     */
    private Algorithm _opt_criteriaFieldAlgorithm;

    /**
     * Raw set of characteristics; characteristicsList, once created, is built over this set.
     */
    private Set<VeeEligibilityCriteriaCharacteristic> characteristics = new HashSet<VeeEligibilityCriteriaCharacteristic>();

    /**
     * Created on demand by getCharacteristics and repointed by setRawCharacteristics, so one
     * wrapper instance is reused for the entity's lifetime.
     */
    private VeeEligibilityCriteriaCharacteristics characteristicsList;

    //~ Constructors

    public VeeEligibilityCriteria_Per() {
        // Registers freshness information for this instance as soon as it is constructed, before
        // any getter runs verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    //~ Methods

    public VeeEligibilityCriteria_Id getId() {
        // The id is kept in the base class's private id; the cast expects it to have been set as a
        // VeeEligibilityCriteria_Id.
        return (VeeEligibilityCriteria_Id) getPrivateId();
    }

    public void setId(VeeEligibilityCriteria_Id newId) {
        setPrivateId(newId);
    }

    public VeeCriteriaComparisionOperatorLookup getVeeCriteriaComparisonOperator() {
        verifyFreshState();

        return veeCriteriaComparisonOperator;
    }

    public void setVeeCriteriaComparisonOperator(VeeCriteriaComparisionOperatorLookup value) {
        veeCriteriaComparisonOperator = value;
    }

    public String getCriteriaComparisonValue() {
        verifyFreshState();

        return criteriaComparisonValue;
    }

    public void setCriteriaComparisonValue(String value) {
        criteriaComparisonValue = value;
    }

    public VeeCriteriaTrueLookup getVeeCriteriaTrue() {
        verifyFreshState();

        return veeCriteriaTrue;
    }

    public void setVeeCriteriaTrue(VeeCriteriaTrueLookup value) {
        veeCriteriaTrue = value;
    }

    public VeeCriteriaFalseLookup getVeeCriteriaFalse() {
        verifyFreshState();

        return veeCriteriaFalse;
    }

    public void setVeeCriteriaFalse(VeeCriteriaFalseLookup value) {
        veeCriteriaFalse = value;
    }

    public VeeCriteriaInsufficientLookup getVeeCriteriaInsufficient() {
        verifyFreshState();

        return veeCriteriaInsufficient;
    }

    public void setVeeCriteriaInsufficient(VeeCriteriaInsufficientLookup value) {
        veeCriteriaInsufficient = value;
    }

    public String getBusinessObjectDataArea() {
        verifyFreshState();

        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    public BusinessObject getBusinessObject() {
        verifyFreshState();

        return this.businessObject;
    }

    public void setBusinessObject(BusinessObject theValue) {
        this.businessObject = theValue;

        // Keeps _id_businessObject in step with the object so getDTO can send the id without
        // loading the object; a null value clears both.
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    public Algorithm_Id getCriteriaFieldAlgorithmId() {
        verifyFreshState();

        return criteriaFieldAlgorithmId;
    }

    public void setCriteriaFieldAlgorithmId(Algorithm_Id newId) {
        // An id object whose isNull() is true is stored as Java null, so the field holds either
        // null or a real id.
        if ((newId != null) && newId.isNull()) {
            this.criteriaFieldAlgorithmId = null;
        } else {
            this.criteriaFieldAlgorithmId = newId;
        }

        // Drops the cached algorithm so the next fetch resolves the new id instead of returning
        // the entity for the old one.
        this._opt_criteriaFieldAlgorithm = null;
    }

    public Algorithm fetchCriteriaFieldAlgorithm() {
        verifyFreshState();

        // Loads the algorithm once through getEntity and caches it; with no id it returns null
        // without a lookup.
        if ((_opt_criteriaFieldAlgorithm == null) && (criteriaFieldAlgorithmId != null)) {
            this._opt_criteriaFieldAlgorithm = (Algorithm) criteriaFieldAlgorithmId.getEntity();
        }

        return _opt_criteriaFieldAlgorithm;
    }

    public void setDTO(DataTransferObject<VeeEligibilityCriteria> dto) {
        setDTOEtc(dto);
    }

    public VeeEligibilityCriteria_DTO getDTO() {
        verifyFreshState();

        // Most fields are read directly rather than through their getters, so verifyFreshState
        // runs here once instead of once per field.
        VeeEligibilityCriteria_DTO dto = new VeeEligibilityCriteria_DTO();

        dto.setId(getId());
        dto.setVeeCriteriaComparisonOperator(veeCriteriaComparisonOperator);
        dto.setCriteriaComparisonValue(criteriaComparisonValue);
        dto.setVeeCriteriaTrue(veeCriteriaTrue);
        dto.setVeeCriteriaFalse(veeCriteriaFalse);
        dto.setVeeCriteriaInsufficient(veeCriteriaInsufficient);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setVersion(getVersion());
        dto.setCriteriaFieldAlgorithmId(getCriteriaFieldAlgorithmId());

        // Only the business object id goes into the DTO, taken from the field kept in step by
        // setBusinessObject.
        dto.setBusinessObjectId(_id_businessObject);

        // Both descriptions come from the language entity and are null when there is none.
        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());

        return dto;
    }

    public String entityName() {
        return "veeEligibilityCriteria";
    }

    public VeeEligibilityCriteriaCharacteristics getCharacteristics() {
        verifyFreshState();

        if (characteristicsList == null) {
            // Built over the current raw set on the first call; later calls return this same
            // wrapper.
            this.characteristicsList = new VeeEligibilityCriteriaCharacteristics_Gen(this, this.characteristics);
        }

        return this.characteristicsList;
    }

    public Set<VeeEligibilityCriteriaCharacteristic> getRawCharacteristics() {
        return this.characteristics;
    }

    public void setRawCharacteristics(Set<VeeEligibilityCriteriaCharacteristic> newSet) {
        this.characteristics = newSet;

        // An existing wrapper is pointed at the new set so it stops serving the old one; if none
        // exists yet, getCharacteristics builds one on demand.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(this.characteristics);
        }
    }

    public VeeRule fetchIdVeeRule() {
        // Both fetchId methods read from the composite id and throw NullPointerException when no
        // id has been set.
        return getId().getVeeRule();
    }

    public BigInteger fetchIdCriteriaSequence() {
        return getId().getCriteriaSequence();
    }

    public Class getLanguageEntityIdClass() {
        return VeeEligibilityCriteria_LanguageId.class;
    }

    public VeeEligibilityCriteria_Language fetchLanguageEntity() {
        verifyFreshState();

        return (VeeEligibilityCriteria_Language) super.fetchAbstractLanguageEntity();
    }

    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        VeeEligibilityCriteria_DTO thisNewDTO = (VeeEligibilityCriteria_DTO) newDTO;
        // The new DTO gets this entity's id before the language entity copies its values from it.
        thisNewDTO.setId(getId());
        // Expects a language entity to exist, since a null result makes this call throw
        // NullPointerException.
        fetchLanguageEntity().setDTO(thisNewDTO);

        // Language values are applied first, then the base-class completion runs.
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    public String fetchLanguageDescription() {
        verifyFreshState();

        VeeEligibilityCriteria_Language languageEntity = fetchLanguageEntity();

        return (languageEntity == null) ? null : languageEntity.getDescription();
    }

    public String fetchLanguageLongDescription() {
        verifyFreshState();

        VeeEligibilityCriteria_Language languageEntity = fetchLanguageEntity();

        return (languageEntity == null) ? null : languageEntity.getLongDescription();
    }

    /**
     * return a List of all <code>SimpleEntityList</code>s that own this entity.  If this entity is subtyped then
     * this <code>List</code> will likely only be of size 0 or 1, but it is possible that some entities may exist
     * in more than one list.
     */
    public final List<SimpleEntityList<VeeEligibilityCriteria>> getOwningLists() {
        List<SimpleEntityList<VeeEligibilityCriteria>> owners = new ArrayList<SimpleEntityList<VeeEligibilityCriteria>>();
        // The owning rule comes from the composite key; with no rule the list is empty, otherwise
        // it holds that rule's criteria list, so its size is 0 or 1.
        VeeRule myVeeRule = getId().getVeeRule();

        if (myVeeRule != null) {
            owners.add(myVeeRule.getVeeEligibilityCriteria());
        }

        return owners;
    }

    public DataTransferObject<VeeEligibilityCriteria> setAbstractDTOValues(
        DataTransferObject<VeeEligibilityCriteria> newDto) {
        VeeEligibilityCriteria_DTO dto = (VeeEligibilityCriteria_DTO) newDto;
        Id id = getPrivateId();
        // An absent id and an id object whose isNull() is true both mean the entity is being
        // added.
        boolean beingAdded = ((id == null) || id.isNull());

        verifyFreshState();

        VeeEligibilityCriteria_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The snapshot is taken before any field changes, so it holds the prior values; it stays
        // null for an addition or when change handling is off, and that null is what the method
        // returns.
        if ((beingAdded == false) && (frameworkSession.isChangeHandlingDisabled() == false)) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // The base-class step runs before any field here is copied from the DTO.
        privateSetAbstractDTOValuesMiddle(beingAdded, VeeEligibilityCriteria_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // When the strategy declines, the fields are left untouched and only the old snapshot is
        // returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id whose isNull() is true is stored as Java null, the same as a missing
            // one.
            id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);

            veeCriteriaComparisonOperator = dto.getVeeCriteriaComparisonOperator();
            criteriaComparisonValue = dto.getCriteriaComparisonValue();
            veeCriteriaTrue = dto.getVeeCriteriaTrue();
            veeCriteriaFalse = dto.getVeeCriteriaFalse();
            veeCriteriaInsufficient = dto.getVeeCriteriaInsufficient();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            // Goes through the setter so a null-valued algorithm id becomes null and the cached
            // algorithm is dropped.
            setCriteriaFieldAlgorithmId(dto.getCriteriaFieldAlgorithmId());

            _id_businessObject = dto.getBusinessObjectId();
            // The business object id passes through validateForeignKeyExists before the object
            // itself is fetched.
            validateForeignKeyExists((EntityId) _id_businessObject);

            // An archived business object does not fail the update: the object reference becomes
            // null while _id_businessObject keeps the DTO's id.
            try {
                businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                businessObject = null;
            }

            // The DTO's version is passed to touchVersion only after all other fields are set.
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }

    public List executeVeeCriteriaFieldAlgorithm(
        ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData,
        String algoToExecute) {
        // The registry key is this method's full signature string and must match exactly,
        // parameter types included.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get(
                "veeEligibilityCriteria_executeVeeCriteriaFieldAlgorithm(com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData,java.lang.String)");
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        // Notified before the inherited call and again in the finally block, so the return is
        // signalled even when the inherited method throws.
        session.notifyBusinessMethodIntercepted(interceptor);

        try {
            return super.executeVeeCriteriaFieldAlgorithm(applyVeeEligibilityCriteriaAlgorithmInputData,
                algoToExecute);
        } finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }
}
