/*
 * Declares one parameter row of an aggregation group log entry, with its static column metadata.
 * Each row is keyed by its parent log entry plus a message parameter sequence, and it holds a
 * parameter type and a text value. The shared properties instance is what AggregationGroupLog's
 * Parameters collection returns as child metadata. lookOnParentAggregationGroupLog lets conditions
 * reach the parent log's columns through the key reference.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface AggregationGroupLogParameter extends CompositeKeyedBusinessEntity<AggregationGroupLogParameter>, OwnedChildEntity<AggregationGroupLogParameter>, Versioned {
    /**
     * Single root view, created once with the private constructor; this interface and
     * AggregationGroupLog.EntityProperties.Parameters both hand out this same instance.
     */
    EntityProperties properties = new EntityProperties();

    /**
     * A composite of the parent log and the message parameter sequence, the two properties flagged
     * as key members below.
     */
    AggregationGroupLogParameter_Id getId();

    AggregationGroupLog fetchIdAggregationGroupLog();

    BigInteger fetchIdMessageParameterSequence();

    MessageParameterTypeLookup getMessageParameterType();

    String getMessageParameterValue();

    AggregationGroupLogParameter_DTO getDTO();


    public static class EntityProperties extends PropertyHolder<AggregationGroupLogParameter> {
        public EntityProperties(Property<AggregationGroupLogParameter> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "aggregationGroupLogParameter";
        }

        /**
         * The type is a lookup stored in a column of length 4; unlike the value column, it has no
         * length check in the DTO setter.
         */
        public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_AGG_GROUP_LOG_PARM         ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
        /**
         * The length 2000 is the same limit that AggregationGroupLogParameter_DTO passes to
         * modifyVarCharString, so both must change together.
         */
        public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_AGG_GROUP_LOG_PARM         ", "MSG_PARM_VAL                  ", false, 2000, 0));
        /**
         * Uses AggregationGroupLog's ReferenceProperty, whose flags here mean isInPK true and
         * isOptional false, so the parent log is part of the key and is required.
         */
        public final AggregationGroupLog.EntityProperties.ReferenceProperty aggregationGroupLogId = new AggregationGroupLog.EntityProperties.ReferenceProperty(this, "aggregationGroupLogId", "D1_AGG_GROUP_LOG_PARM         ", "D1C462R1    ", "D1  ", true, false);
        public final IdProperty<AggregationGroupLogParameter> id = new IdProperty(this, "D1_AGG_GROUP_LOG_PARM         ", "D1C462P0    ", "D1  ");
        /**
         * Second key column, alongside aggregationGroupLogId.
         */
        public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_AGG_GROUP_LOG_PARM         ", "PARM_SEQ                      ", true, 3, 0));
        public final VersionProperty version = new VersionProperty(this, "D1_AGG_GROUP_LOG_PARM         ");

        /**
         * Returns a new AggregationGroupLog view on each call, anchored on aggregationGroupLogId,
         * so conditions on parent columns go through that reference.
         */
        public final AggregationGroupLog.EntityProperties lookOnParentAggregationGroupLog() {
            return new AggregationGroupLog.EntityProperties(this.aggregationGroupLogId);
        }

        /**
         * Returns a copy, which leaves the shared array unchanged whatever the caller does with
         * the result.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Must follow the property fields, because initializers run top to bottom and an earlier
         * position would store nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[]{this.messageParameterType, this.messageParameterValue, this.messageParameterSequence, this.aggregationGroupLogId, this.id, this.version};

        /**
         * Lets other entities refer to a parameter row and compare that reference with another
         * such reference or with a concrete parameter id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<AggregationGroupLogParameter> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(AggregationGroupLogParameter.EntityProperties.ReferencePropertyValue condition) {
                return super.privateEqualTo(condition);
            }

            public Condition isEqualTo(AggregationGroupLogParameter_Id value) {
                return super.privateEqualTo(value);
            }

            public String getReferencedTableName() {
                return "D1_AGG_GROUP_LOG_PARM";
            }
        }

        public static class ReferenceProperty extends ReferencePropertyValue {
            private EntityProperties.ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created once on first use and then reused, so wasChanged always compares against the
             * same old-value object, which carries the same metadata as this property.
             */
            public EntityProperties.ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new EntityProperties.ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }

                return this.oldValue;
            }

            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

            /**
             * Marks this property as the current value, as opposed to the old value returned by
             * getOldValue.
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
