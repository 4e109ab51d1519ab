/*
 * Plain bean form of the entity: it holds a composite POJO id, the XML data area, the referenced
 * measuring component set as a POJO and a version, with getters and setters and no other logic.
 * toString identifies the record by its id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_POJO;

import org.w3c.dom.Document;

public class UsageSubscriptionMeasuringComponentSet_POJO {

    private UsageSubscriptionMeasuringComponentSet_POJO_Id id;
    /** Business Object XML Data Area */
    private Document businessObjectXMLDataArea;
    /** Parent Measuring Component Set */
    private MeasuringComponentSet_POJO measuringComponentSet;
    /**
     * Public as well as exposed through getVersion and setVersion, so it can be set either way.
     */
    public long version;

    public UsageSubscriptionMeasuringComponentSet_POJO() {
    }

    public UsageSubscriptionMeasuringComponentSet_POJO_Id getId() {
        return id;
    }

    public void setId(UsageSubscriptionMeasuringComponentSet_POJO_Id newId) {
        id = newId;
    }

    /** Business object XML data area */
    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    /** Business object XML data area */
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }

    // Reference POJO for measuringComponentSetId
    public MeasuringComponentSet_POJO getMeasuringComponentSet() {
        return measuringComponentSet;
    }
    // Reference POJO for measuringComponentSetId
    public void setMeasuringComponentSet(MeasuringComponentSet_POJO theValue) {
        this.measuringComponentSet = theValue;
    }
    
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public String toString() {
        // Builds the text from the id alone, so two records with equal ids print the same.
        return "Entity: " + id.toString();
    }
}
