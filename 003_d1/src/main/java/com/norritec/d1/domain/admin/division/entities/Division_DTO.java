package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import org.w3c.dom.Document;

/**
 * Holds Division field values before they reach the entity. The descriptions default to empty
 * strings, and the XML data area and the id fields to null.
 */
public class Division_DTO extends AbstractDataTransferObject<Division> implements Versioned {

    /**
     * This entity's version
     */
    private long version;
    /**
     * Business object XML data area.
     */
    private Document businessObjectXMLDataArea = null;
    /** Business Object */
    private BusinessObject_Id businessObjectId;
    /** Access Group */
    private AccessGroup_Id accessGroupId;
    /** Language description. */
    private String language_description = "";
    /** Language Long description. */
    private String language_longDescription = "";

    /**
     * Returns the entity name for this DTO.
     */
    public String entityName() {
        return "division";
    }

    @Override
    public Division_Id getId() {
        // The cast assumes the id stored by the base class is always a Division_Id.
        return (Division_Id) getAbstractId();
    }

    /**
     * Getter for version
     */
    public long getVersion() {
        return version;
    }

    /**
     * Setter for version
     */
    public void setVersion(long newVersion) {
        // Part of the Versioned contract, and the value is stored as given without any check.
        version = newVersion;
    }

    /**
     * Gets businessObjectXMLDataArea of Division.
     * 
     * @return businessObjectXMLDataArea of this entity
     */
    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    /**
     * Sets the businessObjectXMLDataArea of Division.
     */
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }

    /**
     * Access method for the businessObjectId property.
     *
     * @return the value of the businessObjectId property
     */
    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    /**
     * Sets the value of the businessObjectId property.
     *
     * @param theValue the new value for the businessObjectId property
     */
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    /**
     * Gets the business object of Division.
     *
     * @return businessObject of the Division, or null if none is set.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();

        // Both a missing id and an id that reports isNull mean no business object, so null is
        // returned and nothing is looked up.
        if (id == null || id.isNull()) {
            return null;
        }

        return (BusinessObject) id.getEntity();
    }

    /**
     * Access method for the accessGroupId property.
     *
     * @return the value of the accessGroupId property
     */
    public AccessGroup_Id getAccessGroupId() {
        return this.accessGroupId;
    }

    /**
     * Sets the value of the accessGroupId property.
     *
     * @param theValue the new value for the accessGroupId property
     */
    public void setAccessGroupId(AccessGroup_Id theValue) {
        this.accessGroupId = theValue;
    }

    /**
     * Gets the access group of Division.
     *
     * @return accessGroup of the Division, or null if none is set.
     */
    public AccessGroup fetchAccessGroup() {
        AccessGroup_Id id = getAccessGroupId();

        // Same rule as fetchBusinessObject: a null id or one that reports isNull gives null.
        if (id == null || id.isNull()) {
            return null;
        }

        return (AccessGroup) id.getEntity();
    }

    /**
     * Returns the language description of this entity.
     * 
     * @return The value of the language_description property.
     */
    public String getLanguageDescription() {
        return language_description;
    }

    /**
     * Sets the language description of this entity.
     * 
     * @param value The new value for the language_description property.
     */
    public void setLanguageDescription(String value) {
        // The value goes through modifyVarCharString with a limit of 100, which matches the
        // DESCR100 field; what happens on longer input is decided there.
        this.language_description = modifyVarCharString("language_description", value, 100);
    }

    /**
     * Returns the language long description of this entity.
     * 
     * @return The value of the language_longDescription property.
     */
    public String getLanguageLongDescription() {
        return language_longDescription;
    }

    /**
     * Sets the language long description of this entity.
     * 
     * @param value The new value for the language_longDescription property.
     */
    public void setLanguageLongDescription(String value) {
        // Same handling with a limit of 4000 for the long description.
        this.language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
    }

    /**
     * Method called to create a new entity of type Division using the information in this DTO.
     */
    @Override
    public Division newEntity() {
        // The entity is built from this DTO's current values, so all setters must be called before
        // this.
        return (Division) abstractNewEntity();
    }
}
