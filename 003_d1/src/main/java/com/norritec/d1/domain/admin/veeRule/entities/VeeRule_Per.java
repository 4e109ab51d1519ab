/*
 * Persistent form of a VEE rule, the entity the business layer reads and writes. Each getter first
 * calls verifyFreshState, while setters store values without that check. Foreign keys to the
 * referred VEE group and factor are kept as ids, and the entities they point to are loaded only on
 * demand and cached until the id changes. getDTO copies the state into a VeeRule_DTO, and
 * setAbstractDTOValues copies a DTO back and returns a snapshot of the previous values. Translated
 * descriptions come from a separate language entity. The duplicator call is bracketed by
 * interceptor notifications on the current session.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VeeRule_Per extends VeeRule_Impl
    implements VeeRule, FrameworkBusinessEntity<VeeRule> {

    private BigInteger executionSequence;
    private VeeRuleCategoryLookup veeRuleCategory;
    private Date          startDate;
    private Date          endDate;
    private String businessObjectDataArea;
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    private VeeGroup_Id                   referredVEEGroupCodeId;
    /**
     * Lazily filled cache of the entity behind referredVEEGroupCodeId; null means it has not been
     * loaded yet or there is no id.
     */
    private VeeGroup _opt_referredVEEGroupCode;
    private Factor_Id                   veeGroupFactorCodeId;
    private Factor _opt_veeGroupFactorCode;
    private Set <VeeRuleCharacteristic> characteristics = new HashSet();
    /**
     * View built over characteristics the first time it is asked for, then reused; it is kept
     * pointing at the current raw set by setRawCharacteristics.
     */
    private VeeRuleCharacteristics characteristicsList;
    private Set <com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria> veeEligibilityCriteria = new HashSet();
    private VeeRuleVeeEligibilityCriteria veeEligibilityCriteriaList;

    public VeeRule_Per() {
        // Freshness information is stored as soon as the entity is built, before any getter calls
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    public VeeRule_Id getId() {
        // The private id is cast to VeeRule_Id, so it must either be null or be a VeeRule_Id.
        return (VeeRule_Id)getPrivateId();
    }

    public void setId(VeeRule_Id newId) {
        setPrivateId(newId);
     }

    public BigInteger getExecutionSequence() {
        // Every getter runs this freshness check before returning a field, while setters skip it.
        verifyFreshState();
        return executionSequence;
    }

    public void setExecutionSequence(BigInteger value) {
        this.executionSequence = value;
    }

    public VeeRuleCategoryLookup getVeeRuleCategory() {
        verifyFreshState();
        return veeRuleCategory;
    }

    public void setVeeRuleCategory(VeeRuleCategoryLookup value) {
        this.veeRuleCategory = value;
    }

    public Date getStartDate() {
        verifyFreshState();
        return startDate;
    }

    public void setStartDate(Date value) {
        this.startDate = value;
    }

    public Date getEndDate() {
        verifyFreshState();
        return endDate;
    }

    public void setEndDate(Date value) {
        this.endDate = value;
    }

    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    public void setBusinessObject(BusinessObject theValue) {
        // Keeps _id_businessObject in step with the object: null clears both, otherwise the id is
        // read from the object, and getDTO later exports that id.
        this.businessObject=theValue;
        if (theValue == null) {
            _id_businessObject = null;
          } else {
            _id_businessObject = theValue.getId();
          }
    }

    public VeeGroup_Id getReferredVEEGroupCodeId() {
        verifyFreshState();
        return referredVEEGroupCodeId;
    }

    public void setReferredVEEGroupCodeId(VeeGroup_Id newId) {
        // An id object whose isNull() is true is stored as Java null, so both forms mean "no
        // group". The cache is cleared in either case so the next fetch loads the new target.
        if (newId != null && newId.isNull()) {
            this.referredVEEGroupCodeId = null;
         } else {
            this.referredVEEGroupCodeId = newId;
         }
        _opt_referredVEEGroupCode = null;
    }

    public VeeGroup fetchReferredVEEGroupCode() {
        verifyFreshState();
        // Loads the group through getEntity only once and caches it. The method returns null when
        // no id is set.
        if (_opt_referredVEEGroupCode == null && referredVEEGroupCodeId != null) {
            _opt_referredVEEGroupCode = (VeeGroup)referredVEEGroupCodeId.getEntity();
         }
        return _opt_referredVEEGroupCode;
    }


    public Factor_Id getVeeGroupFactorCodeId() {
        verifyFreshState();
        return veeGroupFactorCodeId;
    }

    public void setVeeGroupFactorCodeId(Factor_Id newId) {
        // Same rule as for the VEE group: a null-like id is stored as null, and the cached factor
        // is dropped.
        if (newId != null && newId.isNull()) {
            this.veeGroupFactorCodeId = null;
         } else {
            this.veeGroupFactorCodeId = newId;
         }
        _opt_veeGroupFactorCode = null;
    }

    public Factor fetchVeeGroupFactorCode() {
        verifyFreshState();
        if (_opt_veeGroupFactorCode == null && veeGroupFactorCodeId != null) {
            _opt_veeGroupFactorCode = (Factor)veeGroupFactorCodeId.getEntity();
         }
        return _opt_veeGroupFactorCode;
    }


    public void setDTO(DataTransferObject<VeeRule> dto) {

        setDTOEtc(dto);
    }

    public VeeRule_DTO getDTO() {
        verifyFreshState();
        // Builds a new DTO on each call. The business object goes out only as its id, and the two
        // descriptions come from the language entity, which are null when none exists.
        VeeRule_DTO dto = new VeeRule_DTO();
        dto.setId(getId());
        dto.setExecutionSequence(executionSequence);
        dto.setVeeRuleCategory(veeRuleCategory);
        dto.setStartDate(startDate);
        dto.setEndDate(endDate);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setVersion(getVersion());
        dto.setReferredVEEGroupCodeId(getReferredVEEGroupCodeId());
        dto.setVeeGroupFactorCodeId(getVeeGroupFactorCodeId());
        dto.setBusinessObjectId(_id_businessObject);

        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());

        return dto;
    }

    public String entityName() {
        return "veeRule";
    }

    public VeeRuleCharacteristics getCharacteristics() {
        verifyFreshState();
        // Created once and wrapping the same set object, so changes made through the list reach
        // characteristics directly.
        if (characteristicsList == null) {
            characteristicsList = new VeeRuleCharacteristics_Gen(this, characteristics);
         }
        return characteristicsList;
    }

  public Set <VeeRuleCharacteristic> getRawCharacteristics() {
      return characteristics;
   }

  public void setRawCharacteristics(Set <VeeRuleCharacteristic> newSet) {
      characteristics = newSet;
      // If the view already exists it is pointed at the new set; otherwise it would keep working
      // on the old one.
      if (characteristicsList != null) {
          ((EntityList)characteristicsList).updateRawList(characteristics);
       }
    }

    public VeeRuleVeeEligibilityCriteria getVeeEligibilityCriteria() {
        verifyFreshState();
        if (veeEligibilityCriteriaList == null) {
            veeEligibilityCriteriaList = new VeeRuleVeeEligibilityCriteria_Gen(this, veeEligibilityCriteria);
         }
        return veeEligibilityCriteriaList;
    }

  public Set <com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria> getRawVeeEligibilityCriteria() {
      return veeEligibilityCriteria;
   }

  public void setRawVeeEligibilityCriteria(Set <com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria> newSet) {
      veeEligibilityCriteria = newSet;
      if (veeEligibilityCriteriaList != null) {
          ((EntityList)veeEligibilityCriteriaList).updateRawList(veeEligibilityCriteria);
       }
    }


    public VeeGroup fetchIdVeeGroup(){

        // Reads the group from the composite key, so the id must be set or this throws a
        // NullPointerException.
        return this.getId().getVeeGroup();
    }

    public String fetchIdVeeRule(){

        return this.getId().getVeeRule();
    }
    public Class getLanguageEntityIdClass(){
        return VeeRule_LanguageId.class;
    }

    public VeeRule_Language fetchLanguageEntity(){
        verifyFreshState();
        return (VeeRule_Language)super.fetchAbstractLanguageEntity();
    }

    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO){

        VeeRule_DTO thisNewDTO = (VeeRule_DTO)newDTO;
        // The id is put on the new DTO before the language entity gets it, so the translation can
        // attach to this rule; the base step runs afterwards. A language entity must exist here,
        // since the result of fetchLanguageEntity is used without a null check.
        thisNewDTO.setId(this.getId());

        this.fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    public String fetchLanguageDescription(){
        verifyFreshState();
        VeeRule_Language languageEntity = this.fetchLanguageEntity();
        // Returns null rather than failing when no language entity exists.
        return languageEntity == null ? null : languageEntity.getDescription();
    }

    public String fetchLanguageLongDescription(){
        verifyFreshState();
        VeeRule_Language languageEntity = this.fetchLanguageEntity();
        return languageEntity == null ? null : languageEntity.getLongDescription();
    }

    public final List<SimpleEntityList<VeeRule>> getOwningLists(){

        // Returns the owning group's rule list when the key holds a group object, and an empty
        // list otherwise, for example when the key was built from a group id alone.
        List<SimpleEntityList<VeeRule>> owners = new ArrayList<SimpleEntityList<VeeRule>>();
        VeeGroup myVeeGroup;
        myVeeGroup = this.getId().getVeeGroup();
        if (myVeeGroup != null) {
            owners.add(myVeeGroup.getVeeRule());
        }

        return owners;
    }

        public DataTransferObject<VeeRule> setAbstractDTOValues(DataTransferObject<VeeRule> newDto) {

            VeeRule_DTO dto = (VeeRule_DTO)newDto;

            Id id = getPrivateId();
            // The entity counts as new when it has no id or its id reports isNull().
            boolean beingAdded = id == null || id.isNull();

              verifyFreshState();

              VeeRule_DTO oldDTO = null;
              FrameworkSession frameworkSession = (FrameworkSession)getSession();

                 // The "before" snapshot is taken only for an existing entity with change handling
                 // enabled, so in the other cases this method returns null.
                 if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {

                    oldDTO = getDTO();
                 }

                 PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

                 // VeeRule_Id.NULL is passed as the null-id marker for this entity type.
                 privateSetAbstractDTOValuesMiddle(beingAdded, VeeRule_Id.NULL, dto, persistenceStrategy);

                 Id proposedId = dto.getId();

                 // Fields are copied from the DTO only when the persistence strategy asks for it;
                 // otherwise only the shared steps above have run.
                 if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

                    // A null-like proposed id is turned into null, so a new entity ends up with no
                    // id at all.
                    id = proposedId != null && !proposedId.isNull() ? (Id)proposedId : null;

                    setPrivateId(id);

                    this.executionSequence = dto.getExecutionSequence();

                    this.veeRuleCategory = dto.getVeeRuleCategory();

                    this.startDate = dto.getStartDate();

                    this.endDate = dto.getEndDate();

                    this.businessObjectDataArea = dto.getBusinessObjectDataArea();

                    // The setters are used here rather than plain assignment, so null-like ids
                    // become null and the cached group and factor are cleared.
                    setReferredVEEGroupCodeId(dto.getReferredVEEGroupCodeId());

                    setVeeGroupFactorCodeId(dto.getVeeGroupFactorCodeId());

                    this._id_businessObject = dto.getBusinessObjectId();
                    // The business object's id is checked for existence before the object itself
                    // is fetched.
                    validateForeignKeyExists( (EntityId)_id_businessObject);
                    try {
                        this.businessObject = dto.fetchBusinessObject();
                    } catch (EntityIsArchivedError error) {
                        this.businessObject = null;
                    }
                    // The DTO's version is passed on to touchVersion as the last step of the copy.
                    touchVersion(dto.getVersion());
                 }

                 return oldDTO;
              }


    public void executeVeeRuleDuplicator(String newVeeGroupCode,
                        			     String newVeeRuleCode,
                        				 java.math.BigInteger newExecutionSequenceCode) {
        // The interceptor is looked up by the full method signature. The returned notification is
        // sent in finally, so it fires even if the duplication throws.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.<BusinessMethodInterceptor>get("veeRule_executeVeeRuleDuplicator(java.lang.String,java.lang.String,java.math.BigInteger)");
        FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);
        try {
            super.executeVeeRuleDuplicator(newVeeGroupCode,newVeeRuleCode,newExecutionSequenceCode);
        }
        finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }
}
