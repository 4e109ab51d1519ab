/*
 * Carries the changeable values of a dimension combination between the framework and
 * DimensionCombination entities: version, business object XML data area, business object ID and
 * attribute value ID. The key comes from the base class, and newEntity builds an entity from these
 * values.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;

import org.w3c.dom.Document;

public class DimensionCombination_DTO extends AbstractDataTransferObject<DimensionCombination> implements Versioned {

    /**
     * The concurrency token
     */
    private long version;

    /**
     * The Business Object XML data area
     */
    private Document businessObjectXMLDataArea = null;

    /**
     * The business object code
     */
    private BusinessObject_Id businessObjectId;

    /**
     * The Attribute Value of this dimension combination
     */
    private AttributeValues_Id attributeValueId;

    public String entityName() {
        return "dimensionCombination";
    }

    /**
     * Casts the base class ID, so any ID set on this DTO must be a DimensionCombination_Id.
     */
    public DimensionCombination_Id getId() {
        return (DimensionCombination_Id) getAbstractId();
    }

    /**
     * The version backs the Versioned interface as the concurrency token and stays 0 until set.
     */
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

    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    /**
     * Returns null both when no ID is set and when the ID reports isNull, so callers need only one
     * check before using the entity.
     */
    public BusinessObject fetchBusinessObject() {

        BusinessObject_Id id = getBusinessObjectId();
        if (id != null && !id.isNull()) {

            return id.getEntity();
        }

        return null;
    }

    public AttributeValues_Id getAttributeValueId() {
        return this.attributeValueId;
    }

    public void setAttributeValueId(AttributeValues_Id theValue) {
        attributeValueId = theValue;
    }

    /**
     * Follows the same rule as fetchBusinessObject: a null or isNull ID gives null, and otherwise
     * the entity comes from the ID.
     */
    public AttributeValues fetchAttributeValue() {

        AttributeValues_Id id = getAttributeValueId();
        if (id != null && !id.isNull()) {

            return id.getEntity();
        }

        return null;
    }

    /**
     * Creates a new Entity populated from this DTO
     * 
     * @return the entity
     */
    public DimensionCombination newEntity() {

        return (DimensionCombination) abstractNewEntity();
    }

}
