/*
 * Describes a usage group's valid device configuration type as a versioned child entity keyed by a
 * composite id, and publishes its column metadata through the nested EntityProperties holder. The
 * static properties instance is the root holder. The public constructor builds a holder tied to a
 * referencing property, which is how lookOnParentUsageGroup steps from this entity's usageGroupId
 * into the parent's properties. ReferenceProperty pairs a current reference with a lazily built
 * old-value copy, so change conditions can compare the two.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface UsageGroupValidDeviceConfigurationType
        extends CompositeKeyedBusinessEntity<UsageGroupValidDeviceConfigurationType>,
        OwnedChildEntity<UsageGroupValidDeviceConfigurationType>, Versioned {
    /**
     * Built through the private constructor, so this shared holder has no referencing property.
     */
    public static final EntityProperties properties = new EntityProperties();

    public UsageGroupValidDeviceConfigurationType_Id getId();

    public UsageGroup fetchIdUsageGroup();

    public String fetchIdDeviceConfigurationType();

    public UsageGroupValidDeviceConfigurationType_DTO getDTO();

    public static class EntityProperties
            extends PropertyHolder<UsageGroupValidDeviceConfigurationType> {
        public EntityProperties(Property<UsageGroupValidDeviceConfigurationType> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "usageGroupValidDeviceConfigurationType";
        }

        public final Property[] getAllProperties() {
            // Returns a copy, so a caller that changes the returned array cannot alter the
            // holder's own list.
            return ALL_PROPERTIES.clone();
        }

        public final IdProperty<UsageGroupValidDeviceConfigurationType> id = new IdProperty(this, "D1_USG_GRP_VAL_DC_TYPE        ", "D1C196P0    ", "D1  ");

        public final StringProperty deviceConfigurationType = new StringProperty(new SinglePropertyStaticMetadata(this, "deviceConfigurationType", "D1_USG_GRP_VAL_DC_TYPE        ", "DEVICE_CONFIG_TYPE_CD         ", true, 30, 0));

        public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(this, "usageGroupId", "D1_USG_GRP_VAL_DC_TYPE        ", "D1C196R1    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_USG_GRP_VAL_DC_TYPE        ");

        /**
         * Each call builds a fresh UsageGroup holder whose referencing property is usageGroupId.
         */
        public final UsageGroup.EntityProperties lookOnParentUsageGroup() {
            return new UsageGroup.EntityProperties(this.usageGroupId);
        }

        /**
         * This must stay after the property fields: instance initializers run top to bottom, so
         * moving this line higher would fill the array with nulls.
         */
        private final Property[] ALL_PROPERTIES = {(Property)this.deviceConfigurationType, (Property)this.usageGroupId, (Property)this.id, (Property)this.version };

        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                // Built once on the first call from this property's own metadata and then cached,
                // so later calls return the same old-value object.
                if (this.oldValue == null)
                    this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),

                            isPKForeignKeyProperty(), isOptionalFKProperty());
                return this.oldValue;
            }

            public Condition wasChanged() {
                // The condition holds when the current reference differs from the cached old
                // value.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Marks this object as the new side of the pair; the old-value copy is a plain
             * ReferencePropertyValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageGroupValidDeviceConfigurationType> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                // Both overloads delegate to the inherited privateEqualTo, so a comparison can
                // take either another reference value or a key.
                return privateEqualTo(other);
            }

            public Condition isEqualTo(UsageGroupValidDeviceConfigurationType_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                return "D1_USG_GRP_VAL_DC_TYPE";
            }
        }
    }
}
