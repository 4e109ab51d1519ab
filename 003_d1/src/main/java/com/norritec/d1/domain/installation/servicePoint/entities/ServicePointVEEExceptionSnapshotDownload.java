/*
 * Declares the read-only contract of a persisted snapshot record tied to a service point, plus the
 * typed property metadata that describes its stored columns. Implementations expose each stored
 * value through a getter; the related VEE rule and measuring component are reached either by id or
 * by an explicit fetch. The nested EntityProperties holder builds one descriptor object per stored
 * column, collects them in a fixed array, and hands out navigation holders for the three
 * references. The ReferenceProperty and ReferencePropertyValue classes let those reference
 * descriptors compare a current value against a lazily built previous-value counterpart to form
 * change conditions.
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
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

/**
 * Combines single-key business-entity behaviour, session management and versioning; the getters
 * below are the only way callers read stored state, since no setters are declared.
 */
public interface ServicePointVEEExceptionSnapshotDownload
    extends SimpleKeyedBusinessEntity<ServicePointVEEExceptionSnapshotDownload>, SessionManagedEntity, Versioned
{
  /**
   * Interface fields are implicitly public static final, so this single holder is shared by all
   * callers; it is created with the private no-argument constructor and therefore has no
   * referencing property.
   */
  EntityProperties properties = new EntityProperties();

  /**
   * Returns the typed key whose descriptor is the id field of EntityProperties.
   */
  public abstract ServicePointVEEExceptionSnapshotDownload_Id getId();

  /**
   * Unlike the VEE rule and measuring component below, the service point is returned as an entity
   * directly, with no separate id getter or fetch method.
   */
  public abstract ServicePointD1 getServicePoint();

  public abstract String getUserDefinedLongDegenerateDimension1();

  public abstract String getUserDefinedLongDegenerateDimension2();

  public abstract String getUserDefinedLongDegenerateDimension3();

  public abstract String getUserDefinedLongDegenerateDimension4();

  public abstract String getUserDefinedLongDegenerateDimension5();

  /**
   * Uses the framework's Date type rather than java.util or java.time, matching the DateProperty
   * descriptor ilmDate.
   */
  public abstract Date getIlmDate();

  /**
   * Returns the framework Bool wrapper rather than a primitive boolean, matching the
   * BooleanProperty descriptor isEligibleForArchiving.
   */
  public abstract Bool getIsEligibleForArchiving();

  /**
   * Backed by the DateTimeProperty descriptor snapshotDateTime.
   */
  public abstract DateTime getSnapshotDateTime();

  public abstract String getExceptionTypeCode();

  /**
   * The three lookup getters each return a typed lookup value whose descriptor is a LookupProperty
   * parameterised with the same lookup class.
   */
  public abstract ImdTypeLookup getInitialMeasurementDataType();

  public abstract ExceptionSeverityLookup getExceptionSeverity();

  public abstract SnapshotTypeLookup getSnapshotType();

  /**
   * The three count getters return java.math.BigInteger, while their descriptors in
   * EntityProperties are IntegerProperty instances.
   */
  public abstract BigInteger getNumberOfIMDSWithException();

  public abstract BigInteger getNumberOfIMDsWithNoException();

  public abstract BigInteger getNumberOfImdsMinimumOneException();

  public abstract String getDeviceId();

  public abstract String getServiceProvider1();

  public abstract String getServiceProvider2();

  public abstract String getParentServicePoint();

  public abstract String getAddressId();

  public abstract String getUsageSubscriptionId1();

  public abstract String getUsageSubscriptionId2();

  public abstract String getUsageGroup();

  public abstract String getContact();

  public abstract String getCisExternalSAId();

  public abstract String getCisExternalPersonId();

  public abstract String getCisExternalAccountId();

  public abstract String getCisExternalPremiseId();

  public abstract String getCisExternalDSI();

  public abstract String getUserDefinedDimension1();

  public abstract String getUserDefinedDimension2();

  /**
   * Every user-defined measure getter returns com.ibm.icu.math.BigDecimal, taken from the import
   * at the top, not java.math.BigDecimal; callers mixing the two must convert explicitly.
   */
  public abstract BigDecimal getUserDefinedMeasure7();

  public abstract BigDecimal getUserDefinedMeasure8();

  public abstract BigDecimal getUserDefinedMeasure9();

  public abstract BigDecimal getUserDefinedMeasure10();

  public abstract String getUserDefinedDegenerateDimension1();

  public abstract String getUserDefinedDegenerateDimension2();

  public abstract String getUserDefinedDegenerateDimension3();

  public abstract String getUserDefinedDegenerateDimension4();

  public abstract String getUserDefinedDegenerateDimension5();

  public abstract String getUserDefinedDimensionForeignKey1();

  public abstract String getUserDefinedDimensionForeignKey2();

  public abstract String getUserDefinedDimensionForeignKey3();

  public abstract String getUserDefinedDimensionForeignKey4();

  public abstract String getUserDefinedDimensionForeignKey5();

  public abstract BigDecimal getUserDefinedMeasure1();

  public abstract BigDecimal getUserDefinedMeasure2();

  public abstract BigDecimal getUserDefinedMeasure3();

  public abstract BigDecimal getUserDefinedMeasure4();

  public abstract BigDecimal getUserDefinedMeasure5();

  public abstract BigDecimal getUserDefinedMeasure6();

  /**
   * Returns only the key of the related VEE rule; fetchVeeRule below is the call that yields the
   * entity itself.
   */
  public abstract VeeRule_Id getVeeRuleId();

  /**
   * Paired with getVeeRuleId; use this when the full VeeRule entity is needed rather than its key.
   */
  public abstract VeeRule fetchVeeRule();

  /**
   * Returns only the key of the related measuring component; fetchMeasuringComponent yields the
   * entity.
   */
  public abstract MeasuringComponent_Id getMeasuringComponentId();

  public abstract MeasuringComponent fetchMeasuringComponent();

  /**
   * Returns this entity's data as the generated DTO type for the same record.
   */
  public ServicePointVEEExceptionSnapshotDownload_DTO getDTO();

  /**
   * Holds one descriptor object per stored column and reference, each constructed with this holder
   * as its owner so they can report which holder they belong to.
   */
  public static class EntityProperties
    extends PropertyHolder<ServicePointVEEExceptionSnapshotDownload>
  {
    /**
     * Used when another entity's holder navigates into this one; the passed reference property
     * becomes this holder's referencing property, as the lookOn methods below do for related
     * entities.
     */
    public EntityProperties(Property<ServicePointVEEExceptionSnapshotDownload> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Only reachable from within the enclosing interface; it backs the shared properties constant,
     * which is the root holder with a null referencing property.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * Returns the camel-case entity name, which is a different string from the padded table string
     * passed to every descriptor.
     */
    public String getEntityName() {
      return "servicePointVEEExceptionSnapshotDownload";
    }

    /**
     * Hands out a copy of the array so callers cannot reorder or replace entries in the holder's
     * own list; the copy is shallow, so the descriptor objects themselves are shared.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Every SinglePropertyStaticMetadata call in this holder passes the same right-padded table
     * string and a right-padded column string; the padding is part of the literal and is passed
     * through unchanged.
     */
    public final StringProperty userDefinedLongDegenerateDimension1 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension1", "D1_SP_VEE_EXCP_SNAP_DL        ", "UDDGENLONG1                   ", false, 30, 0));

    public final StringProperty userDefinedLongDegenerateDimension2 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension2", "D1_SP_VEE_EXCP_SNAP_DL        ", "UDDGENLONG2                   ", false, 30, 0));

    public final StringProperty userDefinedLongDegenerateDimension3 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension3", "D1_SP_VEE_EXCP_SNAP_DL        ", "UDDGENLONG3                   ", false, 30, 0));

    public final StringProperty userDefinedLongDegenerateDimension4 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension4", "D1_SP_VEE_EXCP_SNAP_DL        ", "UDDGENLONG4                   ", false, 30, 0));

    public final StringProperty userDefinedLongDegenerateDimension5 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedLongDegenerateDimension5", "D1_SP_VEE_EXCP_SNAP_DL        ", "UDDGENLONG5                   ", false, 30, 0));

    /**
     * Date-valued descriptor read through getIlmDate.
     */
    public final DateProperty ilmDate = new DateProperty(new SinglePropertyStaticMetadata(this, "ilmDate", "D1_SP_VEE_EXCP_SNAP_DL        ", "ILM_DT                        ", false, 10, 0));

    /**
     * Boolean descriptor read through getIsEligibleForArchiving as a Bool.
     */
    public final BooleanProperty isEligibleForArchiving = new BooleanProperty(new SinglePropertyStaticMetadata(this, "isEligibleForArchiving", "D1_SP_VEE_EXCP_SNAP_DL        ", "ILM_ARCH_SW                   ", false, 1, 0));

    /**
     * Date-time descriptor read through getSnapshotDateTime.
     */
    public final DateTimeProperty snapshotDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "snapshotDateTime", "D1_SP_VEE_EXCP_SNAP_DL        ", "SNAPSHOT_DTTM                 ", false, 26, 0));

    public final StringProperty exceptionTypeCode = new StringProperty(new SinglePropertyStaticMetadata(this, "exceptionTypeCode", "D1_SP_VEE_EXCP_SNAP_DL        ", "EXCP_TYPE_CD                  ", false, 30, 0));

    /**
     * Constructed with a raw LookupProperty and assigned to a parameterised field, so the lookup
     * type argument is only a compile-time view on this field.
     */
    public final LookupProperty<ImdTypeLookup> initialMeasurementDataType = new LookupProperty(new SinglePropertyStaticMetadata(this, "initialMeasurementDataType", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_IMD_TYPE_FLG               ", false, 4, 0));

    public final LookupProperty<ExceptionSeverityLookup> exceptionSeverity = new LookupProperty(new SinglePropertyStaticMetadata(this, "exceptionSeverity", "D1_SP_VEE_EXCP_SNAP_DL        ", "EXCP_SEVERITY_FLG             ", false, 4, 0));

    public final LookupProperty<SnapshotTypeLookup> snapshotType = new LookupProperty(new SinglePropertyStaticMetadata(this, "snapshotType", "D1_SP_VEE_EXCP_SNAP_DL        ", "SNAPSHOT_TYPE_FLG             ", false, 1, 0));

    /**
     * IntegerProperty descriptor whose getter on the interface returns BigInteger.
     */
    public final IntegerProperty numberOfIMDSWithException = new IntegerProperty(new SinglePropertyStaticMetadata(this, "numberOfIMDSWithException", "D1_SP_VEE_EXCP_SNAP_DL        ", "NBR_IMDS_WITH_EXCP            ", false, 15, 0));

    public final IntegerProperty numberOfIMDsWithNoException = new IntegerProperty(new SinglePropertyStaticMetadata(this, "numberOfIMDsWithNoException", "D1_SP_VEE_EXCP_SNAP_DL        ", "NBR_IMDS_WITH_NO_EXCP         ", false, 15, 0));

    public final IntegerProperty numberOfImdsMinimumOneException = new IntegerProperty(new SinglePropertyStaticMetadata(this, "numberOfImdsMinimumOneException", "D1_SP_VEE_EXCP_SNAP_DL        ", "NBR_OF_IMDS_MIN_ONE_EXCP      ", false, 15, 0));

    /**
     * The string descriptors from here to cisExternalDSI pass differing trailing integer arguments
     * to their metadata while keeping zero as the last argument.
     */
    public final StringProperty deviceId = new StringProperty(new SinglePropertyStaticMetadata(this, "deviceId", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_DEVICE_ID                  ", false, 12, 0));

    public final StringProperty serviceProvider1 = new StringProperty(new SinglePropertyStaticMetadata(this, "serviceProvider1", "D1_SP_VEE_EXCP_SNAP_DL        ", "SPR1_CD                       ", false, 30, 0));

    public final StringProperty serviceProvider2 = new StringProperty(new SinglePropertyStaticMetadata(this, "serviceProvider2", "D1_SP_VEE_EXCP_SNAP_DL        ", "SPR2_CD                       ", false, 30, 0));

    public final StringProperty parentServicePoint = new StringProperty(new SinglePropertyStaticMetadata(this, "parentServicePoint", "D1_SP_VEE_EXCP_SNAP_DL        ", "PARENT_SP_ID                  ", false, 12, 0));

    public final StringProperty addressId = new StringProperty(new SinglePropertyStaticMetadata(this, "addressId", "D1_SP_VEE_EXCP_SNAP_DL        ", "ADDRESS_ID                    ", false, 30, 0));

    public final StringProperty usageSubscriptionId1 = new StringProperty(new SinglePropertyStaticMetadata(this, "usageSubscriptionId1", "D1_SP_VEE_EXCP_SNAP_DL        ", "US1_ID                        ", false, 12, 0));

    public final StringProperty usageSubscriptionId2 = new StringProperty(new SinglePropertyStaticMetadata(this, "usageSubscriptionId2", "D1_SP_VEE_EXCP_SNAP_DL        ", "US2_ID                        ", false, 12, 0));

    public final StringProperty usageGroup = new StringProperty(new SinglePropertyStaticMetadata(this, "usageGroup", "D1_SP_VEE_EXCP_SNAP_DL        ", "USG_GRP_CD                    ", false, 30, 0));

    public final StringProperty contact = new StringProperty(new SinglePropertyStaticMetadata(this, "contact", "D1_SP_VEE_EXCP_SNAP_DL        ", "CONTACT_ID                    ", false, 12, 0));

    public final StringProperty cisExternalSAId = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalSAId", "D1_SP_VEE_EXCP_SNAP_DL        ", "CIS_EXT_SA_ID                 ", false, 30, 0));

    public final StringProperty cisExternalPersonId = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalPersonId", "D1_SP_VEE_EXCP_SNAP_DL        ", "CIS_EXT_PERSON_ID             ", false, 30, 0));

    public final StringProperty cisExternalAccountId = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalAccountId", "D1_SP_VEE_EXCP_SNAP_DL        ", "CIS_EXT_ACCT_ID               ", false, 30, 0));

    public final StringProperty cisExternalPremiseId = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalPremiseId", "D1_SP_VEE_EXCP_SNAP_DL        ", "CIS_EXT_PREM_ID               ", false, 30, 0));

    public final StringProperty cisExternalDSI = new StringProperty(new SinglePropertyStaticMetadata(this, "cisExternalDSI", "D1_SP_VEE_EXCP_SNAP_DL        ", "CIS_EXT_DSI                   ", false, 6, 0));

    /**
     * The two user-defined dimensions share identical metadata arguments except for the property
     * name and column string.
     */
    public final StringProperty userDefinedDimension1 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimension1", "D1_SP_VEE_EXCP_SNAP_DL        ", "UDD1_CD                       ", false, 16, 0));

    public final StringProperty userDefinedDimension2 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimension2", "D1_SP_VEE_EXCP_SNAP_DL        ", "UDD2_CD                       ", false, 16, 0));

    /**
     * Measures 7 to 10 are declared before measures 1 to 6, and ALL_PROPERTIES follows declaration
     * order, so getAllProperties lists them in that same order.
     */
    public final DecimalProperty userDefinedMeasure7 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure7", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM7                       ", false, 18, 7));

    public final DecimalProperty userDefinedMeasure8 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure8", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM8                       ", false, 18, 7));

    public final DecimalProperty userDefinedMeasure9 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure9", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM9                       ", false, 18, 7));

    public final DecimalProperty userDefinedMeasure10 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure10", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM10                      ", false, 18, 7));

    /**
     * Degenerate dimensions 1 to 5 all share the same metadata arguments apart from their name and
     * column string.
     */
    public final StringProperty userDefinedDegenerateDimension1 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension1", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDGEN1                    ", false, 8, 0));

    public final StringProperty userDefinedDegenerateDimension2 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension2", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDGEN2                    ", false, 8, 0));

    public final StringProperty userDefinedDegenerateDimension3 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension3", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDGEN3                    ", false, 8, 0));

    public final StringProperty userDefinedDegenerateDimension4 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension4", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDGEN4                    ", false, 8, 0));

    public final StringProperty userDefinedDegenerateDimension5 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDegenerateDimension5", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDGEN5                    ", false, 8, 0));

    /**
     * The five foreign-key-style string dimensions all pass 254 where the other string descriptors
     * pass smaller values.
     */
    public final StringProperty userDefinedDimensionForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey1", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDFK1                     ", false, 254, 0));

    public final StringProperty userDefinedDimensionForeignKey2 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey2", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDFK2                     ", false, 254, 0));

    public final StringProperty userDefinedDimensionForeignKey3 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey3", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDFK3                     ", false, 254, 0));

    public final StringProperty userDefinedDimensionForeignKey4 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey4", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDFK4                     ", false, 254, 0));

    public final StringProperty userDefinedDimensionForeignKey5 = new StringProperty(new SinglePropertyStaticMetadata(this, "userDefinedDimensionForeignKey5", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDDFK5                     ", false, 254, 0));

    /**
     * Measures 1 to 6 use the same metadata arguments as measures 7 to 10 apart from name and
     * column string.
     */
    public final DecimalProperty userDefinedMeasure1 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure1", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM1                       ", false, 18, 7));

    public final DecimalProperty userDefinedMeasure2 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure2", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM2                       ", false, 18, 7));

    public final DecimalProperty userDefinedMeasure3 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure3", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM3                       ", false, 18, 7));

    public final DecimalProperty userDefinedMeasure4 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure4", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM4                       ", false, 18, 7));

    public final DecimalProperty userDefinedMeasure5 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure5", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM5                       ", false, 18, 7));

    public final DecimalProperty userDefinedMeasure6 = new DecimalProperty(new SinglePropertyStaticMetadata(this, "userDefinedMeasure6", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1_UDM6                       ", false, 18, 7));

    /**
     * Reference descriptors take the holder, property name, table string, a padded key string and
     * a padded owner string, then two booleans; this one passes false for both booleans, whereas
     * veeRuleId and measuringComponentId pass true for the second.
     */
    public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1T440R1    ", "D1  ", false, false);

    /**
     * Its final boolean is true, unlike servicePointId; the interface matches this reference with
     * a getVeeRuleId and fetchVeeRule pair.
     */
    public final VeeRule.EntityProperties.ReferenceProperty veeRuleId = new VeeRule.EntityProperties.ReferenceProperty(this, "veeRuleId", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1T440R3    ", "D1  ", false, true);

    /**
     * Configured like veeRuleId, and likewise exposed on the interface through an id getter and a
     * fetch method.
     */
    public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this, "measuringComponentId", "D1_SP_VEE_EXCP_SNAP_DL        ", "D1T440R2    ", "D1  ", false, true);

    /**
     * The key descriptor takes only the holder, table string, a padded key string and the owner
     * string, with no property name argument.
     */
    public final IdProperty<ServicePointVEEExceptionSnapshotDownload> id = new IdProperty(this, "D1_SP_VEE_EXCP_SNAP_DL        ", "D1T440P0    ", "D1  ");

    /**
     * Versioning descriptor supporting the Versioned contract; it is given only the holder and
     * table string.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_SP_VEE_EXCP_SNAP_DL        ");

    /**
     * Each call builds a new ServicePointD1 holder whose referencing property is servicePointId,
     * so properties reached through it are tied to this reference rather than to the shared root
     * holder.
     */
    public final ServicePointD1.EntityProperties lookOnServicePoint() {
      return new ServicePointD1.EntityProperties(this.servicePointId);
    }

    /**
     * Each call builds a new VeeRule holder whose referencing property is veeRuleId.
     */
    public final VeeRule.EntityProperties lookOnVeeRule() {
      return new VeeRule.EntityProperties(this.veeRuleId);
    }

    /**
     * Each call builds a new MeasuringComponent holder whose referencing property is
     * measuringComponentId.
     */
    public final MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
      return new MeasuringComponent.EntityProperties(this.measuringComponentId);
    }

    /**
     * Instance field initialisers run in textual order, so this array must stay after every
     * descriptor field; moving it above them would fill it with nulls. Any newly added descriptor
     * must also be appended here or getAllProperties will not report it.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
      (Property)this.userDefinedLongDegenerateDimension1, (Property)this.userDefinedLongDegenerateDimension2, (Property)this.userDefinedLongDegenerateDimension3, (Property)this.userDefinedLongDegenerateDimension4, (Property)this.userDefinedLongDegenerateDimension5, (Property)this.ilmDate, (Property)this.isEligibleForArchiving, (Property)this.snapshotDateTime, (Property)this.exceptionTypeCode, (Property)this.initialMeasurementDataType, (Property)this.exceptionSeverity, (Property)this.snapshotType, (Property)this.numberOfIMDSWithException, (Property)this.numberOfIMDsWithNoException, (Property)this.numberOfImdsMinimumOneException, (Property)this.deviceId, (Property)this.serviceProvider1, (Property)this.serviceProvider2, (Property)this.parentServicePoint, (Property)this.addressId, (Property)this.usageSubscriptionId1, (Property)this.usageSubscriptionId2, (Property)this.usageGroup, (Property)this.contact, (Property)this.cisExternalSAId, (Property)this.cisExternalPersonId, (Property)this.cisExternalAccountId, (Property)this.cisExternalPremiseId, (Property)this.cisExternalDSI, (Property)this.userDefinedDimension1, (Property)this.userDefinedDimension2, (Property)this.userDefinedMeasure7, (Property)this.userDefinedMeasure8, (Property)this.userDefinedMeasure9, (Property)this.userDefinedMeasure10, (Property)this.userDefinedDegenerateDimension1, (Property)this.userDefinedDegenerateDimension2, (Property)this.userDefinedDegenerateDimension3, (Property)this.userDefinedDegenerateDimension4, (Property)this.userDefinedDegenerateDimension5, (Property)this.userDefinedDimensionForeignKey1, (Property)this.userDefinedDimensionForeignKey2, (Property)this.userDefinedDimensionForeignKey3, (Property)this.userDefinedDimensionForeignKey4, (Property)this.userDefinedDimensionForeignKey5, (Property)this.userDefinedMeasure1, (Property)this.userDefinedMeasure2, (Property)this.userDefinedMeasure3, (Property)this.userDefinedMeasure4, (Property)this.userDefinedMeasure5, (Property)this.userDefinedMeasure6, this.servicePointId, this.veeRuleId, this.measuringComponentId, this.id, (Property)this.version
    };

    /**
     * Reference descriptor that represents the current value of a reference and can compare itself
     * with a previous-value counterpart built from the same metadata.
     */
    public static class ReferenceProperty
      extends ServicePointVEEExceptionSnapshotDownload.EntityProperties.ReferencePropertyValue
    {
      /**
       * Cache for the previous-value counterpart; null until getOldValue first runs.
       */
      private ServicePointVEEExceptionSnapshotDownload.EntityProperties.ReferencePropertyValue oldValue = null;

      public ReferenceProperty(PropertyHolder propertyHolder, String property, String joinTableName, String dbName, String owner, boolean isPartOfPrimaryKey, boolean isOptional) {
        super(propertyHolder, property, joinTableName, dbName, owner, isPartOfPrimaryKey, isOptional);
      }

      /**
       * On first call builds a ReferencePropertyValue from this descriptor's own holder, name,
       * table, database name, owner and key and optional flags, then returns the same cached
       * instance on every later call.
       */
      public ServicePointVEEExceptionSnapshotDownload.EntityProperties.ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new ServicePointVEEExceptionSnapshotDownload.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }

        return this.oldValue;
      }

      /**
       * Builds a condition that holds when the current reference differs from its previous value,
       * by negating the equality condition against getOldValue; calling it also triggers creation
       * of the cached old value.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This descriptor always reports itself as the current version, never the old one.
       */
      public boolean isOldVersion() {
        return false;
      }

      /**
       * Counterpart of isOldVersion; always true for this class.
       */
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Many-to-one value type bound to this entity, used both as the base of ReferenceProperty and
     * as the type of its cached old value.
     */
    public static class ReferencePropertyValue
      extends ManyToOnePropertyValue<ServicePointVEEExceptionSnapshotDownload>
    {
      /**
       * Passes all seven arguments straight to ManyToOnePropertyValue without validation.
       */
      public ReferencePropertyValue(PropertyHolder propertyHolder, String property, String joinTableName, String dbName, String owner, boolean isPartOfPrimaryKey, boolean isOptional) {
        super(propertyHolder, property, joinTableName, dbName, owner, isPartOfPrimaryKey, isOptional);
      }

      /**
       * Compares against another reference value of this entity type; both overloads delegate to
       * the inherited privateEqualTo.
       */
      public Condition isEqualTo(ServicePointVEEExceptionSnapshotDownload.EntityProperties.ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      /**
       * Compares against a concrete key, letting callers test a reference against a known
       * ServicePointVEEExceptionSnapshotDownload_Id.
       */
      public Condition isEqualTo(ServicePointVEEExceptionSnapshotDownload_Id entityId) {
        return privateEqualTo(entityId);
      }

      /**
       * Returns the table string without the trailing spaces that the descriptor metadata above
       * carries.
       */
      public String getReferencedTableName() {
        return "D1_SP_VEE_EXCP_SNAP_DL";
      }
    }
  }
}
