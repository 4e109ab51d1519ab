/*
 * Declares the usage-transaction relationship entity: a child owned by a parent usage transaction,
 * keyed by the parent's id plus a relationship type, and pointing at a second, related usage
 * transaction. The nested EntityProperties holder describes each persistent property against the
 * D1_USAGE_REL table. The shared properties constant is the root instance, and the lookOn methods
 * hand out UsageTransaction holders anchored on one of the two reference properties, so conditions
 * can follow either link. ReferenceProperty pairs the current value with a lazily cached old value
 * so that wasChanged can compare the two.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;

public interface UsageTransactionRelationship extends CompositeKeyedBusinessEntity<UsageTransactionRelationship>,
        OwnedChildEntity<UsageTransactionRelationship>, Versioned {
    /**
     * Internal properties metadata for this entity.
     */

    final UsageTransactionRelationship.EntityProperties properties =
            new UsageTransactionRelationship.EntityProperties();

    /**
     * Composite key made of the parent usage transaction's id and the relationship type; see
     * UsageTransactionRelationship_Id.
     */
    public UsageTransactionRelationship_Id getId();

    /**
     * Parent usage transaction read from the key, not from a separate field.
     */
    public UsageTransaction fetchIdUsage();

    /**
     * Relationship type read from the key.
     */
    public UsageRelationshipTypeLookup fetchIdUsageRelationshipType();

    /** related usageId */
    public UsageTransaction getRelatedUsage();

    /**
     * Snapshot of key, version and related usage id; the persistent implementation builds a new
     * one on each call.
     */
    public UsageTransactionRelationship_DTO getDTO();

    /**
     * Contains static information about the properties of entity
     * {@link UsageTransactionRelationship}.
     */
    public static class EntityProperties extends PropertyHolder<UsageTransactionRelationship> {

        /**
         * Used when another holder follows a relation into this entity; the given property is
         * handed to PropertyHolder as the link this holder is reached through.
         */
        public EntityProperties(Property<UsageTransactionRelationship> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Only the shared properties constant calls this, since the constructor is private; it
         * passes no referencing property.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Gets the system name of the entity.
         */

        public String getEntityName() {
            return "usageTransactionRelationship";
        }

        /**
         * Gets all the properties for this entity.
         */
        public final Property[] getAllProperties() {
            // Returns a copy so callers cannot reorder or replace entries in the shared array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Link to the related usage transaction; its first flag is false, while usageId, the part
         * that sits in the composite key, passes true.
         */
        public final UsageTransaction.EntityProperties.ReferenceProperty relatedUsageId =
                new UsageTransaction.EntityProperties.ReferenceProperty(this, "relatedUsageId", "D1_USAGE_REL                  ",
                        "D1T316R1    ", "D1  ", false, false);

        public final IdProperty<UsageTransactionRelationship> id = new IdProperty<>(this, "D1_USAGE_REL                  ",
                "D1T316P0    ", "D1  ");
        public final LookupProperty<UsageRelationshipTypeLookup> usageRelationshipType =
                new LookupProperty<>(new SinglePropertyStaticMetadata(this,
                        "usageRelationshipType", "D1_USAGE_REL                  ",
                        "USAGE_REL_TYPE_FLG            ", true, 4, 0));
        /**
         * Link to the parent usage transaction; lookOnParentUsage follows this property.
         */
        public final UsageTransaction.EntityProperties.ReferenceProperty usageId =
                new UsageTransaction.EntityProperties.ReferenceProperty(this, "usageId", "D1_USAGE_REL                  ",
                        "D1T316R2    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_USAGE_REL                  ");

        // Sub-looks through many-to-one relationships.
        /**
         * Gets an instance of the referenced entity's property container that
         * allows you to follow the many-to-one relationship 'related usage' to
         * the UsageTransaction entity.
         */

        public final UsageTransaction.EntityProperties lookOnRelatedUsage() {
            // Each call creates a new holder anchored on relatedUsageId, so conditions built from
            // it apply to the related usage rather than the parent.
            return new UsageTransaction.EntityProperties(relatedUsageId);
        }

        /**
         * Gets an instance of the referenced entity's property container that
         * allows you to follow the many-to-one relationship 'parent usage' to
         * the UsageTransaction entity.
         */

        public final UsageTransaction.EntityProperties lookOnParentUsage() {
            // Same as lookOnRelatedUsage but anchored on usageId, so conditions apply to the
            // parent usage transaction.
            return new UsageTransaction.EntityProperties(usageId);
        }

        /**
         * Must stay after the property fields: instance initialisers run in text order, so
         * declaring it earlier would fill the array with nulls.
         */
        private final Property[] ALL_PROPERTIES = { relatedUsageId, usageRelationshipType, usageId, id,
                (Property)version };

        /**
         * A {@link ReferencePropertyValue} that caches its old value.
         */

        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Built on the first getOldValue call and reused for the life of this property object.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                                     String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Returns the cached old value of this property.
             */

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Copies this property's own metadata, so the old value addresses the same
                    // column and table.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // Yields a Condition that holds when the current value differs from the cached old
                // value; nothing is evaluated here.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This object stands for the new value; the cached oldValue is a plain
             * ReferencePropertyValue, not one of these.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionRelationship> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                                          String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to the inherited privateEqualTo, so callers can compare with
             * another reference value or with a relationship id.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(UsageTransactionRelationship_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Returns the table name without the trailing padding used in the property metadata
             * strings.
             */
            public String getReferencedTableName() {
                return "D1_USAGE_REL";
            }
        }
    }

}
