/*
 * Describes an entity linking a usage calculation type to a usage subscription type, keyed by the
 * parent calculation type, the subscription type and a subscription type sequence. Beyond the key
 * it carries a start and end date-time, unit of measure, service quantity and time-of-use codes,
 * an optional related transaction business object and a child collection of usage groups. The
 * nested EntityProperties holder maps each of these onto the D1_USG_CAL_TYPE_US_TYPE table.
 * ReferenceProperty and ReferencePropertyValue are the types other entities' metadata use to point
 * at this entity and to test whether that pointer changed.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;

import java.math.BigInteger;

/**
 * Generated entity interface
 */
public interface UsageCalculationTypeUSType extends CompositeKeyedBusinessEntity<UsageCalculationTypeUSType>, OwnedChildEntity<UsageCalculationTypeUSType>, Versioned {
/**
 * Provides access to the properties of this entity
 */
    public static final EntityProperties properties = new EntityProperties();

/**
 * Returns the ID of this entity
 */
    public UsageCalculationTypeUSType_Id getId();

/**
 * Returns the value of the usageSubscriptionType property.
 */
    public UsageSubscriptionType fetchIdUsageSubscriptionType();

/**
 * Returns the value of the usageCalculationType property.
 */
    public UsageCalculationType fetchIdUsageCalculationType();

/**
 * Returns the value of the usageSubscriptionTypeSequence property.
 */
    public BigInteger fetchIdUsageSubscriptionTypeSequence();

/**
 * Returns the value of the endDateTime property.
 */
    public DateTime getEndDateTime();

/**
 * Returns the value of the startDateTime property.
 */
    public DateTime getStartDateTime();

/**
 * Returns the value of the unitOfMeasure property.
 */
    public String getUnitOfMeasure();

/**
 * Returns the value of the serviceQuantityIdentifier property.
 */
    public String getServiceQuantityIdentifier();

/**
 * Returns the value of the timeOfUse property.
 */
    public String getTimeOfUse();

/**
 * Returns the value of the relatedTransactionBOId property.
 */
    public BusinessObject_Id getRelatedTransactionBOId();

/**
 * Returns the value of the relatedTransactionBOId property.
 */
    public BusinessObject fetchRelatedTransactionBO();

/**
 * Returns the value of the usageSubscriptionTypesUsageGroups property.
 */
    public UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups getUsageSubscriptionTypesUsageGroups();

/**
 * Returns a DTO version of this entity.  It will be a DTO of the entity specified in the overall entity tree.
 */
    public UsageCalculationTypeUSType_DTO getDTO();

/**
 * Contains metadata describing the various properties of this entity
 */
    public static class EntityProperties extends PropertyHolder<UsageCalculationTypeUSType> {

        /**
         * Creates a holder for this entity as seen through referencingProperty, a reference held
         * by another entity's metadata, as lookOnParentUsageCalculationTypeUSType in the usage
         * group holder does. Every call yields a new holder with its own property objects, because
         * all properties below are instance fields.
         */
        public EntityProperties( Property<UsageCalculationTypeUSType> referencingProperty ) {
            super(referencingProperty);
        }

        /**
         * Backs the shared properties constant on the interface; the null referencing property
         * means this holder describes the entity directly rather than through another entity.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "usageCalculationTypeUSType";
        }

        /**
         * Returns a copy so a caller cannot replace or reorder entries in this holder's array; the
         * Property objects inside are shared, not copied.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Reference type that other entities' metadata declare to point at this entity, as the
         * usage group holder does for its parent; it adds old-value tracking to the plain
         * reference value.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            private ReferencePropertyValue oldValue;


            public ReferenceProperty( PropertyHolder holder, String propertyName, String tableName, String dbName,
                                      String owner, boolean isInPK, boolean isOptional ) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Lazily builds, then caches, a plain ReferencePropertyValue with the same holder,
             * names, owner and key and optional flags, so wasChanged compares against one fixed
             * instance on every call after the first.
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
             * Yields a condition that holds when the current reference differs from the old value,
             * by negating the equality condition.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This object stands for the new side of a change; the old side from getOldValue is a
             * plain ReferencePropertyValue and does not inherit these two overrides.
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

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageCalculationTypeUSType> {

            public ReferencePropertyValue( PropertyHolder holder, String propertyName, String tableName, String dbName,
                                           String owner, boolean isInPK, boolean isOptional ) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to the inherited privateEqualTo; the typed parameters keep
             * references to other entity types from being passed.
             */
            public Condition isEqualTo( ReferencePropertyValue other ) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo( UsageCalculationTypeUSType_Id id ) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                return "D1_USG_CAL_TYPE_US_TYPE";
            }
        }

        /**
         * Describes the owned collection of usage group rows in D1_USG_CAL_TYPE_USTYPE_USG_GRP;
         * the package-private constructor keeps holders outside this package from creating one.
         */
        public static class UsageSubscriptionTypesUsageGroups extends ChildCollectionProperty {

            UsageSubscriptionTypesUsageGroups( PropertyHolder holder, String propertyName, String tableName ) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns the usage group entity's shared static holder rather than a fresh view;
             * getAbstractChildProperties hands out the same object under the untyped
             * PropertyHolder type.
             */
            public UsageCalculationTypeUSTypeUsageGroup.EntityProperties childProperties() {
                return UsageCalculationTypeUSTypeUsageGroup.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        /**
         * Each scalar property wraps metadata giving this holder, the property name, and the table
         * and column names exactly as written, space padded, then a flag and two numbers
         * interpreted by SinglePropertyStaticMetadata.
         */
        public final DateTimeProperty endDateTime = new DateTimeProperty (new SinglePropertyStaticMetadata (
        this,
        "endDateTime",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "END_DTTM                      ",
        false,
        26,
        0
    ));

        public final DateTimeProperty startDateTime = new DateTimeProperty (new SinglePropertyStaticMetadata (
        this,
        "startDateTime",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "START_DTTM                    ",
        false,
        26,
        0
    ));

        public final StringProperty unitOfMeasure = new StringProperty (new SinglePropertyStaticMetadata (
        this,
        "unitOfMeasure",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "D1_UOM_CD                     ",
        false,
        30,
        0
    ));

        public final StringProperty serviceQuantityIdentifier = new StringProperty (new SinglePropertyStaticMetadata (
        this,
        "serviceQuantityIdentifier",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "D1_SQI_CD                     ",
        false,
        30,
        0
    ));

        public final StringProperty timeOfUse = new StringProperty (new SinglePropertyStaticMetadata (
        this,
        "timeOfUse",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "D1_TOU_CD                     ",
        false,
        30,
        0
    ));

        /**
         * Its last two arguments mark this reference as outside the key and optional; it matches
         * getRelatedTransactionBOId and fetchRelatedTransactionBO.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId = new BusinessObject.EntityProperties.ReferenceProperty(
        this,
        "relatedTransactionBOId",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "D1C559R3    ",
        "D1  ",
        false,
        true
    );

        /**
         * Builds a new BusinessObject holder, reached through relatedTransactionBOId, on each
         * call.
         */
        public final BusinessObject.EntityProperties lookOnRelatedTransactionBO() {
            return new BusinessObject.EntityProperties((Property) relatedTransactionBOId);
        }

        public final UsageSubscriptionTypesUsageGroups usageSubscriptionTypesUsageGroups = new UsageSubscriptionTypesUsageGroups(this, "usageSubscriptionTypesUsageGroups", "D1_USG_CAL_TYPE_USTYPE_USG_GRP");

        public final IdProperty<UsageCalculationTypeUSType> id = new IdProperty(
        this,
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "D1C559P0    ",
        "D1  "
    );

        /**
         * Integer part of the key, read by fetchIdUsageSubscriptionTypeSequence; its metadata flag
         * is true, unlike the non-key scalar properties above.
         */
        public final IntegerProperty usageSubscriptionTypeSequence = new IntegerProperty (new SinglePropertyStaticMetadata (
        this,
        "usageSubscriptionTypeSequence",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "US_TYPE_SEQ                   ",
        true,
        5,
        0
    ));

        /**
         * Both parent references pass isInPK true and isOptional false, so together with the
         * sequence they make up the key read by the fetchId accessors.
         */
        public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(
        this,
        "usageSubscriptionTypeId",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "D1C559R2    ",
        "D1  ",
        true,
        false
    );

        public final UsageSubscriptionType.EntityProperties lookOnParentUsageSubscriptionType() {
            return new UsageSubscriptionType.EntityProperties(usageSubscriptionTypeId);
        }

        public final UsageCalculationType.EntityProperties.ReferenceProperty usageCalculationTypeId = new UsageCalculationType.EntityProperties.ReferenceProperty(
        this,
        "usageCalculationTypeId",
        "D1_USG_CAL_TYPE_US_TYPE       ",
        "D1C559R1    ",
        "D1  ",
        true,
        false
    );

        public final UsageCalculationType.EntityProperties lookOnParentUsageCalculationType() {
            return new UsageCalculationType.EntityProperties(usageCalculationTypeId);
        }

        public final VersionProperty version = new VersionProperty(this, "D1_USG_CAL_TYPE_US_TYPE       ");


        /**
         * Java runs instance field initializers in text order, so this array must stay after every
         * field it lists, or it would hold nulls. Its order, which differs from declaration order,
         * is what getAllProperties returns.
         */
        private final Property[] ALL_PROPERTIES = {
            endDateTime,
            startDateTime,
            unitOfMeasure,
            serviceQuantityIdentifier,
            timeOfUse,
            usageSubscriptionTypesUsageGroups,
            relatedTransactionBOId,
            usageSubscriptionTypeSequence,
            usageSubscriptionTypeId,
            usageCalculationTypeId,
            id,
            version
        };

    }
 }
