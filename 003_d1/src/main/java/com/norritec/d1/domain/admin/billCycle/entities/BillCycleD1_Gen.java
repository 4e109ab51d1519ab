package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.util.List;

/**
 * Base for the bill cycle entity. Nearly every accessor here throws UnsupportedOperationException
 * and must be replaced by generated persistence code, so calling them on this class fails.
 */
public abstract class BillCycleD1_Gen extends GenericLocaleDependentBusinessEntity<BillCycleD1> {
    /**
     * Return this as a BillCycleD1
     * @returns this
     */
    protected BillCycleD1 thisEntity() {
        return (BillCycleD1)this;
    }

    /**
     *  ("Key") The business object ID
     */
    public BillCycleD1_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     *  ("External Bill Cycle")
     */
    public String getExternalBillCycle() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     *  ("Billing Data Area")
     */
    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     *  ("Bill Cycle Schedule BO")
     */
    public BusinessObject getBillCycleScheduleBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     *  ("External ID")
     */
    public NotificationExternalId_Id getNotificationExternalId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     *  ("External ID") Fetches the related notification external id.
     */
    public NotificationExternalId fetchNotificationExternal() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     *  Sets the specified values into this business entity.
     */
    public void setDTO(BillCycleD1_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public BillCycleD1_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     *  ("Characteristics") COLLECTION BillCycleCharacteristic
     *
     */
    public BillCycleD1Characteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns only characteristics of the given type, ordered by sequence. Filtering and ordering
     * happen in the query, not in memory. The cast requires charType to be a
     * SimpleKeyedBusinessEntity.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
      ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "BillCycleD1_Gen");
      charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
      return charFilter.list();
    }

    /**
     * Fetches the instance of BillCycleD1_Language that corresponds to the current active context
     * language.
     * @throws UnsupportedOperationException if the method was not
     * overridden by generated persistence code.
     */
    public BillCycleD1_Language fetchLanguageEntity() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Returns the class that is returned by fetchLanguageEntity.
     * @throws UnsupportedOperationException if the method was not
     * overridden by generated persistence code.
     */
    public Class getLanguageEntityIdClass() {
        throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Adds a new BillCycleD1_Language as a child of this entity.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // Checks the entity is still current before changing its children. The new language row
        // takes its key from the DTO's id and the given language, not from this entity's id, so
        // the two must agree.
        verifyFreshState();
        BillCycleD1_Language languageEntity = new BillCycleD1_Language();
        // Key and description are set before the row joins the language collection.
        languageEntity.setDTO((BillCycleD1_DTO) dto, language);
        getLanguageEntities().add(languageEntity);
    }

    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    public void setDTO(DataTransferObject<BillCycleD1> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
