/*
 * Describes a usage group row owned by a usage calculation type's subscription type entry, keyed
 * by that parent entry and a sequence, with an approval-required code and an optional usage group
 * reference. Its EntityProperties holder maps these to the D1_USG_CAL_TYPE_USTYPE_USG_GRP table.
 * The parent's child collection metadata returns the shared properties instance declared here. The
 * parent link itself uses the parent holder's ReferenceProperty.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

import java.math.BigInteger;

/**
 * Generated entity interface
 */
public interface UsageCalculationTypeUSTypeUsageGroup extends CompositeKeyedBusinessEntity<UsageCalculationTypeUSTypeUsageGroup>, OwnedChildEntity<UsageCalculationTypeUSTypeUsageGroup>, Versioned {
/**
 * Provides access to the properties of this entity
 */
    public static final EntityProperties properties = new EntityProperties();

/**
 * Returns the ID of this entity
 */
    public UsageCalculationTypeUSTypeUsageGroup_Id getId();

/**
 * Returns the value of the usageCalculationTypeUSType property.
 */
    public UsageCalculationTypeUSType fetchIdUsageCalculationTypeUSType();

/**
 * Returns the value of the sequence property.
 */
    public BigInteger fetchIdSequence();

/**
 * Returns the value of the approvalRequired property.
 */
    public String getApprovalRequired();

/**
 * Returns the value of the usageGroupId property.
 */
    public UsageGroup_Id getUsageGroupId();

/**
 * Returns the value of the usageGroupId property.
 */
    public UsageGroup fetchUsageGroup();

/**
 * Returns a DTO version of this entity.  It will be a DTO of the entity specified in the overall entity tree.
 */
    public UsageCalculationTypeUSTypeUsageGroup_DTO getDTO();

/**
 * Contains metadata describing the various properties of this entity
 */
    public static class EntityProperties extends PropertyHolder<UsageCalculationTypeUSTypeUsageGroup> {

        /**
         * Creates a view of this entity reached through a reference from another holder; each call
         * gets its own property objects.
         */
        public EntityProperties( Property<UsageCalculationTypeUSTypeUsageGroup> referencingProperty ) {
            super(referencingProperty);
        }

        /**
         * Backs the shared properties constant; null means no referencing property.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "usageCalculationTypeUSTypeUsageGroup";
        }

        /**
         * Hands out a shallow copy so callers cannot alter this holder's array.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public static class ReferenceProperty extends ReferencePropertyValue {

            private ReferencePropertyValue oldValue;


            public ReferenceProperty( PropertyHolder holder, String propertyName, String tableName, String dbName,
                                      String owner, boolean isInPK, boolean isOptional ) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Caches one plain ReferencePropertyValue, built from this property's own settings, on
             * first call so later comparisons use the same old-value object.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue
                        (this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(),
                            this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Holds when the reference no longer equals its old value.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Marks this object as the new side; the cached old value does not carry these
             * overrides.
             */
            @Override
            public boolean isOldVersion() {
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageCalculationTypeUSTypeUsageGroup> {

            public ReferencePropertyValue( PropertyHolder holder, String propertyName, String tableName, String dbName,
                                           String owner, boolean isInPK, boolean isOptional ) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Typed overloads restrict comparisons to this entity's values or IDs before
             * delegating to privateEqualTo.
             */
            public Condition isEqualTo( ReferencePropertyValue other ) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo( UsageCalculationTypeUSTypeUsageGroup_Id id ) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                return "D1_USG_CAL_TYPE_USTYPE_USG_GRP";
            }
        }

        public final StringProperty approvalRequired = new StringProperty (new SinglePropertyStaticMetadata (
        this,
        "approvalRequired",
        "D1_USG_CAL_TYPE_USTYPE_USG_GRP",
        "APPR_REQ_FLG                  ",
        false,
        4,
        0
    ));

        /**
         * Optional, non-key reference to a usage group, read by getUsageGroupId and
         * fetchUsageGroup.
         */
        public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(
        this,
        "usageGroupId",
        "D1_USG_CAL_TYPE_USTYPE_USG_GRP",
        "D1C561R4    ",
        "D1  ",
        false,
        true
    );

        public final UsageGroup.EntityProperties lookOnUsageGroup() {
            return new UsageGroup.EntityProperties(usageGroupId);
        }

        public final IdProperty<UsageCalculationTypeUSTypeUsageGroup> id = new IdProperty(
        this,
        "D1_USG_CAL_TYPE_USTYPE_USG_GRP",
        "D1C561P0    ",
        "D1  "
    );

        /**
         * Together with the parent reference below, which passes isInPK true, this sequence forms
         * the row's key.
         */
        public final IntegerProperty sequence = new IntegerProperty (new SinglePropertyStaticMetadata (
        this,
        "sequence",
        "D1_USG_CAL_TYPE_USTYPE_USG_GRP",
        "SEQNO                         ",
        true,
        5,
        0
    ));

        /**
         * Uses the parent holder's ReferenceProperty, so wasChanged and old-value tracking on the
         * parent link come from that class.
         */
        public final UsageCalculationTypeUSType.EntityProperties.ReferenceProperty usageCalculationTypeUSTypeId = new UsageCalculationTypeUSType.EntityProperties.ReferenceProperty(
        this,
        "usageCalculationTypeUSTypeId",
        "D1_USG_CAL_TYPE_USTYPE_USG_GRP",
        "D1C561R1    ",
        "D1  ",
        true,
        false
    );

        /**
         * Builds a new parent holder through the parent reference on every call.
         */
        public final UsageCalculationTypeUSType.EntityProperties lookOnParentUsageCalculationTypeUSType() {
            return new UsageCalculationTypeUSType.EntityProperties(usageCalculationTypeUSTypeId);
        }

        public final VersionProperty version = new VersionProperty(this, "D1_USG_CAL_TYPE_USTYPE_USG_GRP");


        /**
         * Must stay after every property it lists, since instance fields initialize in text order.
         */
        private final Property[] ALL_PROPERTIES = {
            approvalRequired,
            usageGroupId,
            sequence,
            usageCalculationTypeUSTypeId,
            id,
            version
        };

    }
 }
