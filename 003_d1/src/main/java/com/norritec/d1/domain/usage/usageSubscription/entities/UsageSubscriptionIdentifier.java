/*
 * Declares the usage subscription identifier entity, a child owned by a usage subscription and
 * keyed by a composite id, exposing its subscription, identifier type and string value. The nested
 * EntityProperties describes each persistent field with its table and column metadata for change
 * handling, and the shared static properties instance is the root holder. ReferenceProperty and
 * ReferencePropertyValue let conditions compare a reference against another reference or an id.
 * ReferenceProperty also builds a cached old-value counterpart, so wasChanged can compare the
 * current reference with the previous one.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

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
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;

public interface UsageSubscriptionIdentifier extends
        CompositeKeyedBusinessEntity<UsageSubscriptionIdentifier>,
        OwnedChildEntity<UsageSubscriptionIdentifier>, Versioned {

    /**
     * Root property holder made with the private constructor, so it has no referencing property.
     */
    public final static UsageSubscriptionIdentifier.EntityProperties properties = new UsageSubscriptionIdentifier.EntityProperties();

    /**
     * The Business Id of the UsageSubscriptionIdentifier business object.
     * 
     * @return UsageSubscriptionIdentifier_Id
     */
    public UsageSubscriptionIdentifier_Id getId();

    /**
     * @return UsageSubscription
     */
    public UsageSubscription fetchIdUsageSubscription();

    /**
     * @return UsageSubscriptionIdentifierTypeLookup
     */
    public UsageSubscriptionIdentifierTypeLookup fetchIdUsageSubscriptionIdentifierType();

    /**
     * @return String
     */
    public String getIdValue();

    /**
     * Construct a DTO (Data Transfer Object) that represents this business object.
     * 
     * @return UsageSubscriptionIdentifier_DTO
     */
    public UsageSubscriptionIdentifier_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<UsageSubscriptionIdentifier> {

        /**
         * Used when these properties are reached from another entity's reference, which becomes
         * the referencing property.
         */
        public EntityProperties(Property<UsageSubscriptionIdentifier> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "usageSubscriptionIdentifier";
        }

        /**
         * Returns a copy so callers cannot reorder or replace entries of the shared array.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * The 120 length matches the limit UsageSubscriptionIdentifier_DTO.setIdValue passes to
         * modifyVarCharString.
         */
        public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(
                this, "idValue",
                "D1_US_IDENTIFIER              ",
                "ID_VALUE                      ", false,
                120, 0));

        public final IdProperty<UsageSubscriptionIdentifier> id = new IdProperty<UsageSubscriptionIdentifier>(
                this,
                "D1_US_IDENTIFIER              ",
                "D1M213P0    ",
                "D1  ");

        public final LookupProperty<UsageSubscriptionIdentifierTypeLookup> usageSubscriptionIdentifierType = new LookupProperty<UsageSubscriptionIdentifierTypeLookup>(
                new SinglePropertyStaticMetadata(this, "usageSubscriptionIdentifierType",
                        "D1_US_IDENTIFIER              ",
                        "US_ID_TYPE_FLG                ", true,
                        4, 0));

        public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(
                this, "usageSubscriptionId", "D1_US_IDENTIFIER              ", "D1M213R1    ",
                "D1  ", true, false);

        /**
         * Returns a new holder on each call whose properties are reached through
         * usageSubscriptionId, so conditions can address fields of the parent subscription.
         */
        public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
            return new UsageSubscription.EntityProperties(this.usageSubscriptionId);
        }

        public final VersionProperty version = new VersionProperty(this,
                "D1_US_IDENTIFIER              ");

        /**
         * Declared after every property it lists: instance fields initialize in text order, so
         * placing this array earlier would fill it with nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { idValue,
                usageSubscriptionIdentifierType, usageSubscriptionId, id, version };

        public static class ReferenceProperty extends ReferencePropertyValue {
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Made on first request and reused, carrying the same holder, names, table, owner and
             * key flags as this property.
             */
            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(),
                            this.getPropertyName(), this.getTableName(), this.getDbName(),
                            this.getOwner(), this.isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * The condition holds when the current reference differs from the old-value
             * counterpart.
             */
            public Condition wasChanged() {
                return isEqualTo((ReferencePropertyValue) getOldValue()).not();
            }

            /**
             * These fixed answers mark this object as the current side, while the counterpart from
             * getOldValue is a plain ReferencePropertyValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<UsageSubscriptionIdentifier> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isInPK,
                    boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            /**
             * Lets a condition compare the reference with a concrete id instead of another
             * property.
             */
            public Condition isEqualTo(UsageSubscriptionIdentifier_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Returns the table name without the trailing spaces that pad it in the property
             * metadata.
             */
            public String getReferencedTableName() {
                return "D1_US_IDENTIFIER";
            }
        }

    }
}
