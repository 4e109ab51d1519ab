/*
 * Persistent form of a usage transaction exception type. It holds a data-area string, a
 * reporting-category lookup, two business-object references each paired with its id, and a set of
 * characteristic children. Most getters call verifyFreshState before reading, while setters write
 * fields directly. getDTO copies the state out, exporting references only as ids.
 * setAbstractDTOValues copies a DTO back in when the persistence strategy allows, validating both
 * foreign keys, and returns a snapshot of the previous state. The description is read through a
 * separate language entity.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageTransactionExceptionReportiingCategoryLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class UsageTransactionExceptionType_Per
    extends UsageTransactionExceptionType_Impl
    implements UsageTransactionExceptionType, FrameworkBusinessEntity<UsageTransactionExceptionType> {
    
    private String businessObjectDataArea;
    private UsageTransactionExceptionReportiingCategoryLookup reportingCategory;

    // Foreign keys.
    private BusinessObject_Id _id_relatedTransactionBO;
    /**
     * Resolved object for the related-transaction id declared just above; setRelatedTransactionBO
     * keeps the two in step, and getDTO exports only the id.
     */
    private BusinessObject relatedTransactionBO;

    /**
     * Id half of the businessObject reference; it can stay set while the object below is null when
     * the referenced object is archived.
     */
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;

    /**
     * Raw backing set of characteristics, starting empty; the entity-list wrapper below is built
     * over this same set.
     */
    private Set<UsageTransactionExceptionTypeCharacteristic> characteristics = new HashSet<>();
    /**
     * Created lazily by getCharacteristics and then reused, so every caller gets the same wrapper
     * instance.
     */
    private UsageTransactionExceptionTypeCharacteristics characteristicsList;
    
    public UsageTransactionExceptionType_Per() {
        // Records freshness information when the object is constructed, before any getter can call
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
     }

    public UsageTransactionExceptionType_Id getId() {
        // The base class stores the id as a generic Id, so it is cast to the specific id type
        // here.
        return (UsageTransactionExceptionType_Id)getPrivateId();
    }

    public void setId(UsageTransactionExceptionType_Id newId) {
        this.setPrivateId(newId);
    }
    
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    @Override
    public UsageTransactionExceptionReportiingCategoryLookup getReportingCategory() {
        verifyFreshState();
        return reportingCategory;
    }

    public void setReportingCategory(UsageTransactionExceptionReportiingCategoryLookup value) {
        this.reportingCategory = value;
    }
    
    @Override
    public BusinessObject getRelatedTransactionBO() {
        verifyFreshState();
        return relatedTransactionBO;
    }

    public void setRelatedTransactionBO(BusinessObject theValue) {
        relatedTransactionBO = theValue;
        // Passing null clears both the object and its id, so the DTO exports a null
        // RelatedTransactionBOId.
        if (theValue == null) {
            this._id_relatedTransactionBO = null;
        } else {
            _id_relatedTransactionBO = theValue.getId();
        }
    }

    @Override
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;
        // Same pairing rule as setRelatedTransactionBO: a null value clears the stored id as well.
        if (theValue == null) {
            this._id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }
    
    public void setDTO(DataTransferObject<UsageTransactionExceptionType> dto) {
        setDTOEtc(dto);
    }

    /**
     * Builds a fresh DTO on each call; it holds ids rather than objects, plus the version and the
     * description taken from the language entity.
     */
    public UsageTransactionExceptionType_DTO getDTO() {
        verifyFreshState();
        UsageTransactionExceptionType_DTO dto = new UsageTransactionExceptionType_DTO();
        dto.setId(getId());
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setReportingCategory(this.reportingCategory);
        dto.setVersion(getVersion());
        dto.setRelatedTransactionBOId(this._id_relatedTransactionBO);
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setLanguageDescription(this.fetchLanguageDescription());
        return dto;
    }

    public String entityName() {
        return "usageTransactionExceptionType";
    }
    
    // Entity list infrastructure.
    public UsageTransactionExceptionTypeCharacteristics getCharacteristics() {
        verifyFreshState();
        // The first call wraps the current raw set; later calls return the cached wrapper even if
        // the set has since been replaced through setRawCharacteristics.
        if (this.characteristicsList == null) {
            this.characteristicsList = new UsageTransactionExceptionTypeCharacteristics_Gen(this,
                    characteristics);
        }
        return this.characteristicsList;
    }

    public Set<UsageTransactionExceptionTypeCharacteristic> getRawCharacteristics() {
        return this.characteristics;
    }

    public void setRawCharacteristics(Set<UsageTransactionExceptionTypeCharacteristic> newSet) {
        this.characteristics = newSet;

        // A wrapper that already exists is re-pointed at the new set, so callers holding it see
        // the replacement rather than the old set.
        if (this.characteristicsList != null) {
            ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
        }
    }
    // Language infrastructure.
    public Class getLanguageEntityIdClass() {
        return UsageTransactionExceptionType_LanguageId.class;
    }

    public UsageTransactionExceptionType_Language fetchLanguageEntity() {
        verifyFreshState();
        return (UsageTransactionExceptionType_Language) super.fetchAbstractLanguageEntity();
    }

    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        UsageTransactionExceptionType_DTO thisNewDTO = (UsageTransactionExceptionType_DTO) newDTO;

        // The id is copied onto the new DTO before the language entity receives it, so that entity
        // works with this entity's id.
        thisNewDTO.setId(this.getId());
        this.fetchLanguageEntity().setDTO(thisNewDTO);

        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        UsageTransactionExceptionType_Language languageEntity = this.fetchLanguageEntity();
        // A missing language entity yields a null description instead of an exception.
        return (languageEntity == null) ? null: languageEntity.getDescription();
    }

    @Override
    public void delete() {
        executeDelete();
    }

    /**
     * Applies DTO values to this entity and returns the pre-change DTO, or null when the entity is
     * new or change handling is disabled.
     */
    public DataTransferObject<UsageTransactionExceptionType> setAbstractDTOValues(DataTransferObject<UsageTransactionExceptionType> newDto) {
     
     UsageTransactionExceptionType_DTO dto = (UsageTransactionExceptionType_DTO) newDto;
     
     Id id = getPrivateId();
     // An entity counts as new when it has no id object yet or its id reports isNull.
     boolean beingAdded = id == null || id.isNull();

     this.verifyFreshState();
     FrameworkSession frameworkSession = (FrameworkSession) getSession();
     UsageTransactionExceptionType_DTO oldDTO = null;
     // The old state is snapshotted before any field changes, and only for existing entities with
     // change handling on.
     if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
        oldDTO = this.getDTO();
     }
     
     PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
     privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionExceptionType_Id.NULL,
                 dto, persistenceStrategy);

     Id proposedId = dto.getId();

     if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
        // A proposed id whose isNull is true is stored as Java null, so the entity is treated as
        // new on the next call.
        id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
        this.setPrivateId(id);
        businessObjectDataArea = dto.getBusinessObjectDataArea();
        reportingCategory = dto.getReportingCategory();

        this._id_relatedTransactionBO = dto.getRelatedTransactionBOId();
        // The foreign key is validated before the object is fetched, so a missing target fails
        // here rather than leaving a dangling id.
        validateForeignKeyExists((EntityId) _id_relatedTransactionBO);
      // An archived target leaves the id set but the object null; for example, a valid id pointing
      // at an archived business object gives relatedTransactionBO null while
      // _id_relatedTransactionBO keeps the id.
      try {
          this.relatedTransactionBO = dto.fetchRelatedTransactionBO();
       } catch (EntityIsArchivedError error) {
          this.relatedTransactionBO = null;
       }

        this._id_businessObject = dto.getBusinessObjectId();
        validateForeignKeyExists((EntityId) _id_businessObject);
        try {
          this.businessObject = dto.fetchBusinessObject();
       } catch (EntityIsArchivedError error) {
          this.businessObject = null;
       }
        // The version is taken from the DTO last, after all field values have been applied.
        this.touchVersion(dto.getVersion());

     }
     return oldDTO;

    }
}
