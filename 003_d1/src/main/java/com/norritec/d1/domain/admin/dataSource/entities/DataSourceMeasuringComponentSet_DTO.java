/*
 * Carries the editable values of a data source measuring component set between callers and the
 * entity: the version, two lookup values, an XML document and the id of the linked measuring
 * component set. The composite id itself is held by the base transfer object and is read back here
 * cast to its concrete type. newEntity turns these values into an entity through the base class.
 * fetchMeasuringComponentSet resolves the stored id to its entity on demand.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;

import org.w3c.dom.Document;

/**
 * ***   "Do not modify this class. Descendant classes must be used to augment the functionality of this class." *** **
 */
public class DataSourceMeasuringComponentSet_DTO extends
        AbstractDataTransferObject<DataSourceMeasuringComponentSet> implements Versioned {

    public String entityName() {
        return "dataSourceMeasuringComponentSet";
    }

    public DataSourceMeasuringComponentSet_Id getId() {
        return (DataSourceMeasuringComponentSet_Id) getAbstractId();
    }

    /**
     * Version carried with the values; it is 0 on a new DTO until set.
     */
    private long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Both lookup fields start from LookupHelper for an empty code instead of being left unset;
     * the setters replace them.
     */
    private com.norritec.d1.api.lookup.UsageD1Lookup usage = (com.norritec.d1.api.lookup.UsageD1Lookup) LookupHelper
            .getLookupInstance(com.norritec.d1.api.lookup.UsageD1Lookup.class, "");

    public com.norritec.d1.api.lookup.UsageD1Lookup getUsage() {
        return usage;
    }

    public void setUsage(com.norritec.d1.api.lookup.UsageD1Lookup value) {
        this.usage = value;
    }

    private Document businessObjectXMLDataArea = null;

    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    private com.norritec.d1.api.lookup.ValueIdentifierTypeLookup valueIdentifierType = (com.norritec.d1.api.lookup.ValueIdentifierTypeLookup) LookupHelper
            .getLookupInstance(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup.class, "");

    public com.norritec.d1.api.lookup.ValueIdentifierTypeLookup getValueIdentifierType() {
        return valueIdentifierType;
    }

    public void setValueIdentifierType(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup value) {
        this.valueIdentifierType = value;
    }

    /**
     * Only the id of the linked set is stored, not the entity, and fetchMeasuringComponentSet
     * resolves it when asked.
     */
    private MeasuringComponentSet_Id measuringComponentSetId;

    public MeasuringComponentSet_Id getMeasuringComponentSetId() {
        return measuringComponentSetId;
    }

    public void setMeasuringComponentSetId(MeasuringComponentSet_Id theValue) {
        this.measuringComponentSetId = theValue;
    }

    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet fetchMeasuringComponentSet() {
        MeasuringComponentSet_Id id = getMeasuringComponentSetId();
        // A missing id and an id marked null both mean there is no linked set, so callers get null
        // instead of an entity lookup on an empty key.
        if ((id == null) || id.isNull()) {
            return null;
        }
        return (com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet) id
                .getEntity();
    }

    /**
     * Builds the entity from this DTO's values through the base class; the cast relies on it
     * producing an entity of this interface.
     */
    public com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentSet newEntity() {
        return (com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentSet) this
                .abstractNewEntity();
    }

}
