package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval;
import com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval_Id;
import com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar;
import com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import org.w3c.dom.Document;

/**
 * Initial Measurement Snapshot DTO.
 */
public class InitialMeasurementSnapshot_DTO extends
        AbstractDataTransferObject<InitialMeasurementSnapshot> implements Versioned {

    /**
     * Version number carried for the Versioned contract; it stays 0 until setVersion is called.
     */
    private long version;

    /**
     * Status.
     */
    private String status = ""; //$NON-NLS-1$

    /**
     * Status Date Time.
     */
    private DateTime statusDateTime = null;

    /**
     * Initial Measurement Snapshot XML Data Area.
     */
    private org.w3c.dom.Document initialMeasurementSnapshotXMLDataArea = null;

    /**
     * Initial Measurement Date.
     */
    private Date ilmDate = null;

    /**
     * IMD External Id.
     */
    private String imdExternalId = ""; //$NON-NLS-1$

    /**
     * Is Eligible For Archiving.
     */
    private Bool isEligibleForArchiving = Bool.FALSE;

    /**
     * Start Date Time.
     */
    private DateTime startDateTime = null;

    /**
     * Transaction Id.
     */
    private String transactionId = ""; //$NON-NLS-1$

    /**
     * Creation Date Time.
     */
    private DateTime creationDateTime = null;

    /**
     * Business Object XML Data Area.
     */
    private org.w3c.dom.Document businessObjectXMLDataArea = null;

    /**
     * End Date Time.
     */
    private DateTime endDateTime = null;

    /** BusinessObjectStatusReason id */
    private BusinessObjectStatusReason_Id statusReasonId;

    /** Business Object lookup field */
    private BusinessObject_Id businessObjectId;

    /** Usage Transaction lookup field */
    private UsageTransaction_Id usageId;

    /** Usage Subscription lookup field */
    private UsageSubscription_Id usageSubscriptionId;

    /** Service Point lookup field */
    private ServicePointD1_Id servicePointId;

    /** Measurement Data Snapshot Type lookup field */
    private MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId;

    /** Measuring Component lookup field */
    private MeasuringComponent_Id measuringComponentId;

    /** Measurement Data Snapshot Scalar lookup field */
    private MeasurementDataSnapshotScalar_Id measurementDataSnapshotScalarId;

    /** Measurement Data Snapshot Interval lookup field */
    private MeasurementDataSnapshotInterval_Id measurementDataSnapshotIntervalId;

    /**
     * Name of an entity.
     * 
     * @return String - the name of the entity.
     * 
     * @see com.norritec.base.api.DataTransferObject#entityName()
     * 
     */
    @Override
    public String entityName() {
        // This name must stay equal to the entity name returned by InitialMeasurementSnapshot_Id,
        // which is the same literal.
        return "initialMeasurementSnapshot"; //$NON-NLS-1$
    }

    /**
     * Id of an entity.
     * 
     * @return InitialMeasurementSnapshot_Id - the Id of the entity.
     * 
     * @see com.norritec.base.api.DataTransferObject#getId()
     * 
     */
    @Override
    public InitialMeasurementSnapshot_Id getId() {
        // The cast holds only while the abstract id is an InitialMeasurementSnapshot_Id; any other
        // id type throws ClassCastException. A null id passes through the cast as null.
        return (InitialMeasurementSnapshot_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    /**
     * The value is stored as given, with no check against the current version.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Status.
     * 
     * @return String - the Status.
     * 
     */
    public String getStatus() {
        // Defaults to the empty string rather than null, so a DTO that was never filled still
        // returns a non-null status.
        return this.status;
    }

    /**
     * Status.
     * 
     * @param value - the Status.
     * 
     */
    public void setStatus(String value) {
        // Stored unchanged, with no length handling, unlike setImdExternalId.
        this.status = value;
    }

    /**
     * Status Date Time.
     * 
     * @return com.norritec.base.api.datatypes.DateTime - the Status Date Time.
     * 
     */
    public DateTime getStatusDateTime() {
        // Null until set, because the field has no other default.
        return this.statusDateTime;
    }

    /**
     * Status Date Time.
     * 
     * @param value - the Status Date Time.
     * 
     */
    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    /**
     * Initial Measurement Snapshot XML Data Area.
     * 
     * @return org.w3c.dom.Document - the Initial Measurement Snapshot XML Data Area.
     * 
     */
    public org.w3c.dom.Document getInitialMeasurementSnapshotXMLDataArea() {
        // The getter and setter hand over the same Document reference. Edits made to the returned
        // Document after it is set are therefore visible through this DTO.
        return this.initialMeasurementSnapshotXMLDataArea;
    }

    /**
     * Initial Measurement Snapshot XML Data Area.
     * 
     * @param value - the Initial Measurement Snapshot XML Data Area.
     * 
     */
    public void setInitialMeasurementSnapshotXMLDataArea(org.w3c.dom.Document value) {
        this.initialMeasurementSnapshotXMLDataArea = value;
    }

    /**
     * Initial Measurement Date.
     * 
     * @return com.norritec.base.api.datatypes.Date - the Initial Measurement Date.
     * 
     */
    public Date getIlmDate() {
        // Null until set.
        return this.ilmDate;
    }

    /**
     * Initial Measurement Date.
     * 
     * @param value - the Initial Measurement Date.
     * 
     */
    public void setIlmDate(Date value) {
        this.ilmDate = value;
    }

    /**
     * IMD External Id.
     * 
     * @return String - the IMD External Id.
     * 
     */
    public String getImdExternalId() {
        // Defaults to the empty string, not null.
        return this.imdExternalId;
    }

    /**
     * IMD External Id.
     * 
     * @param value - the IMD External Id.
     * 
     */
    public void setImdExternalId(String value) {
        // This is the only string setter that passes through modifyVarCharString, with the field
        // name and a 120-character limit. Status and transaction id are stored unchanged.
        this.imdExternalId = modifyVarCharString("imdExternalId", value, 120);
    }

    /**
     * Is Eligible For Archiving.
     * 
     * @return com.norritec.base.api.datatypes.Bool - the Is Eligible For Archiving.
     * 
     */
    public Bool getIsEligibleForArchiving() {
        // Defaults to Bool.FALSE, so an unset DTO reads as not eligible rather than null.
        return this.isEligibleForArchiving;
    }

    /**
     * Is Eligible For Archiving.
     * 
     * @param value - the Is Eligible For Archiving.
     * 
     */
    public void setIsEligibleForArchiving(Bool value) {
        // Null is accepted and replaces the Bool.FALSE default.
        this.isEligibleForArchiving = value;
    }

    /**
     * Start Date Time.
     * 
     * @return com.norritec.base.api.datatypes.DateTime - the Start Date Time.
     * 
     */
    public DateTime getStartDateTime() {
        return this.startDateTime;
    }

    /**
     * Start Date Time.
     * 
     * @param value - the Start Date Time.
     * 
     */
    public void setStartDateTime(DateTime value) {
        this.startDateTime = value;
    }

    /**
     * Transaction Id.
     * 
     * @return String - the Transaction Id.
     * 
     */
    public String getTransactionId() {
        // Defaults to the empty string, not null.
        return this.transactionId;
    }

    /**
     * Transaction Id.
     * 
     * @param value - the Transaction Id.
     * 
     */
    public void setTransactionId(String value) {
        // Stored unchanged, with no length handling.
        this.transactionId = value;
    }

    /**
     * Creation Date Time.
     * 
     * @return com.norritec.base.api.datatypes.DateTime - the Creation Date Time.
     * 
     */
    public DateTime getCreationDateTime() {
        return this.creationDateTime;
    }

    /**
     * Creation Date Time.
     * 
     * @param value - the Creation Date Time.
     * 
     */
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    /**
     * Business Object XML Data Area.
     * 
     * @return org.w3c.dom.Document - the Business Object XML Data Area.
     * 
     */
    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        // The same Document reference is stored and returned; no copy is made.
        return this.businessObjectXMLDataArea;
    }

    /**
     * Business Object XML Data Area.
     * 
     * @param value - the Business Object XML Data Area.
     * 
     */
    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
        this.businessObjectXMLDataArea = value;
    }

    /**
     * End Date Time.
     * 
     * @return com.norritec.base.api.datatypes.DateTime - the End Date Time.
     * 
     */
    public DateTime getEndDateTime() {
        return this.endDateTime;
    }

    /**
     * End Date Time.
     * 
     * @param value - the End Date Time.
     * 
     */
    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }

    /**
     * This method returns the BusinessObjectStatusReason_Id
     * 
     * @return com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id - id of
     *         Business Object Status Reason
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        // Null until set, because the field has no initializer. The fetch method below treats this
        // case as "no reference".
        return this.statusReasonId;
    }

    /**
     * This method sets the businessObjectStatusReason.
     * 
     * @param theValue -
     *            BusinessObjectStatusReason_Id
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }

    /**
     * This method returns the BusinessObjectStatusReason.
     * 
     * @return com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        // Both a Java null id and an id whose isNull() is true count as absent and give null, so
        // getEntity is only called on a real key. The entity is resolved again on every call;
        // nothing is cached in the DTO.
        BusinessObjectStatusReason_Id id = getStatusReasonId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * This method returns the BusinessObject_Id
     * 
     * @return com.norritec.base.domain.common.businessObject.BusinessObject_Id - id of Business Object
     */
    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    /**
     * This method sets the businessObject.
     * 
     * @param theValue -
     *            BusinessObject_Id
     */
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    /**
     * This method returns the BusinessObject.
     * 
     * @return com.norritec.base.domain.common.businessObject.BusinessObject
     */
    public BusinessObject fetchBusinessObject() {
        // Same null handling as fetchStatusReason: a null or isNull() id gives null instead of an
        // entity.
        BusinessObject_Id id = getBusinessObjectId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * This method returns the UsageTransaction_Id
     * 
     * @return com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id - id of Usage Transaction
     */
    public UsageTransaction_Id getUsageId() {
        return this.usageId;
    }

    /**
     * This method sets the usage.
     * 
     * @param theValue -
     *            UsageTransaction_Id
     */
    public void setUsageId(UsageTransaction_Id theValue) {
        this.usageId = theValue;
    }

    /**
     * This method returns the UsageTransaction.
     * 
     * @return com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction
     */
    public UsageTransaction fetchUsage() {
        // A missing usage id, whether Java null or isNull(), gives null. Otherwise the entity is
        // looked up on every call.
        UsageTransaction_Id id = getUsageId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * This method returns the UsageSubscription_Id
     * 
     * @return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id - id of Usage Subscription
     */
    public UsageSubscription_Id getUsageSubscriptionId() {
        return this.usageSubscriptionId;
    }

    /**
     * This method sets the usageSubscription.
     * 
     * @param theValue -
     *            UsageSubscription_Id
     */
    public void setUsageSubscriptionId(UsageSubscription_Id theValue) {
        this.usageSubscriptionId = theValue;
    }

    /**
     * This method returns the UsageSubscription.
     * 
     * @return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription
     */
    public UsageSubscription fetchUsageSubscription() {
        // Follows the same absent-id rule as the other fetch methods.
        UsageSubscription_Id id = getUsageSubscriptionId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * This method returns the ServicePointD1_Id
     * 
     * @return com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id - id of Service Point
     */
    public ServicePointD1_Id getServicePointId() {
        return this.servicePointId;
    }

    /**
     * This method sets the ServicePoint.
     * 
     * @param theValue -
     *            ServicePointD1_Id
     */
    public void setServicePointId(ServicePointD1_Id theValue) {
        this.servicePointId = theValue;
    }

    /**
     * This method returns the ServicePointD1.
     * 
     * @return com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1
     */
    public ServicePointD1 fetchServicePoint() {
        // Follows the same absent-id rule as the other fetch methods.
        ServicePointD1_Id id = getServicePointId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * This method returns the MeasurementDataSnapshotType_Id
     * 
     * @return com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id - id of Measurement Data Snapshot Type
     */
    public MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId() {
        return this.measurementDataSnapshotTypeId;
    }

    /**
     * This method sets the Measurement Data Snapshot Type.
     * 
     * @param theValue -
     *            MeasurementDataSnapshotType_Id
     */
    public void setMeasurementDataSnapshotTypeId(MeasurementDataSnapshotType_Id theValue) {
        this.measurementDataSnapshotTypeId = theValue;
    }

    /**
     * This method returns the MeasurementDataSnapshotType.
     * 
     * @return com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType
     */
    public MeasurementDataSnapshotType fetchMeasurementDataSnapshotType() {
        // Follows the same absent-id rule as the other fetch methods.
        MeasurementDataSnapshotType_Id id = getMeasurementDataSnapshotTypeId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * This method returns the MeasuringComponent_Id
     * 
     * @return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id - id of Measuring Component
     */
    public MeasuringComponent_Id getMeasuringComponentId() {
        return this.measuringComponentId;
    }

    /**
     * This method sets the Measuring Component.
     * 
     * @param theValue -
     *            MeasuringComponent_Id
     */
    public void setMeasuringComponentId(MeasuringComponent_Id theValue) {
        this.measuringComponentId = theValue;
    }

    /**
     * This method returns the MeasuringComponent.
     * 
     * @return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent
     */
    public MeasuringComponent fetchMeasuringComponent() {
        // Follows the same absent-id rule as the other fetch methods.
        MeasuringComponent_Id id = getMeasuringComponentId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * This method returns the MeasurementDataSnapshotScalar_Id
     * 
     * @return com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar_Id - id of Measurement Data Snapshot Scalar
     */
    public MeasurementDataSnapshotScalar_Id getMeasurementDataSnapshotScalarId() {
        return this.measurementDataSnapshotScalarId;
    }

    /**
     * This method sets the Measurement Data Snapshot Scalar.
     * 
     * @param theValue -
     *            MeasurementDataSnapshotScalar_Id
     */
    public void setMeasurementDataSnapshotScalarId(MeasurementDataSnapshotScalar_Id theValue) {
        this.measurementDataSnapshotScalarId = theValue;
    }

    /**
     * This method returns the MeasurementDataSnapshotScalar.
     * 
     * @return com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar
     */
    public MeasurementDataSnapshotScalar fetchMeasurementDataSnapshotScalar() {
        // Follows the same absent-id rule as the other fetch methods.
        MeasurementDataSnapshotScalar_Id id = getMeasurementDataSnapshotScalarId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * This method returns the MeasurementDataSnapshotInterval_Id
     * 
     * @return com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval_Id - id of Measurement Data Snapshot Interval
     */
    public MeasurementDataSnapshotInterval_Id getMeasurementDataSnapshotIntervalId() {
        return this.measurementDataSnapshotIntervalId;
    }

    /**
     * This method sets the Measurement Data Snapshot Interval.
     * 
     * @param theValue -
     *            MeasurementDataSnapshotInterval_Id
     */
    public void setMeasurementDataSnapshotIntervalId(MeasurementDataSnapshotInterval_Id theValue) {
        this.measurementDataSnapshotIntervalId = theValue;
    }

    /**
     * This method returns the MeasurementDataSnapshotInterval.
     * 
     * @return com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval
     */
    public MeasurementDataSnapshotInterval fetchMeasurementDataSnapshotInterval() {
        // Follows the same absent-id rule as the other fetch methods.
        MeasurementDataSnapshotInterval_Id id = getMeasurementDataSnapshotIntervalId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * Calls the entity factory to create a new instance.
     * 
     * @return InitialMeasurementSnapshot - the newly created instance
     */
    @Override
    public InitialMeasurementSnapshot newEntity() {
        // The cast assumes abstractNewEntity yields an InitialMeasurementSnapshot for this DTO
        // type; any other type throws ClassCastException.
        return (InitialMeasurementSnapshot) abstractNewEntity();
    }
}
