/*
 * Mutable data holder for a usage calculation type: its string id, an XML data area document, a
 * business object id, three collection sets, a version number and a set of language entities.
 * Setters store the reference they are given and do not copy it.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class UsageCalculationType_POJO {
    private UsageCalculationType_POJO_Id id;
    private Document businessObjectXMLDataArea;
    private BusinessObject_POJO_Id businessObjectId;
    /**
     * The three collection sets start as empty HashSets, so their getters return a non-null set
     * until a setter replaces it; languageEntities has no initializer and stays null until
     * setLanguageEntities is called.
     */
    private Set characteristics = new HashSet();
    private Set requestTypes = new HashSet();
    private Set usageSubscriptionTypes = new HashSet();
    public long version;
    public Set languageEntities;

    public UsageCalculationType_POJO_Id getId() {
        return this.id;
    }

    public void setId(UsageCalculationType_POJO_Id newId) {
        this.id = newId;
    }

    public Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public BusinessObject_POJO_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_POJO_Id newId) {
        this.businessObjectId = newId;
    }

    public Set getCharacteristics() {
        return this.characteristics;
    }

    public void setCharacteristics(Set newSet) {
        this.characteristics = newSet;
    }

    public Set getRequestTypes() {
        return this.requestTypes;
    }

    public void setRequestTypes(Set newSet) {
        this.requestTypes = newSet;
    }

    public Set getUsageSubscriptionTypes() {
        return this.usageSubscriptionTypes;
    }

    public void setUsageSubscriptionTypes(Set newSet) {
        this.usageSubscriptionTypes = newSet;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public Set getLanguageEntities() {
        return this.languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities) {
        this.languageEntities = newLanguageEntities;
    }

    @Override
    public String toString() {
        // Builds the text from the id, for example "Entity: " followed by the id's own toString;
        // setId must have been called first, because a null id throws NullPointerException here.
        return "Entity: " + this.id.toString();
    }
}
