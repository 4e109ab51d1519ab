/*
 * Describes the link entity between a measurement cycle and a route business object, keyed by a
 * composite id and carrying a version. Its nested EntityProperties holder lists the id, the two
 * references and the version as Property objects. Those properties can be used to build
 * conditions, and two lookOn methods step from them into the referenced entities' own properties.
 * The nested ReferenceProperty adds an old value that is created on first use and then cached, so
 * conditions such as wasChanged can compare the current reference with the stored one.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Entity for table D1_MSRMT_CYC_MCR, linking a measurement cycle to a measurement cycle route business object.
 */
public interface MeasurementCycleMeasurementCycleRouteBO
        extends CompositeKeyedBusinessEntity<MeasurementCycleMeasurementCycleRouteBO>,
        OwnedChildEntity<MeasurementCycleMeasurementCycleRouteBO>, Versioned {
    /**
     * Shared root holder built through the private constructor, so it has no referencing property.
     */
    public static final EntityProperties properties = new EntityProperties();

    public MeasurementCycleMeasurementCycleRouteBO_Id getId();

    public BusinessObject fetchIdMeasurementCycleRouteBO();

    public MeasurementCycle fetchIdMeasurementCycle();

    public MeasurementCycleMeasurementCycleRouteBO_DTO getDTO();

    /**
     * Properties from: D1_MSRMT_CYC_MCR
     */
    public static class EntityProperties extends PropertyHolder<MeasurementCycleMeasurementCycleRouteBO> {

        /**
         * Used when another entity's reference navigates into this one; the given property becomes
         * the path prefix for these properties.
         */
        public EntityProperties(Property<MeasurementCycleMeasurementCycleRouteBO> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "measurementCycleMeasurementCycleRouteBO";
        }

        @Override
        public final Property[] getAllProperties() {
            // Returns a copy, so callers cannot reorder or replace entries in the shared array.
            return ALL_PROPERTIES.clone();
        }

        // Declaration order matters: ALL_PROPERTIES is initialized from the fields declared above it.

        public final IdProperty<MeasurementCycleMeasurementCycleRouteBO> id = new IdProperty<MeasurementCycleMeasurementCycleRouteBO>(
                this, "D1_MSRMT_CYC_MCR              ", "D1C329P0    ", "D1  ");
        /**
         * Both references pass true for selectableAndUpdatable and false for constructorProperty.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty measurementCycleRouteBOId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "measurementCycleRouteBOId", "D1_MSRMT_CYC_MCR              ", "D1C329R2    ", "D1  ", true, false);
        public final MeasurementCycle.EntityProperties.ReferenceProperty measurementCycleId = new MeasurementCycle.EntityProperties.ReferenceProperty(
                this, "measurementCycleId", "D1_MSRMT_CYC_MCR              ", "D1C329R1    ", "D1  ", true, false);
        /**
         * Version column of this table, backing the Versioned contract.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_MSRMT_CYC_MCR              ");

        /**
         * Look on the parent entity Business Object and its composed and or inherited properties
         */
        public final BusinessObject.EntityProperties lookOnParentMeasurementCycleRouteBO() {
            // Each call builds a new BusinessObject property holder that uses this reference as
            // its referencing property, so conditions can reach the business object's own fields.
            // The raw cast adapts the reference to the holder's constructor.
            return new BusinessObject.EntityProperties((Property) measurementCycleRouteBOId);
        }

        /**
         * Look on the parent entity Measurement Cycle and its composed and or inherited properties
         */
        public final MeasurementCycle.EntityProperties lookOnParentMeasurementCycle() {
            // Same navigation as above, into the measurement cycle's properties; a new holder is
            // made on every call.
            return new MeasurementCycle.EntityProperties(measurementCycleId);
        }

        /**
         * This order, references first, then id, then version, is what getAllProperties returns.
         */
        private final Property[] ALL_PROPERTIES = {(Property) measurementCycleRouteBOId, measurementCycleId, id,
                version};

        /**
         * Specific class for reference to an entity
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Null until getOldValue is first called.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String property, String tableName, String toTableName,
                    String toOwner, boolean selectableAndUpdatable, boolean constructorProperty) {
                super(holder, property, tableName, toTableName, toOwner, selectableAndUpdatable,
                        constructorProperty);
            }

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Built once from this property's own holder, name, table, database name,
                    // owner and flags, then reused on every later call.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // Compares the current reference with the old-value copy and negates it, giving a
                // condition that holds when the reference differs.
                return isEqualTo(getOldValue()).not();
            }

            public boolean isOldVersion() {
                // This property always stands for the current value; the old value is the separate
                // copy from getOldValue.
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Specific class for reference to an entity
         */
        public static class ReferencePropertyValue
                extends ManyToOnePropertyValue<MeasurementCycleMeasurementCycleRouteBO> {

            public ReferencePropertyValue(PropertyHolder holder, String property, String tableName, String toTableName,
                    String toOwner, boolean selectableAndUpdatable, boolean constructorProperty) {
                super(holder, property, tableName, toTableName, toOwner, selectableAndUpdatable, constructorProperty);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                // Both overloads delegate to privateEqualTo, one comparing against another
                // reference value and one against a link id.
                return privateEqualTo(other);
            }

            public Condition isEqualTo(MeasurementCycleMeasurementCycleRouteBO_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Fixed to this link table, whatever table names were passed to the constructor.
                return "D1_MSRMT_CYC_MCR";
            }
        }
    }
}
