/*
 * Carries the non-key values of a Data Source Usage Subscription Type between callers and the
 * entity: the version, the XML data area and the ids of four referenced entities. The composite id
 * lives in the superclass, and getId reads it back as a typed cast. newEntity likewise casts what
 * the superclass builds. Each reference is held only as an id, and its fetch method resolves that
 * id to an entity on demand.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import org.w3c.dom.Document;

public class DataSourceUsageSubscriptionType_DTO extends AbstractDataTransferObject<DataSourceUsageSubscriptionType>
      implements Versioned {

    /**
     * Version value for Versioned; the setter stores any number without checks.
     */
    private long version;
    /**
     * Starts as null until a caller sets a document.
     */
    private Document businessObjectXMLDataArea = null;
    private UsageSubscriptionType_Id usageSubscriptionTypeId;
    private UnitOfMeasureD1_Id unitOfMeasureId;
    private TimeOfUseD1_Id timeOfUseId;
    private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

    
    public String entityName() {
        return "dataSourceUsageSubscriptionType";
    }
    

    @Override
    public DataSourceUsageSubscriptionType_Id getId() {
        // The cast assumes the stored abstract id is a DataSourceUsageSubscriptionType_Id; any
        // other id type throws ClassCastException.
        return (DataSourceUsageSubscriptionType_Id)getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
        return this.usageSubscriptionTypeId;
    }

    public void setUsageSubscriptionTypeId(UsageSubscriptionType_Id theValue) {
        this.usageSubscriptionTypeId = theValue;
    }

    public UsageSubscriptionType fetchUsageSubscriptionType() {
        UsageSubscriptionType_Id id = getUsageSubscriptionTypeId();
        // Both a Java null and an id whose isNull is true return null, so getEntity is only called
        // on a set reference.
        if (id != null && !id.isNull()) {
            return (UsageSubscriptionType)id.getEntity();
        }
        return null;
    }

    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        return this.unitOfMeasureId;
    }

    public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
        this.unitOfMeasureId = theValue;
    }

    /**
     * Same null handling as fetchUsageSubscriptionType, applied to the unit of measure id.
     */
    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        UnitOfMeasureD1_Id id = getUnitOfMeasureId();
        if (id != null && !id.isNull()) {
            return (UnitOfMeasureD1)id.getEntity();
        }
        return null;
    }

    public TimeOfUseD1_Id getTimeOfUseId() {
        return this.timeOfUseId;
    }

    public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
        this.timeOfUseId = theValue;
    }

    /**
     * Same null handling, applied to the time of use id.
     */
    public TimeOfUseD1 fetchTimeOfUse() {
        TimeOfUseD1_Id id = getTimeOfUseId();
        if (id != null && !id.isNull()) {
            return (TimeOfUseD1)id.getEntity();
        }
        return null;
    }

    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
        return this.serviceQuantityIdentifierId;
    }

    public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue) {
        this.serviceQuantityIdentifierId = theValue;
    }

    /**
     * Same null handling, applied to the service quantity identifier id.
     */
    public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
        ServiceQuantityIdentifierD1_Id id = getServiceQuantityIdentifierId();
        if (id != null && !id.isNull()) {
            return (ServiceQuantityIdentifierD1)id.getEntity();
        }
        return null;
    }

    @Override
    public DataSourceUsageSubscriptionType newEntity() {
        // The cast assumes the superclass builds a DataSourceUsageSubscriptionType.
        return (DataSourceUsageSubscriptionType)abstractNewEntity();
    }
}
