/*
 * Plain data holder for a consumption extract type SP type record, carrying its attributes as
 * POJO-typed values with simple getters and setters. The composite key is held as a
 * ConsumptionExtractTypeSpType_POJO_Id. The two coded attributes are HibernatePOJOLookup values.
 * Unit of measure and service point type are held as whole POJO objects, while time of use and
 * service quantity identifier are held only by their ids. The version counter is a public field
 * with accessors of its own, and toString reports the entity through its id.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO;

/**
 * POJO class for entity: ConsumptionExtractTypeSpType
 *
 */
public class ConsumptionExtractTypeSpType_POJO {
    /**
     * Composite key of parent extract type and sequence; toString reads it.
     */
    private ConsumptionExtractTypeSpType_POJO_Id id;

    /**
     * Lookup-typed value rather than a plain string, as is priority below.
     */
    private HibernatePOJOLookup howToUse;

    private HibernatePOJOLookup priority;

    private String businessObjectDataArea;

    /**
     * Kept as the full related POJO, unlike the two id-only references below.
     */
    private UnitOfMeasureD1_POJO unitOfMeasure;

    private ServicePointTypeD1_POJO servicePointType;

    /**
     * Only the id of the time of use is held, so no related POJO is loaded through this field.
     */
    private TimeOfUseD1_POJO_Id timeOfUseId;

    private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;

    /** version property */
    public long version;

    public ConsumptionExtractTypeSpType_POJO_Id getId() {
        return id;
    }

    public void setId(ConsumptionExtractTypeSpType_POJO_Id newId) {
        id = newId;
    }

    public HibernatePOJOLookup getHowToUse() {
        return howToUse;
    }

    public void setHowToUse(HibernatePOJOLookup value) {
        howToUse = value;
    }

    public HibernatePOJOLookup getPriority() {
        return priority;
    }

    public void setPriority(HibernatePOJOLookup value) {
        priority = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public UnitOfMeasureD1_POJO getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(UnitOfMeasureD1_POJO theValue) {
        this.unitOfMeasure = theValue;
    }

    public ServicePointTypeD1_POJO getServicePointType() {
        return servicePointType;
    }

    public void setServicePointType(ServicePointTypeD1_POJO theValue) {
        this.servicePointType = theValue;
    }

    public TimeOfUseD1_POJO_Id getTimeOfUseId() {
        return timeOfUseId;
    }

    public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId) {
        timeOfUseId = newId;
    }

    public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
        return serviceQuantityIdentifierId;
    }

    public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_POJO_Id newId) {
        serviceQuantityIdentifierId = newId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Requires id to be set; with a null id, id.toString() throws NullPointerException.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
}
