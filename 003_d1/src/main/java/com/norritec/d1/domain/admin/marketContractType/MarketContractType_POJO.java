/*
 * Plain mutable Hibernate-mapped form of a market contract type. It holds the POJO id, the XML
 * data area, two lookups, two business object references, a market, and sets of characteristics
 * and language rows, plus a version. Related objects are held as their POJO types, not as the
 * entity interfaces that MarketContractType_Per uses.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.market.entities.Market_POJO;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * POJO class for marketContractType
 *
 */
public class MarketContractType_POJO {
    private MarketContractType_POJO_Id id;
    private Document businessObjectXMLDataArea;
    /**
     * Lookups are held as the generic HibernatePOJOLookup, not the typed lookup classes.
     */
    private HibernatePOJOLookup uniqeContractBuyers;
    private HibernatePOJOLookup pricingCategory;
    private BusinessObject_POJO businessObject;
    private BusinessObject_POJO masterBusinessObject;
    private Market_POJO market;
    /**
     * Starts as an empty set, so the getter returns a non-null set until a caller passes null to
     * the setter.
     */
    private Set characteristics = new HashSet();
    public long version;
    /**
     * Unlike characteristics, this starts as null until setLanguageEntities is called.
     */
    public Set languageEntities;

    // Getters / Setters
    public MarketContractType_POJO_Id getId() {
        return id;
    }

    public void setId(MarketContractType_POJO_Id newId) {
        this.id = newId;
    }

    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public HibernatePOJOLookup getUniqeContractBuyers() {
        return uniqeContractBuyers;
    }

    public void setUniqeContractBuyers(HibernatePOJOLookup value) {
        this.uniqeContractBuyers = value;
    }

    public HibernatePOJOLookup getPricingCategory() {
        return pricingCategory;
    }

    public void setPricingCategory(HibernatePOJOLookup value) {
        this.pricingCategory = value;
    }

    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    public BusinessObject_POJO getMasterBusinessObject() {
        return masterBusinessObject;
    }

    public void setMasterBusinessObject(BusinessObject_POJO theValue) {
        this.masterBusinessObject = theValue;
    }

    public Market_POJO getMarket() {
        return market;
    }

    public void setMarket(Market_POJO theValue) {
        this.market = theValue;
    }

    public Set getCharacteristics() {
        return characteristics;
    }

    /**
     * Replaces the set reference; the previous set is not copied.
     */
    public void setCharacteristics(Set newSet) {
        characteristics = newSet;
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

    /**
     * Requires id to be set, since it calls id.toString().
     */
    @Override
    public String toString() {
        return "Entity: " + id.toString();
    }
}
