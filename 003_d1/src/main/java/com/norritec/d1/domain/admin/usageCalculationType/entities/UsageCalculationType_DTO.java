/*
 * Carries a usage calculation type between layers: version, business object id, an XML data area
 * Document, and the language-specific description and long description. Both descriptions start as
 * empty strings and pass through modifyVarCharString with their field name and limit when set.
 * fetchBusinessObject resolves the id to its entity, and newEntity creates the matching entity.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import org.w3c.dom.Document;

public class UsageCalculationType_DTO extends AbstractDataTransferObject<UsageCalculationType>
        implements Versioned {
    /** @serial */
    private long version;

    /** @serial */
    private Document businessObjectXMLDataArea = null;

    /** @serial */
    private BusinessObject_Id businessObjectId;

    /** @serial */
    private String language_description = "";

    /** @serial */
    private String language_longDescription = "";

    public String entityName() {
        return "usageCalculationType";
    }

    public UsageCalculationType_Id getId() {
        // The id lives in the abstract base class and is cast to this type's id on read.
        return (UsageCalculationType_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }

    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();

        // A null id or one whose isNull() is true yields null without any lookup.
        if ((id != null) && !id.isNull()) {
            return (BusinessObject) id.getEntity();
        } else {
            return null;
        }
    }

    public String getLanguageDescription() {
        return language_description;
    }

    public void setLanguageDescription(String value) {
        // The value passes through modifyVarCharString with a 100-character limit; the long
        // description uses 4000.
        language_description = modifyVarCharString("language_description", value, 100);
    }

    public String getLanguageLongDescription() {
        return language_longDescription;
    }

    public void setLanguageLongDescription(String value) {
        language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
    }

    public UsageCalculationType newEntity() {
        // Creation is delegated to the base class, and the result is cast to the entity interface.
        return (UsageCalculationType) abstractNewEntity();
    }
}
