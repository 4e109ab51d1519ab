/*
 * Persistence-side bean for the data source measuring component set table. It holds the mapped
 * fields listed in the mapping comment above, each behind a plain getter and setter. Lookups are
 * kept as HibernatePOJOLookup values and the measuring component set as its own POJO, instead of
 * the domain lookup and entity types that the DTO uses. The key is a
 * DataSourceMeasuringComponentSet_POJO_Id.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_POJO;

import org.w3c.dom.Document;

/**
 * ***   "Do not modify this class. Descendant classes must be used to augment the functionality of this class." *** *** "Fields to Attributes and relationships mapping :" ***
 * <<<<<<<<<<<<<<<<         D1_DATA_SRC_MC_SET
 * id ------------------------------------------------>id
 * usage --------------------------------------------------->usage
 * businessObjectXMLDataArea ----------------------------------->businessObjectXMLDataArea
 * valueIdentifierType ----------------------------------->valueIdentifierType
 * measuringComponentSetId ------------------------------------------------>measuringComponentSet
 * version ----------------------------------->version
 * >>>>>>>>>>>>>>>>
 */
public class DataSourceMeasuringComponentSet_POJO {
    private DataSourceMeasuringComponentSet_POJO_Id id;
    private HibernatePOJOLookup usage;
    private Document businessObjectXMLDataArea;
    private HibernatePOJOLookup valueIdentifierType;
    /**
     * Holds the related bean itself, whereas the DTO keeps only the related id.
     */
    private MeasuringComponentSet_POJO measuringComponentSet;

    public DataSourceMeasuringComponentSet_POJO_Id getId() {
        return id;
    }

    public void setId(DataSourceMeasuringComponentSet_POJO_Id newId) {
        this.id = newId;
    }

    public HibernatePOJOLookup getUsage() {
        return usage;
    }

    public void setUsage(HibernatePOJOLookup value) {
        this.usage = value;
    }

    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public HibernatePOJOLookup getValueIdentifierType() {
        return valueIdentifierType;
    }

    public void setValueIdentifierType(HibernatePOJOLookup value) {
        this.valueIdentifierType = value;
    }

    public MeasuringComponentSet_POJO getMeasuringComponentSet() {
        return measuringComponentSet;
    }

    public void setMeasuringComponentSet(MeasuringComponentSet_POJO theValue) {
        this.measuringComponentSet = theValue;
    }

    /**
     * Public, unlike the other fields, so it can be read and written directly as well as through
     * its accessors.
     */
    public long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Describes the bean by its key alone, using the id's own toString text.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
}
