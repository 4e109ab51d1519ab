/*
 * Holds one usage transaction's data as a plain mutable object with no validation or derived
 * values: every field has a getter and setter that read or replace it directly. Links to other
 * records are kept as their id objects, except businessObject, which holds a BusinessObject_POJO
 * itself. The five child collections start as empty HashSets and are shared by reference with
 * callers. version is both a public field and an accessor pair over the same value. toString reads
 * id, so id should be set before an instance is printed or logged.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_POJO_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType_POJO_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class UsageTransaction_POJO {

    /**
     * Getters return the stored reference and setters overwrite it without checks, so null is
     * accepted for any field here.
     */
    public UsageTransaction_POJO_Id getId() {
        return this.id;
    }

    public void setId(UsageTransaction_POJO_Id _new) {
        this.id = _new;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String _new) {
        this.status = _new;
    }

    public DateTime getStartDateTime() {
        return this.startDateTime;
    }

    public void setStartDateTime(DateTime _new) {
        this.startDateTime = _new;
    }

    public DateTime getEndDateTime() {
        return this.endDateTime;
    }

    public void setEndDateTime(DateTime _new) {
        this.endDateTime = _new;
    }

    public String getUsageExternalId() {
        return this.usageExternalId;
    }

    public void setUsageExternalId(String _new) {
        this.usageExternalId = _new;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String _new) {
        this.comments = _new;
    }

    public String getOriginalUsageId() {
        return this.originalUsageId;
    }

    public void setOriginalUsageId(String _new) {
        this.originalUsageId = _new;
    }

    public BigInteger getTotalUsageTransactionCount() {
        return this.totalUsageTransactionCount;
    }

    public void setTotalUsageTransactionCount(BigInteger _new) {
        this.totalUsageTransactionCount = _new;
    }

    public BigInteger getRelativeOrder() {
        return this.relativeOrder;
    }

    public void setRelativeOrder(BigInteger _new) {
        this.relativeOrder = _new;
    }

    public DateTime getCreationDateTime() {
        return this.creationDateTime;
    }

    public void setCreationDateTime(DateTime _new) {
        this.creationDateTime = _new;
    }

    public DateTime getStatusDateTime() {
        return this.statusDateTime;
    }

    public void setStatusDateTime(DateTime _new) {
        this.statusDateTime = _new;
    }

    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String _new) {
        this.businessObjectDataArea = _new;
    }

    public Date getIlmDate() {
        return this.ilmDate;
    }

    public void setIlmDate(Date _new) {
        this.ilmDate = _new;
    }

    public Date getScheduledSelectionDate() {
        return this.scheduledSelectionDate;
    }

    public void setScheduledSelectionDate(Date _new) {
        this.scheduledSelectionDate = _new;
    }

    public Bool getIsEligibleForArchiving() {
        return this.isEligibleForArchiving;
    }

    public void setIsEligibleForArchiving(Bool _new) {
        this.isEligibleForArchiving = _new;
    }

    public String getMeasurementCycleRoute() {
        return this.measurementCycleRoute;
    }

    public void setMeasurementCycleRoute(String _new) {
        this.measurementCycleRoute = _new;
    }

    /**
     * usedOnBill, linkedToFrozenBillSegment and usageSource are HibernatePOJOLookup values rather
     * than Bool or String, and their getters hand back that object exactly as it was stored.
     */
    public HibernatePOJOLookup getUsedOnBill() {
        return this.usedOnBill;
    }

    public void setUsedOnBill(HibernatePOJOLookup _new) {
        this.usedOnBill = _new;
    }

    public HibernatePOJOLookup getLinkedToFrozenBillSegment() {
        return this.linkedToFrozenBillSegment;
    }

    public void setLinkedToFrozenBillSegment(HibernatePOJOLookup _new) {
        this.linkedToFrozenBillSegment = _new;
    }

    public HibernatePOJOLookup getUsageSource() {
        return this.usageSource;
    }

    public void setUsageSource(HibernatePOJOLookup _new) {
        this.usageSource = _new;
    }

    /**
     * This is the only related record held as a full object rather than an id type, so a caller
     * gets the BusinessObject_POJO instance itself, and changes made to it are seen through this
     * entity.
     */
    public BusinessObject_POJO getBusinessObject() {
        return this.businessObject;
    } 
    
    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject=theValue; 
    } 
    
    public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return this.statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id _new) {
        this.statusReasonId = _new;
    }

    public UsageGroup_POJO_Id getUsageGroupId() {
        return this.usageGroupId;
    }

    public void setUsageGroupId(UsageGroup_POJO_Id _new) {
        this.usageGroupId = _new;
    }

    public UsageCalculationType_POJO_Id getUsageCalculationTypeId() {
        return this.usageCalculationTypeId;
    }

    public void setUsageCalculationTypeId(UsageCalculationType_POJO_Id _new) {
        this.usageCalculationTypeId = _new;
    }

    public UsageSubscription_POJO_Id getUsageSubscriptionId() {
        return this.usageSubscriptionId;
    }

    public void setUsageSubscriptionId(UsageSubscription_POJO_Id _new) {
        this.usageSubscriptionId = _new;
    }

    public ServiceProviderD1_POJO_Id getServiceProviderId() {
        return this.serviceProviderId;
    }

    public void setServiceProviderId(ServiceProviderD1_POJO_Id _new) {
        this.serviceProviderId = _new;
    }

    public MeasurementCycle_POJO_Id getMeasurementCycleId() {
        return this.measurementCycleId;
    }

    public void setMeasurementCycleId(MeasurementCycle_POJO_Id _new) {
        this.measurementCycleId = _new;
    }

	/**
	 * Returns the live set rather than a copy, so adding or removing elements through the result
	 * changes this entity's collection; the same holds for the four other Set getters below.
	 */
	public Set getUsageTransactionPeriods() {
		return usageTransactionPeriods;
	}

	/**
	 * Stores the caller's set reference, so later changes to that set appear here too; passing
	 * null replaces the empty default, after which the getter returns null.
	 */
	public void setUsageTransactionPeriods(Set usageTransactionPeriods) {
		this.usageTransactionPeriods = usageTransactionPeriods;
	}

	public Set getUsageTransactionScalarDetails() {
		return usageTransactionScalarDetails;
	}

	public void setUsageTransactionScalarDetails(Set usageTransactionScalarDetails) {
		this.usageTransactionScalarDetails = usageTransactionScalarDetails;
	}

	public Set getUsageTransactionCharacteristics() {
		return usageTransactionCharacteristics;
	}

	public void setUsageTransactionCharacteristics(Set usageTransactionCharacteristics) {
		this.usageTransactionCharacteristics = usageTransactionCharacteristics;
	}

	public Set getUsageTransactionRelationships() {
		return usageTransactionRelationships;
	}

	public void setUsageTransactionRelationships(Set usageTransactionRelationships) {
		this.usageTransactionRelationships = usageTransactionRelationships;
	}

	public Set getUsageTransactionLogs() {
		return usageTransactionLogs;
	}

	public void setUsageTransactionLogs(Set usageTransactionLogs) {
		this.usageTransactionLogs = usageTransactionLogs;
	}

    /**
     * Reads and writes the same value as the public version field, so code may use either path.
     */
    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Reference-typed fields start null and stay so until their setter runs, apart from the five
     * Sets initialised below.
     */
    private UsageTransaction_POJO_Id id;
    private String status;
    private DateTime startDateTime;
    private DateTime endDateTime;
    private String usageExternalId;
    private String comments;
    private String originalUsageId;
    /**
     * BigInteger leaves these counts without a fixed upper bound, unlike the long used for
     * version.
     */
    private BigInteger totalUsageTransactionCount;
    private BigInteger relativeOrder;
    private DateTime creationDateTime;
    private DateTime statusDateTime;
    private String businessObjectDataArea;
    private Date ilmDate;
    private Date scheduledSelectionDate;
    private Bool isEligibleForArchiving;
    private String measurementCycleRoute;
    private HibernatePOJOLookup usedOnBill;
    private HibernatePOJOLookup linkedToFrozenBillSegment;
    private HibernatePOJOLookup usageSource;
    private BusinessObject_POJO businessObject;
    /**
     * Related records from here down are kept as id objects only; this class never resolves them
     * to their full records.
     */
    private BusinessObjectStatusReason_POJO_Id statusReasonId;
    private UsageGroup_POJO_Id usageGroupId;
    private UsageCalculationType_POJO_Id usageCalculationTypeId;
    private UsageSubscription_POJO_Id usageSubscriptionId;
    private ServiceProviderD1_POJO_Id serviceProviderId;
    private MeasurementCycle_POJO_Id measurementCycleId;
    /**
     * These start as empty HashSets, so a new instance returns an empty set, not null, from each
     * collection getter; HashSet drops duplicates according to the elements' equals and hashCode.
     */
    private Set usageTransactionPeriods = new HashSet();
    private Set usageTransactionScalarDetails = new HashSet();
    private Set usageTransactionCharacteristics = new HashSet();
    private Set usageTransactionRelationships = new HashSet();
    private Set usageTransactionLogs = new HashSet();
    /**
     * Unlike the other fields this one is public, and it is 0 on a new instance because Java
     * defaults long fields to zero.
     */
    public long version;

    /**
     * Leaves id and the other reference fields null, version at 0 and the five Sets empty; values
     * then arrive through the setters or the public version field.
     */
    public UsageTransaction_POJO() {}

    /**
     * Builds the text from id alone, as "Entity: " followed by id.toString(); the call
     * dereferences id, so on an instance whose id was never set it throws NullPointerException.
     */
    public String toString() {
        return "Entity: " + this.id.toString();
    }

}
