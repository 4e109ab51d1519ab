/*
 * Carries a snapshot's values apart from the entity: a version, the XML data area, and the ids of
 * the referenced snapshot type, unit of measure, time of use and service quantity identifier.
 * Setters store values as given, without the isNull normalisation that the item type entity
 * performs. Each fetch method resolves its id to an entity on every call without caching, and
 * returns null for a null or isNull id. The id is held by the superclass, and newEntity builds a
 * snapshot entity from this DTO's values.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import org.w3c.dom.Document;

public class DataSourceMeasurementDataSnapshot_DTO extends AbstractDataTransferObject<DataSourceMeasurementDataSnapshot> implements Versioned {

    /**
     * Starts at 0 until setVersion is called.
     */
    private long version;

    /** Business Object XML Data Area */
    private Document businessObjectXMLDataArea = null;
    /** Measurement Data Snapshot Type */
    private MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId;
    /**
     * Optional unit of measure reference. It may be null, or an id reporting isNull.
     */
    private UnitOfMeasureD1_Id unitOfMeasureId;
    /**
     * Optional time of use reference, with the same null and isNull cases as the unit of measure.
     */
    private TimeOfUseD1_Id timeOfUseId;
    /** Service Quantity Identifier */
    private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

    public String entityName() {
        return "dataSourceMeasurementDataSnapshot";
    }

    /** Composite Primary Key for Data Source Measurement Data Snapshot generic DTO */
   public DataSourceMeasurementDataSnapshot_Id getId(){
        // The id is stored by the superclass and cast to the composite key type. It is null until
        // one is set.
        return (DataSourceMeasurementDataSnapshot_Id) getAbstractId();
   }

    /** version number for the entity. */
    public long getVersion() {
        return version;
    }

    /** version number for the entity. */
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /** Get Business Object XML Data Area. */
    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    /** Business Object XML Data Area */
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }

    public MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId() {
        return measurementDataSnapshotTypeId;
    }

    public void setMeasurementDataSnapshotTypeId(MeasurementDataSnapshotType_Id theValue) {
        // Stored as given, so an isNull id is kept as is, and fetchMeasurementDataSnapshotType
        // treats it as absent.
        measurementDataSnapshotTypeId = theValue;
    }

    public MeasurementDataSnapshotType fetchMeasurementDataSnapshotType() {
        MeasurementDataSnapshotType_Id id = getMeasurementDataSnapshotTypeId();
        // Both a missing id and one reporting isNull yield null instead of a lookup.
        if (id != null && !id.isNull()) {
            return (MeasurementDataSnapshotType) (id.getEntity());
        }
        return null;
    }
    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        return unitOfMeasureId;
    }

    public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
        // Stored without normalisation. fetchUnitOfMeasure then treats an isNull id the same as
        // null.
        unitOfMeasureId = theValue;
    }

    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        UnitOfMeasureD1_Id id = getUnitOfMeasureId();
        if (id != null && !id.isNull()) {
            // Resolved again on every call, since nothing is cached in the DTO.
            return (UnitOfMeasureD1) (id.getEntity());
        }
        return null;
    }
    public TimeOfUseD1_Id getTimeOfUseId() {
        return timeOfUseId;
    }

    public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
        // Stored without normalisation. fetchTimeOfUse then treats an isNull id the same as null.
        timeOfUseId = theValue;
    }

    public TimeOfUseD1 fetchTimeOfUse() {
        TimeOfUseD1_Id id = getTimeOfUseId();
        if (id != null && !id.isNull()) {
            // A non-empty id is resolved on each call. For a null or isNull id, null is returned.
            return (TimeOfUseD1) (id.getEntity());
        }
        return null;
    }
    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
        return serviceQuantityIdentifierId;
    }

    public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue) {
        // Stored without normalisation. fetchServiceQuantityIdentifier then treats an isNull id
        // the same as null.
        serviceQuantityIdentifierId = theValue;
    }

    public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
        ServiceQuantityIdentifierD1_Id id = getServiceQuantityIdentifierId();
        if (id != null && !id.isNull()) {
            // A non-empty id is resolved on each call. Otherwise null is returned.
            return (ServiceQuantityIdentifierD1) (id.getEntity());
        }
        return null;
    }

    public DataSourceMeasurementDataSnapshot newEntity() {
        // Delegates creation to the superclass, then casts the result to this entity's interface.
        return (DataSourceMeasurementDataSnapshot) abstractNewEntity();
    }

}
