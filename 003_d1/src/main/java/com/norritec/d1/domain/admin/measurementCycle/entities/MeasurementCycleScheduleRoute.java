/*
 * Defines the contract for a route row that belongs to a measurement cycle schedule, together with
 * a property-metadata holder used to build change-handling conditions against that row.
 * EntityProperties declares one typed property per column, each tied to a table name and a column
 * name, and gathers them in ALL_PROPERTIES. The shared static `properties` instance has no
 * referencing property. The public constructor instead anchors a holder on a reference from
 * another entity, which is how lookOnParentMeasurementCycleSchedule reaches the parent schedule's
 * holder. ReferenceProperty and ReferencePropertyValue let other entities point at this one and
 * compare the reference with another reference or with a MeasurementCycleScheduleRoute_Id.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ScheduleStatusD1Lookup;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;

@SuppressWarnings({ "rawtypes", "unchecked" })
public interface MeasurementCycleScheduleRoute extends CompositeKeyedBusinessEntity<MeasurementCycleScheduleRoute>, OwnedChildEntity<MeasurementCycleScheduleRoute>, Versioned {

    // Holds the column metadata for this entity; each instance is either the shared root or is
    // reached through the property passed to the public constructor.
    public static class EntityProperties extends PropertyHolder<MeasurementCycleScheduleRoute> {

        public EntityProperties(Property<MeasurementCycleScheduleRoute> referencingProperty) {
           super(referencingProperty);
        }

        /**
         * Passes a null referencing property; the static `properties` field at the bottom of the
         * interface uses this constructor.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "measurementCycleScheduleRoute";
        }

        /**
         * Returns a copy, so a caller that edits the array cannot change the order or contents
         * seen by later callers.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public final LookupProperty<ScheduleStatusD1Lookup> scheduleStatus = new LookupProperty<ScheduleStatusD1Lookup>(new SinglePropertyStaticMetadata(this, "scheduleStatus", "D1_MSRMT_CYC_SCHED_RTE        ", "SCHED_STAT_FLG                ", false, 4, 0));

        public final LookupProperty<ScheduleTypeD1Lookup> scheduleType = new LookupProperty<ScheduleTypeD1Lookup>(new SinglePropertyStaticMetadata(this, "scheduleType", "D1_MSRMT_CYC_SCHED_RTE        ", "D1_SCHED_TYPE_FLG             ", false, 4, 0));

        public final IdProperty<MeasurementCycleScheduleRoute> id = new IdProperty<MeasurementCycleScheduleRoute>(this, "D1_MSRMT_CYC_SCHED_RTE        ", "D1C337P0    ", "D1  ");

        /**
         * This is the only SinglePropertyStaticMetadata here with the boolean set to true, and
         * measurementCycleRoute is one of the key components in MeasurementCycleScheduleRoute_Id.
         * The 30 matches the length that MeasurementCycleScheduleRoute_Id passes when it validates
         * the route code.
         */
        public final StringProperty measurementCycleRoute = new StringProperty(new SinglePropertyStaticMetadata(this, "measurementCycleRoute", "D1_MSRMT_CYC_SCHED_RTE        ", "MSRMT_CYC_RTE_CD              ", true, 30, 0));

        /**
         * Points at the parent schedule's key; lookOnParentMeasurementCycleSchedule builds the
         * parent holder from this property.
         */
        public final MeasurementCycleSchedule.EntityProperties.ReferenceProperty measurementCycleScheduleId = new MeasurementCycleSchedule.EntityProperties.ReferenceProperty(this, "measurementCycleScheduleId", "D1_MSRMT_CYC_SCHED_RTE        ", "D1C337R1    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_MSRMT_CYC_SCHED_RTE        ");

        /**
         * A reference to this entity held by another entity, which keeps a separate value standing
         * for the reference's previous state.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Built on first call from this property's own metadata and then cached, so every
             * later call returns the same object.
             */
            public ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * True when the current reference is not equal to the cached old value.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

            /**
             * These flags mark this object as the new-version side; the companion from getOldValue
             * is a plain ReferencePropertyValue without them.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Creates a fresh parent holder on every call, anchored on measurementCycleScheduleId, so
         * conditions built from it follow the link to the owning schedule.
         */
        public final MeasurementCycleSchedule.EntityProperties lookOnParentMeasurementCycleSchedule() {
            return new MeasurementCycleSchedule.EntityProperties(this.measurementCycleScheduleId);
        }

        /**
         * Instance initializers run in textual order, and every property field above is already
         * assigned when this array is built. Moving this declaration above them would fill the
         * array with nulls.
         */
        private final Property[] ALL_PROPERTIES = {
            this.scheduleStatus
            ,this.scheduleType
            ,this.measurementCycleRoute
            ,this.measurementCycleScheduleId
            ,this.id
            ,this.version
        };

        /**
         * Many-to-one value that refers to this entity; both isEqualTo overloads go through
         * privateEqualTo, taking either another reference or a key.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasurementCycleScheduleRoute> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(MeasurementCycleScheduleRoute_Id id) {
                return this.privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Unlike the metadata strings above, this table name has no trailing spaces.
                return "D1_MSRMT_CYC_SCHED_RTE";
            }
        }
    }

    public MeasurementCycleScheduleRoute_Id getId();

    // Resolved through the key, so it returns the key's parent schedule.
    public MeasurementCycleSchedule fetchIdMeasurementCycleSchedule();

    public String fetchIdMeasurementCycleRoute();

    public ScheduleStatusD1Lookup getScheduleStatus();

    public ScheduleTypeD1Lookup getScheduleType();

    public MeasurementCycleScheduleRoute_DTO getDTO();

    // Shared root holder used when building conditions directly on this entity.
    public static final EntityProperties properties = new EntityProperties();

}
