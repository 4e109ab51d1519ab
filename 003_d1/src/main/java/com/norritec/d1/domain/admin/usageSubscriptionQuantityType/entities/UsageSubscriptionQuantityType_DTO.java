package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

import org.w3c.dom.Document;

/**
 * Data transfer object for usage subscription quantity types.
 */
public class UsageSubscriptionQuantityType_DTO extends AbstractDataTransferObject<UsageSubscriptionQuantityType> implements Versioned {
    /**
     * The object's version, for optimistic locking.
     */
    private long version;
    /**
     * The XML data area starts as null rather than an empty document, so readers must check for
     * null.
     */
    private Document businessObjectXMLDataArea = null;
    /**
     * The subscription class starts as the lookup instance for the empty value, not null. Getters
     * therefore return an object until a caller sets null explicitly.
     */
    private SubscriptionClassLookup subscriptionClass = (SubscriptionClassLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.SubscriptionClassLookup.class, "");
    private BusinessObject_Id masterBusinessObjectId;
    private BusinessObject_Id businessObjectId;
    private ServiceTypeD1_Id serviceTypeId;
    /**
     * Both descriptions start as empty strings, not null.
     */
    private String language_description = "";
    private String language_longDescription = "";
    /**
     * @return The name of the entity
     */
    public String entityName() {
        return "usageSubscriptionQuantityType";
    }
    /**
     * @return The value of the id
     */
    public UsageSubscriptionQuantityType_Id getId() {
        // The abstract id is cast to the concrete id type. This holds only if the DTO was built
        // for a UsageSubscriptionQuantityType.
        return (UsageSubscriptionQuantityType_Id) super.getAbstractId();
    }
    /**
     * Access field.
     *
     * @return The access version field.
     */
    public long getVersion() {
        return this.version;
    }
    /**
     * Modify version.
     *
     * @param newVersion The new version value to set
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    /**
     * Access field.
     *
     * @return The access businessObjectXMLDataArea field.
     */
    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }
    /**
     * Modify businessObjectXMLDataArea.
     *
     * @param value The new value to set
     */
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }
    /**
     * Access field.
     *
     * @return The access subscriptionClass field.
     */
    public SubscriptionClassLookup getSubscriptionClass() {
        return subscriptionClass;
    }
    /**
     * Modify subscriptionClass.
     *
     * @param value The new value to set
     */
    public void setSubscriptionClass(SubscriptionClassLookup value) {
        subscriptionClass = value;
    }
    /**
     * Access field.
     *
     * @return The access masterBusinessObjectId field.
     */
    public BusinessObject_Id getMasterBusinessObjectId() {
        return masterBusinessObjectId;
    }
    /**
     * Modify masterBusinessObjectId.
     *
     * @param theValue The new value to set
     */
    public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
        masterBusinessObjectId = theValue;
    }
    /**
     * Fetch the related master businessObject entity from its external foreign key fields.
     * @return The master businessObject, or null if not set
     */
    public BusinessObject fetchMasterBusinessObject() {
        BusinessObject_Id busb_id = getMasterBusinessObjectId();
        // A null reference and an id whose value is null both count as "not set" and return null.
        // getEntity is called only for a populated id.
        if ((busb_id != null) && !busb_id.isNull()) {
            return (BusinessObject) busb_id.getEntity();
        }
        return null;
     
    }
    /**
     * Access field.
     *
     * @return The access businessObjectId field.
     */
    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }
    /**
     * Modify businessObjectId.
     *
     * @param theValue The new value to set
     */
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }
    /**
     * Fetch the related businessObject entity from its external foreign key fields.
     * @return The businessObject, or null if not set
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id busb_id = getBusinessObjectId();
        // As with the master business object, a missing id and an id whose value is null both
        // return null.
        if ((busb_id != null) && !busb_id.isNull()) {
            return (BusinessObject) busb_id.getEntity();
        }
        return null;
     
    }
    /**
     * Access field.
     *
     * @return The access serviceTypeId field.
     */
    public ServiceTypeD1_Id getServiceTypeId() {
        return serviceTypeId;
    }
    /**
     * Modify serviceTypeId.
     *
     * @param theValue The new value to set
     */
    public void setServiceTypeId(ServiceTypeD1_Id theValue) {
        serviceTypeId = theValue;
    }
    /**
     * Fetch the related service type entity from its external foreign key fields.
     * @return The service type, or null if not set
     */
    public ServiceTypeD1 fetchServiceType() {
        ServiceTypeD1_Id svct_id = getServiceTypeId();
        // As with the business object fetchers, a missing id and an id whose value is null both
        // return null.
        if ((svct_id != null) && !svct_id.isNull()) {
            return (ServiceTypeD1) svct_id.getEntity();
        }
        return null;
     
    }
    /**
     * Access field.
     *
     * @return The language description.
     */
    public String getLanguageDescription() {
        return language_description;
    }
    /**
     * Modify language_description.
     *
     * @param value The new value to set
     */
    public void setLanguageDescription(String value) {
        // The field name and the 100-character limit, which matches the DESCR100 column, go to
        // modifyVarCharString. Its return value is what gets stored.
        language_description = modifyVarCharString("language_description", value, 100);
    }
    /**
     * Access field.
     *
     * @return The language long description.
     */
    public String getLanguageLongDescription() {
        return language_longDescription;
    }
    /**
     * Modify language_longDescription.
     *
     * @param value The new value to set
     */
    public void setLanguageLongDescription(String value) {
        // The long description is limited to 4000 characters through the same check, under the
        // field name given here.
        language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
    }
    /**
     * Return new instance of entity related to this DTO.
     *
     * @return A new entity instance.
     */
    public UsageSubscriptionQuantityType newEntity() {
        // The base class creates the entity, and the cast depends on that entity matching this
        // DTO's type.
        return (UsageSubscriptionQuantityType) super.abstractNewEntity();
    }
}
