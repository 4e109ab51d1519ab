/*
 * Declares the contract of a data source measurement data snapshot: a versioned child entity keyed
 * by a DataSource and a sequence number. It holds an XML data area and references to a snapshot
 * type, a unit of measure, a time of use and a service quantity identifier. The nested
 * EntityProperties describes each stored column as a property object, which is used to build query
 * and change-handling conditions. Its ReferenceProperty classes let other entities refer to a
 * snapshot, and its lookOn methods step from a snapshot to the properties of referenced entities.
 * The static properties field is the root instance, with no referencing property.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

public interface DataSourceMeasurementDataSnapshot extends CompositeKeyedBusinessEntity<DataSourceMeasurementDataSnapshot>, OwnedChildEntity<DataSourceMeasurementDataSnapshot>, Versioned {
    /**
     * Property metadata for this entity. Each instance is rooted either at nothing (the static
     * properties field) or at a reference from another entity.
     */
    static class EntityProperties
            extends PropertyHolder<DataSourceMeasurementDataSnapshot> {
        /**
         * Models a column in another entity that points at a snapshot. It offers equality
         * conditions against another such reference or against a concrete snapshot id.
         */
        public static class ReferencePropertyValue
                extends ManyToOnePropertyValue<DataSourceMeasurementDataSnapshot> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            public Condition isEqualTo(DataSourceMeasurementDataSnapshot.EntityProperties.ReferencePropertyValue comparison) {
                return privateEqualTo(comparison);
            }

            public Condition isEqualTo(DataSourceMeasurementDataSnapshot_Id entityId) {
                return privateEqualTo(entityId);
            }

            @Override
            public String getReferencedTableName() {
                // The table a reference of this type points to. It matches the table name passed
                // to every property below.
                return "D1_DATA_SRC_MSRMT_DATA_SNAP";
            }
        }

        /**
         * Adds old-value tracking to a reference, so change handlers can test whether the
         * reference changed.
         */
        public static class ReferenceProperty
                extends ReferencePropertyValue {
            /**
             * Created on first use by getOldValue and then reused for later calls.
             */
            private ReferencePropertyValue oldValue;
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Builds the old value from the same holder, name, table, column, owner and
                    // key flags as this property, so both sides describe one column.
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(),this.getPropertyName(),this.getTableName(),this.getDbName(),this.getOwner(),this.isPKForeignKeyProperty(),this.isOptionalFKProperty());
                }
                return oldValue;
            }
            public Condition wasChanged() {
                // The condition holds when the current and old values differ.
                return isEqualTo(getOldValue()).not();
            }

            @Override
            public boolean isOldVersion() {
                // This property stands for the new value of the column. The old value comes from
                // getOldValue.
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Used when another entity navigates through a reference to a snapshot, so the resulting
         * conditions are relative to that reference.
         */
        public EntityProperties(Property<DataSourceMeasurementDataSnapshot> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Used only to create the static properties root below, with no referencing property.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "dataSourceMeasurementDataSnapshot";
        }

        @Override
        public final Property[] getAllProperties() {
            // Hands out a copy, so callers cannot reorder or replace entries in the shared array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Business Object XML Data Area
         */
        public final XMLTypeProperty businessObjectXMLDataArea =
                new XMLTypeProperty(new SinglePropertyStaticMetadata(this,"businessObjectXMLDataArea","D1_DATA_SRC_MSRMT_DATA_SNAP   ","BO_XML_DATA_AREA              ",false,1073741824,0));

        /**
         * Measurement Data Snapshot Type
         */
        public final MeasurementDataSnapshotType.EntityProperties.ReferenceProperty measurementDataSnapshotTypeId =
                new MeasurementDataSnapshotType.EntityProperties.ReferenceProperty(this,"measurementDataSnapshotTypeId","D1_DATA_SRC_MSRMT_DATA_SNAP   ","D1C572R2    ","D1  ",false,false);

        /**
         * Passes true as the final flag, as do timeOfUseId and serviceQuantityIdentifierId; these
         * three have fetch methods in the interface. measurementDataSnapshotTypeId passes false
         * and has a plain getter instead.
         */
        public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId =
                new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this,"unitOfMeasureId","D1_DATA_SRC_MSRMT_DATA_SNAP   ","D1C572R3    ","D1  ",false,true);

        /**
         * Time of use reference. Like the unit of measure, it is paired with a fetch method in the
         * interface below.
         */
        public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId =
                new TimeOfUseD1.EntityProperties.ReferenceProperty(this,"timeOfUseId","D1_DATA_SRC_MSRMT_DATA_SNAP   ","D1C572R4    ","D1  ",false,true);

        /**
         * Service Quantity Identifier
         */
        public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId =
                new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(this,"serviceQuantityIdentifierId","D1_DATA_SRC_MSRMT_DATA_SNAP   ","D1C572R5    ","D1  ",false,true);

        /**
         * Composite Primary Key for Data Source Measurement Data Snapshot
         */
        public final IdProperty<DataSourceMeasurementDataSnapshot> id =
                new IdProperty<DataSourceMeasurementDataSnapshot>(this,"D1_DATA_SRC_MSRMT_DATA_SNAP   ","D1C572P0    ","D1  ");

        /**
         * Sequence Number
         *
         * Sequence number for an entity.
         */
        public final IntegerProperty sequence =
                new IntegerProperty(new SinglePropertyStaticMetadata(this,"sequence","D1_DATA_SRC_MSRMT_DATA_SNAP   ","SEQ_NUM                       ",true,3,0));

        /**
         * Data Source
         */
        public final DataSource.EntityProperties.ReferenceProperty dataSourceId =
                new DataSource.EntityProperties.ReferenceProperty(this,"dataSourceId","D1_DATA_SRC_MSRMT_DATA_SNAP   ","D1C572R1    ","D1  ",true,false);

        /**
         * Version Number
         */
        public final VersionProperty version =
                new VersionProperty(this,"D1_DATA_SRC_MSRMT_DATA_SNAP   ");

        /**
         * Look on the value of a many-to-one property.
         */
        public final MeasurementDataSnapshotType.EntityProperties lookOnMeasurementDataSnapshotType() {
            // Each call returns a new property set of the referenced entity, rooted at this
            // reference. Conditions built on it compare through the reference column.
            return new MeasurementDataSnapshotType.EntityProperties(measurementDataSnapshotTypeId);
        }

        /**
         * Look on the value of a many-to-one property.
         */
        public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
            // Navigates to unit of measure properties through unitOfMeasureId.
            return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
        }

        /**
         * Look on the value of a many-to-one property.
         */
        public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
            // Navigates to time of use properties through timeOfUseId.
            return new TimeOfUseD1.EntityProperties(timeOfUseId);
        }

        /**
         * Look on the value of a many-to-one property.
         */
        public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
            // Navigates to service quantity identifier properties through
            // serviceQuantityIdentifierId.
            return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
        }

        /**
         * Look on the value of a many-to-one property.
         */
        public final DataSource.EntityProperties lookOnParentDataSource() {
            // Navigates to the parent DataSource through dataSourceId, the only reference here
            // created with its key flag set to true.
            return new DataSource.EntityProperties(dataSourceId);
        }

        /**
         * Field initialisers run in the order they appear in the source, so this array must stay
         * below the property fields; placed earlier, it would capture nulls. getAllProperties
         * returns the properties in this order.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {
            businessObjectXMLDataArea
            ,measurementDataSnapshotTypeId
            ,unitOfMeasureId
            ,timeOfUseId
            ,serviceQuantityIdentifierId
            ,sequence
            ,dataSourceId
            ,id
            ,version
        };
    }

    /**
     * Shared root property set used to build conditions on snapshots directly.
     */
    static final public EntityProperties properties =
            new EntityProperties();

    /**
     * Composite Primary Key for Data Source Measurement Data Snapshot generic entity bean
     */
    public DataSourceMeasurementDataSnapshot_Id getId();
    /**
     * Returns the DataSource part of the composite key.
     */
    public DataSource fetchIdDataSource();
    /**
     * Returns the sequence part of the composite key, which is unique within one DataSource.
     */
    public BigInteger fetchIdSequence();

    /**
     * Business Object XML Data Area
     */
    public Document getBusinessObjectXMLDataArea();

    /**
     * Measurement Data Snapshot Type
     */
    public MeasurementDataSnapshotType getMeasurementDataSnapshotType();

    /**
     * Unit of Measure
     */
    public UnitOfMeasureD1_Id getUnitOfMeasureId();
    /** Fetch method for optional parent. */
    public UnitOfMeasureD1 fetchUnitOfMeasure();

    /**
     * Time of Use
     */
    public TimeOfUseD1_Id getTimeOfUseId();
    /** Fetch method for optional parent. */
    public TimeOfUseD1 fetchTimeOfUse();

    /**
     * Service Quantity Identifier
     */
    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();
    /** Fetch method for optional parent. */
    public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

    /*
     * Get New As Data Transfer Object.
     */
    public DataSourceMeasurementDataSnapshot_DTO getDTO();

}
