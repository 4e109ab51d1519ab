/*
 * Carries the values of an activity type between callers and the entity: lookups, strings, two
 * business object keys, a localized description and a version. An instance initializer gives most
 * fields default values before the empty constructor runs. Two string setters pass their value
 * through modifyVarCharString with a length limit, and the two fetch methods resolve the business
 * object keys to entities each time they are called. newEntity turns the DTO into an ActivityType
 * through the base class.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup;
import com.norritec.d1.api.lookup.ThrottleOptionLookup;

/**
 * DTO for activityType
 */
public class ActivityType_DTO extends AbstractDataTransferObject<ActivityType> implements Versioned {
    
    /**
     * Primitive, so a new DTO starts at version 0.
     */
    private long version;
    private String businessObjectDataArea;
    private ActivityTypeCategoryLookup activityTypeCategory;
    private ActivityTypeStatusLookup activityTypeStatus;
    private String externalActivityType;
    private ServicePointDeviceConditionSourceLookup servicePointDeviceConditionSource;
    private ThrottleOptionLookup throttleOption;
    /**
     * The two business object keys get no default and stay null until set.
     */
    private BusinessObject_Id relatedTransactionBOId;
    private BusinessObject_Id businessObjectId;
    private String language_description;

    {
        // Runs before the constructor body: string fields start as empty strings and each lookup
        // is taken from LookupHelper with an empty code, while version and the two key fields keep
        // their Java defaults.
        this.businessObjectDataArea = "";
        this.activityTypeCategory = (com.norritec.d1.api.lookup.ActivityTypeCategoryLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ActivityTypeCategoryLookup.class, "");
        this.activityTypeStatus = (com.norritec.d1.api.lookup.ActivityTypeStatusLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ActivityTypeStatusLookup.class, "");
        this.externalActivityType = "";
        this.servicePointDeviceConditionSource = (com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup.class, "");
        this.throttleOption = (com.norritec.d1.api.lookup.ThrottleOptionLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ThrottleOptionLookup.class, "");
        this.language_description = "";
    }
    
    /** Default constructor. **/
    public ActivityType_DTO() {
    }
    
    public String entityName() {
        return "activityType";
    }
    
    public ActivityType_Id getId() {
        // The id is stored by the base class and only cast to the activity type id type here.
        return (ActivityType_Id) this.getAbstractId();
    }
    
    public long getVersion() {
        return this.version;
    }
    
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    
    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }
    
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }
    
    public ActivityTypeCategoryLookup getActivityTypeCategory() {
        return activityTypeCategory;
    }
    
    public void setActivityTypeCategory(ActivityTypeCategoryLookup value) {
        this.activityTypeCategory = value;
    }
    
    public ActivityTypeStatusLookup getActivityTypeStatus() {
        return activityTypeStatus;
    }
    
    public void setActivityTypeStatus(ActivityTypeStatusLookup value) {
        this.activityTypeStatus = value;
    }
    
    public String getExternalActivityType() {
        return externalActivityType;
    }
    
    public void setExternalActivityType(String value) {
        // Passed through modifyVarCharString with the field name and a limit of 30 before it is
        // stored.
        this.externalActivityType = modifyVarCharString("externalActivityType", value, 30);
    }
    
    public ServicePointDeviceConditionSourceLookup getServicePointDeviceConditionSource() {
        return servicePointDeviceConditionSource;
    }
    
    public void setServicePointDeviceConditionSource(ServicePointDeviceConditionSourceLookup value) {
        this.servicePointDeviceConditionSource = value;
    }
    
    public ThrottleOptionLookup getThrottleOption() {
        return throttleOption;
    }
    
    public void setThrottleOption(ThrottleOptionLookup value) {
        this.throttleOption = value;
    }
    
    /**
    Foreign key fields.
    */
    
    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getRelatedTransactionBOId() {
        return this.relatedTransactionBOId;
    }
    
    public void setRelatedTransactionBOId(com.norritec.base.domain.common.businessObject.BusinessObject_Id theValue) {
        // Stored as given; a key whose isNull() is true is kept here, and the fetch method below
        // handles that case.
        this.relatedTransactionBOId = theValue;
    }
    
    public com.norritec.base.domain.common.businessObject.BusinessObject fetchRelatedTransactionBO() {
        com.norritec.base.domain.common.businessObject.BusinessObject_Id id = this.getRelatedTransactionBOId();
        // Returns null for a missing or isNull() key and otherwise loads the entity through the
        // key on every call, with no caching.
        return (id == null || id.isNull()) ? null : (com.norritec.base.domain.common.businessObject.BusinessObject) id.getEntity();
    }
    
    
    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }
    
    public void setBusinessObjectId(com.norritec.base.domain.common.businessObject.BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }
    
    public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
        com.norritec.base.domain.common.businessObject.BusinessObject_Id id = this.getBusinessObjectId();
        // Same rule as fetchRelatedTransactionBO, applied to businessObjectId.
        return (id == null || id.isNull()) ? null : (com.norritec.base.domain.common.businessObject.BusinessObject) id.getEntity();
    }
    
    
    public String getLanguageDescription() {
        return language_description;
    }
    
    public void setLanguageDescription(String value) {
        // Passed with the name language_description, which matches the field rather than the
        // accessor, and a limit of 100.
        this.language_description = modifyVarCharString("language_description", value, 100);
    }
    
    public ActivityType newEntity() {
        // Delegates to abstractNewEntity and casts the result to ActivityType.
        return (ActivityType) this.abstractNewEntity();
    }

}
