/*
 * Plain data holder mirroring a market product set row. It keeps the key, XML data area and
 * product set category lookup, plus the related business object, service type and market as their
 * own holder objects. Division is held as an id only, alongside the characteristics and language
 * entity sets and a version number. Getters and setters read and write the fields directly, with
 * no checks.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import java.util.Set;

public class MarketProductSet_POJO {

    private MarketProductSet_POJO_Id id;

    private org.w3c.dom.Document businessObjectXMLDataArea;

    private com.norritec.base.support.api.HibernatePOJOLookup productSetCategory;

    private com.norritec.base.domain.common.businessObject.BusinessObject_POJO businessObject;

    private com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO serviceType;

    private com.norritec.d1.domain.admin.market.entities.Market_POJO market;

    /**
     * Only the division id is kept, matching MarketProductSet_Per, which stores divisionId and
     * loads the Division separately.
     */
    private com.norritec.d1.domain.admin.division.entities.Division_POJO_Id divisionId;

    /**
     * Starts as an empty set, so getCharacteristics returns a set until setCharacteristics
     * replaces it, possibly with null.
     */
    private java.util.Set characteristics = new java.util.HashSet();

    /**
     * Public like languageEntities, so it can be written without the setter.
     */
    public long version;

    /**
     * Not initialized, so getLanguageEntities returns null until setLanguageEntities is called.
     */
    public Set languageEntities;

    public MarketProductSet_POJO_Id getId() {
        return this.id;
    }

    public void setId(MarketProductSet_POJO_Id newId) {
        this.id = newId;
    }

    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public com.norritec.base.support.api.HibernatePOJOLookup getProductSetCategory() {
        return this.productSetCategory;
    }

    public void setProductSetCategory(com.norritec.base.support.api.HibernatePOJOLookup value) {
        this.productSetCategory = value;
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_POJO getBusinessObject() {
        return this.businessObject;
    }

    public void setBusinessObject(
            com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    public com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO getServiceType() {
        return this.serviceType;
    }

    public void setServiceType(
            com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO theValue) {
        this.serviceType = theValue;
    }

    public com.norritec.d1.domain.admin.market.entities.Market_POJO getMarket() {
        return this.market;
    }

    public void setMarket(com.norritec.d1.domain.admin.market.entities.Market_POJO theValue) {
        this.market = theValue;
    }

    public com.norritec.d1.domain.admin.division.entities.Division_POJO_Id getDivisionId() {
        return this.divisionId;
    }

    public void setDivisionId(com.norritec.d1.domain.admin.division.entities.Division_POJO_Id newId) {
        this.divisionId = newId;
    }

    public java.util.Set getCharacteristics() {
        return this.characteristics;
    }

    /**
     * Stores the given set itself, so later changes made through the caller's reference are seen
     * here.
     */
    public void setCharacteristics(java.util.Set newSet) {
        this.characteristics = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public Set getLanguageEntities() {
        return languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities) {
        languageEntities = newLanguageEntities;
    }

    @Override
    public String toString() {
        // Reads id directly, so the key must be set before this is called.
        return "Entity: " + id.toString();
    }

}
