package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.OverrideQuantityLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/*******************************************************************************
 * DTO for table D1_USAGE_PERIOD_ITEM_DET
 */
public class UsageTransactionPeriodItemDetail_DTO
    extends
    AbstractDataTransferObject<UsageTransactionPeriodItemDetail>
    implements
        Versioned
{
    /**
     * Returns the EntityName for this Entity class
     */
    @Override
    public java.lang.String entityName()
    {
        // Must match the entity name returned by the properties holder.
        return "usageTransactionPeriodItemDetail";
    }
    
    /**
     * Returns the ID object for this object
     */
    public UsageTransactionPeriodItemDetail_Id getId()
    {
        // The id is held by the base class. This only narrows its type.
        return (UsageTransactionPeriodItemDetail_Id)(getAbstractId());
    }
    
    /**
     * Returns the VERSION column.
     */
    private long version;
    
    /**
     * Starts at 0 until set, and carries the VERSION column value with the other fields.
     */
    public long getVersion()
    {
        return version;
    }
    
    /**
     * Sets the VERSION column.
     */
    public void setVersion(long newVersion)
    {
        this.version = newVersion;
    }
    
    /**
     * gets the value for property "itemCount"
     */
    private com.ibm.icu.math.BigDecimal itemCount = BigDecimal.ZERO;

    /**
     * itemCount starts at ZERO, not null. The setter stores whatever it is given, null included,
     * with no scale or range check.
     */
    public com.ibm.icu.math.BigDecimal getItemCount()
    {
        return this.itemCount;
    }
    
    public void setItemCount(com.ibm.icu.math.BigDecimal value)
    {
        itemCount = value;
    }
    
    /**
     * gets the value for property "startDateTime"
     */
    private com.norritec.base.api.datatypes.DateTime startDateTime = null;

    /**
     * Start and end both start as null. Nothing here checks that end follows start.
     */
    public com.norritec.base.api.datatypes.DateTime getStartDateTime()
    {
        return this.startDateTime;
    }
    
    public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value)
    {
        startDateTime = value;
    }
    
    /**
     * gets the value for property "endDateTime"
     */
    private com.norritec.base.api.datatypes.DateTime endDateTime = null;

    public com.norritec.base.api.datatypes.DateTime getEndDateTime()
    {
        return this.endDateTime;
    }
    
    public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value)
    {
        endDateTime = value;
    }
    
    /**
     * gets the value for property "quantity"
     */
    private com.ibm.icu.math.BigDecimal quantity = BigDecimal.ZERO;

    /**
     * quantity also starts at ZERO rather than null.
     */
    public com.ibm.icu.math.BigDecimal getQuantity()
    {
        return this.quantity;
    }
    
    public void setQuantity(com.ibm.icu.math.BigDecimal value)
    {
        quantity = value;
    }
    
    /**
     * gets the value for property "businessObjectDataArea"
     */
    private java.lang.String businessObjectDataArea = "";

    /**
     * Starts as an empty string, not null.
     */
    public java.lang.String getBusinessObjectDataArea()
    {
        return this.businessObjectDataArea;
    }
    
    public void setBusinessObjectDataArea(java.lang.String value)
    {
        businessObjectDataArea = value;
    }
    
    /**
     * gets the value for property "overrideQuantity"
     */
    private com.norritec.d1.api.lookup.OverrideQuantityLookup overrideQuantity = (OverrideQuantityLookup)LookupHelper.getLookupInstance(OverrideQuantityLookup.class, "");

    /**
     * Starts as a lookup instance rather than null, so reading it before any set never gives null.
     */
    public com.norritec.d1.api.lookup.OverrideQuantityLookup getOverrideQuantity()
    {
        return this.overrideQuantity;
    }
    
    public void setOverrideQuantity(com.norritec.d1.api.lookup.OverrideQuantityLookup value)
    {
        overrideQuantity = value;
    }
    
    /**
     * gets the value for property "usageRuleId"
     */
    private com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id usageRuleId;

    /**
     * All five foreign key ids start as null. Each matching fetch method treats null the same as
     * an id whose isNull() is true.
     */
    public com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id getUsageRuleId()
    {
        return this.usageRuleId;
    }
    
    public void setUsageRuleId(com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id theValue)
    {
        this.usageRuleId = theValue;
    }
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public UsageRule fetchUsageRule()
    {
        // Returns null for an unset or null id. Only otherwise is the entity loaded through the
        // id.
        com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id id = getUsageRuleId();
        if ((id != null)
            && !id.isNull())
        {
            return (UsageRule)(id.getEntity());
        }
        return (null);
    }
    
    
    /**
     * gets the value for property "unitOfMeasureId"
     */
    private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id unitOfMeasureId;

    public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id getUnitOfMeasureId()
    {
        return this.unitOfMeasureId;
    }
    
    public void setUnitOfMeasureId(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id theValue)
    {
        this.unitOfMeasureId = theValue;
    }
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public UnitOfMeasureD1 fetchUnitOfMeasure()
    {
        // Same null handling as fetchUsageRule.
        com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id id = getUnitOfMeasureId();
        if ((id != null)
            && !id.isNull())
        {
            return (UnitOfMeasureD1)(id.getEntity());
        }
        return (null);
    }
    
    
    /**
     * gets the value for property "servicePointId"
     */
    private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id servicePointId;

    public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id getServicePointId()
    {
        return this.servicePointId;
    }
    
    public void setServicePointId(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id theValue)
    {
        this.servicePointId = theValue;
    }
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public ServicePointD1 fetchServicePoint()
    {
        // Same null handling as fetchUsageRule.
        com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id id = getServicePointId();
        if ((id != null)
            && !id.isNull())
        {
            return (ServicePointD1)(id.getEntity());
        }
        return (null);
    }
    
    
    /**
     * gets the value for property "deviceTypeId"
     */
    private com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id deviceTypeId;

    public com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id getDeviceTypeId()
    {
        return this.deviceTypeId;
    }
    
    public void setDeviceTypeId(com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id theValue)
    {
        this.deviceTypeId = theValue;
    }
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public DeviceType fetchDeviceType()
    {
        // Same null handling as fetchUsageRule.
        com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id id = getDeviceTypeId();
        if ((id != null)
            && !id.isNull())
        {
            return (DeviceType)(id.getEntity());
        }
        return (null);
    }
    
    
    /**
     * gets the value for property "deviceId"
     */
    private com.norritec.d1.domain.deviceManagement.device.entities.Device_Id deviceId;

    public com.norritec.d1.domain.deviceManagement.device.entities.Device_Id getDeviceId()
    {
        return this.deviceId;
    }
    
    public void setDeviceId(com.norritec.d1.domain.deviceManagement.device.entities.Device_Id theValue)
    {
        this.deviceId = theValue;
    }
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public Device fetchDevice()
    {
        // Same null handling as fetchUsageRule.
        com.norritec.d1.domain.deviceManagement.device.entities.Device_Id id = getDeviceId();
        if ((id != null)
            && !id.isNull())
        {
            return (Device)(id.getEntity());
        }
        return (null);
    }
    
    
    @Override
    public UsageTransactionPeriodItemDetail newEntity()
    {
        // The base class builds the entity from this DTO's values. The cast only narrows the type.
        return (UsageTransactionPeriodItemDetail)(abstractNewEntity());
    }
}
