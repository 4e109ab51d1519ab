/*
 * Declares the read side of a request type row that belongs to a usage calculation type, keyed by
 * a composite id, together with a shared metadata holder named properties. EntityProperties
 * describes the role, the request type reference, the parent reference, the id and the version, so
 * that conditions and change checks can be built against them. The lookOn methods chain into the
 * metadata of a referenced entity through the matching reference property. The nested
 * ReferenceProperty types let other entities' metadata point at this one and compare its old and
 * new values.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.requestType.RequestType;
import com.norritec.base.domain.common.requestType.RequestType_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Usage Calculation Type Request Type.
 */
public interface UsageCalculationTypeRequestType extends CompositeKeyedBusinessEntity<UsageCalculationTypeRequestType>,
        OwnedChildEntity<UsageCalculationTypeRequestType>, Versioned {

    public UsageCalculationTypeRequestType_Id getId();

    public UsageCalculationType fetchIdUsageCalculationType();

    public String getUsageCalculationTypeRequestTypeRole();

    public RequestType_Id getRequestTypeId();

    public RequestType fetchRequestType();

    public UsageCalculationTypeRequestType_DTO getDTO();

    /**
     * This is the root holder: it uses the private constructor, so it has no referencing property.
     */
    public static final EntityProperties properties = new EntityProperties();

    static public class EntityProperties extends PropertyHolder<UsageCalculationTypeRequestType> {

        /**
         * Used when another entity's metadata steps into this one, so that the properties built
         * here are tied to that reference.
         */
        public EntityProperties(Property<UsageCalculationTypeRequestType> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "usageCalculationTypeRequestType";
        }

        @Override
        public final Property[] getAllProperties() {
            // A copy is returned so that callers cannot replace or reorder elements of the shared
            // array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The length of 30 matches the 30-character limit that the DTO setter applies to the role.
         * The name strings are passed exactly as they stand.
         */
        public final StringProperty usageCalculationTypeRequestTypeRole = new StringProperty(
                new SinglePropertyStaticMetadata(this, "usageCalculationTypeRequestTypeRole",
                        "D1_USG_CAL_TYPE_REQ_TYPE      ", "D1_USG_CAL_TYPE_REQ_TYPE_ROLE ", false, 30, 0));

        final public RequestType.EntityProperties.ReferenceProperty requestTypeId = new RequestType.EntityProperties.ReferenceProperty(
                this, "requestTypeId", "D1_USG_CAL_TYPE_REQ_TYPE      ", "D1C558R2    ", "D1  ", false, true);

        final public IdProperty<UsageCalculationTypeRequestType> id = new IdProperty<UsageCalculationTypeRequestType>(
                this, "D1_USG_CAL_TYPE_REQ_TYPE      ", "D1C558P0    ", "D1  ");

        /**
         * The two trailing flags are the reverse of requestTypeId's, and usageCalculationTypeId is
         * the only many-to-one part that the composite id lists.
         */
        final public UsageCalculationType.EntityProperties.ReferenceProperty usageCalculationTypeId = new UsageCalculationType.EntityProperties.ReferenceProperty(
                this, "usageCalculationTypeId", "D1_USG_CAL_TYPE_REQ_TYPE      ", "D1C558R1    ", "D1  ", true, false);

        /**
         * Each call builds a new RequestType holder tied to requestTypeId; nothing is cached.
         */
        public final RequestType.EntityProperties lookOnRequestType() {
            RequestType.EntityProperties retVal = new RequestType.EntityProperties(requestTypeId);
            return retVal;
        }

        public final UsageCalculationType.EntityProperties lookOnParentUsageCalculationType() {
            UsageCalculationType.EntityProperties retVal = new UsageCalculationType.EntityProperties(usageCalculationTypeId);
            return retVal;
        }

        public final VersionProperty version = new VersionProperty(this, "D1_USG_CAL_TYPE_REQ_TYPE      ");

        /**
         * Field initializers run in text order, so this array must stay below every property it
         * lists, or it would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = {usageCalculationTypeRequestTypeRole, requestTypeId, usageCalculationTypeId, id, version,};

        /**
         * A reference to this entity as a value that can be compared with another reference value
         * or with a concrete id, producing a Condition.
         */
        static public class ReferencePropertyValue extends ManyToOnePropertyValue<UsageCalculationTypeRequestType> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(UsageCalculationTypeRequestType_Id id) {
                return privateEqualTo(id);
            }

            @Override
            public String getReferencedTableName() {
                return "D1_USG_CAL_TYPE_REQ_TYPE";
            }
        }

        /**
         * The current-value side of a reference, which can also produce its previous value and a
         * changed-since condition.
         */
        static public class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created lazily on the first getOldValue call with the same holder, name, table,
             * column, owner and flags, so the old and the current value describe the same column.
             */
            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Holds when the current value is not equal to the old value.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * These fixed answers mark this class as the new-version side, while its old value is
             * a plain ReferencePropertyValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

        }

    }
}
