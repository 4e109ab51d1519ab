/*
 * Models one row of table D1_SP_USG_SNAP_DL as an interface of getters, with one getter for each
 * column or linked entity, and a nested EntityProperties holder that names each column as a typed
 * Property object. Callers reach the shared root holder through the static properties field. From
 * it, each of the twelve links can be followed with a lookOn method into the linked entity's own
 * holder, which builds property paths across entities. Four links return the entity directly,
 * while eight expose a key getter paired with a fetch method. Decimal values use the ICU
 * BigDecimal imported above, not java.math.BigDecimal, so arithmetic mixing them with
 * standard-library decimals needs a conversion; the two counts use java.math.BigInteger.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.Condition;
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
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.math.BigInteger;

/**
 * This is generated for object ServicePointUsageSnapshotDownload
 * Service Point Usage Snapshot Download
 */
public interface ServicePointUsageSnapshotDownload extends SimpleKeyedBusinessEntity<ServicePointUsageSnapshotDownload>, SessionManagedEntity, Versioned {
	
	/**
	 * Static instance used to reference this entity's properties.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * The key of this row, matching the id property of EntityProperties; it has the same type that
	 * ReferencePropertyValue.isEqualTo accepts when a link to this entity is compared against a
	 * fixed row.
	 */
	public ServicePointUsageSnapshotDownload_Id getId();
	
	/**
 * User Defined Long Degenerate 1
 * @column D1_SP_USG_SNAP_DL.UDDGENLONG1 
 */
	public String getUserDefinedLongDegenerateDimension1();
    
	
	/**
 * User Defined Long Degenerate 2
 * @column D1_SP_USG_SNAP_DL.UDDGENLONG2 
 */
	public String getUserDefinedLongDegenerateDimension2();
    
	
	/**
 * User Defined Long Degenerate 3
 * @column D1_SP_USG_SNAP_DL.UDDGENLONG3 
 */
	public String getUserDefinedLongDegenerateDimension3();
    
	
	/**
 * User Defined Long Degenerate 4
 * @column D1_SP_USG_SNAP_DL.UDDGENLONG4 
 */
	public String getUserDefinedLongDegenerateDimension4();
    
	
	/**
 * Ex UserDefinedLongDegenerateDimension5
 * @column D1_SP_USG_SNAP_DL.UDDGENLONG5 
 */
	public String getUserDefinedLongDegenerateDimension5();
    
	
	/**
 * ILM Date
 * @column D1_SP_USG_SNAP_DL.ILM_DT 
 */
	public Date getIlmDate();
    
	
	/**
 * ILM Archive Switch
 * @column D1_SP_USG_SNAP_DL.ILM_ARCH_SW 
 */
	public Bool getIsEligibleForArchiving();
    
	
	/**
 * Snapshot Date Time
 * @column D1_SP_USG_SNAP_DL.SNAPSHOT_DTTM 
 */
	public DateTime getSnapshotDateTime();
    
	
	/**
 * Measurement Condition Flag
 * @column D1_SP_USG_SNAP_DL.MSRMT_COND_FLG 
 */
	public String getMeasurementCondition();
    
	
	/**
 * Snapshot Type Flag
 * @column D1_SP_USG_SNAP_DL.SNAPSHOT_TYPE_FLG 
 */
	public SnapshotTypeLookup getSnapshotType();
    
	
	/**
 * Measurement Value
 * @column D1_SP_USG_SNAP_DL.MSRMT_VAL 
 */
	public BigDecimal getMeasurementValue();
    
	
	/**
 * Number Of Measurements
 * @column D1_SP_USG_SNAP_DL.NBR_OF_MSRMTS 
 */
	public BigInteger getNumberOfMeasurements();
    
	
	/**
 * Number Of Minutes
 * @column D1_SP_USG_SNAP_DL.NBR_OF_MINS 
 */
	public BigInteger getNumberOfMinutes();
    
	
	/**
 * Address ID
 * @column D1_SP_USG_SNAP_DL.ADDRESS_ID 
 */
	public String getAddressId();
    
	
	/**
 * CIS External SA ID
 * @column D1_SP_USG_SNAP_DL.CIS_EXT_SA_ID 
 */
	public String getCisExternalSAId();
    
	
	/**
 * CIS External Person ID
 * @column D1_SP_USG_SNAP_DL.CIS_EXT_PERSON_ID 
 */
	public String getCisExternalPersonId();
    
	
	/**
 * CIS External Account ID
 * @column D1_SP_USG_SNAP_DL.CIS_EXT_ACCT_ID 
 */
	public String getCisExternalAccountId();
    
	
	/**
 * CIS External Premise ID
 * @column D1_SP_USG_SNAP_DL.CIS_EXT_PREM_ID 
 */
	public String getCisExternalPremiseId();
    
	
	/**
 * CIS External DSI
 * @column D1_SP_USG_SNAP_DL.CIS_EXT_DSI 
 */
	public String getCisExternalDSI();
    
	
	/**
 * User Defined Dimension 1
 * @column D1_SP_USG_SNAP_DL.UDD1_CD 
 */
	public String getUserDefinedDimension1();
    
	
	/**
 * User Defined Dimension 2
 * @column D1_SP_USG_SNAP_DL.UDD2_CD 
 */
	public String getUserDefinedDimension2();
    
	
	/**
 * Ex UserDefinedDegenerateDimension5
 * @column D1_SP_USG_SNAP_DL.D1_UDDGEN5 
 */
	public String getUserDefinedDegenerateDimension5();
    
	
	/**
 * Generic Foreign Key 1
 * @column D1_SP_USG_SNAP_DL.D1_UDDFK1 
 */
	public String getUserDefinedDimensionForeignKey1();
    
	
	/**
 * Ex UserDefinedDimensionforeignKey2
 * @column D1_SP_USG_SNAP_DL.D1_UDDFK2 
 */
	public String getUserDefinedDimensionForeignKey2();
    
	
	/**
 * Ex UserDefinedDimensionforeignKey3
 * @column D1_SP_USG_SNAP_DL.D1_UDDFK3 
 */
	public String getUserDefinedDimensionForeignKey3();
    
	
	/**
 * Ex UserDefinedDimensionForeignkey4
 * @column D1_SP_USG_SNAP_DL.D1_UDDFK4 
 */
	public String getUserDefinedDimensionForeignKey4();
    
	
	/**
 * Ex UserDefinedDimensionForeignkey5
 * @column D1_SP_USG_SNAP_DL.D1_UDDFK5 
 */
	public String getUserDefinedDimensionForeignKey5();
    
	
	/**
 * Usage Snapshot Type Flag
 * @column D1_SP_USG_SNAP_DL.USG_SNAPSHOT_TYPE_FLG 
 */
	public String getUsageSnapshotType();
    
	
	/**
 * Ex UserDefinedMeasure1
 * @column D1_SP_USG_SNAP_DL.D1_UDM1 
 */
	public BigDecimal getUserDefinedMeasure1();
    
	
	/**
 * Ex UserDefinedMeasure2
 * @column D1_SP_USG_SNAP_DL.D1_UDM2 
 */
	public BigDecimal getUserDefinedMeasure2();
    
	
	/**
 * Ex UserDefinedMeasure3
 * @column D1_SP_USG_SNAP_DL.D1_UDM3 
 */
	public BigDecimal getUserDefinedMeasure3();
    
	
	/**
 * Ex UserDefinedMeasure4
 * @column D1_SP_USG_SNAP_DL.D1_UDM4 
 */
	public BigDecimal getUserDefinedMeasure4();
    
	
	/**
 * Ex UserDefinedMeasure5
 * @column D1_SP_USG_SNAP_DL.D1_UDM5 
 */
	public BigDecimal getUserDefinedMeasure5();
    
	
	/**
 * Ex UserDefinedMeasure6
 * @column D1_SP_USG_SNAP_DL.D1_UDM6 
 */
	public BigDecimal getUserDefinedMeasure6();
    
	
	/**
 * Ex UserDefinedMeasure7
 * @column D1_SP_USG_SNAP_DL.D1_UDM7 
 */
	public BigDecimal getUserDefinedMeasure7();
    
	
	/**
 * Ex UserDefinedMeasure8
 * @column D1_SP_USG_SNAP_DL.D1_UDM8 
 */
	public BigDecimal getUserDefinedMeasure8();
    
	
	/**
 * Ex UserDefinedMeasure9
 * @column D1_SP_USG_SNAP_DL.D1_UDM9 
 */
	public BigDecimal getUserDefinedMeasure9();
    
	
	/**
 * Ex UserDefinedMeasure10
 * @column D1_SP_USG_SNAP_DL.D1_UDM10 
 */
	public BigDecimal getUserDefinedMeasure10();
    
	
	/**
 * Ex User Defined Degenerate 1
 * @column D1_SP_USG_SNAP_DL.D1_UDDGEN1 
 */
	public String getUserDefinedDegenerateDimension1();
    
	
	/**
 * Ex UserDefinedDegenerateDimension2
 * @column D1_SP_USG_SNAP_DL.D1_UDDGEN2 
 */
	public String getUserDefinedDegenerateDimension2();
    
	
	/**
 * Ex UserDefinedDegenerateDimension3
 * @column D1_SP_USG_SNAP_DL.D1_UDDGEN3 
 */
	public String getUserDefinedDegenerateDimension3();
    
	
	/**
 * Ex UserDefinedDegenerateDimension4
 * @column D1_SP_USG_SNAP_DL.D1_UDDGEN4 
 */
	public String getUserDefinedDegenerateDimension4();

/**
 * TOU
 */
	public TimeOfUseD1 getTimeOfUse();
	
/**
 * Service Point
 */
	public ServicePointD1 getServicePoint();
	
/**
 * Measuring Component
 */
	public MeasuringComponent getMeasuringComponent();
	
/**
 * Device
 */
	public Device getDevice();
	
/**
 * Usage Group Id
 */
	public UsageGroup_Id getUsageGroupId();

	/**
	 * Returns the usage group named by getUsageGroupId as a full entity. This fetch method and the
	 * seven that follow each pair with an Id getter, and their reference properties below all end
	 * with a true flag, while the four directly returned links end with false.
	 */
	public UsageGroup fetchUsageGroup();
	
/**
 * Usage Subscription Id 2 ID
 */
	public UsageSubscription_Id getUsageSubscriptionId2Id();

	/**
	 * Second of two separate usage subscription links. It follows usageSubscriptionId2Id, a
	 * property distinct from usageSubscriptionId1Id, so a condition built on one does not touch
	 * the other.
	 */
	public UsageSubscription fetchUsageSubscriptionId2();
	
/**
 * Usage Subscription Id 1 ID
 */
	public UsageSubscription_Id getUsageSubscriptionId1Id();

	/**
	 * Returns the first usage subscription link. The numbers 1 and 2 stay consistent across the
	 * getter, fetch method, reference property and lookOn method, so keep them aligned when
	 * editing any one of them.
	 */
	public UsageSubscription fetchUsageSubscriptionId1();
	
/**
 * Unit of Measure Id
 */
	public UnitOfMeasureD1_Id getUnitOfMeasureId();

	/**
	 * Returns the unit of measure named by getUnitOfMeasureId; measurementValue has no unit field
	 * of its own in this interface, so the unit is reached only through this link.
	 */
	public UnitOfMeasureD1 fetchUnitOfMeasure();
	
/**
 * Service Provider Id 2 ID
 */
	public ServiceProviderD1_Id getServiceProvider2Id();

	/**
	 * Returns the second service provider link, backed by serviceProvider2Id, which is separate
	 * from serviceProvider1Id.
	 */
	public ServiceProviderD1 fetchServiceProvider2();
	
/**
 * Service provider id 1 ID
 */
	public ServiceProviderD1_Id getServiceProvider1Id();

	/**
	 * Returns the first service provider link. Both provider links target the same type,
	 * ServiceProviderD1, so only the number in each name tells them apart.
	 */
	public ServiceProviderD1 fetchServiceProvider1();
	
/**
 * Parent Service Point
 */
	public ServicePointD1_Id getParentServicePointId();

	/**
	 * Returns the parent service point. It targets the same type as getServicePoint but through
	 * its own property, parentServicePointId, so paths built with lookOnParentServicePoint and
	 * lookOnServicePoint follow different links.
	 */
	public ServicePointD1 fetchParentServicePoint();
	
/**
 * Contact Id
 */
	public Contact_Id getContactId();

	/**
	 * Returns the contact named by getContactId; this is the last of the eight key-plus-fetch
	 * links.
	 */
	public Contact fetchContact();

/**
  * @return returns an independent data object, that is just an data
  */
	public ServicePointUsageSnapshotDownload_DTO getDTO();

	/**
	* This Class is used to reference properties.
	*/
	public class EntityProperties extends PropertyHolder<ServicePointUsageSnapshotDownload> {

		/**
		 * Builds a holder that sits behind a reference property. This is the same form the lookOn
		 * methods below use on the linked entities' holders, so a property path can step into this
		 * entity.
		 */
		public EntityProperties(Property<ServicePointUsageSnapshotDownload> referencingProperty) {
			// The referencing property is handed to PropertyHolder; beyond that, this class keeps
			// only its final property fields and the array that lists them.
			super(referencingProperty);
		}

		/**
		 * Used by the static properties field on the interface to create the root holder of this
		 * entity.
		 */
		private EntityProperties() {
			// Leaves the referencing property unset, unlike the public constructor, which passes
			// one in.
			super(null);
		}

  /**
   * Entity name in lower camel case, as opposed to the upper-case table name that each property's
   * metadata carries.
   */
  public String getEntityName() {
    return "servicePointUsageSnapshotDownload";
  }

  /**
   * Hands out a copy of ALL_PROPERTIES, so a caller that writes into the returned array cannot
   * change the list that other callers see; the copy is shallow, so the Property objects inside
   * are the same shared instances.
   */
  public final Property[] getAllProperties() {
    return ALL_PROPERTIES.clone();
  }

  /**
   * Each column property receives this holder, its Java property name, the table and column names
   * (both space-padded to a fixed width), a false flag and two numbers. Every simple column passes
   * false. Among them, only the decimal ones carry a nonzero second number: 6 for measurementValue
   * and 7 for the ten measures. Strings, dates, flags and integers carry 0.
   */
  public final StringProperty userDefinedLongDegenerateDimension1 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedLongDegenerateDimension1", "D1_SP_USG_SNAP_DL             ", "UDDGENLONG1                   ", false, 30, 0));

  public final StringProperty userDefinedLongDegenerateDimension2 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedLongDegenerateDimension2", "D1_SP_USG_SNAP_DL             ", "UDDGENLONG2                   ", false, 30, 0));

  public final StringProperty userDefinedLongDegenerateDimension3 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedLongDegenerateDimension3", "D1_SP_USG_SNAP_DL             ", "UDDGENLONG3                   ", false, 30, 0));

  public final StringProperty userDefinedLongDegenerateDimension4 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedLongDegenerateDimension4", "D1_SP_USG_SNAP_DL             ", "UDDGENLONG4                   ", false, 30, 0));

  public final StringProperty userDefinedLongDegenerateDimension5 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedLongDegenerateDimension5", "D1_SP_USG_SNAP_DL             ", "UDDGENLONG5                   ", false, 30, 0));

  /**
   * ilmDate is a date-only DateProperty, while snapshotDateTime below is a DateTimeProperty, so
   * conditions on the two compare different value kinds.
   */
  public final DateProperty ilmDate = 			new DateProperty(new SinglePropertyStaticMetadata(
					this, "ilmDate", "D1_SP_USG_SNAP_DL             ", "ILM_DT                        ", false, 10, 0));

  /**
   * The archiving flag reaches callers as the framework Bool type, not a Java boolean.
   */
  public final BooleanProperty isEligibleForArchiving = 			new BooleanProperty(new SinglePropertyStaticMetadata(
					this, "isEligibleForArchiving", "D1_SP_USG_SNAP_DL             ", "ILM_ARCH_SW                   ", false, 1, 0));

  public final DateTimeProperty snapshotDateTime = 			new DateTimeProperty(new SinglePropertyStaticMetadata(
					this, "snapshotDateTime", "D1_SP_USG_SNAP_DL             ", "SNAPSHOT_DTTM                 ", false, 26, 0));

  /**
   * measurementCondition is a plain string property, not a lookup, so its values are not tied to a
   * lookup type the way snapshotType is.
   */
  public final StringProperty measurementCondition = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "measurementCondition", "D1_SP_USG_SNAP_DL             ", "MSRMT_COND_FLG                ", false, 6, 0));

  /**
   * Declared as LookupProperty of SnapshotTypeLookup but built with the raw LookupProperty
   * constructor, so the type argument is not checked on this line; getSnapshotType returns the
   * lookup type.
   */
  public final LookupProperty<SnapshotTypeLookup> snapshotType = 			new LookupProperty(new SinglePropertyStaticMetadata(
					this, "snapshotType", "D1_SP_USG_SNAP_DL             ", "SNAPSHOT_TYPE_FLG             ", false, 1, 0));

  public final DecimalProperty measurementValue = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "measurementValue", "D1_SP_USG_SNAP_DL             ", "MSRMT_VAL                     ", false, 16, 6));

  /**
   * numberOfMeasurements and numberOfMinutes are IntegerProperty here and BigInteger in their
   * getters, unlike measurementValue, which is decimal.
   */
  public final IntegerProperty numberOfMeasurements = 			new IntegerProperty(new SinglePropertyStaticMetadata(
					this, "numberOfMeasurements", "D1_SP_USG_SNAP_DL             ", "NBR_OF_MSRMTS                 ", false, 15, 0));

  public final IntegerProperty numberOfMinutes = 			new IntegerProperty(new SinglePropertyStaticMetadata(
					this, "numberOfMinutes", "D1_SP_USG_SNAP_DL             ", "NBR_OF_MINS                   ", false, 15, 0));

  /**
   * addressId and the five external id columns after it are plain strings, not reference
   * properties, so they have no lookOn or fetch counterpart.
   */
  public final StringProperty addressId = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "addressId", "D1_SP_USG_SNAP_DL             ", "ADDRESS_ID                    ", false, 30, 0));

  public final StringProperty cisExternalSAId = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "cisExternalSAId", "D1_SP_USG_SNAP_DL             ", "CIS_EXT_SA_ID                 ", false, 30, 0));

  public final StringProperty cisExternalPersonId = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "cisExternalPersonId", "D1_SP_USG_SNAP_DL             ", "CIS_EXT_PERSON_ID             ", false, 30, 0));

  public final StringProperty cisExternalAccountId = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "cisExternalAccountId", "D1_SP_USG_SNAP_DL             ", "CIS_EXT_ACCT_ID               ", false, 30, 0));

  public final StringProperty cisExternalPremiseId = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "cisExternalPremiseId", "D1_SP_USG_SNAP_DL             ", "CIS_EXT_PREM_ID               ", false, 30, 0));

  public final StringProperty cisExternalDSI = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "cisExternalDSI", "D1_SP_USG_SNAP_DL             ", "CIS_EXT_DSI                   ", false, 6, 0));

  /**
   * The two user-defined dimension columns share the same numbers, 16 and 0, and both surface as
   * plain String getters.
   */
  public final StringProperty userDefinedDimension1 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDimension1", "D1_SP_USG_SNAP_DL             ", "UDD1_CD                       ", false, 16, 0));

  public final StringProperty userDefinedDimension2 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDimension2", "D1_SP_USG_SNAP_DL             ", "UDD2_CD                       ", false, 16, 0));

  /**
   * userDefinedDegenerateDimension5 is declared here, apart from its siblings 1 to 4 at the end of
   * the simple columns. ALL_PROPERTIES follows this declaration order, not numeric order.
   */
  public final StringProperty userDefinedDegenerateDimension5 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDegenerateDimension5", "D1_SP_USG_SNAP_DL             ", "D1_UDDGEN5                    ", false, 8, 0));

  /**
   * The five user-defined foreign key columns are plain strings, not reference properties, so none
   * of them has a lookOn method or fetch method. Their first number, 254, is the largest among the
   * columns here.
   */
  public final StringProperty userDefinedDimensionForeignKey1 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDimensionForeignKey1", "D1_SP_USG_SNAP_DL             ", "D1_UDDFK1                     ", false, 254, 0));

  public final StringProperty userDefinedDimensionForeignKey2 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDimensionForeignKey2", "D1_SP_USG_SNAP_DL             ", "D1_UDDFK2                     ", false, 254, 0));

  public final StringProperty userDefinedDimensionForeignKey3 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDimensionForeignKey3", "D1_SP_USG_SNAP_DL             ", "D1_UDDFK3                     ", false, 254, 0));

  public final StringProperty userDefinedDimensionForeignKey4 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDimensionForeignKey4", "D1_SP_USG_SNAP_DL             ", "D1_UDDFK4                     ", false, 254, 0));

  public final StringProperty userDefinedDimensionForeignKey5 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDimensionForeignKey5", "D1_SP_USG_SNAP_DL             ", "D1_UDDFK5                     ", false, 254, 0));

  /**
   * usageSnapshotType is a StringProperty separate from the snapshotType lookup above, and its
   * getter returns String, so its values are not constrained to SnapshotTypeLookup.
   */
  public final StringProperty usageSnapshotType = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "usageSnapshotType", "D1_SP_USG_SNAP_DL             ", "USG_SNAPSHOT_TYPE_FLG         ", false, 30, 0));

  /**
   * The ten user-defined measures all pass 18 and 7 and map to ICU BigDecimal getters, the same
   * decimal type as measurementValue.
   */
  public final DecimalProperty userDefinedMeasure1 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure1", "D1_SP_USG_SNAP_DL             ", "D1_UDM1                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure2 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure2", "D1_SP_USG_SNAP_DL             ", "D1_UDM2                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure3 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure3", "D1_SP_USG_SNAP_DL             ", "D1_UDM3                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure4 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure4", "D1_SP_USG_SNAP_DL             ", "D1_UDM4                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure5 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure5", "D1_SP_USG_SNAP_DL             ", "D1_UDM5                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure6 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure6", "D1_SP_USG_SNAP_DL             ", "D1_UDM6                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure7 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure7", "D1_SP_USG_SNAP_DL             ", "D1_UDM7                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure8 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure8", "D1_SP_USG_SNAP_DL             ", "D1_UDM8                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure9 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure9", "D1_SP_USG_SNAP_DL             ", "D1_UDM9                       ", false, 18, 7));

  public final DecimalProperty userDefinedMeasure10 = 			new DecimalProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedMeasure10", "D1_SP_USG_SNAP_DL             ", "D1_UDM10                      ", false, 18, 7));

  /**
   * Degenerate dimensions 1 to 4 pass the same numbers, 8 and 0, as dimension 5 declared earlier.
   */
  public final StringProperty userDefinedDegenerateDimension1 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDegenerateDimension1", "D1_SP_USG_SNAP_DL             ", "D1_UDDGEN1                    ", false, 8, 0));

  public final StringProperty userDefinedDegenerateDimension2 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDegenerateDimension2", "D1_SP_USG_SNAP_DL             ", "D1_UDDGEN2                    ", false, 8, 0));

  public final StringProperty userDefinedDegenerateDimension3 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDegenerateDimension3", "D1_SP_USG_SNAP_DL             ", "D1_UDDGEN3                    ", false, 8, 0));

  public final StringProperty userDefinedDegenerateDimension4 = 			new StringProperty(new SinglePropertyStaticMetadata(
					this, "userDefinedDegenerateDimension4", "D1_SP_USG_SNAP_DL             ", "D1_UDDGEN4                    ", false, 8, 0));

  /**
   * Each reference property takes this holder, the property name, the padded table name, an
   * identifier string, an owner string and two flags. The first four links (time of use, service
   * point, measuring component, device) end with false, false, and their getters return the entity
   * itself.
   */
  public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = 			new TimeOfUseD1.EntityProperties.ReferenceProperty(this,
					"timeOfUseId", "D1_SP_USG_SNAP_DL             ", "D1T436R3    ", "D1  ", false, false);

  public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = 			new ServicePointD1.EntityProperties.ReferenceProperty(this,
					"servicePointId", "D1_SP_USG_SNAP_DL             ", "D1T436R1    ", "D1  ", false, false);

  public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = 			new MeasuringComponent.EntityProperties.ReferenceProperty(this,
					"measuringComponentId", "D1_SP_USG_SNAP_DL             ", "D1T436R12   ", "D1  ", false, false);

  public final Device.EntityProperties.ReferenceProperty deviceId = 			new Device.EntityProperties.ReferenceProperty(this,
					"deviceId", "D1_SP_USG_SNAP_DL             ", "D1T436R5    ", "D1  ", false, false);

  /**
   * From here through contactId, all eight references end with false, true, and each is exposed
   * through an Id getter plus a fetch method.
   */
  public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = 			new UsageGroup.EntityProperties.ReferenceProperty(this,
					"usageGroupId", "D1_SP_USG_SNAP_DL             ", "D1T436R10   ", "D1  ", false, true);

  public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId2Id = 			new UsageSubscription.EntityProperties.ReferenceProperty(this,
					"usageSubscriptionId2Id", "D1_SP_USG_SNAP_DL             ", "D1T436R9    ", "D1  ", false, true);

  public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId1Id = 			new UsageSubscription.EntityProperties.ReferenceProperty(this,
					"usageSubscriptionId1Id", "D1_SP_USG_SNAP_DL             ", "D1T436R8    ", "D1  ", false, true);

  public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = 			new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this,
					"unitOfMeasureId", "D1_SP_USG_SNAP_DL             ", "D1T436R4    ", "D1  ", false, true);

  public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProvider2Id = 			new ServiceProviderD1.EntityProperties.ReferenceProperty(this,
					"serviceProvider2Id", "D1_SP_USG_SNAP_DL             ", "D1T436R7    ", "D1  ", false, true);

  public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProvider1Id = 			new ServiceProviderD1.EntityProperties.ReferenceProperty(this,
					"serviceProvider1Id", "D1_SP_USG_SNAP_DL             ", "D1T436R6    ", "D1  ", false, true);

  /**
   * parentServicePointId uses the same ServicePointD1 reference type as servicePointId but a
   * different identifier string, so the two remain independent links.
   */
  public final ServicePointD1.EntityProperties.ReferenceProperty parentServicePointId = 			new ServicePointD1.EntityProperties.ReferenceProperty(this,
					"parentServicePointId", "D1_SP_USG_SNAP_DL             ", "D1T436R2    ", "D1  ", false, true);

  public final Contact.EntityProperties.ReferenceProperty contactId = 			new Contact.EntityProperties.ReferenceProperty(this,
					"contactId", "D1_SP_USG_SNAP_DL             ", "D1T436R11   ", "D1  ", false, true);

  /**
   * Unlike every other property here, the id property receives no property name, only the holder,
   * table, its own identifier and the owner string.
   */
  public final IdProperty<ServicePointUsageSnapshotDownload> id = 			new IdProperty(this,
					"D1_SP_USG_SNAP_DL             ", "D1T436P0    ", "D1  ");

  /**
   * The version property receives only the holder and the table name, with no column name, unlike
   * the column properties above.
   */
  public final VersionProperty version = new VersionProperty(this, "D1_SP_USG_SNAP_DL             ");

  /**
   * Each lookOn method builds a new holder on every call, bound to the matching reference property
   * of this holder, so the linked entity's properties are reached through that particular link.
   * Two calls return two distinct holder objects.
   */
  public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
    return new TimeOfUseD1.EntityProperties(timeOfUseId);
  }

  /**
   * Returns the same holder type as lookOnParentServicePoint but routes through servicePointId
   * rather than parentServicePointId.
   */
  public final ServicePointD1.EntityProperties lookOnServicePoint() {
    return new ServicePointD1.EntityProperties(servicePointId);
  }

  public final MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
    return new MeasuringComponent.EntityProperties(measuringComponentId);
  }

  public final Device.EntityProperties lookOnDevice() {
    return new Device.EntityProperties(deviceId);
  }

  public final UsageGroup.EntityProperties lookOnUsageGroup() {
    return new UsageGroup.EntityProperties(usageGroupId);
  }

  /**
   * Follows the second subscription link, usageSubscriptionId2Id. Calling
   * lookOnUsageSubscriptionId1 instead would build a path over the other column.
   */
  public final UsageSubscription.EntityProperties lookOnUsageSubscriptionId2() {
    return new UsageSubscription.EntityProperties(usageSubscriptionId2Id);
  }

  /**
   * Follows the first subscription link, usageSubscriptionId1Id.
   */
  public final UsageSubscription.EntityProperties lookOnUsageSubscriptionId1() {
    return new UsageSubscription.EntityProperties(usageSubscriptionId1Id);
  }

  public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
    return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
  }

  /**
   * Follows serviceProvider2Id; lookOnServiceProvider1 below returns the same holder type over
   * serviceProvider1Id.
   */
  public final ServiceProviderD1.EntityProperties lookOnServiceProvider2() {
    return new ServiceProviderD1.EntityProperties(serviceProvider2Id);
  }

  public final ServiceProviderD1.EntityProperties lookOnServiceProvider1() {
    return new ServiceProviderD1.EntityProperties(serviceProvider1Id);
  }

  public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
    return new ServicePointD1.EntityProperties(parentServicePointId);
  }

  /**
   * Follows the contact link, the last reference declared above.
   */
  public final Contact.EntityProperties lookOnContact() {
    return new Contact.EntityProperties(contactId);
  }

  /**
   * Lists all 56 properties: 42 simple columns, 12 references, then id and version. It must stay
   * below the fields it names, because Java rejects reading a later-declared instance field by
   * simple name in an initializer. A newly added property is missing from getAllProperties until
   * it is added here as well.
   */
  private final Property[] ALL_PROPERTIES= {
    userDefinedLongDegenerateDimension1,
    userDefinedLongDegenerateDimension2,
    userDefinedLongDegenerateDimension3,
    userDefinedLongDegenerateDimension4,
    userDefinedLongDegenerateDimension5,
    ilmDate,
    isEligibleForArchiving,
    snapshotDateTime,
    measurementCondition,
    snapshotType,
    measurementValue,
    numberOfMeasurements,
    numberOfMinutes,
    addressId,
    cisExternalSAId,
    cisExternalPersonId,
    cisExternalAccountId,
    cisExternalPremiseId,
    cisExternalDSI,
    userDefinedDimension1,
    userDefinedDimension2,
    userDefinedDegenerateDimension5,
    userDefinedDimensionForeignKey1,
    userDefinedDimensionForeignKey2,
    userDefinedDimensionForeignKey3,
    userDefinedDimensionForeignKey4,
    userDefinedDimensionForeignKey5,
    usageSnapshotType,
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
    timeOfUseId,
    servicePointId,
    measuringComponentId,
    deviceId,
    usageGroupId,
    usageSubscriptionId2Id,
    usageSubscriptionId1Id,
    unitOfMeasureId,
    serviceProvider2Id,
    serviceProvider1Id,
    parentServicePointId,
    contactId,
    id,
    version
};

  /**
   * A reference whose base, through ReferencePropertyValue, is ManyToOnePropertyValue typed on
   * this entity. It stands for the current value and creates a matching old value on demand for
   * change conditions.
   */
  public static class ReferenceProperty extends ReferencePropertyValue {
    /**
     * Null until getOldValue first runs; after that, the same object is returned for the life of
     * this property.
     */
    private ReferencePropertyValue oldValue;

    /**
     * The two flags go straight to the base class and are read back by getOldValue, so the old
     * value matches this property's setup.
     */
    public ReferenceProperty(PropertyHolder propertyHolder, String propertyName,
    String tableName, String columnName, String ownerName,
    boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {
      super(propertyHolder, propertyName,
            tableName, columnName, ownerName, isPKForeignKeyProperty, isOptionalFKProperty);
    }

    /**
     * Creates the old value on the first call by copying the holder, property name, table, column,
     * owner and both flags, then returns the cached object on later calls.
     */
    public ReferencePropertyValue getOldValue() {
      if (oldValue == null) {
        // getDbName fills the columnName parameter, so the old value is built from the column this
        // property already holds.
        oldValue= new ReferencePropertyValue(getPropertyHolder(),
                        getPropertyName(),
                        getTableName(),
                        getDbName(), getOwner(),
                        isPKForeignKeyProperty(), isOptionalFKProperty());
      }
      return oldValue;
    }

    /**
     * Builds a condition that holds when the current value differs from the old value: it is an
     * isEqualTo against getOldValue, then negated with not.
     */
    public Condition wasChanged() {
      return isEqualTo(getOldValue()).not();
    }

		/**
		 * Reports this object as the current-value side; ReferencePropertyValue, the class of the
		 * cached old value, does not declare these two methods.
		 */
		public boolean isOldVersion() {
			return false;
		}

		/**
		 * Paired with isOldVersion, this returns true while isOldVersion returns false, for every
		 * instance.
		 */
		public boolean isNewVersion() {
			return true;
		}
  }

  /**
   * Base shared by the current reference and its old value; it adds typed equality conditions and
   * the referenced table name on top of ManyToOnePropertyValue.
   */
  public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointUsageSnapshotDownload> {
    public ReferencePropertyValue(PropertyHolder propertyHolder,
    String propertyName, String tableName,
    String columnName, String ownerName,
    boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {
      super(propertyHolder, propertyName,
            tableName, columnName, ownerName, isPKForeignKeyProperty, isOptionalFKProperty);
    }

    /**
     * Compares against another reference value, which is how wasChanged checks the current value
     * against the cached old one.
     */
    public Condition isEqualTo(ReferencePropertyValue referencedEntity) {
      return privateEqualTo(referencedEntity);
    }

    /**
     * Compares against a fixed key, such as the result of getId on a loaded snapshot; both
     * overloads go through the same inherited privateEqualTo.
     */
    public Condition isEqualTo(ServicePointUsageSnapshotDownload_Id id) {
      return privateEqualTo(id);
    }

    /**
      * @return table name of the referenced entity
      */
    public String getReferencedTableName() {
      // Returned without the trailing spaces that pad the table name in the property constructors
      // above, so an exact string comparison against those padded arguments would not match.
      return "D1_SP_USG_SNAP_DL";
      }
    }
  }
}
