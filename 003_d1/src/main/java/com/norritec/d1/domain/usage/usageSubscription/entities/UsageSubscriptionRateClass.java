/*
 * Declares the usage subscription rate class entity, keyed by a usage subscription plus an
 * effective date and carrying a rate class code and a version. Its nested EntityProperties
 * describes each property with metadata such as padded table and column names, and
 * getAllProperties returns them as an array. The shared properties instance uses the private
 * constructor with no referencing property. The public constructor lets a reference from another
 * entity navigate into this one. ReferenceProperty and ReferencePropertyValue let references to
 * this entity be compared by value or by id and tested for change.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Generated interface for UsageSubscriptionRateClass.
 */
public interface UsageSubscriptionRateClass extends CompositeKeyedBusinessEntity<UsageSubscriptionRateClass>, OwnedChildEntity<UsageSubscriptionRateClass>, Versioned  {

    public UsageSubscriptionRateClass_Id getId();
    /**
     * Shared holder built with a null referencing property, used as the starting point for
     * conditions on this entity's own properties.
     */
    public EntityProperties properties = new EntityProperties();
    
    public UsageSubscription fetchIdUsageSubscription();
    public Date fetchIdEffectiveDate();
    public String getRateClassCode();
    public UsageSubscriptionRateClass_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<UsageSubscriptionRateClass> {
        /**
         * Keeps the given property of another entity as the referencing property when navigating
         * into this one.
         */
        public EntityProperties(Property<UsageSubscriptionRateClass> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "usageSubscriptionRateClass";
        }

        public final Property[] getAllProperties() {
            // Returns a copy of the array, so callers cannot replace or reorder the held entries.
            return ALL_PROPERTIES.clone();
        }


        /**
         * Maps to column RS_CLASS_CD of table D1_US_RS_CLASS; both names are space-padded and must
         * stay exactly as written.
         */
        public final StringProperty rateClassCode =
            new StringProperty(
                new SinglePropertyStaticMetadata(
                    this,
                    "rateClassCode",
                    "D1_US_RS_CLASS                ",
                    "RS_CLASS_CD                   ",
                    false,
                    30,
                    0));


        /**
         * Property for the whole composite id on the same table.
         */
        public final IdProperty<UsageSubscriptionRateClass> id =
            new IdProperty<UsageSubscriptionRateClass>(
                this,
                "D1_US_RS_CLASS                ",
                "D1M595P0    ",
                "D1  ");


        /**
         * EFFDT is part of the composite key, as the id class's constructor fields also list it;
         * its boolean flag is true where rateClassCode's is false.
         */
        public final DateProperty effectiveDate =
            new DateProperty(
                new SinglePropertyStaticMetadata(
                    this,
                    "effectiveDate",
                    "D1_US_RS_CLASS                ",
                    "EFFDT                         ",
                    true,
                    10,
                    0));

        /**
         * Current-value side of a reference: it builds a matching old value on first request and
         * reuses it, and wasChanged compares the two.
         */
        public static class ReferenceProperty  extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName,
                String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                // The old value is built with the same holder, name, table, column, owner and
                // flags as this property, so the two are comparable.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
                    getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // The condition holds when the current reference is not equal to the old one.
                return isEqualTo(getOldValue()).not();
            }

            public boolean isOldVersion() {
                // Marks this as the new-version side; the paired old value is the plain
                // ReferencePropertyValue.
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionRateClass> {
            public ReferencePropertyValue(
                PropertyHolder holder,
                String propertyName,
                String tableName,
                String dbName,
                String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Comparing against another reference value and comparing against a rate class id both
             * go through privateEqualTo.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(UsageSubscriptionRateClass_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Unpadded here, unlike the padded table names in the metadata above.
                return "D1_US_RS_CLASS";
            }
        }

        /**
         * Reference to the owning usage subscription; with effectiveDate it makes up the composite
         * key.
         */
        public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId =
            new UsageSubscription.EntityProperties.ReferenceProperty(
                this,
                "usageSubscriptionId",
                "D1_US_RS_CLASS                ",
                "D1M595R1    ",
                "D1  ",
                true, false);
        public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
            // Passes usageSubscriptionId as the referencing property, so conditions built on the
            // parent's properties apply through this reference.
            return new UsageSubscription.EntityProperties(usageSubscriptionId);
        }

        public final VersionProperty version =
            new VersionProperty(
                this,
                "D1_US_RS_CLASS                ");

        /**
         * Sets the order getAllProperties returns; it must come after the fields it lists, since
         * its initializer names them directly.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {
            rateClassCode,
            effectiveDate,
            usageSubscriptionId,
            id,
            version,
        };
    }

}
