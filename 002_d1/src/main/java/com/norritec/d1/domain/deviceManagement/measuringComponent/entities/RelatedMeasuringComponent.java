/*
 * Declares the persistence contract for a versioned link between a measuring component and a
 * related measuring component of a given relationship type, keyed by a composite id. The nested
 * EntityProperties holder describes each persisted column as a typed property object, so that
 * conditions and navigation can be built against them. The static properties instance is the root
 * holder and has no referencing property. The lookOn methods build MeasuringComponent holders that
 * reach the two linked components through the two reference properties. ReferenceProperty pairs
 * each current reference with a lazily created old value, so that a change can be expressed as a
 * Condition.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;

/**
 * Related Measuring Component
 */

public interface RelatedMeasuringComponent extends CompositeKeyedBusinessEntity<RelatedMeasuringComponent>,
        OwnedChildEntity<RelatedMeasuringComponent>, Versioned {

    public RelatedMeasuringComponent_Id getId();

    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent fetchIdMeasuringComponent();

    public com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup fetchIdMeasuringComponentRelationshipType();

    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent getRelatedMeasuringComponent();

    @Override
    public RelatedMeasuringComponent_DTO getDTO();

    @SuppressWarnings("all")
    public static class EntityProperties extends PropertyHolder<RelatedMeasuringComponent> {
        /**
         * Builds a holder that is reached through another entity's property, in the way the lookOn
         * methods below wrap a reference; the private no-argument constructor builds the root
         * holder used by the static properties field instead.
         */
        public EntityProperties(Property<RelatedMeasuringComponent> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "relatedMeasuringComponent";
        }

        public final Property[] getAllProperties() {
            // Returns a copy, so callers cannot reorder or overwrite the array that backs this
            // holder.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The table name strings are space padded and passed unchanged; this reference differs
         * from measuringComponentId only in its first boolean argument.
         */
        public final MeasuringComponent.EntityProperties.ReferenceProperty relatedMeasuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(
                this, "relatedMeasuringComponentId", "D1_MEASR_COMP_REL             ", "D1M318R2    ", "D1  ", false,
                false);

        public final IdProperty<RelatedMeasuringComponent> id = new IdProperty(this,
                "D1_MEASR_COMP_REL             ", "D1M318P0    ", "D1  ");

        /**
         * Unlike the reference and id properties, this lookup-valued column gets its metadata
         * wrapped in a SinglePropertyStaticMetadata rather than passed directly to the property
         * constructor.
         */
        public final LookupProperty<com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup> measuringComponentRelationshipType = new LookupProperty(
                new SinglePropertyStaticMetadata(this,
                        "measuringComponentRelationshipType", "D1_MEASR_COMP_REL             ",
                        "MC_REL_TYPE_FLG               ", true, 4, 0));

        public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(
                this, "measuringComponentId", "D1_MEASR_COMP_REL             ", "D1M318R1    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP_REL             ");

        public static class ReferenceProperty extends ReferencePropertyValue {
            public ReferencePropertyValue getOldValue() {
                // The old value is built on first use and then reused, carrying the same holder,
                // names and flags as this property, so every wasChanged call compares against the
                // same instance.
                if (this.oldValue == null)
                    this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                return this.oldValue;
            }

            public Condition wasChanged() {
                // The condition negates equality with the old value, so it holds exactly when the
                // reference now differs from what it was.
                return isEqualTo(getOldValue()).not();
            }

            private ReferencePropertyValue oldValue;

            /**
             * Reports this object as the new-version side of the pair; the old side is reached
             * only through getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

            public ReferenceProperty(PropertyHolder entityProperties, String propertyName, String tableName,
                    String dbName, String owner, boolean isPkForeignKeyProperty, boolean isOptional) {
                super(entityProperties, propertyName, tableName, dbName, owner, isPkForeignKeyProperty, isOptional);
            }
        }

        public static class ReferencePropertyValue
                extends ManyToOnePropertyValue<com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent> {
            public ReferencePropertyValue(PropertyHolder entityProperties, String propertyName, String tableName,
                    String dbName, String owner, boolean isPkForeignKeyProperty, boolean isOptional) {
                super(entityProperties, propertyName, tableName, dbName, owner, isPkForeignKeyProperty, isOptional);
            }

            /**
             * Both overloads defer to the inherited privateEqualTo, comparing either against
             * another reference value or against a fixed composite id.
             */
            public Condition isEqualTo(ReferencePropertyValue rpv) {
                return privateEqualTo(rpv);
            }

            public Condition isEqualTo(
                    com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Returns the table name without padding, unlike the space-padded names passed to
                // the constructors.
                return "D1_MEASR_COMP_REL";
            }
        }

        /**
         * Navigates from this link to the related component by making relatedMeasuringComponentId
         * the referencing property of a new MeasuringComponent holder;
         * lookOnParentMeasuringComponent does the same through measuringComponentId.
         */
        public final MeasuringComponent.EntityProperties lookOnRelatedMeasuringComponent() {
            return new MeasuringComponent.EntityProperties(this.relatedMeasuringComponentId);
        }

        public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
            return new MeasuringComponent.EntityProperties(this.measuringComponentId);
        }

        /**
         * Must stay below every property field: instance fields initialize in textual order, so
         * declaring this array above them would fill it with nulls.
         */
        private final Property[] ALL_PROPERTIES = { this.relatedMeasuringComponentId,
                this.measuringComponentRelationshipType, this.measuringComponentId, this.id, (Property) this.version };
    }

    /**
     * Shared root holder, built once when the interface is initialized, through the private
     * constructor and with no referencing property.
     */
    public static final EntityProperties properties = new EntityProperties();
};
