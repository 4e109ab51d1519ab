package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * The Data Transfer Object (DTO) class for entity ‘Bill Cycle’.
 */
public class BillCycleD1_DTO extends AbstractDataTransferObject<BillCycleD1> implements Versioned {
    /**
     * Version number exposed through Versioned.
     */
    private long version;
    /**
     * String fields start empty rather than null, so their getters return "" until set.
     */
    private String externalBillCycle = "";
    private String businessObjectDataArea = "";
    /**
     * Id fields start null. The fetch methods treat a null id and a null-valued id the same way,
     * as unset.
     */
    private BusinessObject_Id businessObjectId;
    private BusinessObject_Id billCycleScheduleBusinessObjectId;
    private NotificationExternalId_Id notificationExternalId;
    /**
     * Per-language text. BillCycleD1_Language copies it into its description in setDTO.
     */
    private String language_description = "";

    public String entityName() {
        return "billCycleD1";
    }

    public BillCycleD1_Id getId() {
        return (BillCycleD1_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     *  (&quot;External Bill Cycle&quot;)
     */
    public String getExternalBillCycle() {
        return externalBillCycle;
    }

    /**
     *  (&quot;External Bill Cycle&quot;)
     */
    public void setExternalBillCycle(String value) {
        externalBillCycle = value;
    }

    /**
     *  (&quot;Billing Data Area&quot;)
     */
    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    /**
     *  (&quot;Billing Data Area&quot;)
     */
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    /**
     *  (&quot;Bill Cycle Schedule BO&quot;)
     */
    public BusinessObject_Id getBillCycleScheduleBusinessObjectId() {
        return billCycleScheduleBusinessObjectId;
    }

    /**
     *  (&quot;Bill Cycle Schedule BO&quot;)
     */
    public void setBillCycleScheduleBusinessObjectId(BusinessObject_Id theValue) {
        billCycleScheduleBusinessObjectId = theValue;
    }

    /**
     * Fetches the bill cycle schedule business object by its id.
     *
     * @return the fetched business object, or null if no id is set
     */
    public BusinessObject fetchBillCycleScheduleBusinessObject() {
        BusinessObject_Id id = getBillCycleScheduleBusinessObjectId();
        // Both checks are needed: the id may be absent, or present but holding a null key. In
        // either case nothing is fetched.
        if (id == null || id.isNull()) {
            return null;
        } else {
            return (BusinessObject)id.getEntity();
        }
    }


    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    /**
     * Fetches the business object by its id.
     *
     * @return the fetched business object, or null if no id is set
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        if (id == null || id.isNull()) {
            return null;
        } else {
            return (BusinessObject)id.getEntity();
        }
    }


    /**
     *  (&quot;External ID&quot;)
     */
    public NotificationExternalId_Id getNotificationExternalId() {
        return notificationExternalId;
    }

    /**
     *  (&quot;External ID&quot;)
     */
    public void setNotificationExternalId(NotificationExternalId_Id theValue) {
        notificationExternalId = theValue;
    }

    /**
     * Fetches the notification external id entity by its id.
     *
     * @return the fetched notificationExternal, or null if no id is set
     */
    public NotificationExternalId fetchNotificationExternal() {
        NotificationExternalId_Id id = getNotificationExternalId();
        if (id == null || id.isNull()) {
            return null;
        } else {
            return (NotificationExternalId)id.getEntity();
        }
    }


    /**
     *  (&quot;Long Description&quot;)
     */
    public String getLanguageDescription() {
        return language_description;
    }

    /**
     *  (&quot;Long Description&quot;) Limited to 100 characters.
     */
    public void setLanguageDescription(String value) {
        // Unlike the other setters, this one does not store the value as given. It goes through
        // modifyVarCharString with a 100-character limit under the name "language_description".
        language_description = modifyVarCharString("language_description", value, 100);
    }

    /**
     * Returns an instance of the entity that maps to this DTO.
     */
    public BillCycleD1 newEntity() {
        return (BillCycleD1) abstractNewEntity();
    }
}
