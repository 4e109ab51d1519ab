/*
 * Holds the stored state of one usage subscription as plain fields, each with a getter and setter,
 * so a caller or persistence layer can read and fill it with no logic in between. Scalars,
 * date-times and two lookups sit beside links to related records: some are whole objects and
 * others only typed id objects. Thirteen collections of child rows are kept as untyped Sets. No
 * accessor validates, copies or links values, and toString is the only behaviour beyond storage.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1_POJO_Id;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class UsageSubscription_POJO
{
    /**
     * Key of the record, a UsageSubscription_POJO_Id wrapping the string value; it stays null
     * until setId is called, and toString relies on it.
     */
    private UsageSubscription_POJO_Id id;
    /**
     * Status is a bare String; nothing here limits it to known values or keeps statusDateTime in
     * step when it changes.
     */
    private String status;
    /**
     * Kept as a HibernatePOJOLookup object rather than a String or boolean, so callers read and
     * write the lookup itself.
     */
    private HibernatePOJOLookup usageApprovalRequired;
    private String businessObjectDataArea;
    private DateTime creationDateTime;
    private DateTime statusDateTime;
    private HibernatePOJOLookup usStatusCondition;
    /**
     * Time zone is only stored as a String; this class never applies it to any of the DateTime
     * fields.
     */
    private String timeZone;
    /**
     * No check here keeps startDateTime before endDateTime, and either may be null.
     */
    private DateTime startDateTime;
    private DateTime endDateTime;
    private DateTime mostRecentTransactionDateTime;
    /**
     * Business object and subscription type are held as whole objects. The related records below
     * are held only by their id types, so this object carries just their keys.
     */
    private BusinessObject_POJO businessObject;
    private UsageSubscriptionType_POJO usageSubscriptionType;
    private BusinessObjectStatusReason_POJO_Id statusReasonId;
    private UsageSubscriptionMarketParticipant_POJO_Id usMpId;
    private ServiceProviderD1_POJO_Id serviceProviderId;
    private Division_POJO_Id divisionId;
    private BillCycleD1_POJO_Id billCycleId;
    private AccessGroup_POJO_Id accessGroupId;
    /**
     * Each collection starts as an empty HashSet, so a fresh instance returns an empty Set rather
     * than null from every collection getter until a setter replaces it. The Sets are raw, so
     * element types are not enforced.
     */
    private Set usageSubscriptionRelationships = new HashSet();
    private Set characteristics = new HashSet();
    private Set factorOverrides = new HashSet();
    private Set identifiers = new HashSet();
    private Set servicePoints = new HashSet();
    private Set dynamicOptions = new HashSet();
    private Set usageGroupSequences = new HashSet();
    private Set usageSubscriptionRateClass = new HashSet();
    private Set measuringComponentSets = new HashSet();
    private Set measuringComponents = new HashSet();
    private Set usageGroups = new HashSet();
    private Set logs = new HashSet();
    private Set contacts = new HashSet();
    /**
     * Version is public and defaults to 0, so code can change it directly as well as through
     * setVersion.
     */
    public long version;

    public UsageSubscription_POJO_Id getId()
    {
        return id;
    }
    public void setId(UsageSubscription_POJO_Id newId)
    {
        this.id = newId;
    }
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String value)
    {
        this.status = value;
    }
    public HibernatePOJOLookup getUsageApprovalRequired()
    {
        return usageApprovalRequired;
    }
    public void setUsageApprovalRequired(HibernatePOJOLookup value)
    {
        this.usageApprovalRequired = value;
    }
    public String getBusinessObjectDataArea()
    {
        return businessObjectDataArea;
    }
    public void setBusinessObjectDataArea(String value)
    {
        this.businessObjectDataArea = value;
    }
    public DateTime getCreationDateTime()
    {
        return creationDateTime;
    }
    public void setCreationDateTime(DateTime value)
    {
        this.creationDateTime = value;
    }
    public DateTime getStatusDateTime()
    {
        return statusDateTime;
    }
    public void setStatusDateTime(DateTime value)
    {
        this.statusDateTime = value;
    }
    public HibernatePOJOLookup getUsStatusCondition()
    {
        return usStatusCondition;
    }
    public void setUsStatusCondition(HibernatePOJOLookup value)
    {
        this.usStatusCondition = value;
    }
    public String getTimeZone()
    {
        return timeZone;
    }
    public void setTimeZone(String value)
    {
        this.timeZone = value;
    }
    public DateTime getStartDateTime()
    {
        return startDateTime;
    }
    public void setStartDateTime(DateTime value)
    {
        this.startDateTime = value;
    }
    public DateTime getEndDateTime()
    {
        return endDateTime;
    }
    public void setEndDateTime(DateTime value)
    {
        this.endDateTime = value;
    }
    public DateTime getMostRecentTransactionDateTime()
    {
        return mostRecentTransactionDateTime;
    }
    public void setMostRecentTransactionDateTime(DateTime value)
    {
        this.mostRecentTransactionDateTime = value;
    }
    public BusinessObject_POJO getBusinessObject()
    {
        return businessObject;
    }
    public void setBusinessObject(BusinessObject_POJO theValue)
    {
        businessObject = theValue;
    }
    public UsageSubscriptionType_POJO getUsageSubscriptionType()
    {
        return usageSubscriptionType;
    }
    public void setUsageSubscriptionType(UsageSubscriptionType_POJO theValue)
    {
        usageSubscriptionType = theValue;
    }
    public BusinessObjectStatusReason_POJO_Id getStatusReasonId()
    {
        return statusReasonId;
    }
    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId)
    {
        this.statusReasonId = newId;
    }
    public UsageSubscriptionMarketParticipant_POJO_Id getUsMpId()
    {
        return usMpId;
    }
    public void setUsMpId(UsageSubscriptionMarketParticipant_POJO_Id newId)
    {
        this.usMpId = newId;
    }
    public ServiceProviderD1_POJO_Id getServiceProviderId()
    {
        return serviceProviderId;
    }
    public void setServiceProviderId(ServiceProviderD1_POJO_Id newId)
    {
        this.serviceProviderId = newId;
    }
    public Division_POJO_Id getDivisionId()
    {
        return divisionId;
    }
    public void setDivisionId(Division_POJO_Id newId)
    {
        this.divisionId = newId;
    }
    public BillCycleD1_POJO_Id getBillCycleId()
    {
        return billCycleId;
    }
    public void setBillCycleId(BillCycleD1_POJO_Id newId)
    {
        this.billCycleId = newId;
    }
    public AccessGroup_POJO_Id getAccessGroupId()
    {
        return accessGroupId;
    }
    public void setAccessGroupId(AccessGroup_POJO_Id newId)
    {
        this.accessGroupId = newId;
    }
    /**
     * Returns the stored Set itself, so adding to or removing from the result changes this
     * object's collection; the same holds for every collection getter below.
     */
    public Set getUsageSubscriptionRelationships()
    {
        return usageSubscriptionRelationships;
    }
    /**
     * Replaces the reference outright, so the caller's Set is shared, not copied. Passing null
     * makes the getter return null instead of an empty Set; the other collection setters behave
     * the same way.
     */
    public void setUsageSubscriptionRelationships(Set newSet)
    {
        this.usageSubscriptionRelationships = newSet;
    }
    public Set getCharacteristics()
    {
        return characteristics;
    }
    public void setCharacteristics(Set newSet)
    {
        this.characteristics = newSet;
    }
    public Set getFactorOverrides()
    {
        return factorOverrides;
    }
    public void setFactorOverrides(Set newSet)
    {
        this.factorOverrides = newSet;
    }
    public Set getIdentifiers()
    {
        return identifiers;
    }
    public void setIdentifiers(Set newSet)
    {
        this.identifiers = newSet;
    }
    public Set getServicePoints()
    {
        return servicePoints;
    }
    public void setServicePoints(Set newSet)
    {
        this.servicePoints = newSet;
    }
    public Set getDynamicOptions()
    {
        return dynamicOptions;
    }
    public void setDynamicOptions(Set newSet)
    {
        this.dynamicOptions = newSet;
    }
    public Set getUsageGroupSequences()
    {
        return usageGroupSequences;
    }
    public void setUsageGroupSequences(Set newSet)
    {
        this.usageGroupSequences = newSet;
    }
    public Set getUsageSubscriptionRateClass()
    {
        return usageSubscriptionRateClass;
    }
    public void setUsageSubscriptionRateClass(Set newSet)
    {
        this.usageSubscriptionRateClass = newSet;
    }
    public Set getMeasuringComponentSets()
    {
        return measuringComponentSets;
    }
    public void setMeasuringComponentSets(Set newSet)
    {
        this.measuringComponentSets = newSet;
    }
    public Set getMeasuringComponents()
    {
        return measuringComponents;
    }
    public void setMeasuringComponents(Set newSet)
    {
        this.measuringComponents = newSet;
    }
    public Set getUsageGroups()
    {
        return usageGroups;
    }
    public void setUsageGroups(Set newSet)
    {
        this.usageGroups = newSet;
    }
    public Set getLogs()
    {
        return logs;
    }
    public void setLogs(Set newSet)
    {
        this.logs = newSet;
    }
    public Set getContacts()
    {
        return contacts;
    }
    public void setContacts(Set newSet)
    {
        this.contacts = newSet;
    }
    public long getVersion()
    {
        return version;
    }
    public void setVersion(long newVersion)
    {
        this.version = newVersion;
    }
    /**
     * Calls id.toString() directly, so setId must have been called first or a NullPointerException
     * is thrown.
     */
    public String toString()
    {
        return "Entity: "+id.toString();
    }
}
