/*
 * Carries the values of a service quantity identifier between callers and the entity, and
 * newEntity creates an entity from it. Decimal positions and the strings start at zero and empty
 * rather than null, while businessObjectId starts null and version at zero. Only the language
 * description passes through modifyVarCharString when set; the other setters store values as
 * given.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

public class ServiceQuantityIdentifierD1_DTO extends AbstractDataTransferObject<ServiceQuantityIdentifierD1> implements Versioned {
    private long version;
    private BigInteger decimalPositions;
    private String businessObjectDataArea;
    private BusinessObject_Id businessObjectId;
    private String language_description;

    public ServiceQuantityIdentifierD1_DTO() {
        this.decimalPositions = BigInteger.ZERO;
        this.businessObjectDataArea = "";
        this.language_description = "";
    }

    public String entityName() {
        return "serviceQuantityIdentifierD1";
    }

    public ServiceQuantityIdentifierD1_Id getId() {
        return (ServiceQuantityIdentifierD1_Id) this.getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public BigInteger getDecimalPositions() {
        return this.decimalPositions;
    }

    public void setDecimalPositions(BigInteger value) {
        this.decimalPositions = value;
    }

    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    /**
     * Returns null both when no id is set and when the id reports isNull; otherwise the entity is
     * loaded through the id.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = this.getBusinessObjectId();
        return id != null && !id.isNull() ? (BusinessObject) id.getEntity() : null;
    }

    public String getLanguageDescription() {
        return this.language_description;
    }

    public void setLanguageDescription(String value) {
        // The 100-character limit matches the languageDescription metadata on the entity.
        this.language_description = this.modifyVarCharString("language_description", value, 100);
    }

    public ServiceQuantityIdentifierD1 newEntity() {
        return (ServiceQuantityIdentifierD1) this.abstractNewEntity();
    }
}
