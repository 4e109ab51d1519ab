/*
 * Plain data holder for a unit-of-measure row in the POJO model, with a getter and setter for each
 * column and no logic besides toString. Lookup values use HibernatePOJOLookup, and the business
 * object and service type are held as related POJOs. The base unit of measure is kept only as an
 * id, not as a loaded object.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;

import java.math.BigInteger;
import java.util.Set;

public class UnitOfMeasureD1_POJO {

    private UnitOfMeasureD1_POJO_Id id;

    /**
     * BigInteger, like magnitude, so the value is not bound by int or long range.
     */
    private BigInteger decimalPositions;

    private HibernatePOJOLookup measuresPeakQuantity;

    private String businessObjectDataArea;

    private HibernatePOJOLookup allowedOnMeasuringComponent;

    private BigInteger magnitude;

    private BusinessObject_POJO businessObject;

    private ServiceTypeD1_POJO serviceType;

    /**
     * Refers to another unit through its id alone; loading that unit is left to the caller.
     */
    private UnitOfMeasureD1_POJO_Id baseUnitOfMeasureId;

    /**
     * A public field alongside its accessors, so it can be changed either directly or through
     * setVersion.
     */
    public long version;

    /**
     * Raw Set, so the element type is not checked at compile time and readers must cast the
     * elements.
     */
    public Set languageEntities;

    public UnitOfMeasureD1_POJO_Id getId() {
        return id;
    }

    public void setId(UnitOfMeasureD1_POJO_Id newId) {
        this.id = newId;
    }

    public BigInteger getDecimalPositions() {
        return decimalPositions;
    }

    public void setDecimalPositions(BigInteger value) {
        this.decimalPositions = value;
    }

    public HibernatePOJOLookup getMeasuresPeakQuantity() {
        return measuresPeakQuantity;
    }

    public void setMeasuresPeakQuantity(HibernatePOJOLookup value) {
        this.measuresPeakQuantity = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public HibernatePOJOLookup getAllowedOnMeasuringComponent() {
        return allowedOnMeasuringComponent;
    }

    public void setAllowedOnMeasuringComponent(HibernatePOJOLookup value) {
        this.allowedOnMeasuringComponent = value;
    }

    public BigInteger getMagnitude() {
        return magnitude;
    }

    public void setMagnitude(BigInteger value) {
        this.magnitude = value;
    }

    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    public ServiceTypeD1_POJO getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceTypeD1_POJO theValue) {
        this.serviceType = theValue;
    }

    public UnitOfMeasureD1_POJO_Id getBaseUnitOfMeasureId() {
        return baseUnitOfMeasureId;
    }

    public void setBaseUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
        this.baseUnitOfMeasureId = newId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public Set getLanguageEntities() {
        return languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities) {
        this.languageEntities = newLanguageEntities;
    }

    @Override
    public String toString() {
        // Requires id to be set; with a null id this throws NullPointerException.
        return "Entity: " + id.toString();
    }
}
