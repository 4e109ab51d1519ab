/*
 * Carries the values of a measuring component set relationship between the entity and its callers:
 * the id kept by the base class, the version, the XML data area and the related set's id.
 * newEntity creates an entity from these values.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import org.w3c.dom.Document;

public class MeasuringComponentSetRelationship_DTO
        extends
            AbstractDataTransferObject<MeasuringComponentSetRelationship>
        implements
            Versioned {

    public MeasuringComponentSetRelationship_DTO() {
    }

    public String entityName() {
        return "measuringComponentSetRelationship";
    }

    private long version;

    public MeasuringComponentSetRelationship_Id getId() {
        // The id lives in the abstract base, and the cast assumes that a relationship id was
        // stored there.
        return (MeasuringComponentSetRelationship_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    private Document businessObjectXMLDataArea = null;

    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    private MeasuringComponentSet_Id relatedMeasuringComponentSetId;

    public MeasuringComponentSet_Id getRelatedMeasuringComponentSetId() {
        return relatedMeasuringComponentSetId;
    }

    public void setRelatedMeasuringComponentSetId(
            MeasuringComponentSet_Id theValue) {
        this.relatedMeasuringComponentSetId = theValue;
    }

    public MeasuringComponentSet fetchRelatedMeasuringComponentSet() {
        MeasuringComponentSet_Id id = getRelatedMeasuringComponentSetId();
        // A missing id and a null-valued id both give null, so only a real id leads to loading an
        // entity.
        return ((id == null) || id.isNull()) ? null : id.getEntity();
    }

    public MeasuringComponentSetRelationship newEntity() {
        // Delegates creation to the base class, which builds the entity from the values this DTO
        // holds.
        return abstractNewEntity();
    }

}
