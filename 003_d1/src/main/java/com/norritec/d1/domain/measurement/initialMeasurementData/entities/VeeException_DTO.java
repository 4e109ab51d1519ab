/*
 * Carries the field values of one VeeException: plain values, plus ids of related records, each id
 * with a fetch method that loads the related entity on demand. The version is exposed through
 * Versioned, and newEntity obtains the entity through the base class. VeeException_CHandler reads
 * this DTO's ILM date before an add and may set it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;

public class VeeException_DTO extends
        AbstractDataTransferObject<VeeException> implements Versioned {

    /**
     * Version number exposed through Versioned; it is zero until set.
     */
    private long version;

    /**
     * Both lookups start as instances that LookupHelper returns for their lookup classes.
     */
    private ExceptionSeverityLookup exceptionSeverity = LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,"");
    private OpenCloseLookup openClose = LookupHelper.getLookupInstance(OpenCloseLookup.class,"");

    /**
     * The status and data-area strings start empty rather than null.
     */
    private String status = "";

    /**
     * Stays null until set; unlike the string fields, the date-time and date fields have no
     * default.
     */
    private DateTime statusDateTime = null;

    private DateTime creationDateTime = null;

    private String businessObjectDataArea = "";
 
    /**
     * Null until set; on add, VeeException_CHandler replaces a null value with the system date.
     */
    private Date ilmDate = null;

    /**
     * Defaults to Bool.FALSE, so a new DTO is not marked eligible unless a caller sets it.
     */
    private Bool isEligibleForArchiving = Bool.FALSE;

    /**
     * The reference fields hold only ids and start null; the matching fetch methods turn them into
     * entities.
     */
    private BusinessObject_Id businessObjectId;

    private InitialMeasurementData_Id initialMeasurementDataId;

    private VeeRule_Id veeRuleId;

    private Message_Id messageId;

    private BusinessObjectStatusReason_Id statusReasonId;


    private ExceptionType_Id exceptionTypeCodeId;

    // Constructor
    public VeeException_DTO() {
        super();
    }

    @Override
    public String entityName() {
        return "veeException";
    }

    /**
     * Returns the id.
     */
    public VeeException_Id getId() {
        // The id is stored in the base class; the cast relies on it having been stored as a
        // VeeException_Id.
        return (VeeException_Id) getAbstractId();
    }

    // Accessor methods
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public ExceptionSeverityLookup getExceptionSeverity() {
        return exceptionSeverity;
    }

    public void setExceptionSeverity(ExceptionSeverityLookup value) {
        this.exceptionSeverity = value;
    }

    public OpenCloseLookup getOpenClose() {
        return openClose;
    }

    public void setOpenClose(OpenCloseLookup value) {
        this.openClose = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public DateTime getStatusDateTime() {
        return statusDateTime;
    }

    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    public DateTime getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public Date getIlmDate() {
        return ilmDate;
    }

    public void setIlmDate(Date value) {
        this.ilmDate = value;
    }

    public Bool getIsEligibleForArchiving() {
        return isEligibleForArchiving;
    }

    public void setIsEligibleForArchiving(Bool value) {
        this.isEligibleForArchiving = value;
    }

    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    /**
     * Returns null both when no id is set and when the id reports isNull, so callers need only one
     * null check; otherwise the entity comes from the id's getEntity.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    public InitialMeasurementData_Id getInitialMeasurementDataId() {
        return initialMeasurementDataId;
    }

    public void setInitialMeasurementDataId(InitialMeasurementData_Id theValue) {
        this.initialMeasurementDataId = theValue;
    }

    /**
     * Same null handling as fetchBusinessObject: null for a missing or null id, else the loaded
     * entity.
     */
    public InitialMeasurementData fetchInitialMeasurementData() {
        InitialMeasurementData_Id id = getInitialMeasurementDataId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    public VeeRule_Id getVeeRuleId() {
        return veeRuleId;
    }

    public void setVeeRuleId(VeeRule_Id theValue) {
        this.veeRuleId = theValue;
    }

    /**
     * Returns null unless a non-null VeeRule id is set.
     */
    public VeeRule fetchVeeRule() {
        VeeRule_Id id = getVeeRuleId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    public Message_Id getMessageId() {
        return messageId;
    }

    public void setMessageId(Message_Id theValue) {
        this.messageId = theValue;
    }

    /**
     * Returns null unless a non-null Message id is set.
     */
    public Message fetchMessage() {
        Message_Id id = getMessageId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }

    /**
     * Returns null unless a non-null status reason id is set.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id id = getStatusReasonId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    public ExceptionType_Id getExceptionTypeCodeId() {
        return exceptionTypeCodeId;
    }

    public void setExceptionTypeCodeId(ExceptionType_Id theValue) {
        this.exceptionTypeCodeId = theValue;
    }

    /**
     * Returns null unless a non-null exception type id is set; otherwise the id loads the entity.
     */
    public ExceptionType fetchExceptionTypeCode() {
        ExceptionType_Id id = getExceptionTypeCodeId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    @Override
    public VeeException newEntity() {
        // Returns the VeeException produced by the base class's abstractNewEntity.
        return abstractNewEntity();
    }
}
