/*
 * Holds the persisted state of one bill cycle: two text fields, two business object references
 * kept beside their ids, a notification external id with a lazily fetched entity, and a set of
 * characteristics. Each getter of persisted state calls verifyFreshState before returning a field.
 * Setters that take an entity also record its id, so the id always matches the stored object.
 * getDTO copies the state out to a BillCycleD1_DTO, and setAbstractDTOValues copies a DTO back in,
 * returning the prior state when the entity already exists. The description text lives on a
 * separate language entity reached through fetchLanguageEntity.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class BillCycleD1_Per extends BillCycleD1_Impl
implements BillCycleD1, FrameworkBusinessEntity<BillCycleD1> {

    private String externalBillCycle;

    private String businessObjectDataArea;

    /**
     * Id of billCycleScheduleBusinessObject, set together with it; getDTO exports only this id,
     * not the object.
     */
    private BusinessObject_Id _id_billCycleScheduleBusinessObject;

    private BusinessObject billCycleScheduleBusinessObject;

    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    /**
     * An id whose isNull() is true is stored here as a plain null, so a null test is enough to
     * mean "no reference".
     */
    private NotificationExternalId_Id notificationExternalId;

    /**
     * Cached entity resolved from notificationExternalId; null means not yet loaded or no id to
     * load.
     */
    private NotificationExternalId _opt_notificationExternal;

    /**
     * Backing set for characteristicsList, which wraps this same set, so replacing the set must
     * also update the wrapper.
     */
    private Set<BillCycleCharacteristic> characteristics = new HashSet<>();

    private BillCycleD1Characteristics characteristicsList;

    public BillCycleD1_Per() {
        // Records freshness information for this instance at construction, before any getter runs
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    @Override
    public BillCycleD1_Id getId() {
        // The id is held by the superclass as a general Id and narrowed here to this entity's id
        // type.
        return (BillCycleD1_Id) getPrivateId();
    }

    public void setId(final BillCycleD1_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public String getExternalBillCycle() {
        verifyFreshState();
        return externalBillCycle;
    }

    public void setExternalBillCycle(final String value) {
        externalBillCycle = value;
    }

    @Override
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(final String value) {
        businessObjectDataArea = value;
    }

    @Override
    public BusinessObject getBillCycleScheduleBusinessObject() {
        verifyFreshState();
        return billCycleScheduleBusinessObject;
    }

    public void setBillCycleScheduleBusinessObject(final BusinessObject theValue) {
        billCycleScheduleBusinessObject = theValue;
        // A null entity clears the id; otherwise the id is read from the entity, so getDTO never
        // reports the id of an older object.
        if (theValue == null) {
            _id_billCycleScheduleBusinessObject = null;
        } else {
            _id_billCycleScheduleBusinessObject = theValue.getId();
        }
    }

    @Override
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    public void setBusinessObject(final BusinessObject theValue) {
        businessObject = theValue;
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    @Override
    public NotificationExternalId_Id getNotificationExternalId() {
        verifyFreshState();
        return notificationExternalId;
    }

    public void setNotificationExternalId(final NotificationExternalId_Id newId) {
        // Example: an id object whose isNull() returns true is stored as null, so
        // fetchNotificationExternal returns null without trying to resolve it.
        if (newId != null && newId.isNull()) {
            notificationExternalId = null;
        } else {
            notificationExternalId = newId;
        }
        // Clearing the cache makes the next fetch resolve the new id instead of returning the
        // entity for the old one.
        _opt_notificationExternal = null;
    }

    @Override
    public NotificationExternalId fetchNotificationExternal() {
        verifyFreshState();
        // Resolves once and caches; with no id it returns null without a lookup, and a null result
        // from getEntity is retried on the next call.
        if (_opt_notificationExternal == null && notificationExternalId != null) {
            _opt_notificationExternal = (NotificationExternalId) notificationExternalId.getEntity();
        }
        return _opt_notificationExternal;
    }

    @Override
    public void setDTO(final DataTransferObject<BillCycleD1> dto) {
        setDTOEtc(dto);
    }

    @Override
    public BillCycleD1_DTO getDTO() {
        verifyFreshState();
        // A new DTO is built on each call; references go out as ids, and the description is read
        // through the language entity.
        BillCycleD1_DTO dto = new BillCycleD1_DTO();
        
        dto.setId(getId());
        dto.setExternalBillCycle(externalBillCycle);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setVersion(getVersion());
        dto.setNotificationExternalId(getNotificationExternalId());
        dto.setBillCycleScheduleBusinessObjectId(_id_billCycleScheduleBusinessObject);
        dto.setBusinessObjectId(_id_businessObject);
        dto.setLanguageDescription(fetchLanguageDescription());

        return dto;
    }

    public String entityName() {
        return "billCycleD1";
    }

    @Override
    public BillCycleD1Characteristics getCharacteristics() {
        verifyFreshState();
        // The wrapper is created on first use around the current set, and later calls return the
        // same wrapper.
        if (characteristicsList == null) {
            characteristicsList = new BillCycleD1Characteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }

    public Set<BillCycleCharacteristic> getRawCharacteristics() {
        return characteristics;
    }

    public void setRawCharacteristics(final Set<BillCycleCharacteristic> newSet) {
        characteristics = newSet;
        // Only a wrapper that already exists has to be told about the new set; otherwise
        // getCharacteristics wraps the new set when first called.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }
    }

    @Override
    public Class getLanguageEntityIdClass() {
        return BillCycleD1_LanguageId.class;
    }

    @Override
    public BillCycleD1_Language fetchLanguageEntity() {
        verifyFreshState();
        return (BillCycleD1_Language) super.fetchAbstractLanguageEntity();
    }

    @Override
    public void completeSetAbstractDTO(final DataTransferObject newDTO, final DataTransferObject oldDTO) {
        BillCycleD1_DTO thisNewDTO = (BillCycleD1_DTO) newDTO;
        // The id is put on the new DTO before the language entity receives it, so that entity sees
        // this bill cycle's id; the superclass then finishes the update.
        thisNewDTO.setId(getId());
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        BillCycleD1_Language languageEntity = fetchLanguageEntity();
        // Returns null when there is no language entity.
        return languageEntity == null ? null : languageEntity.getDescription();
    }

    @Override
    public void delete() {
        executeDelete();
    }

    public DataTransferObject<BillCycleD1> setAbstractDTOValues(final DataTransferObject<BillCycleD1> newDto) {
        BillCycleD1_DTO dto = (BillCycleD1_DTO) newDto;
        Id id = getPrivateId();
        // The entity counts as new when it has no id or a null-valued id; no old DTO is taken for
        // a new entity.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        BillCycleD1_DTO oldDTO = null;
        final FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old state is captured before any field changes, and only for an existing entity with
        // change handling enabled.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    
        privateSetAbstractDTOValuesMiddle(beingAdded, BillCycleD1_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // Fields are copied from the DTO only when the persistence strategy asks for it; otherwise
        // the call only yields oldDTO.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as a plain null, matching the check in
            // beingAdded.
            id = proposedId != null && !proposedId.isNull() ? proposedId : null;
            setPrivateId(id);
            externalBillCycle = dto.getExternalBillCycle();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            // Uses the setter so a null-valued id is normalised and the cached notification entity
            // is dropped.
            setNotificationExternalId(dto.getNotificationExternalId());
            _id_billCycleScheduleBusinessObject = dto.getBillCycleScheduleBusinessObjectId();
            // Each business object id is checked with validateForeignKeyExists before its entity
            // is fetched; an archived entity leaves the object field null while its id is still
            // kept.
            validateForeignKeyExists((EntityId) _id_billCycleScheduleBusinessObject);
            try {
                billCycleScheduleBusinessObject = dto.fetchBillCycleScheduleBusinessObject();
            } catch (final EntityIsArchivedError error) {
                billCycleScheduleBusinessObject = null;
            }
            _id_businessObject = dto.getBusinessObjectId();
            validateForeignKeyExists((EntityId) _id_businessObject);
            try {
                businessObject = dto.fetchBusinessObject();
            } catch (final EntityIsArchivedError error) {
                businessObject = null;
            }
            // touchVersion runs after every field is set, with the version carried by the DTO.
            touchVersion(dto.getVersion());
        }
        // Null for a new entity or when change handling is disabled.
        return oldDTO;
    }

}
