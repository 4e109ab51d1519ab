/*
 * Abstract base for the data source measuring component set entity, whose accessors throw
 * UnsupportedOperationException. Every real read, DTO transfer and owning-list query must
 * therefore come from a subclass that overrides them. Only thisEntity does work: it casts this
 * object to the entity interface. That cast succeeds only for subclasses that implement
 * DataSourceMeasuringComponentSet, which this class does not itself declare.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Do not modify this class. Descendant classes must be used to augment the functionality of this class.
 */
public abstract class DataSourceMeasuringComponentSet_Gen extends
        AbstractBusinessEntity<DataSourceMeasuringComponentSet> {
    protected DataSourceMeasuringComponentSet thisEntity() {
        return (DataSourceMeasuringComponentSet) this;
    }

    /**
     * Every getter here throws until overridden, so a caller reaching a base method gets an
     * exception rather than a null value.
     */
    public DataSourceMeasuringComponentSet_Id getId() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.api.lookup.UsageD1Lookup getUsage() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.api.lookup.ValueIdentifierTypeLookup getValueIdentifierType() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet getMeasuringComponentSet() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Accepts a value for "dto". Must be overridden by concrete entity classes in order to assign values into their
     * children. The concrete classes' overriding methods must be of this signature: public void setDTO(MyEntity_DTO
     * lowestDto).
     */
    public void setDTO(DataSourceMeasuringComponentSet_DTO lowestDto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public DataSourceMeasuringComponentSet_DTO getDTO() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Generic form of setDTO. It throws as well, so a subclass needs to override both setDTO forms
     * for either kind of call to work.
     */
    public void setDTO(DataTransferObject<DataSourceMeasuringComponentSet> dto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * Throws like the others; the lists that own this entity are known only to an overriding
     * subclass.
     */
    public List<SimpleEntityList<DataSourceMeasuringComponentSet>> getOwningLists() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }
}
