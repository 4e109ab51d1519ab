/*
 * Declares the business entity that links a usage subscription type to a usage group, keyed by a
 * composite id and versioned, together with a nested property holder that describes its columns
 * for change-handling conditions. A static properties instance describes the entity itself, while
 * the public constructor builds a holder reached through a referencing property. The lookOnParent
 * methods use that constructor on the parents' holders to step from this entity to them. Nested
 * ReferenceProperty and ReferencePropertyValue classes let other holders point at this entity,
 * compare its current and old values and report its table.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

public interface UsageSubscriptionTypeValidUsageGroup extends
        CompositeKeyedBusinessEntity<UsageSubscriptionTypeValidUsageGroup>,
        OwnedChildEntity<UsageSubscriptionTypeValidUsageGroup>, Versioned {

    /**
     * Shared holder for conditions written directly against this entity; other entities reach it
     * through ReferenceProperty instead.
     */
    public static final EntityProperties properties = new EntityProperties();

    public UsageSubscriptionTypeValidUsageGroup_Id getId();

    public UsageSubscriptionType fetchIdUsageSubscriptionType();

    public UsageGroup fetchIdUsageGroup();

    public UsageSubscriptionTypeValidUsageGroup_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<UsageSubscriptionTypeValidUsageGroup> {

        /*
         * Properties of the overall entity; passes null as the referencing
         * property.
         */
        private EntityProperties() {
            super(null);
        }

        /*
         * Passes the referencing property along to the holder.
         */
        public EntityProperties(Property<UsageSubscriptionTypeValidUsageGroup> referencingProperty) {
            super(referencingProperty);
        }

        public String getEntityName() {
            return "usageSubscriptionTypeValidUsageGroup";
        }

        public final Property[] getAllProperties() {
            // Returns a copy so callers cannot replace entries in the shared array; the Property
            // objects inside are the same instances.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each property passes its table name as a fixed-width string with trailing blanks; these
         * strings are passed exactly as written.
         */
        public final IdProperty<UsageSubscriptionTypeValidUsageGroup> id = new IdProperty<UsageSubscriptionTypeValidUsageGroup>(
            this, "D1_US_TYPE_VAL_USG_GRP        ", "D1C209P0    ", "D1  ");

        /**
         * The two flags are isInPK true and isOptional false, so both reference parts belong to
         * the key and are mandatory; usageGroupId below uses the same values.
         */
        public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(
            this, "usageSubscriptionTypeId", "D1_US_TYPE_VAL_USG_GRP        ", "D1C209R1    ", "D1  ", true, false);

        public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(
            this, "usageGroupId", "D1_US_TYPE_VAL_USG_GRP        ", "D1C209R2    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_US_TYPE_VAL_USG_GRP        ");

        public final UsageSubscriptionType.EntityProperties lookOnParentUsageSubscriptionType() {
            // Builds a new parent holder on every call, tied to this holder's
            // usageSubscriptionTypeId reference.
            return new UsageSubscriptionType.EntityProperties(this.usageSubscriptionTypeId);
        }

        public final UsageGroup.EntityProperties lookOnParentUsageGroup() {
            return new UsageGroup.EntityProperties(this.usageGroupId);
        }

        /**
         * Declared after the fields it lists on purpose: instance fields are initialised in
         * textual order, so moving this above them would fill the array with nulls. Order is both
         * references, then id, then version.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {this.usageSubscriptionTypeId,
                this.usageGroupId, this.id, (Property) this.version};

        /*
         * Property that references this entity.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {

                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                // Created on the first call with the same holder, names and key flags as this
                // property, then cached in oldValue and reused.
                if (oldValue == null)
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this
                            .getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
                            this.isOptionalFKProperty());
                return oldValue;
            }

            private ReferencePropertyValue oldValue;

            public Condition wasChanged() {
                // True when the current reference differs from the old value built by getOldValue.
                return this.isEqualTo(this.getOldValue()).not();
            }

            public boolean isOldVersion() {
                // ReferenceProperty always reports itself as the new version, never the old one.
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

        }

        /*
         * Property value that references this entity.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionTypeValidUsageGroup> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {

                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to privateEqualTo, one comparing with another reference
             * value and one with a concrete key.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(UsageSubscriptionTypeValidUsageGroup_Id id) {
                return this.privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Returned without the trailing blanks that the property constructors above pass
                // with the table name.
                return "D1_US_TYPE_VAL_USG_GRP";
            }

        }

    }
}
