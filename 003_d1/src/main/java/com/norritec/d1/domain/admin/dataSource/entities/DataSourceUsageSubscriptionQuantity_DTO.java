package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

/**
 * D1 Data Source Usage Subscription Quantity.
 *
 */
public class DataSourceUsageSubscriptionQuantity_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<DataSourceUsageSubscriptionQuantity> implements Versioned {

    /**
     * Defaults to 0 until setVersion is called.
     */
    private long version;

    private org.w3c.dom.Document businessObjectXMLDataArea = null;
    /**
     * Starts as LookupHelper's instance for an empty code rather than Java null, unlike the other
     * reference fields.
     */
    private UsageSubscriptionQuantityIdentifierTypeLookup usageSubscriptionQuantityIdentifierType = (UsageSubscriptionQuantityIdentifierTypeLookup) LookupHelper.getLookupInstance(UsageSubscriptionQuantityIdentifierTypeLookup.class, "");
    private UsageSubscriptionType_Id usageSubscriptionTypeId;
    private UsageSubscriptionQuantityType_Id usageSubscriptionQuantityTypeId;

    /**
     * The name of the entity.
     */
    public String entityName() {
        return "dataSourceUsageSubscriptionQuantity";
    }

    /**
     * Returns ID of this entity.
     */
    public DataSourceUsageSubscriptionQuantity_Id getId() {
        return ((DataSourceUsageSubscriptionQuantity_Id) getAbstractId());
    }

    /**
     * Gets the Version of the entity.
     */
    public long getVersion() {
        return version;
    }

    /**
     * Sets the Version of the entity.
     */
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * maintenance business object data document.
     */
    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
        // The document is stored by reference, so later changes to it by the caller show through
        // this DTO.
        this.businessObjectXMLDataArea = value;
    }

    /**
     * the Qty identifier type for the Usage Subscription Type.
     */
    public UsageSubscriptionQuantityIdentifierTypeLookup getUsageSubscriptionQuantityIdentifierType() {
        return usageSubscriptionQuantityIdentifierType;
    }

    public void setUsageSubscriptionQuantityIdentifierType(UsageSubscriptionQuantityIdentifierTypeLookup value) {
        this.usageSubscriptionQuantityIdentifierType = value;
    }

    /**
     * Returns ID of the D1 Usage Subscription Type.
     */
    public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
        return usageSubscriptionTypeId;
    }

    /**
     * Sets the ID of the D1 Usage Subscription Type.
     */
    public void setUsageSubscriptionTypeId(UsageSubscriptionType_Id theValue) {
        // Stored as given, with no null-id normalization. The fetch method below handles both null
        // forms.
        usageSubscriptionTypeId = theValue;
    }

    /**
     * Returns the D1 Usage Subscription Type.
     */
    public UsageSubscriptionType fetchUsageSubscriptionType() {
        UsageSubscriptionType_Id id = getUsageSubscriptionTypeId();
        // Both Java null and a null-valued id give null without a lookup.
        if (id == null || id.isNull()) {
            return null;
        }
        return (UsageSubscriptionType) id.getEntity();
    }

    /**
     * Returns ID of the D1 Usage Subscription Quantity Type.
     */
    public UsageSubscriptionQuantityType_Id getUsageSubscriptionQuantityTypeId() {
        return usageSubscriptionQuantityTypeId;
    }

    /**
     * Sets the ID of the D1 Usage Subscription Quantity Type.
     */
    public void setUsageSubscriptionQuantityTypeId(UsageSubscriptionQuantityType_Id theValue) {
        usageSubscriptionQuantityTypeId = theValue;
    }

    /**
     * Returns the D1 Usage Subscription Quantity Type.
     */
    public UsageSubscriptionQuantityType fetchUsageSubscriptionQuantityType() {
        UsageSubscriptionQuantityType_Id id = getUsageSubscriptionQuantityTypeId();
        // Same rule as fetchUsageSubscriptionType: a null or null-valued id returns null with no
        // lookup.
        if (id == null || id.isNull()) {
            return null;
        }
        return (UsageSubscriptionQuantityType) id.getEntity();
    }

    /**
     * Creates and returns a new {@link DataSourceUsageSubscriptionQuantity} after populating it
     * with the values from this DTO.
     *
     * @return  The new entity.
     */
    public DataSourceUsageSubscriptionQuantity newEntity() {
        // Takes the id from this DTO, so DataSourceUsageSubscriptionQuantities_Gen.add sets it
        // before calling this.
        return (DataSourceUsageSubscriptionQuantity) abstractNewEntity();
    }
}
