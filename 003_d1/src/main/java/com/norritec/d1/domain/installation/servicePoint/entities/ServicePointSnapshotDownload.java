/*
 * Describes a service point snapshot record as typed column descriptors mapped to the
 * D1_SP_SNAP_DL table, plus abstract accessors that implementations fill in. The static properties
 * instance is the root descriptor holder. Each of its fields pairs a property name with a padded
 * table and column name. All of them are gathered, in declaration order, into ALL_PROPERTIES,
 * which getAllProperties hands out as a copy. Reference descriptors link the record to service
 * points, business objects, usage groups, usage subscriptions, service providers, a device and a
 * contact, and each lookOn method turns one such link into a new descriptor holder for the target
 * entity. The nested ReferenceProperty and ReferencePropertyValue types let other entities'
 * holders point at this entity, with ReferenceProperty keeping a lazily built old-value twin to
 * report whether the reference changed.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Joins the keyed business entity contract, parameterised on this type, with session management
 * and versioning. The version side of that contract matches the version descriptor declared last
 * among the fields.
 */
public interface ServicePointSnapshotDownload extends SimpleKeyedBusinessEntity<ServicePointSnapshotDownload>,
        SessionManagedEntity, Versioned {

    /**
     * Shared root holder, built through the private constructor, so it has no referencing
     * property. Code that reaches this entity through another entity's reference builds its own
     * holder with the public constructor instead.
     */
    public static final ServicePointSnapshotDownload.EntityProperties properties = new ServicePointSnapshotDownload.EntityProperties();

    /**
     * Every descriptor field is created with this holder as its owner. A holder made from a
     * referencing property therefore owns a separate set of descriptor objects from the root
     * holder, even though the column names are the same.
     */
    public static class EntityProperties extends
            com.norritec.base.support.changehandlers.PropertyHolder<ServicePointSnapshotDownload> {
        /**
         * Builds a holder for this entity as reached through a reference on another entity, the
         * same way the lookOn methods below build holders for the entities this one references.
         * The argument goes unchanged to the PropertyHolder constructor.
         */
        public EntityProperties(Property<ServicePointSnapshotDownload> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private so that only the static root instance can be made without a referencing
         * property; it passes null because that instance is not reached through any other entity.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Lower camel case entity name, distinct from the upper-case, space-padded table name that
         * every column descriptor carries.
         */
        public String getEntityName() {
            return "servicePointSnapshotDownload";
        }

        /**
         * Returns a shallow copy, so a caller that sorts or overwrites entries in the returned
         * array leaves the holder's own list intact, while the Property objects inside are still
         * shared with the holder.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Every plain column descriptor follows this pattern: the owning holder, the property
         * name, the padded table name, the padded column name, a false flag and two numbers. A new
         * column therefore needs both a field like this and an entry in ALL_PROPERTIES.
         */
        public final com.norritec.base.api.changehandling.DateTimeProperty snapshotDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "snapshotDateTime",
                        "D1_SP_SNAP_DL                 ", "SNAPSHOT_DTTM                 ", false, 26,
                        0));

        /**
         * Lookup-typed columns are parameterised on the lookup class that the matching getter
         * returns, here SnapshotTypeLookup, which matches getSnapshotType.
         */
        public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.SnapshotTypeLookup> snapshotType = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.SnapshotTypeLookup>(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "snapshotType",
                        "D1_SP_SNAP_DL                 ", "SNAPSHOT_TYPE_FLG             ", false, 1,
                        0));

        /**
         * An IntegerProperty, so the matching getter returns java.math.BigInteger rather than a
         * primitive int.
         */
        public final com.norritec.base.api.changehandling.IntegerProperty daysSinceLastNormalMeasurement = new com.norritec.base.api.changehandling.IntegerProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "daysSinceLastNormalMeasurement", "D1_SP_SNAP_DL                 ",
                        "DAYS_LAST_NORMAL_MSRMT        ", false, 5, 0));

        /**
         * Kept as a plain string next to the integer count above, with a larger width than that
         * count.
         */
        public final com.norritec.base.api.changehandling.StringProperty daysSinceLastNormalMeasurementBucket = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "daysSinceLastNormalMeasurementBucket", "D1_SP_SNAP_DL                 ",
                        "DAYS_LAST_MSRMT_BKT_CD        ", false, 30, 0));

        /**
         * The lookup value lives here, while its text form is kept separately in
         * deviceOnOffStatusDescription, whose column shares the ONOFF_HIST prefix.
         */
        public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup> onOffStatusIndicator = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup>(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "onOffStatusIndicator",
                        "D1_SP_SNAP_DL                 ", "ONOFF_HIST_FLG                ", false, 4,
                        0));

        /**
         * The lookup value's text form is held separately by spConnectionStatusDesc, whose column
         * shares the SP_SRC_STAT prefix.
         */
        public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.SpSourceStatusLookup> servicePointSourceStatus = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.SpSourceStatusLookup>(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "servicePointSourceStatus",
                        "D1_SP_SNAP_DL                 ", "SP_SRC_STAT_FLG               ", false, 4,
                        0));

        /**
         * A plain string, unlike the lookup-typed status columns above; its reason code is the
         * next descriptor.
         */
        public final com.norritec.base.api.changehandling.StringProperty servicePointStatus = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "servicePointStatus",
                        "D1_SP_SNAP_DL                 ", "SP_BO_STATUS_CD               ", false, 12,
                        0));

        public final com.norritec.base.api.changehandling.StringProperty servicePointStatusReason = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "servicePointStatusReason", "D1_SP_SNAP_DL                 ",
                        "SP_BO_STATUS_REASON_CD        ", false, 30, 0));

        /**
         * The install event status is copied as plain strings here, while the install event
         * business object itself is reached through the installEventBOId reference.
         */
        public final com.norritec.base.api.changehandling.StringProperty installEventStatus = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "installEventStatus",
                        "D1_SP_SNAP_DL                 ", "IE_BO_STATUS_CD               ", false, 12,
                        0));

        public final com.norritec.base.api.changehandling.StringProperty installEventStatusReason = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "installEventStatusReason", "D1_SP_SNAP_DL                 ",
                        "IE_BO_STATUS_REASON_CD        ", false, 30, 0));

        /**
         * A plain string column with no reference descriptor, so no lookOn or fetch method exists
         * for it.
         */
        public final com.norritec.base.api.changehandling.StringProperty addressId = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "addressId",
                        "D1_SP_SNAP_DL                 ", "ADDRESS_ID                    ", false, 30,
                        0));

        /**
         * This and the following external identifiers are plain strings with no matching reference
         * descriptors or fetch methods.
         */
        public final com.norritec.base.api.changehandling.StringProperty cisExternalSAId = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "cisExternalSAId",
                        "D1_SP_SNAP_DL                 ", "CIS_EXT_SA_ID                 ", false, 30,
                        0));

        public final com.norritec.base.api.changehandling.StringProperty cisExternalPersonId = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "cisExternalPersonId",
                        "D1_SP_SNAP_DL                 ", "CIS_EXT_PERSON_ID             ", false, 30,
                        0));

        public final com.norritec.base.api.changehandling.StringProperty cisExternalAccountId = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "cisExternalAccountId",
                        "D1_SP_SNAP_DL                 ", "CIS_EXT_ACCT_ID               ", false, 30,
                        0));

        public final com.norritec.base.api.changehandling.StringProperty cisExternalPremiseId = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "cisExternalPremiseId",
                        "D1_SP_SNAP_DL                 ", "CIS_EXT_PREM_ID               ", false, 30,
                        0));

        public final com.norritec.base.api.changehandling.StringProperty cisExternalDSI = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "cisExternalDSI",
                        "D1_SP_SNAP_DL                 ", "CIS_EXT_DSI                   ", false, 6,
                        0));

        /**
         * The two user-defined dimension codes share one width, narrower than the long degenerate
         * dimensions that follow.
         */
        public final com.norritec.base.api.changehandling.StringProperty userDefinedDimension1 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDimension1", "D1_SP_SNAP_DL                 ",
                        "UDD1_CD                       ", false, 16, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDimension2 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDimension2", "D1_SP_SNAP_DL                 ",
                        "UDD2_CD                       ", false, 16, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedLongDegenerateDimension1 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedLongDegenerateDimension1", "D1_SP_SNAP_DL                 ",
                        "UDDGENLONG1                   ", false, 30, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedLongDegenerateDimension2 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedLongDegenerateDimension2", "D1_SP_SNAP_DL                 ",
                        "UDDGENLONG2                   ", false, 30, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedLongDegenerateDimension3 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedLongDegenerateDimension3", "D1_SP_SNAP_DL                 ",
                        "UDDGENLONG3                   ", false, 30, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedLongDegenerateDimension4 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedLongDegenerateDimension4", "D1_SP_SNAP_DL                 ",
                        "UDDGENLONG4                   ", false, 30, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedLongDegenerateDimension5 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedLongDegenerateDimension5", "D1_SP_SNAP_DL                 ",
                        "UDDGENLONG5                   ", false, 30, 0));

        /**
         * Returned by getIlmDate as the base library's own Date type, not a java.util or java.time
         * type.
         */
        public final com.norritec.base.api.changehandling.DateProperty ilmDate = new com.norritec.base.api.changehandling.DateProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "ilmDate",
                        "D1_SP_SNAP_DL                 ", "ILM_DT                        ", false, 10,
                        0));

        /**
         * A BooleanProperty whose getter returns the base library's Bool type rather than a
         * primitive boolean.
         */
        public final com.norritec.base.api.changehandling.BooleanProperty isEligibleForArchiving = new com.norritec.base.api.changehandling.BooleanProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "isEligibleForArchiving",
                        "D1_SP_SNAP_DL                 ", "ILM_ARCH_SW                   ", false, 1,
                        0));

        /**
         * Each of the ten decimal measures passes 18 and 7 as its last two metadata arguments,
         * where every non-decimal column passes 0 last. Their getters return
         * com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so callers working with the JDK
         * type must convert.
         */
        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure1 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure1",
                        "D1_SP_SNAP_DL                 ", "D1_UDM1                       ", false, 18,
                        7));

        /**
         * Another IntegerProperty, returned as java.math.BigInteger like the day count near the
         * top.
         */
        public final com.norritec.base.api.changehandling.IntegerProperty neverReceivedMeasurementIndicator = new com.norritec.base.api.changehandling.IntegerProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "neverReceivedMeasurementIndicator", "D1_SP_SNAP_DL                 ",
                        "NEVER_RCVD_MSRMT_IND          ", false, 1, 0));

        /**
         * Text form of onOffStatusIndicator, held as its own string column.
         */
        public final com.norritec.base.api.changehandling.StringProperty deviceOnOffStatusDescription = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "deviceOnOffStatusDescription", "D1_SP_SNAP_DL                 ",
                        "ONOFF_HIST_DESCR              ", false, 60, 0));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure2 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure2",
                        "D1_SP_SNAP_DL                 ", "D1_UDM2                       ", false, 18,
                        7));

        /**
         * Text form of servicePointSourceStatus, held as its own string column.
         */
        public final com.norritec.base.api.changehandling.StringProperty spConnectionStatusDesc = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "spConnectionStatusDesc",
                        "D1_SP_SNAP_DL                 ", "SP_SRC_STAT_DESCR             ", false, 60,
                        0));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure3 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure3",
                        "D1_SP_SNAP_DL                 ", "D1_UDM3                       ", false, 18,
                        7));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure4 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure4",
                        "D1_SP_SNAP_DL                 ", "D1_UDM4                       ", false, 18,
                        7));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure5 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure5",
                        "D1_SP_SNAP_DL                 ", "D1_UDM5                       ", false, 18,
                        7));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure6 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure6",
                        "D1_SP_SNAP_DL                 ", "D1_UDM6                       ", false, 18,
                        7));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure7 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure7",
                        "D1_SP_SNAP_DL                 ", "D1_UDM7                       ", false, 18,
                        7));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure8 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure8",
                        "D1_SP_SNAP_DL                 ", "D1_UDM8                       ", false, 18,
                        7));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure9 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure9",
                        "D1_SP_SNAP_DL                 ", "D1_UDM9                       ", false, 18,
                        7));

        public final com.norritec.base.api.changehandling.DecimalProperty userDefinedMeasure10 = new com.norritec.base.api.changehandling.DecimalProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "userDefinedMeasure10",
                        "D1_SP_SNAP_DL                 ", "D1_UDM10                      ", false, 18,
                        7));

        /**
         * The five short degenerate dimensions share one width, separate from the five long ones
         * declared earlier.
         */
        public final com.norritec.base.api.changehandling.StringProperty userDefinedDegenerateDimension1 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDegenerateDimension1", "D1_SP_SNAP_DL                 ",
                        "D1_UDDGEN1                    ", false, 8, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDegenerateDimension2 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDegenerateDimension2", "D1_SP_SNAP_DL                 ",
                        "D1_UDDGEN2                    ", false, 8, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDegenerateDimension3 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDegenerateDimension3", "D1_SP_SNAP_DL                 ",
                        "D1_UDDGEN3                    ", false, 8, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDegenerateDimension4 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDegenerateDimension4", "D1_SP_SNAP_DL                 ",
                        "D1_UDDGEN4                    ", false, 8, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDegenerateDimension5 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDegenerateDimension5", "D1_SP_SNAP_DL                 ",
                        "D1_UDDGEN5                    ", false, 8, 0));

        /**
         * Despite the name, these five are plain string descriptors, not references, so no lookOn
         * or fetch method resolves them.
         */
        public final com.norritec.base.api.changehandling.StringProperty userDefinedDimensionForeignKey1 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDimensionForeignKey1", "D1_SP_SNAP_DL                 ",
                        "D1_UDDFK1                     ", false, 254, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDimensionForeignKey2 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDimensionForeignKey2", "D1_SP_SNAP_DL                 ",
                        "D1_UDDFK2                     ", false, 254, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDimensionForeignKey3 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDimensionForeignKey3", "D1_SP_SNAP_DL                 ",
                        "D1_UDDFK3                     ", false, 254, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDimensionForeignKey4 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDimensionForeignKey4", "D1_SP_SNAP_DL                 ",
                        "D1_UDDFK4                     ", false, 254, 0));

        public final com.norritec.base.api.changehandling.StringProperty userDefinedDimensionForeignKey5 = new com.norritec.base.api.changehandling.StringProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
                        "userDefinedDimensionForeignKey5", "D1_SP_SNAP_DL                 ",
                        "D1_UDDFK5                     ", false, 254, 0));

        /**
         * Reference descriptors are built from the target entity's own ReferenceProperty class:
         * the owner, the property name, the padded table name, a per-reference name string, an
         * owner code and two flags. This is the only reference passing false as the last flag;
         * every other reference passes true. In this file's own ReferenceProperty that slot is
         * named isOptionalForeignKeyProperty.
         */
        public final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties.ReferenceProperty(
                this, "servicePointId", "D1_SP_SNAP_DL                 ", "D1T434R1    ", "D1  ", false,
                false);

        /**
         * Both business object references use the same BusinessObject reference class and differ
         * only in property name and name string. Each has its own get...Id and fetch... pair
         * below.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty servicePointBusinessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
                this, "servicePointBusinessObjectId", "D1_SP_SNAP_DL                 ", "D1T434R2    ",
                "D1  ", false, true);

        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty installEventBOId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
                this, "installEventBOId", "D1_SP_SNAP_DL                 ", "D1T434R8    ", "D1  ", false,
                true);

        public final com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties.ReferenceProperty(
                this, "usageGroupId", "D1_SP_SNAP_DL                 ", "D1T434R5    ", "D1  ", false,
                true);

        /**
         * The two usage subscription references are declared with the second before the first, and
         * ALL_PROPERTIES keeps that order.
         */
        public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId2Id = new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties.ReferenceProperty(
                this, "usageSubscriptionId2Id", "D1_SP_SNAP_DL                 ", "D1T434R9    ", "D1  ",
                false, true);

        public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId1Id = new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties.ReferenceProperty(
                this, "usageSubscriptionId1Id", "D1_SP_SNAP_DL                 ", "D1T434R7    ", "D1  ",
                false, true);

        /**
         * Same arrangement as the usage subscriptions: two references to one target type, declared
         * second before first.
         */
        public final com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties.ReferenceProperty serviceProvider2Id = new com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties.ReferenceProperty(
                this, "serviceProvider2Id", "D1_SP_SNAP_DL                 ", "D1T434R10   ", "D1  ", false,
                true);

        public final com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties.ReferenceProperty serviceProvider1Id = new com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties.ReferenceProperty(
                this, "serviceProvider1Id", "D1_SP_SNAP_DL                 ", "D1T434R4    ", "D1  ", false,
                true);

        /**
         * A second reference to ServicePointD1 besides servicePointId. Unlike that one, it passes
         * true as the last flag.
         */
        public final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties.ReferenceProperty parentServicePointId = new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties.ReferenceProperty(
                this, "parentServicePointId", "D1_SP_SNAP_DL                 ", "D1T434R11   ", "D1  ", false,
                true);

        public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty deviceId = new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty(
                this, "deviceId", "D1_SP_SNAP_DL                 ", "D1T434R3    ", "D1  ", false, true);

        public final com.norritec.d1.domain.customerInformation.contact.entities.Contact.EntityProperties.ReferenceProperty contactId = new com.norritec.d1.domain.customerInformation.contact.entities.Contact.EntityProperties.ReferenceProperty(
                this, "contactId", "D1_SP_SNAP_DL                 ", "D1T434R6    ", "D1  ", false, true);

        /**
         * The key descriptor; the entity's getId returns ServicePointSnapshotDownload_Id, the same
         * type that the id overload of ReferencePropertyValue.isEqualTo accepts.
         */
        public final com.norritec.base.api.changehandling.IdProperty<ServicePointSnapshotDownload> id = new com.norritec.base.api.changehandling.IdProperty<ServicePointSnapshotDownload>(
                this, "D1_SP_SNAP_DL                 ", "D1T434P0    ", "D1  ");

        /**
         * Takes only the owner and table name, unlike the column descriptors, and pairs with the
         * Versioned contract of the entity.
         */
        public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(
                this, "D1_SP_SNAP_DL                 ");

        /**
         * Each lookOn method builds a new holder for the target entity on every call, passing the
         * matching reference descriptor as that holder's referencing property. Nothing is cached,
         * so two calls return distinct holder objects.
         */
        public final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties lookOnServicePoint() {
            return new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties(
                    servicePointId);
        }

        /**
         * Reaches the business object through servicePointBusinessObjectId; lookOnInstallEventBO
         * below gives a holder of the same type through a different reference.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnServicePointBusinessObject() {
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(
                    servicePointBusinessObjectId);
        }

        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnInstallEventBO() {
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(
                    installEventBOId);
        }

        /**
         * Follows usageGroupId to a UsageGroup holder.
         */
        public final com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties lookOnUsageGroup() {
            return new com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties(usageGroupId);
        }

        /**
         * Follows the second usage subscription reference; lookOnUsageSubscriptionId1 follows the
         * first, and both return holders of the same type.
         */
        public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties lookOnUsageSubscriptionId2() {
            return new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties(
                    usageSubscriptionId2Id);
        }

        public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties lookOnUsageSubscriptionId1() {
            return new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties(
                    usageSubscriptionId1Id);
        }

        /**
         * Follows the second service provider reference; lookOnServiceProvider1 below follows the
         * first.
         */
        public final com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties lookOnServiceProvider2() {
            return new com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties(
                    serviceProvider2Id);
        }

        public final com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties lookOnServiceProvider1() {
            return new com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties(
                    serviceProvider1Id);
        }

        /**
         * Returns a ServicePointD1 holder like lookOnServicePoint, but built from
         * parentServicePointId.
         */
        public final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties lookOnParentServicePoint() {
            return new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties(
                    parentServicePointId);
        }

        /**
         * Follows deviceId to a Device holder.
         */
        public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties lookOnDevice() {
            return new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties(deviceId);
        }

        /**
         * Follows contactId to a Contact holder.
         */
        public final com.norritec.d1.domain.customerInformation.contact.entities.Contact.EntityProperties lookOnContact() {
            return new com.norritec.d1.domain.customerInformation.contact.entities.Contact.EntityProperties(contactId);
        }

        /**
         * Reference descriptor that other entities' holders use to point at this entity, in the
         * same way this holder uses the ServicePointD1 or Device reference classes. It extends the
         * value type with old-value tracking, and the instance itself always stands for the new
         * version.
         */
        public static class ReferenceProperty extends
                ServicePointSnapshotDownload.EntityProperties.ReferencePropertyValue {
            /**
             * Null until the first getOldValue call, which fills it once and reuses it afterwards.
             */
            private ServicePointSnapshotDownload.EntityProperties.ReferencePropertyValue oldValue;

            /**
             * Forwards all seven arguments unchanged, in the same order, to the value class.
             */
            public ReferenceProperty(
                    PropertyHolder aPropertyHolder,
                    String aPropertyName,
                    String aTableName,
                    String aDbName,
                    String aOwner,
                    boolean isInPrimaryKey,
                    boolean isOptionalForeignKeyProperty) {
                super(aPropertyHolder, aPropertyName, aTableName, aDbName, aOwner, isInPrimaryKey,
                        isOptionalForeignKeyProperty);
            }

            /**
             * Builds the old-value twin from this descriptor's own accessors, so both share one
             * holder, name, table, name string, owner and flags. The twin is a plain
             * ReferencePropertyValue, so it has no getOldValue or wasChanged of its own and does
             * not override the version flags.
             */
            public ServicePointSnapshotDownload.EntityProperties.ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ServicePointSnapshotDownload.EntityProperties.ReferencePropertyValue(
                            getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
                            isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * Builds the equality condition between the current reference and its cached old twin,
             * then negates it. For example, if a record's reference moves from one snapshot id to
             * another, the equality is false, so this condition is true.
             */
            public com.norritec.base.api.changehandling.Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Fixed answer: this descriptor never represents the old side; that role belongs to
             * the twin returned by getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            /**
             * Fixed answer paired with isOldVersion.
             */
            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Many-to-one value typed on this entity. It adds equality overloads that accept only
         * values or ids of this entity, so a comparison with another entity's reference or id type
         * fails at compile time.
         */
        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<ServicePointSnapshotDownload> {
            public ReferencePropertyValue(PropertyHolder propertyHolder, String a_propertyName,
                    String a_tableName, String a_dbName, String a_owner, boolean primaryKeyFlag,
                    boolean a_optionalForeignKey) {
                super(propertyHolder, a_propertyName, a_tableName, a_dbName, a_owner, primaryKeyFlag,
                        a_optionalForeignKey);
            }

            /**
             * Compares two references to this entity, such as a reference and its old twin in
             * wasChanged; both overloads delegate to privateEqualTo.
             */
            public com.norritec.base.api.changehandling.Condition isEqualTo(
                    ServicePointSnapshotDownload.EntityProperties.ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            /**
             * Compares the reference against a concrete key of this entity, of the same type that
             * getId returns.
             */
            public com.norritec.base.api.changehandling.Condition isEqualTo(
                    ServicePointSnapshotDownload_Id parameter) {
                return privateEqualTo(parameter);
            }

            /**
             * Returns the table name without the trailing spaces that the metadata strings above
             * carry.
             */
            public String getReferencedTableName() {
                return "D1_SP_SNAP_DL";
            }
        }

        /**
         * Must stay after every descriptor field. Java runs instance field initialisers in textual
         * order, so moving this above any field would store null for that entry. It follows
         * declaration order and ends with id and version. A field left out of this list is also
         * missing from getAllProperties.
         */
        private final Property[] ALL_PROPERTIES = { this.snapshotDateTime,
                this.snapshotType, this.daysSinceLastNormalMeasurement,
                this.daysSinceLastNormalMeasurementBucket, this.onOffStatusIndicator,
                this.servicePointSourceStatus, this.servicePointStatus, this.servicePointStatusReason,
                this.installEventStatus, this.installEventStatusReason, this.addressId,
                this.cisExternalSAId, this.cisExternalPersonId, this.cisExternalAccountId,
                this.cisExternalPremiseId, this.cisExternalDSI, this.userDefinedDimension1,
                this.userDefinedDimension2, this.userDefinedLongDegenerateDimension1,
                this.userDefinedLongDegenerateDimension2, this.userDefinedLongDegenerateDimension3,
                this.userDefinedLongDegenerateDimension4, this.userDefinedLongDegenerateDimension5,
                this.ilmDate, this.isEligibleForArchiving, this.userDefinedMeasure1,
                this.neverReceivedMeasurementIndicator, this.deviceOnOffStatusDescription,
                this.userDefinedMeasure2, this.spConnectionStatusDesc, this.userDefinedMeasure3,
                this.userDefinedMeasure4, this.userDefinedMeasure5, this.userDefinedMeasure6,
                this.userDefinedMeasure7, this.userDefinedMeasure8, this.userDefinedMeasure9,
                this.userDefinedMeasure10, this.userDefinedDegenerateDimension1,
                this.userDefinedDegenerateDimension2, this.userDefinedDegenerateDimension3,
                this.userDefinedDegenerateDimension4, this.userDefinedDegenerateDimension5,
                this.userDefinedDimensionForeignKey1, this.userDefinedDimensionForeignKey2,
                this.userDefinedDimensionForeignKey3, this.userDefinedDimensionForeignKey4,
                this.userDefinedDimensionForeignKey5, this.servicePointId,
                this.servicePointBusinessObjectId, this.installEventBOId, this.usageGroupId,
                this.usageSubscriptionId2Id, this.usageSubscriptionId1Id, this.serviceProvider2Id,
                this.serviceProvider1Id, this.parentServicePointId, this.deviceId, this.contactId,
                this.id, this.version };
    }
    /**
     * Typed key of this record, matching the id descriptor.
     */
    public abstract ServicePointSnapshotDownload_Id getId();

    /**
     * Returned as the base library's DateTime type, matching the DateTimeProperty descriptor.
     */
    public abstract com.norritec.base.api.datatypes.DateTime getSnapshotDateTime();

    /**
     * Returned as the same lookup class that parameterises the snapshotType descriptor.
     */
    public abstract com.norritec.d1.api.lookup.SnapshotTypeLookup getSnapshotType();

    /**
     * BigInteger, matching the IntegerProperty descriptor.
     */
    public abstract java.math.BigInteger getDaysSinceLastNormalMeasurement();

    public abstract String getDaysSinceLastNormalMeasurementBucket();

    /**
     * Lookup value; its text form comes from getDeviceOnOffStatusDescription.
     */
    public abstract com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup getOnOffStatusIndicator();

    /**
     * Lookup value; its text form comes from getSpConnectionStatusDesc.
     */
    public abstract com.norritec.d1.api.lookup.SpSourceStatusLookup getServicePointSourceStatus();

    public abstract String getServicePointStatus();

    public abstract String getServicePointStatusReason();

    public abstract String getInstallEventStatus();

    public abstract String getInstallEventStatusReason();

    public abstract String getAddressId();

    public abstract String getCisExternalSAId();

    public abstract String getCisExternalPersonId();

    public abstract String getCisExternalAccountId();

    public abstract String getCisExternalPremiseId();

    public abstract String getCisExternalDSI();

    public abstract String getUserDefinedDimension1();

    public abstract String getUserDefinedDimension2();

    public abstract String getUserDefinedLongDegenerateDimension1();

    public abstract String getUserDefinedLongDegenerateDimension2();

    public abstract String getUserDefinedLongDegenerateDimension3();

    public abstract String getUserDefinedLongDegenerateDimension4();

    public abstract String getUserDefinedLongDegenerateDimension5();

    public abstract com.norritec.base.api.datatypes.Date getIlmDate();

    /**
     * The base library's Bool type, matching the BooleanProperty descriptor.
     */
    public abstract com.norritec.base.api.datatypes.Bool getIsEligibleForArchiving();

    /**
     * ICU BigDecimal, like every user-defined measure getter below.
     */
    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure1();

    /**
     * BigInteger, matching the IntegerProperty descriptor.
     */
    public abstract java.math.BigInteger getNeverReceivedMeasurementIndicator();

    public abstract String getDeviceOnOffStatusDescription();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure2();

    public abstract String getSpConnectionStatusDesc();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure3();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure4();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure5();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure6();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure7();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure8();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure9();

    public abstract com.ibm.icu.math.BigDecimal getUserDefinedMeasure10();

    public abstract String getUserDefinedDegenerateDimension1();

    public abstract String getUserDefinedDegenerateDimension2();

    public abstract String getUserDefinedDegenerateDimension3();

    public abstract String getUserDefinedDegenerateDimension4();

    public abstract String getUserDefinedDegenerateDimension5();

    /**
     * Returns the raw string; no fetch method resolves these five keys to entities.
     */
    public abstract String getUserDefinedDimensionForeignKey1();

    public abstract String getUserDefinedDimensionForeignKey2();

    public abstract String getUserDefinedDimensionForeignKey3();

    public abstract String getUserDefinedDimensionForeignKey4();

    public abstract String getUserDefinedDimensionForeignKey5();

    /**
     * The only reference that returns its target entity directly with no id getter; every other
     * reference has a get...Id method returning only the key and a fetch... method returning the
     * entity.
     */
    public abstract com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 getServicePoint();

    /**
     * Returns only the key of the referenced business object; fetchServicePointBusinessObject
     * returns the object itself.
     */
    public abstract com.norritec.base.domain.common.businessObject.BusinessObject_Id getServicePointBusinessObjectId();

    public abstract com.norritec.base.domain.common.businessObject.BusinessObject fetchServicePointBusinessObject();

    /**
     * Key of the install event business object; fetchInstallEventBO returns the object.
     */
    public abstract com.norritec.base.domain.common.businessObject.BusinessObject_Id getInstallEventBOId();

    public abstract com.norritec.base.domain.common.businessObject.BusinessObject fetchInstallEventBO();

    public abstract com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id getUsageGroupId();

    public abstract com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup fetchUsageGroup();

    /**
     * Key behind the second usage subscription reference; fetchUsageSubscriptionId2 returns the
     * entity.
     */
    public abstract com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id getUsageSubscriptionId2Id();

    public abstract com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription fetchUsageSubscriptionId2();

    public abstract com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id getUsageSubscriptionId1Id();

    public abstract com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription fetchUsageSubscriptionId1();

    /**
     * Key behind the second service provider reference; fetchServiceProvider2 returns the entity.
     */
    public abstract com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id getServiceProvider2Id();

    public abstract com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProvider2();

    public abstract com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id getServiceProvider1Id();

    public abstract com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProvider1();

    /**
     * Key of the parent service point, separate from getServicePoint, which returns its entity
     * directly.
     */
    public abstract com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id getParentServicePointId();

    public abstract com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchParentServicePoint();

    public abstract com.norritec.d1.domain.deviceManagement.device.entities.Device_Id getDeviceId();

    public abstract com.norritec.d1.domain.deviceManagement.device.entities.Device fetchDevice();

    public abstract com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id getContactId();

    public abstract com.norritec.d1.domain.customerInformation.contact.entities.Contact fetchContact();

    /**
     * Returns this record's values as the entity's DTO type.
     */
    public abstract com.norritec.d1.domain.installation.servicePoint.entities.ServicePointSnapshotDownload_DTO getDTO();
}
