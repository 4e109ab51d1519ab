/*
 * Carries a dynamic option type's values between callers and the entity, and keeps a version
 * number for Versioned. The constructor sets every String field to "", the interval to
 * TimeInterval.ZERO and the class lookup to the instance for an empty code, so those getters
 * return non-null values on a fresh DTO. The three id fields stay null and version stays 0. Three
 * setters pass their value through modifyVarCharString with the field name and a length (30, 30
 * and 254), and the description setter does so with 100. The other setters store the value as
 * given. Each fetch method turns a stored id into its entity and returns null when the id is
 * absent or isNull. newEntity builds the entity from this DTO through the base class.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DynamicOptionClassLookup;

public class DynamicOptionType_DTO extends AbstractDataTransferObject<DynamicOptionType> implements Versioned {

    /**
     * Starts at 0 by Java default and is changed only through setVersion.
     */
    private long version;
    private String businessObjectDataArea;
    private TimeInterval secondsPerInterval;
    private String unitOfMeasure;
    private DynamicOptionClassLookup dynamicOptionClass;
    private String dynamicOptionEventBusinessObject;
    private String d1ApprovalProfile;
    private String eventParticipation;
    private String deviceRequired;
    private String dynOptionCategory;

    /**
     * These three hold ids of related rows, not the rows. The matching fetch methods load the
     * entities on demand.
     */
    private BusinessObject_Id businessObjectId;
    private BusinessObject_Id masterBusinessObjectId;
    private TimeZone_Id timeZoneId;

    /**
     * The language-dependent description. Its setter applies the 100-character rule.
     */
    private String language_description; 
    
    public DynamicOptionType_DTO() {
        super();
        businessObjectDataArea = "";
        secondsPerInterval = TimeInterval.ZERO;
        unitOfMeasure = "";
        // The class lookup starts as the instance for an empty code rather than null.
        dynamicOptionClass = (DynamicOptionClassLookup) LookupHelper.getLookupInstance(DynamicOptionClassLookup.class, "");
        dynamicOptionEventBusinessObject = "";
        d1ApprovalProfile = "";
        eventParticipation = "";
        deviceRequired = "";
        dynOptionCategory = "";

        language_description = "";
        
    }

    /**
     * Fixed entity name reported for this DTO type.
     */
    public String entityName() {
        return "dynamicOptionType";
    }

    @Override
    public DynamicOptionType_Id getId() {
        return (DynamicOptionType_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public TimeInterval getSecondsPerInterval() {
        return secondsPerInterval;
    }

    public void setSecondsPerInterval(TimeInterval value) {
        this.secondsPerInterval = value;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String value) {
        // Goes through the base helper with the field name and limit 30. unitOfMeasure is the only
        // field set this way here that the constructor fills directly.
        this.unitOfMeasure = modifyVarCharString("unitOfMeasure", value, 30);
    }

    public DynamicOptionClassLookup getDynamicOptionClass() {
        return dynamicOptionClass;
    }

    public void setDynamicOptionClass(DynamicOptionClassLookup value) {
        this.dynamicOptionClass = value;
    }

    public String getDynamicOptionEventBusinessObject() {
        return dynamicOptionEventBusinessObject;
    }

    public void setDynamicOptionEventBusinessObject(String value) {
        this.dynamicOptionEventBusinessObject = value;
    }

    public String getD1ApprovalProfile() {
        return d1ApprovalProfile;
    }

    public void setD1ApprovalProfile(String value) {
        this.d1ApprovalProfile = modifyVarCharString("d1ApprovalProfile", value, 30);
    }

    public String getEventParticipation() {
        return eventParticipation;
    }

    public void setEventParticipation(String value) {
        this.eventParticipation = value;
    }

    public String getDeviceRequired() {
        return deviceRequired;
    }

    public void setDeviceRequired(String value) {
        this.deviceRequired = value;
    }

    public String getDynOptionCategory() {
        return dynOptionCategory;
    }

    public void setDynOptionCategory(String value) {
        // The category is allowed up to 254, far more than the 30 used for the other limited
        // fields.
        this.dynOptionCategory = modifyVarCharString("dynOptionCategory", value, 254);
    }

    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        // A null id and an id whose isNull() is true both give null here. Only a real id reaches
        // getEntity.
        if (id != null && !id.isNull()) {
            return (BusinessObject) id.getEntity();
        }
        return null;
    }

    public BusinessObject_Id getMasterBusinessObjectId() {
        return masterBusinessObjectId;
    }

    public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
        masterBusinessObjectId = theValue;
    }

    public BusinessObject fetchMasterBusinessObject() {
        BusinessObject_Id id = getMasterBusinessObjectId();
        if (id != null && !id.isNull()) {
            return (BusinessObject) id.getEntity();
        }
        return null;
    }

    public TimeZone_Id getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(TimeZone_Id theValue) {
        timeZoneId = theValue;
    }

    public TimeZone fetchTimeZone() {
        TimeZone_Id id = getTimeZoneId();
        if (id != null && !id.isNull()) {
            return (TimeZone) id.getEntity();
        }
        return null;
    }

    public String getLanguageDescription() {
        return (String) language_description;
    }

    public void setLanguageDescription(String value) {
        // The field name passed is the underscore form, which differs from the property name.
        this.language_description = modifyVarCharString("language_description", value, 100);
    }

    @Override
    public DynamicOptionType newEntity() {
        // The entity is built by the base class from this DTO's state, and the result is cast to
        // the concrete type.
        return (DynamicOptionType) abstractNewEntity();
    }

}
