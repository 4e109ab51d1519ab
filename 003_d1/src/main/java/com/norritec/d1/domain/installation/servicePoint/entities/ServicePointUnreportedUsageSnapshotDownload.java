package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.math.BigInteger;

/**
 * Entity for the D1_SP_UNR_USG_SNAP_DL table, keyed by
 * ServicePointUnreportedUsageSnapshotDownload_Id. It is Versioned, paired with the version
 * property used for optimistic concurrency control. Optional references expose an id getter plus a
 * fetch method that returns the referenced entity. The required service point is returned directly
 * as an entity.
 */
public interface ServicePointUnreportedUsageSnapshotDownload extends SimpleKeyedBusinessEntity<ServicePointUnreportedUsageSnapshotDownload>, SessionManagedEntity, Versioned {
	/** Property metadata for this class. */
	public static final EntityProperties properties = new EntityProperties();

	/** @return The ID of this entity. */
	public ServicePointUnreportedUsageSnapshotDownload_Id getId();

	/** @return Value of the "Snapshot Date-Time" property. */
	public DateTime getSnapshotDateTime();

	/** @return Value of the "Snapshot Type" property. */
	public SnapshotTypeLookup getSnapshotType();

	/** @return Value of the "Consumption Since Last UT Bucket 1" property. */
	public BigDecimal getConsumptionSinceLastUTBucket1();

	/** @return Value of the "Consumption Since Last UT Bucket 1 Descr" property. */
	public String getConsumptionSinceLastUTBucket1Descr();

	/** @return Value of the "Consumption Since Last UT Bucket 2" property. */
	public BigDecimal getConsumptionSinceLastUTBucket2();

	/** @return Value of the "Consumption Since Last UT Bucket 2 Descr" property. */
	public String getConsumptionSinceLastUTBucket2Descr();

	/** @return Value of the "Consumption Since Last UT Bucket 3" property. */
	public BigDecimal getConsumptionSinceLastUTBucket3();

	/** @return Value of the "Consumption Since Last UT Bucket 3 Descr" property. */
	public String getConsumptionSinceLastUTBucket3Descr();

	/** @return Value of the "Consumption Since Last UT Bucket 4" property. */
	public BigDecimal getConsumptionSinceLastUTBucket4();

	/** @return Value of the "Consumption Since Last UT Bucket 4 Descr" property. */
	public String getConsumptionSinceLastUTBucket4Descr();

	/** @return Value of the "Total Consumption Since Last UT" property. */
	public BigDecimal getTotalConsumptionSinceLastUT();

	/** @return Value of the "Total Days Since Last UT" property. */
	public BigInteger getTotalDaysSinceLastUT();

	/** @return Value of the "Total Days Since Last UT Bucket" property. */
	public String getTotalDaysSinceLastUTBucket();

	/** @return Value of the "Address ID" property. */
	public String getAddressId();

	/** @return Value of the "CIS External SA ID" property. */
	public String getCisExternalSAId();

	/** @return Value of the "CIS External Person ID" property. */
	public String getCisExternalPersonId();

	/** @return Value of the "CIS External Account ID" property. */
	public String getCisExternalAccountId();

	/** @return Value of the "CIS External Premise ID" property. */
	public String getCisExternalPremiseId();

	/** @return Value of the "CIS External DSI" property. */
	public String getCisExternalDSI();

	/** @return Value of the "User Defined Dimension 1" property. */
	public String getUserDefinedDimension1();

	/** @return Value of the "User Defined Dimension 2" property. */
	public String getUserDefinedDimension2();

	/** @return Value of the "User Defined Long Degenerate Dimension 1" property. */
	public String getUserDefinedLongDegenerateDimension1();

	/** @return Value of the "User Defined Long Degenerate Dimension 2" property. */
	public String getUserDefinedLongDegenerateDimension2();

	/** @return Value of the "User Defined Long Degenerate Dimension 3" property. */
	public String getUserDefinedLongDegenerateDimension3();

	/** @return Value of the "User Defined Long Degenerate Dimension 4" property. */
	public String getUserDefinedLongDegenerateDimension4();

	/** @return Value of the "User Defined Long Degenerate Dimension 5" property. */
	public String getUserDefinedLongDegenerateDimension5();

	/** @return Value of the "ILM Date" property. */
	public Date getIlmDate();

	/** @return Value of the "Is Eligible For Archiving" property. */
	public Bool getIsEligibleForArchiving();

	/** @return Value of the "Unreported Usage Snapshot Type" property. */
	public String getUnreportedUsageSnapshotType();

	/** @return Value of the "User Defined Measure 1" property. */
	public BigDecimal getUserDefinedMeasure1();

	/** @return Value of the "User Defined Measure 2" property. */
	public BigDecimal getUserDefinedMeasure2();

	/** @return Value of the "User Defined Measure 3" property. */
	public BigDecimal getUserDefinedMeasure3();

	/** @return Value of the "User Defined Measure 4" property. */
	public BigDecimal getUserDefinedMeasure4();

	/** @return Value of the "User Defined Measure 5" property. */
	public BigDecimal getUserDefinedMeasure5();

	/** @return Value of the "User Defined Measure 6" property. */
	public BigDecimal getUserDefinedMeasure6();

	/** @return Value of the "User Defined Measure 7" property. */
	public BigDecimal getUserDefinedMeasure7();

	/** @return Value of the "User Defined Measure 8" property. */
	public BigDecimal getUserDefinedMeasure8();

	/** @return Value of the "User Defined Measure 9" property. */
	public BigDecimal getUserDefinedMeasure9();

	/** @return Value of the "User Defined Measure 10" property. */
	public BigDecimal getUserDefinedMeasure10();

	/** @return Value of the "User Defined Degenerate Dimension 1" property. */
	public String getUserDefinedDegenerateDimension1();

	/** @return Value of the "User Defined Degenerate Dimension 2" property. */
	public String getUserDefinedDegenerateDimension2();

	/** @return Value of the "User Defined Degenerate Dimension 3" property. */
	public String getUserDefinedDegenerateDimension3();

	/** @return Value of the "User Defined Degenerate Dimension 4" property. */
	public String getUserDefinedDegenerateDimension4();

	/** @return Value of the "User Defined Degenerate Dimension 5" property. */
	public String getUserDefinedDegenerateDimension5();

	/** @return Value of the "User Defined Dimension Foreign Key 1" property. */
	public String getUserDefinedDimensionForeignKey1();

	/** @return Value of the "User Defined Dimension Foreign Key 2" property. */
	public String getUserDefinedDimensionForeignKey2();

	/** @return Value of the "User Defined Dimension Foreign Key 3" property. */
	public String getUserDefinedDimensionForeignKey3();

	/** @return Value of the "User Defined Dimension Foreign Key 4" property. */
	public String getUserDefinedDimensionForeignKey4();

	/** @return Value of the "User Defined Dimension Foreign Key 5" property. */
	public String getUserDefinedDimensionForeignKey5();

	/** @return Value of the "Service Point" property, which is required. */
	public ServicePointD1 getServicePoint();

	/** @return Value of the "Usage Group" property, which is optional. */
	public UsageGroup_Id getUsageGroupId();

	/**
	 * @see #getUsageGroupId
	 * @return Value of the "Usage Group" property, which is optional.
	 */
	public com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup fetchUsageGroup();

	/** @return Value of the "Usage Subscription" property, which is optional. */
	public UsageSubscription_Id getUsageSubscriptionId();

	/**
	 * @see #getUsageSubscriptionId
	 * @return Value of the "Usage Subscription" property, which is optional.
	 */
	public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription fetchUsageSubscription();

	/** @return Value of the "Unit of Measure" property, which is optional. */
	public UnitOfMeasureD1_Id getUnitOfMeasureId();

	/**
	 * @see #getUnitOfMeasureId
	 * @return Value of the "Unit of Measure" property, which is optional.
	 */
	public UnitOfMeasureD1 fetchUnitOfMeasure();

	/** @return Value of the "Time Of Use" property, which is optional. */
	public TimeOfUseD1_Id getTimeOfUseId();

	/**
	 * @see #getTimeOfUseId
	 * @return Value of the "Time Of Use" property, which is optional.
	 */
	public TimeOfUseD1 fetchTimeOfUse();

	/** @return Value of the "Service Quantity Identifier" property, which is optional. */
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

	/**
	 * @see #getServiceQuantityIdentifierId
	 * @return Value of the "Service Quantity Identifier" property, which is optional.
	 */
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

	/** @return Value of the "Service Provider 1" property, which is optional. */
	public ServiceProviderD1_Id getServiceProvider1Id();

	/**
	 * @see #getServiceProvider1Id
	 * @return Value of the "Service Provider 1" property, which is optional.
	 */
	public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProvider1();

	/** @return Value of the "Service Provider 2" property, which is optional. */
	public ServiceProviderD1_Id getServiceProvider2Id();

	/**
	 * @see #getServiceProvider2Id
	 * @return Value of the "Service Provider 2" property, which is optional.
	 */
	public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProvider2();

	/** @return Value of the "Parent Service Point" property, which is optional. */
	public ServicePointD1_Id getParentServicePointId();

	/**
	 * @see #getParentServicePointId
	 * @return Value of the "Parent Service Point" property, which is optional.
	 */
	public ServicePointD1 fetchParentServicePoint();

	/** @return Value of the "Device" property, which is optional. */
	public Device_Id getDeviceId();

	/**
	 * @see #getDeviceId
	 * @return Value of the "Device" property, which is optional.
	 */
	public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchDevice();

	/** @return Value of the "Contact" property, which is optional. */
	public Contact_Id getContactId();

	/**
	 * @see #getContactId
	 * @return Value of the "Contact" property, which is optional.
	 */
	public com.norritec.d1.domain.customerInformation.contact.entities.Contact fetchContact();

	/**
	 * Returns the DTO type paired with this entity. It is not a property, so it has no entry in
	 * ALL_PROPERTIES.
	 */
	public ServicePointUnreportedUsageSnapshotDownload_DTO getDTO();

	/**
	 * Metadata for every column and reference of this entity. Each field's string argument repeats
	 * the field name, so renaming a field without its string leaves the two out of step. Table and
	 * column names are passed blank-padded.
	 */
	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<ServicePointUnreportedUsageSnapshotDownload> {
		/**
		 * Builds a holder reached through a reference from another entity. The lookOn methods
		 * below build other entities' holders the same way, wrapping this entity's reference
		 * fields.
		 */
		public EntityProperties(final Property<ServicePointUnreportedUsageSnapshotDownload> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used only by the static properties field on the interface. The null referencing property
		 * makes this the root holder, not one reached through a reference from another entity.
		 */
		private EntityProperties() {
			super(null);
		}

		/** @see com.norritec.base.support.changehandlers.PropertyHolder#getEntityName() */
		public String getEntityName() {
			// The entity name in camel case, distinct from the table name D1_SP_UNR_USG_SNAP_DL
			// used in the metadata.
			return "servicePointUnreportedUsageSnapshotDownload";
		}

		public final Property[] getAllProperties() {
			// Returns a copy of the array, so a caller that sorts, nulls or replaces entries
			// cannot change what later callers see. The copy is shallow: the Property objects
			// inside are the same instances held in the fields above.
			return ALL_PROPERTIES.clone();
		}

		/** "Snapshot Date-Time" property. */
		public final DateTimeProperty snapshotDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "snapshotDateTime", "D1_SP_UNR_USG_SNAP_DL         ", "SNAPSHOT_DTTM                 ", false, 26, 0));
		/** "Snapshot Type" property. */
		public final LookupProperty<com.norritec.d1.api.lookup.SnapshotTypeLookup> snapshotType = new LookupProperty<com.norritec.d1.api.lookup.SnapshotTypeLookup>(new SinglePropertyStaticMetadata(this, "snapshotType", "D1_SP_UNR_USG_SNAP_DL         ", "SNAPSHOT_TYPE_FLG             ", false, 1, 0));
		/** "Consumption Since Last UT Bucket 1" property. */
		public final DecimalProperty consumptionSinceLastUTBucket1 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "consumptionSinceLastUTBucket1", "D1_SP_UNR_USG_SNAP_DL         ", "CONS_SINCE_LAST_UT_BKT1       ", false, 26, 7));
		/** "Consumption Since Last UT Bucket 1 Descr" property. */
		public final StringProperty consumptionSinceLastUTBucket1Descr = new StringProperty(new SinglePropertyStaticMetadata(this, "consumptionSinceLastUTBucket1Descr", "D1_SP_UNR_USG_SNAP_DL         ", "CONS_SINCE_LAST_UT_BKT1_DESCR ", false, 100, 0));
		/** "Consumption Since Last UT Bucket 2" property. */
		public final DecimalProperty consumptionSinceLastUTBucket2 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "consumptionSinceLastUTBucket2", "D1_SP_UNR_USG_SNAP_DL         ", "CONS_SINCE_LAST_UT_BKT2       ", false, 26, 7));
		/** "Consumption Since Last UT Bucket 2 Descr" property. */
		public final StringProperty consumptionSinceLastUTBucket2Descr = new StringProperty(new SinglePropertyStaticMetadata(this, "consumptionSinceLastUTBucket2Descr", "D1_SP_UNR_USG_SNAP_DL         ", "CONS_SINCE_LAST_UT_BKT2_DESCR ", false, 100, 0));
		/** "Consumption Since Last UT Bucket 3" property. */
		public final DecimalProperty consumptionSinceLastUTBucket3 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "consumptionSinceLastUTBucket3", "D1_SP_UNR_USG_SNAP_DL         ", "CONS_SINCE_LAST_UT_BKT3       ", false, 26, 7));
		/** "Consumption Since Last UT Bucket 3 Descr" property. */
		public final StringProperty consumptionSinceLastUTBucket3Descr = new StringProperty(new SinglePropertyStaticMetadata(this, "consumptionSinceLastUTBucket3Descr", "D1_SP_UNR_USG_SNAP_DL         ", "CONS_SINCE_LAST_UT_BKT3_DESCR ", false, 100, 0));
		/** "Consumption Since Last UT Bucket 4" property. */
		public final DecimalProperty consumptionSinceLastUTBucket4 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "consumptionSinceLastUTBucket4", "D1_SP_UNR_USG_SNAP_DL         ", "CONS_SINCE_LAST_UT_BKT4       ", false, 26, 7));
		/** "Consumption Since Last UT Bucket 4 Descr" property. */
		public final StringProperty consumptionSinceLastUTBucket4Descr = new StringProperty(new SinglePropertyStaticMetadata(this, "consumptionSinceLastUTBucket4Descr", "D1_SP_UNR_USG_SNAP_DL         ", "CONS_SINCE_LAST_UT_BKT4_DESCR ", false, 100, 0));
		/** "Total Consumption Since Last UT" property. */
		public final DecimalProperty totalConsumptionSinceLastUT = new DecimalProperty(new SinglePropertyStaticMetadata(this, "totalConsumptionSinceLastUT", "D1_SP_UNR_USG_SNAP_DL         ", "TOT_CONS_SINCE_LAST_UT        ", false, 26, 7));
		/** "Total Days Since Last UT" property. */
		public final IntegerProperty totalDaysSinceLastUT = new IntegerProperty(new SinglePropertyStaticMetadata(this, "totalDaysSinceLastUT", "D1_SP_UNR_USG_SNAP_DL         ", "TOT_DAYS_SINCE_LAST_UT        ", false, 5, 0));
		/** "Total Days Since Last UT Bucket" property. */
		public final StringProperty totalDaysSinceLastUTBucket = new StringProperty(new SinglePropertyStaticMetadata(this, "totalDaysSinceLastUTBucket", "D1_SP_UNR_USG_SNAP_DL         ", "TOT_DAYS_SINCE_LAST_UT_BKT_CD ", false, 30, 0));
		/** "Address ID" property. */
		public final StringProperty addressId = new StringProperty(new SinglePropertyStaticMetadata(this, "addressId", "D1_SP_UNR_USG_SNAP_DL         ", "ADDRESS_ID                    ", false, 30, 0));
		/** "CIS External SA ID" property. */
		public final StringProperty cisExternalSAId = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalSAId", "D1_SP_UNR_USG_SNAP_DL         ", "CIS_EXT_SA_ID                 ", false, 30, 0));
		/** "CIS External Person ID" property. */
		public final StringProperty cisExternalPersonId = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalPersonId", "D1_SP_UNR_USG_SNAP_DL         ", "CIS_EXT_PERSON_ID             ", false, 30, 0));
		/** "CIS External Account ID" property. */
		public final StringProperty cisExternalAccountId = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalAccountId", "D1_SP_UNR_USG_SNAP_DL         ", "CIS_EXT_ACCT_ID               ", false, 30, 0));
		/** "CIS External Premise ID" property. */
		public final StringProperty cisExternalPremiseId = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalPremiseId", "D1_SP_UNR_USG_SNAP_DL         ", "CIS_EXT_PREM_ID               ", false, 30, 0));
		/** "CIS External DSI" property. */
		public final StringProperty cisExternalDSI = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalDSI", "D1_SP_UNR_USG_SNAP_DL         ", "CIS_EXT_DSI                   ", false, 6, 0));
		/** "User Defined Dimension 1" property. */
		public final StringProperty userDefinedDimension1 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimension1", "D1_SP_UNR_USG_SNAP_DL         ", "UDD1_CD                       ", false, 16, 0));
		/** "User Defined Dimension 2" property. */
		public final StringProperty userDefinedDimension2 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimension2", "D1_SP_UNR_USG_SNAP_DL         ", "UDD2_CD                       ", false, 16, 0));
		/** "User Defined Long Degenerate Dimension 1" property. */
		public final StringProperty userDefinedLongDegenerateDimension1 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension1", "D1_SP_UNR_USG_SNAP_DL         ", "UDDGENLONG1                   ", false, 30, 0));
		/** "User Defined Long Degenerate Dimension 2" property. */
		public final StringProperty userDefinedLongDegenerateDimension2 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension2", "D1_SP_UNR_USG_SNAP_DL         ", "UDDGENLONG2                   ", false, 30, 0));
		/** "User Defined Long Degenerate Dimension 3" property. */
		public final StringProperty userDefinedLongDegenerateDimension3 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension3", "D1_SP_UNR_USG_SNAP_DL         ", "UDDGENLONG3                   ", false, 30, 0));
		/** "User Defined Long Degenerate Dimension 4" property. */
		public final StringProperty userDefinedLongDegenerateDimension4 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension4", "D1_SP_UNR_USG_SNAP_DL         ", "UDDGENLONG4                   ", false, 30, 0));
		/** "User Defined Long Degenerate Dimension 5" property. */
		public final StringProperty userDefinedLongDegenerateDimension5 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension5", "D1_SP_UNR_USG_SNAP_DL         ", "UDDGENLONG5                   ", false, 30, 0));
		/** "ILM Date" property. */
		public final DateProperty ilmDate = new DateProperty(new SinglePropertyStaticMetadata(this, "ilmDate", "D1_SP_UNR_USG_SNAP_DL         ", "ILM_DT                        ", false, 10, 0));
		/** "Is Eligible For Archiving" property. */
		public final BooleanProperty isEligibleForArchiving = new BooleanProperty(new SinglePropertyStaticMetadata(this, "isEligibleForArchiving", "D1_SP_UNR_USG_SNAP_DL         ", "ILM_ARCH_SW                   ", false, 1, 0));
		/** "Unreported Usage Snapshot Type" property. */
		public final StringProperty unreportedUsageSnapshotType = new StringProperty(new SinglePropertyStaticMetadata(this, "unreportedUsageSnapshotType", "D1_SP_UNR_USG_SNAP_DL         ", "UNR_USG_SNAPSHOT_TYPE_FLG     ", false, 30, 0));
		/** "User Defined Measure 1" property. */
		public final DecimalProperty userDefinedMeasure1 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure1", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM1                       ", false, 18, 7));
		/** "User Defined Measure 2" property. */
		public final DecimalProperty userDefinedMeasure2 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure2", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM2                       ", false, 18, 7));
		/** "User Defined Measure 3" property. */
		public final DecimalProperty userDefinedMeasure3 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure3", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM3                       ", false, 18, 7));
		/** "User Defined Measure 4" property. */
		public final DecimalProperty userDefinedMeasure4 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure4", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM4                       ", false, 18, 7));
		/** "User Defined Measure 5" property. */
		public final DecimalProperty userDefinedMeasure5 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure5", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM5                       ", false, 18, 7));
		/** "User Defined Measure 6" property. */
		public final DecimalProperty userDefinedMeasure6 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure6", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM6                       ", false, 18, 7));
		/** "User Defined Measure 7" property. */
		public final DecimalProperty userDefinedMeasure7 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure7", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM7                       ", false, 18, 7));
		/** "User Defined Measure 8" property. */
		public final DecimalProperty userDefinedMeasure8 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure8", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM8                       ", false, 18, 7));
		/** "User Defined Measure 9" property. */
		public final DecimalProperty userDefinedMeasure9 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure9", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM9                       ", false, 18, 7));
		/** "User Defined Measure 10" property. */
		public final DecimalProperty userDefinedMeasure10 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure10", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDM10                      ", false, 18, 7));
		/** "User Defined Degenerate Dimension 1" property. */
		public final StringProperty userDefinedDegenerateDimension1 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension1", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDGEN1                    ", false, 8, 0));
		/** "User Defined Degenerate Dimension 2" property. */
		public final StringProperty userDefinedDegenerateDimension2 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension2", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDGEN2                    ", false, 8, 0));
		/** "User Defined Degenerate Dimension 3" property. */
		public final StringProperty userDefinedDegenerateDimension3 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension3", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDGEN3                    ", false, 8, 0));
		/** "User Defined Degenerate Dimension 4" property. */
		public final StringProperty userDefinedDegenerateDimension4 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension4", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDGEN4                    ", false, 8, 0));
		/** "User Defined Degenerate Dimension 5" property. */
		public final StringProperty userDefinedDegenerateDimension5 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension5", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDGEN5                    ", false, 8, 0));
		/** "User Defined Dimension Foreign Key 1" property. */
		public final StringProperty userDefinedDimensionForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey1", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDFK1                     ", false, 254, 0));
		/** "User Defined Dimension Foreign Key 2" property. */
		public final StringProperty userDefinedDimensionForeignKey2 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey2", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDFK2                     ", false, 254, 0));
		/** "User Defined Dimension Foreign Key 3" property. */
		public final StringProperty userDefinedDimensionForeignKey3 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey3", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDFK3                     ", false, 254, 0));
		/** "User Defined Dimension Foreign Key 4" property. */
		public final StringProperty userDefinedDimensionForeignKey4 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey4", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDFK4                     ", false, 254, 0));
		/** "User Defined Dimension Foreign Key 5" property. */
		public final StringProperty userDefinedDimensionForeignKey5 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey5", "D1_SP_UNR_USG_SNAP_DL         ", "D1_UDDFK5                     ", false, 254, 0));

		/** "Service Point" property, which is required. */
		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R1    ", "D1  ", false, false);
		/** "Usage Group" property, which is optional. */
		public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(this, "usageGroupId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R7    ", "D1  ", false, true);
		/** "Usage Subscription" property, which is optional. */
		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this, "usageSubscriptionId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R2    ", "D1  ", false, true);
		/** "Unit of Measure" property, which is optional. */
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this, "unitOfMeasureId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R9    ", "D1  ", false, true);
		/** "Time Of Use" property, which is optional. */
		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(this, "timeOfUseId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R10   ", "D1  ", false, true);
		/** "Service Quantity Identifier" property, which is optional. */
		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(this, "serviceQuantityIdentifierId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R11   ", "D1  ", false, true);
		/** "Service Provider 1" property, which is optional. */
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProvider1Id = new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProvider1Id", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R4    ", "D1  ", false, true);
		/** "Service Provider 2" property, which is optional. */
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProvider2Id = new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProvider2Id", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R5    ", "D1  ", false, true);
		/** "Parent Service Point" property, which is optional. */
		public final ServicePointD1.EntityProperties.ReferenceProperty parentServicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "parentServicePointId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R6    ", "D1  ", false, true);
		/** "Device" property, which is optional. */
		public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty deviceId = new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R3    ", "D1  ", false, true);
		/** "Contact" property, which is optional. */
		public final com.norritec.d1.domain.customerInformation.contact.entities.Contact.EntityProperties.ReferenceProperty contactId = new com.norritec.d1.domain.customerInformation.contact.entities.Contact.EntityProperties.ReferenceProperty(this, "contactId", "D1_SP_UNR_USG_SNAP_DL         ", "D1T438R8    ", "D1  ", false, true);
		/** Entity identifier */
		public final IdProperty<ServicePointUnreportedUsageSnapshotDownload> id = new IdProperty<ServicePointUnreportedUsageSnapshotDownload>(this, "D1_SP_UNR_USG_SNAP_DL         ", "D1T438P0    ", "D1  ");
		/** Optimistic Concurrency Control version property */
		public final VersionProperty version = new VersionProperty(this, "D1_SP_UNR_USG_SNAP_DL         ");

		/** @see #servicePointId */
		public final ServicePointD1.EntityProperties lookOnServicePoint() {
			// Each call builds a new holder rooted at servicePointId and nothing is cached, so two
			// calls give distinct objects describing the same path. This is the one reference
			// declared as required.
			return new ServicePointD1.EntityProperties(servicePointId);
		}

		/** @see #usageGroupId */
		public final com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties lookOnUsageGroup() {
			// Builds a new holder on each call, rooted at the optional usageGroupId reference.
			return new com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties(usageGroupId);
		}

		/** @see #usageSubscriptionId */
		public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties lookOnUsageSubscription() {
			// Builds a new holder on each call, rooted at the optional usageSubscriptionId
			// reference.
			return new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties(usageSubscriptionId);
		}

		/** @see #unitOfMeasureId */
		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			// Builds a new holder on each call, rooted at the optional unitOfMeasureId reference.
			return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
		}

		/** @see #timeOfUseId */
		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			// Builds a new holder on each call, rooted at the optional timeOfUseId reference.
			return new TimeOfUseD1.EntityProperties(timeOfUseId);
		}

		/** @see #serviceQuantityIdentifierId */
		public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
			// Builds a new holder on each call, rooted at the optional serviceQuantityIdentifierId
			// reference.
			return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
		}

		/** @see #serviceProvider1Id */
		public final com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties lookOnServiceProvider1() {
			// Rooted at serviceProvider1Id. lookOnServiceProvider2 has the same return type, so
			// calling the wrong one still compiles.
			return new com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties(serviceProvider1Id);
		}

		/** @see #serviceProvider2Id */
		public final com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties lookOnServiceProvider2() {
			// Rooted at serviceProvider2Id; see lookOnServiceProvider1 for the shared return type.
			return new com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1.EntityProperties(serviceProvider2Id);
		}

		/** @see #parentServicePointId */
		public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
			// Uses the same ServicePointD1 holder type as lookOnServicePoint but is rooted at
			// parentServicePointId. Conditions built from it follow the parent link, not the
			// required service point link.
			return new ServicePointD1.EntityProperties(parentServicePointId);
		}

		/** @see #deviceId */
		public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties lookOnDevice() {
			// Builds a new holder on each call, rooted at the optional deviceId reference.
			return new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties(deviceId);
		}

		/** @see #contactId */
		public final com.norritec.d1.domain.customerInformation.contact.entities.Contact.EntityProperties lookOnContact() {
			// Builds a new holder on each call, rooted at the optional contactId reference.
			return new com.norritec.d1.domain.customerInformation.contact.entities.Contact.EntityProperties(contactId);
		}

		/**
		 * Java runs instance field initializers in source order, so this array must stay below
		 * every property field it lists. If it were moved above them, it would capture nulls. A
		 * property added to the holder but not to this list is missing from getAllProperties. The
		 * plain columns come first, then the reference columns, then the identifier and the
		 * version.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
			snapshotDateTime,
			snapshotType,
			consumptionSinceLastUTBucket1,
			consumptionSinceLastUTBucket1Descr,
			consumptionSinceLastUTBucket2,
			consumptionSinceLastUTBucket2Descr,
			consumptionSinceLastUTBucket3,
			consumptionSinceLastUTBucket3Descr,
			consumptionSinceLastUTBucket4,
			consumptionSinceLastUTBucket4Descr,
			totalConsumptionSinceLastUT,
			totalDaysSinceLastUT,
			totalDaysSinceLastUTBucket,
			addressId,
			cisExternalSAId,
			cisExternalPersonId,
			cisExternalAccountId,
			cisExternalPremiseId,
			cisExternalDSI,
			userDefinedDimension1,
			userDefinedDimension2,
			userDefinedLongDegenerateDimension1,
			userDefinedLongDegenerateDimension2,
			userDefinedLongDegenerateDimension3,
			userDefinedLongDegenerateDimension4,
			userDefinedLongDegenerateDimension5,
			ilmDate,
			isEligibleForArchiving,
			unreportedUsageSnapshotType,
			userDefinedMeasure1,
			userDefinedMeasure2,
			userDefinedMeasure3,
			userDefinedMeasure4,
			userDefinedMeasure5,
			userDefinedMeasure6,
			userDefinedMeasure7,
			userDefinedMeasure8,
			userDefinedMeasure9,
			userDefinedMeasure10,
			userDefinedDegenerateDimension1,
			userDefinedDegenerateDimension2,
			userDefinedDegenerateDimension3,
			userDefinedDegenerateDimension4,
			userDefinedDegenerateDimension5,
			userDefinedDimensionForeignKey1,
			userDefinedDimensionForeignKey2,
			userDefinedDimensionForeignKey3,
			userDefinedDimensionForeignKey4,
			userDefinedDimensionForeignKey5,
			servicePointId,
			usageGroupId,
			usageSubscriptionId,
			unitOfMeasureId,
			timeOfUseId,
			serviceQuantityIdentifierId,
			serviceProvider1Id,
			serviceProvider2Id,
			parentServicePointId,
			deviceId,
			contactId,
			id,
			version,
		};

		/**
		 * A reference to this entity as held by another entity. It keeps a current value and a
		 * lazily built old value so that change conditions can compare the two.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Null until getOldValue is first called. After that it is set once and kept for the
			 * life of this object.
			 */
			private ReferencePropertyValue oldValue;

			/**
			 * All seven arguments pass unchanged to the ReferencePropertyValue constructor.
			 */
			public ReferenceProperty(final com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Creates the old-value counterpart on first call and caches it.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					// Built on first request from this property's own holder, name, table,
					// database name, owner, key flag and optional flag, so the old value addresses
					// the same reference. It is a plain ReferencePropertyValue, not a
					// ReferenceProperty, so it has no old value of its own.
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				// Every later call returns this same object.
				return this.oldValue;
			}

			public com.norritec.base.api.changehandling.Condition wasChanged() {
				// Returns a Condition, not a boolean: the negation of "current value equals old
				// value". Because getOldValue caches its object, every call compares against the
				// same old-value instance.
				return this.isEqualTo(this.getOldValue()).not();
			}

			public boolean isOldVersion() {
				// Always false. This object is always the current side of a comparison; the old
				// side is the separate object from getOldValue.
				return false;
			}

			public boolean isNewVersion() {
				// Always true, regardless of state; paired with isOldVersion above.
				return true;
			}
		}
		/**
		 * A many-to-one value typed to this entity. Its isEqualTo methods return Conditions rather
		 * than booleans.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointUnreportedUsageSnapshotDownload> {
			/**
			 * All seven arguments pass unchanged to ManyToOnePropertyValue.
			 */
			public ReferencePropertyValue(final com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public com.norritec.base.api.changehandling.Condition isEqualTo(final ReferencePropertyValue otherValue) {
				// Both overloads delegate to privateEqualTo, and only the static type of the
				// argument picks between them. A bare null literal matches both overloads and does
				// not compile, so cast it to the intended type.
				return this.privateEqualTo(otherValue);
			}

			/**
			 * Compares against a fixed identifier of this entity, not against another reference
			 * value.
			 */
			public com.norritec.base.api.changehandling.Condition isEqualTo(final ServicePointUnreportedUsageSnapshotDownload_Id entityId) {
				return this.privateEqualTo(entityId);
			}

			public String getReferencedTableName() {
				// Returned without the trailing blanks that the table name carries in the property
				// metadata above. If the table is renamed, both forms have to change together.
				return "D1_SP_UNR_USG_SNAP_DL";
			}
		}
	}
}
