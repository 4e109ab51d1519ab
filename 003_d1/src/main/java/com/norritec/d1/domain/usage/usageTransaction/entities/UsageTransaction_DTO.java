/*
 * Holds the field values of a usage transaction apart from the entity. UsageTransaction's getDTO
 * returns this type and its setDTO accepts it. Scalar fields start from fixed defaults and are
 * read and written through plain accessors, except two string setters that pass the value through
 * the inherited modifyVarCharString with a length. Related records are kept only as id objects,
 * and each matching fetch method turns its id into the entity when called, through getEntity. The
 * typed id and a new entity both come from the abstract base class, cast to the usage transaction
 * types.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LinkedToFrozenBillSegmentLookup;
import com.norritec.d1.api.lookup.UsageSourceLookup;
import com.norritec.d1.api.lookup.UsedOnBillLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.math.BigInteger;

/**
 * The Versioned contract is met by getVersion and setVersion over the version field.
 */
public class UsageTransaction_DTO extends AbstractDataTransferObject<UsageTransaction> implements Versioned {

    /**
     * Starts at 0 as a default long, and only setVersion changes it within this class.
     */
    private long version;

    /**
     * Text fields start as empty strings rather than null, so a getter such as getStatus gives a
     * non-null value until a setter stores null.
     */
    private String status = "";

    /**
     * Date and time fields start as null and have no empty default like the strings do, so callers
     * must check them before use.
     */
    private DateTime startDateTime = null;

    private DateTime endDateTime = null;

    private String usageExternalId = "";

    private String comments = "";

    private String originalUsageId = "";

    /**
     * Counters start at BigInteger.ZERO rather than null, so arithmetic on a freshly built DTO
     * needs no null check.
     */
    private BigInteger totalUsageTransactionCount = BigInteger.ZERO;

    private BigInteger relativeOrder = BigInteger.ZERO;

    private DateTime creationDateTime = null;

    private DateTime statusDateTime = null;

    private String businessObjectDataArea = "";

    /**
     * Both plain dates start as null, like the date-time fields.
     */
    private Date ilmDate = null;

    private Date scheduledSelectionDate = null;

    /**
     * Defaults to Bool.FALSE, so a new DTO reads as not eligible until a setter changes it.
     */
    private Bool isEligibleForArchiving = Bool.FALSE;

    private String measurementCycleRoute = "";

    /**
     * Each lookup field starts as the instance LookupHelper returns for its lookup class and an
     * empty code, cast to the specific lookup type. The getter therefore returns an object, not
     * null, until a setter replaces it.
     */
    private UsedOnBillLookup usedOnBill = (UsedOnBillLookup) LookupHelper.getLookupInstance(UsedOnBillLookup.class, "");

    private LinkedToFrozenBillSegmentLookup linkedToFrozenBillSegment = (LinkedToFrozenBillSegmentLookup) LookupHelper
            .getLookupInstance(LinkedToFrozenBillSegmentLookup.class, "");

    private UsageSourceLookup usageSource = (UsageSourceLookup) LookupHelper.getLookupInstance(UsageSourceLookup.class,
            "");

    /**
     * Reference fields hold only ids and start as null. The fetch methods further down resolve
     * them to entities.
     */
    private BusinessObject_Id businessObjectId;

    private BusinessObjectStatusReason_Id statusReasonId;

    private UsageGroup_Id usageGroupId;

    private UsageCalculationType_Id usageCalculationTypeId;

    private UsageSubscription_Id usageSubscriptionId;

    private ServiceProviderD1_Id serviceProviderId;

    private MeasurementCycle_Id measurementCycleId;

    /**
     * Matches the entity name that UsageTransaction_Id.getEntityName reports.
     */
    public String entityName() {
        return "usageTransaction";
    }

    /**
     * The base class stores the id untyped, and this cast narrows it to UsageTransaction_Id. It
     * throws ClassCastException if an id of another type had been stored.
     */
    @Override
    public UsageTransaction_Id getId() {
        return (UsageTransaction_Id) getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    /**
     * Overwrites the version without any check, so a caller can set any long value.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public DateTime getStartDateTime() {
        return this.startDateTime;
    }

    public void setStartDateTime(DateTime value) {
        this.startDateTime = value;
    }

    public DateTime getEndDateTime() {
        return this.endDateTime;
    }

    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }

    public String getUsageExternalId() {
        return this.usageExternalId;
    }

    public void setUsageExternalId(String value) {
        this.usageExternalId = value;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String value) {
        // Unlike most string setters here, the value passes through the inherited
        // modifyVarCharString with the field name and a length of 254. Whatever that call returns
        // is stored, not the raw argument.
        this.comments = modifyVarCharString("comments", value, 254);
    }

    public String getOriginalUsageId() {
        return this.originalUsageId;
    }

    public void setOriginalUsageId(String value) {
        // Stored as given, with no length handling, unlike comments and the measurement cycle
        // route.
        this.originalUsageId = value;
    }

    public BigInteger getTotalUsageTransactionCount() {
        return this.totalUsageTransactionCount;
    }

    public void setTotalUsageTransactionCount(BigInteger value) {
        this.totalUsageTransactionCount = value;
    }

    public BigInteger getRelativeOrder() {
        return this.relativeOrder;
    }

    public void setRelativeOrder(BigInteger value) {
        // Accepts any BigInteger, including null or a negative value, since nothing here checks
        // it.
        this.relativeOrder = value;
    }

    public DateTime getCreationDateTime() {
        return this.creationDateTime;
    }

    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    public DateTime getStatusDateTime() {
        return this.statusDateTime;
    }

    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public Date getIlmDate() {
        return this.ilmDate;
    }

    public void setIlmDate(Date value) {
        this.ilmDate = value;
    }

    public Date getScheduledSelectionDate() {
        return this.scheduledSelectionDate;
    }

    public void setScheduledSelectionDate(Date value) {
        this.scheduledSelectionDate = value;
    }

    public Bool getIsEligibleForArchiving() {
        return this.isEligibleForArchiving;
    }

    public void setIsEligibleForArchiving(Bool value) {
        // Null is accepted here, which replaces the Bool.FALSE default.
        this.isEligibleForArchiving = value;
    }

    public String getMeasurementCycleRoute() {
        return this.measurementCycleRoute;
    }

    public void setMeasurementCycleRoute(String value) {
        // Handled the same way as setComments but with a length of 30. This route code, together
        // with the measurement cycle id, forms the route key that UsageTransaction_Impl builds.
        this.measurementCycleRoute = modifyVarCharString("measurementCycleRoute", value, 30);
    }

    public UsedOnBillLookup getUsedOnBill() {
        return this.usedOnBill;
    }

    public void setUsedOnBill(UsedOnBillLookup value) {
        // Replacing a lookup with null removes the non-null default that the field starts with.
        this.usedOnBill = value;
    }

    public LinkedToFrozenBillSegmentLookup getLinkedToFrozenBillSegment() {
        return this.linkedToFrozenBillSegment;
    }

    public void setLinkedToFrozenBillSegment(LinkedToFrozenBillSegmentLookup value) {
        this.linkedToFrozenBillSegment = value;
    }

    public UsageSourceLookup getUsageSource() {
        return this.usageSource;
    }

    public void setUsageSource(UsageSourceLookup value) {
        this.usageSource = value;
    }

    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    /**
     * Resolves the business object id when called. A null field and an id whose isNull is true
     * both give null; otherwise getEntity loads the record and the result is cast.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        // The null check runs first so that isNull is never called on a missing reference. A field
        // that was never set and an explicit null id both end in the null return.
        if ((id != null) && !id.isNull()) {
            return (BusinessObject) id.getEntity();
        }
        return null;
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return this.statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }

    /**
     * Uses the same null-then-isNull guard as fetchBusinessObject, so an unset status reason gives
     * null rather than an exception.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id id = getStatusReasonId();
        if ((id != null) && !id.isNull()) {
            return (BusinessObjectStatusReason) id.getEntity();
        }
        return null;
    }

    public UsageGroup_Id getUsageGroupId() {
        return this.usageGroupId;
    }

    public void setUsageGroupId(UsageGroup_Id theValue) {
        this.usageGroupId = theValue;
    }

    /**
     * Same guard again. Only a non-null id whose isNull is false reaches getEntity.
     */
    public UsageGroup fetchUsageGroup() {
        UsageGroup_Id id = getUsageGroupId();
        if ((id != null) && !id.isNull()) {
            return (UsageGroup) id.getEntity();
        }
        return null;
    }

    public UsageCalculationType_Id getUsageCalculationTypeId() {
        return this.usageCalculationTypeId;
    }

    public void setUsageCalculationTypeId(UsageCalculationType_Id theValue) {
        this.usageCalculationTypeId = theValue;
    }

    public UsageCalculationType fetchUsageCalculationType() {
        UsageCalculationType_Id id = getUsageCalculationTypeId();
        if ((id != null) && !id.isNull()) {
            return (UsageCalculationType) id.getEntity();
        }
        return null;
    }

    public UsageSubscription_Id getUsageSubscriptionId() {
        return this.usageSubscriptionId;
    }

    public void setUsageSubscriptionId(UsageSubscription_Id theValue) {
        this.usageSubscriptionId = theValue;
    }

    /**
     * The subscription is loaded again on each call. This method does not keep the result in any
     * field.
     */
    public UsageSubscription fetchUsageSubscription() {
        UsageSubscription_Id id = getUsageSubscriptionId();
        if ((id != null) && !id.isNull()) {
            return (UsageSubscription) id.getEntity();
        }
        return null;
    }

    public ServiceProviderD1_Id getServiceProviderId() {
        return this.serviceProviderId;
    }

    public void setServiceProviderId(ServiceProviderD1_Id theValue) {
        this.serviceProviderId = theValue;
    }

    public ServiceProviderD1 fetchServiceProvider() {
        ServiceProviderD1_Id id = getServiceProviderId();
        if ((id != null) && !id.isNull()) {
            return (ServiceProviderD1) id.getEntity();
        }
        return null;
    }

    public MeasurementCycle_Id getMeasurementCycleId() {
        return this.measurementCycleId;
    }

    public void setMeasurementCycleId(MeasurementCycle_Id theValue) {
        this.measurementCycleId = theValue;
    }

    /**
     * Same guard as the other fetch methods. The measurement cycle id is also the first part of
     * the route key built in UsageTransaction_Impl.
     */
    public MeasurementCycle fetchMeasurementCycle() {
        MeasurementCycle_Id id = getMeasurementCycleId();
        if ((id != null) && !id.isNull()) {
            return (MeasurementCycle) id.getEntity();
        }
        return null;
    }

    /**
     * Creation is handed to the base class's abstractNewEntity, and the result is cast to
     * UsageTransaction, the entity type this DTO is parameterised with.
     */
    @Override
    public UsageTransaction newEntity() {
        return (UsageTransaction) abstractNewEntity();
    }
}
