/*
 * Entity that keeps the persistent state of one service point snapshot download record. It holds
 * scalar attributes, ten foreign keys kept as ids and one service point held directly as an
 * entity, and it converts all of them to and from a ServicePointSnapshotDownload_DTO. Attribute
 * getters call verifyFreshState before they read; setters assign without that check. Each foreign
 * key has an entity cache that starts empty, is cleared by its id setter and is filled by its
 * fetch method through getEntity. getDTO copies the current state out, and setAbstractDTOValues
 * copies a DTO back in only when the persistence strategy allows it, returning the state from
 * before the change.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.api.lookup.SpSourceStatusLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;

public class ServicePointSnapshotDownload_Per extends ServicePointSnapshotDownload_Impl implements ServicePointSnapshotDownload, FrameworkBusinessEntity<ServicePointSnapshotDownload> {
  /**
   * Every scalar attribute from here through userDefinedDimensionForeignKey5 is copied one to one
   * by getDTO and by setAbstractDTOValues. A new field added here must go into both copy lists, or
   * it silently drops out of the DTO round trip. No field has a default, so each one is null until
   * something sets it.
   */
  private DateTime snapshotDateTime;
  
  private SnapshotTypeLookup snapshotType;
  
  /**
   * Stored as java.math.BigInteger, which has no fixed width, so a large day count cannot overflow
   * here. The same holds for neverReceivedMeasurementIndicator.
   */
  private BigInteger daysSinceLastNormalMeasurement;
  
  private String daysSinceLastNormalMeasurementBucket;
  
  private OnOffStatusIndicatorLookup onOffStatusIndicator;
  
  private SpSourceStatusLookup servicePointSourceStatus;
  
  private String servicePointStatus;
  
  private String servicePointStatusReason;
  
  private String installEventStatus;
  
  private String installEventStatusReason;
  
  private String addressId;
  
  private String cisExternalSAId;
  
  private String cisExternalPersonId;
  
  private String cisExternalAccountId;
  
  private String cisExternalPremiseId;
  
  private String cisExternalDSI;
  
  private String userDefinedDimension1;
  
  private String userDefinedDimension2;
  
  private String userDefinedLongDegenerateDimension1;
  
  private String userDefinedLongDegenerateDimension2;
  
  private String userDefinedLongDegenerateDimension3;
  
  private String userDefinedLongDegenerateDimension4;
  
  private String userDefinedLongDegenerateDimension5;
  
  private Date ilmDate;
  
  private Bool isEligibleForArchiving;
  
  /**
   * The decimal measures use com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, as the import
   * shows. A caller holding a java.math value must convert it before calling these setters,
   * because the two types are not interchangeable.
   */
  private BigDecimal userDefinedMeasure1;
  
  private BigInteger neverReceivedMeasurementIndicator;
  
  private String deviceOnOffStatusDescription;
  
  private BigDecimal userDefinedMeasure2;
  
  private String spConnectionStatusDesc;
  
  private BigDecimal userDefinedMeasure3;
  
  private BigDecimal userDefinedMeasure4;
  
  private BigDecimal userDefinedMeasure5;
  
  private BigDecimal userDefinedMeasure6;
  
  private BigDecimal userDefinedMeasure7;
  
  private BigDecimal userDefinedMeasure8;
  
  private BigDecimal userDefinedMeasure9;
  
  private BigDecimal userDefinedMeasure10;
  
  private String userDefinedDegenerateDimension1;
  
  private String userDefinedDegenerateDimension2;
  
  private String userDefinedDegenerateDimension3;
  
  private String userDefinedDegenerateDimension4;
  
  private String userDefinedDegenerateDimension5;
  
  private String userDefinedDimensionForeignKey1;
  
  private String userDefinedDimensionForeignKey2;
  
  private String userDefinedDimensionForeignKey3;
  
  private String userDefinedDimensionForeignKey4;
  
  private String userDefinedDimensionForeignKey5;
  
  /**
   * Id copy of servicePoint. setServicePoint keeps it in step, and getDTO exports this field
   * rather than the entity's id. After an archived-entity fetch in setAbstractDTOValues, it can
   * hold an id while servicePoint is null.
   */
  private ServicePointD1_Id _id_servicePoint;
  
  /**
   * Unlike every other reference, the service point is stored as a resolved entity, not as an id
   * with a lazy cache. It therefore has no fetch method, and its getter returns whatever was last
   * assigned.
   */
  private ServicePointD1 servicePoint;
  
  /**
   * Each reference from here on is an id field paired with an _opt_ cache. The id is the persisted
   * value. The cache only remembers the result of id.getEntity() and is dropped every time the id
   * is set.
   */
  private BusinessObject_Id servicePointBusinessObjectId;
  
  /**
   * The _opt_ caches stay null until the matching fetch runs with a non-null id. A null cache
   * therefore means either "not loaded yet" or "no reference".
   */
  private BusinessObject _opt_servicePointBusinessObject;
  
  private BusinessObject_Id installEventBOId;
  
  private BusinessObject _opt_installEventBO;
  
  private UsageGroup_Id usageGroupId;
  
  private UsageGroup _opt_usageGroup;
  
  private UsageSubscription_Id usageSubscriptionId2Id;
  
  private UsageSubscription _opt_usageSubscriptionId2;
  
  private UsageSubscription_Id usageSubscriptionId1Id;
  
  private UsageSubscription _opt_usageSubscriptionId1;
  
  private ServiceProviderD1_Id serviceProvider2Id;
  
  private ServiceProviderD1 _opt_serviceProvider2;
  
  private ServiceProviderD1_Id serviceProvider1Id;
  
  private ServiceProviderD1 _opt_serviceProvider1;
  
  /**
   * Points to a ServicePointD1 by id only. It is separate from servicePoint, and the code never
   * compares the two.
   */
  private ServicePointD1_Id parentServicePointId;
  
  private ServicePointD1 _opt_parentServicePoint;
  
  private Device_Id deviceId;
  
  private Device _opt_device;
  
  private Contact_Id contactId;
  
  private Contact _opt_contact;
  
  /**
   * The inherited storePersistentFreshnessInfo receives this instance before any field is set. The
   * verifyFreshState calls in the getters run only after construction.
   */
  public ServicePointSnapshotDownload_Per() {
    storePersistentFreshnessInfo(this);
  }
  
  /**
   * Casts the inherited private id to this entity's id type. Unlike the attribute getters, it
   * skips verifyFreshState. It may return null for a record not yet added, because
   * setAbstractDTOValues stores null for a missing or isNull() id.
   */
  @Override
  public ServicePointSnapshotDownload_Id getId() {
    return (ServicePointSnapshotDownload_Id)getPrivateId();
  }
  
  /**
   * Writes straight to the inherited id. It does not turn an isNull() id into null, which
   * setAbstractDTOValues does for ids arriving through a DTO.
   */
  public void setId(ServicePointSnapshotDownload_Id newId) {
    setPrivateId(newId);
  }
  
  /**
   * Like the other attribute getters, calls verifyFreshState first, so every read passes that
   * inherited check while the paired setter does not.
   */
  @Override
  public DateTime getSnapshotDateTime() {
    verifyFreshState();
    return this.snapshotDateTime;
  }
  
  /**
   * Scalar setters assign directly, with no validation and no freshness check. A null is stored as
   * given and is later exported unchanged by getDTO.
   */
  public void setSnapshotDateTime(DateTime value) {
    this.snapshotDateTime = value;
  }
  
  @Override
  public SnapshotTypeLookup getSnapshotType() {
    verifyFreshState();
    return this.snapshotType;
  }
  
  public void setSnapshotType(SnapshotTypeLookup value) {
    this.snapshotType = value;
  }
  
  @Override
  public BigInteger getDaysSinceLastNormalMeasurement() {
    verifyFreshState();
    return this.daysSinceLastNormalMeasurement;
  }
  
  public void setDaysSinceLastNormalMeasurement(BigInteger value) {
    this.daysSinceLastNormalMeasurement = value;
  }
  
  @Override
  public String getDaysSinceLastNormalMeasurementBucket() {
    verifyFreshState();
    return this.daysSinceLastNormalMeasurementBucket;
  }
  
  public void setDaysSinceLastNormalMeasurementBucket(String value) {
    this.daysSinceLastNormalMeasurementBucket = value;
  }
  
  @Override
  public OnOffStatusIndicatorLookup getOnOffStatusIndicator() {
    verifyFreshState();
    return this.onOffStatusIndicator;
  }
  
  public void setOnOffStatusIndicator(OnOffStatusIndicatorLookup value) {
    this.onOffStatusIndicator = value;
  }
  
  @Override
  public SpSourceStatusLookup getServicePointSourceStatus() {
    verifyFreshState();
    return this.servicePointSourceStatus;
  }
  
  public void setServicePointSourceStatus(SpSourceStatusLookup value) {
    this.servicePointSourceStatus = value;
  }
  
  @Override
  public String getServicePointStatus() {
    verifyFreshState();
    return this.servicePointStatus;
  }
  
  public void setServicePointStatus(String value) {
    this.servicePointStatus = value;
  }
  
  @Override
  public String getServicePointStatusReason() {
    verifyFreshState();
    return this.servicePointStatusReason;
  }
  
  public void setServicePointStatusReason(String value) {
    this.servicePointStatusReason = value;
  }
  
  @Override
  public String getInstallEventStatus() {
    verifyFreshState();
    return this.installEventStatus;
  }
  
  public void setInstallEventStatus(String value) {
    this.installEventStatus = value;
  }
  
  @Override
  public String getInstallEventStatusReason() {
    verifyFreshState();
    return this.installEventStatusReason;
  }
  
  public void setInstallEventStatusReason(String value) {
    this.installEventStatusReason = value;
  }
  
  @Override
  public String getAddressId() {
    verifyFreshState();
    return this.addressId;
  }
  
  public void setAddressId(String value) {
    this.addressId = value;
  }
  
  @Override
  public String getCisExternalSAId() {
    verifyFreshState();
    return this.cisExternalSAId;
  }
  
  public void setCisExternalSAId(String value) {
    this.cisExternalSAId = value;
  }
  
  @Override
  public String getCisExternalPersonId() {
    verifyFreshState();
    return this.cisExternalPersonId;
  }
  
  public void setCisExternalPersonId(String value) {
    this.cisExternalPersonId = value;
  }
  
  @Override
  public String getCisExternalAccountId() {
    verifyFreshState();
    return this.cisExternalAccountId;
  }
  
  public void setCisExternalAccountId(String value) {
    this.cisExternalAccountId = value;
  }
  
  @Override
  public String getCisExternalPremiseId() {
    verifyFreshState();
    return this.cisExternalPremiseId;
  }
  
  public void setCisExternalPremiseId(String value) {
    this.cisExternalPremiseId = value;
  }
  
  @Override
  public String getCisExternalDSI() {
    verifyFreshState();
    return this.cisExternalDSI;
  }
  
  public void setCisExternalDSI(String value) {
    this.cisExternalDSI = value;
  }
  
  @Override
  public String getUserDefinedDimension1() {
    verifyFreshState();
    return this.userDefinedDimension1;
  }
  
  public void setUserDefinedDimension1(String value) {
    this.userDefinedDimension1 = value;
  }
  
  @Override
  public String getUserDefinedDimension2() {
    verifyFreshState();
    return this.userDefinedDimension2;
  }
  
  public void setUserDefinedDimension2(String value) {
    this.userDefinedDimension2 = value;
  }
  
  @Override
  public String getUserDefinedLongDegenerateDimension1() {
    verifyFreshState();
    return this.userDefinedLongDegenerateDimension1;
  }
  
  public void setUserDefinedLongDegenerateDimension1(String value) {
    this.userDefinedLongDegenerateDimension1 = value;
  }
  
  @Override
  public String getUserDefinedLongDegenerateDimension2() {
    verifyFreshState();
    return this.userDefinedLongDegenerateDimension2;
  }
  
  public void setUserDefinedLongDegenerateDimension2(String value) {
    this.userDefinedLongDegenerateDimension2 = value;
  }
  
  @Override
  public String getUserDefinedLongDegenerateDimension3() {
    verifyFreshState();
    return this.userDefinedLongDegenerateDimension3;
  }
  
  public void setUserDefinedLongDegenerateDimension3(String value) {
    this.userDefinedLongDegenerateDimension3 = value;
  }
  
  @Override
  public String getUserDefinedLongDegenerateDimension4() {
    verifyFreshState();
    return this.userDefinedLongDegenerateDimension4;
  }
  
  public void setUserDefinedLongDegenerateDimension4(String value) {
    this.userDefinedLongDegenerateDimension4 = value;
  }
  
  @Override
  public String getUserDefinedLongDegenerateDimension5() {
    verifyFreshState();
    return this.userDefinedLongDegenerateDimension5;
  }
  
  public void setUserDefinedLongDegenerateDimension5(String value) {
    this.userDefinedLongDegenerateDimension5 = value;
  }
  
  /**
   * The ILM date and the archiving flag use the framework's own Date and Bool types, not java.util
   * or primitive types, and the DTO copies carry them the same way.
   */
  @Override
  public Date getIlmDate() {
    verifyFreshState();
    return this.ilmDate;
  }
  
  public void setIlmDate(Date value) {
    this.ilmDate = value;
  }
  
  @Override
  public Bool getIsEligibleForArchiving() {
    verifyFreshState();
    return this.isEligibleForArchiving;
  }
  
  public void setIsEligibleForArchiving(Bool value) {
    this.isEligibleForArchiving = value;
  }
  
  /**
   * Accepts only the ICU BigDecimal; see the note on the measure fields.
   */
  @Override
  public BigDecimal getUserDefinedMeasure1() {
    verifyFreshState();
    return this.userDefinedMeasure1;
  }
  
  public void setUserDefinedMeasure1(BigDecimal value) {
    this.userDefinedMeasure1 = value;
  }
  
  /**
   * A BigInteger, not a Bool, even though its name reads like a flag. Any value is stored as
   * given; nothing here limits it to particular values.
   */
  @Override
  public BigInteger getNeverReceivedMeasurementIndicator() {
    verifyFreshState();
    return this.neverReceivedMeasurementIndicator;
  }
  
  public void setNeverReceivedMeasurementIndicator(BigInteger value) {
    this.neverReceivedMeasurementIndicator = value;
  }
  
  @Override
  public String getDeviceOnOffStatusDescription() {
    verifyFreshState();
    return this.deviceOnOffStatusDescription;
  }
  
  public void setDeviceOnOffStatusDescription(String value) {
    this.deviceOnOffStatusDescription = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure2() {
    verifyFreshState();
    return this.userDefinedMeasure2;
  }
  
  public void setUserDefinedMeasure2(BigDecimal value) {
    this.userDefinedMeasure2 = value;
  }
  
  @Override
  public String getSpConnectionStatusDesc() {
    verifyFreshState();
    return this.spConnectionStatusDesc;
  }
  
  public void setSpConnectionStatusDesc(String value) {
    this.spConnectionStatusDesc = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure3() {
    verifyFreshState();
    return this.userDefinedMeasure3;
  }
  
  public void setUserDefinedMeasure3(BigDecimal value) {
    this.userDefinedMeasure3 = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure4() {
    verifyFreshState();
    return this.userDefinedMeasure4;
  }
  
  public void setUserDefinedMeasure4(BigDecimal value) {
    this.userDefinedMeasure4 = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure5() {
    verifyFreshState();
    return this.userDefinedMeasure5;
  }
  
  public void setUserDefinedMeasure5(BigDecimal value) {
    this.userDefinedMeasure5 = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure6() {
    verifyFreshState();
    return this.userDefinedMeasure6;
  }
  
  public void setUserDefinedMeasure6(BigDecimal value) {
    this.userDefinedMeasure6 = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure7() {
    verifyFreshState();
    return this.userDefinedMeasure7;
  }
  
  public void setUserDefinedMeasure7(BigDecimal value) {
    this.userDefinedMeasure7 = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure8() {
    verifyFreshState();
    return this.userDefinedMeasure8;
  }
  
  public void setUserDefinedMeasure8(BigDecimal value) {
    this.userDefinedMeasure8 = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure9() {
    verifyFreshState();
    return this.userDefinedMeasure9;
  }
  
  public void setUserDefinedMeasure9(BigDecimal value) {
    this.userDefinedMeasure9 = value;
  }
  
  @Override
  public BigDecimal getUserDefinedMeasure10() {
    verifyFreshState();
    return this.userDefinedMeasure10;
  }
  
  public void setUserDefinedMeasure10(BigDecimal value) {
    this.userDefinedMeasure10 = value;
  }
  
  @Override
  public String getUserDefinedDegenerateDimension1() {
    verifyFreshState();
    return this.userDefinedDegenerateDimension1;
  }
  
  public void setUserDefinedDegenerateDimension1(String value) {
    this.userDefinedDegenerateDimension1 = value;
  }
  
  @Override
  public String getUserDefinedDegenerateDimension2() {
    verifyFreshState();
    return this.userDefinedDegenerateDimension2;
  }
  
  public void setUserDefinedDegenerateDimension2(String value) {
    this.userDefinedDegenerateDimension2 = value;
  }
  
  @Override
  public String getUserDefinedDegenerateDimension3() {
    verifyFreshState();
    return this.userDefinedDegenerateDimension3;
  }
  
  public void setUserDefinedDegenerateDimension3(String value) {
    this.userDefinedDegenerateDimension3 = value;
  }
  
  @Override
  public String getUserDefinedDegenerateDimension4() {
    verifyFreshState();
    return this.userDefinedDegenerateDimension4;
  }
  
  public void setUserDefinedDegenerateDimension4(String value) {
    this.userDefinedDegenerateDimension4 = value;
  }
  
  @Override
  public String getUserDefinedDegenerateDimension5() {
    verifyFreshState();
    return this.userDefinedDegenerateDimension5;
  }
  
  public void setUserDefinedDegenerateDimension5(String value) {
    this.userDefinedDegenerateDimension5 = value;
  }
  
  @Override
  public String getUserDefinedDimensionForeignKey1() {
    verifyFreshState();
    return this.userDefinedDimensionForeignKey1;
  }
  
  public void setUserDefinedDimensionForeignKey1(String value) {
    this.userDefinedDimensionForeignKey1 = value;
  }
  
  @Override
  public String getUserDefinedDimensionForeignKey2() {
    verifyFreshState();
    return this.userDefinedDimensionForeignKey2;
  }
  
  public void setUserDefinedDimensionForeignKey2(String value) {
    this.userDefinedDimensionForeignKey2 = value;
  }
  
  @Override
  public String getUserDefinedDimensionForeignKey3() {
    verifyFreshState();
    return this.userDefinedDimensionForeignKey3;
  }
  
  public void setUserDefinedDimensionForeignKey3(String value) {
    this.userDefinedDimensionForeignKey3 = value;
  }
  
  @Override
  public String getUserDefinedDimensionForeignKey4() {
    verifyFreshState();
    return this.userDefinedDimensionForeignKey4;
  }
  
  public void setUserDefinedDimensionForeignKey4(String value) {
    this.userDefinedDimensionForeignKey4 = value;
  }
  
  @Override
  public String getUserDefinedDimensionForeignKey5() {
    verifyFreshState();
    return this.userDefinedDimensionForeignKey5;
  }
  
  public void setUserDefinedDimensionForeignKey5(String value) {
    this.userDefinedDimensionForeignKey5 = value;
  }
  
  /**
   * Returns the stored entity and does not look anything up by _id_servicePoint. After
   * setAbstractDTOValues catches EntityIsArchivedError, this returns null while getDTO still
   * exports the id.
   */
  @Override
  public ServicePointD1 getServicePoint() {
    verifyFreshState();
    return this.servicePoint;
  }
  
  /**
   * Derives the id from the entity so the two fields stay consistent. For example, passing null
   * clears both fields; passing a ServicePointD1 stores it and copies its getId() into
   * _id_servicePoint. Writing either field on its own elsewhere would let them drift apart.
   */
  public void setServicePoint(ServicePointD1 theValue) {
    this.servicePoint = theValue;
    if (this.servicePoint == null) {
      this._id_servicePoint = null;
    } else {
      this._id_servicePoint = this.servicePoint.getId();
    } 
  }
  
  /**
   * Returns only the id and never triggers a lookup; use fetchServicePointBusinessObject for the
   * entity.
   */
  @Override
  public BusinessObject_Id getServicePointBusinessObjectId() {
    verifyFreshState();
    return this.servicePointBusinessObjectId;
  }
  
  /**
   * Turns an id that reports isNull() into a plain null, so the fetch method only needs a != null
   * test. For example, a plain null and an id whose isNull() is true both leave the field null.
   */
  public void setServicePointBusinessObjectId(BusinessObject_Id newId) {
    if (newId != null && newId.isNull()) {
      this.servicePointBusinessObjectId = null;
    } else {
      this.servicePointBusinessObjectId = newId;
    } 
    // The cache is cleared even when the same id is set again, so the next fetch always reloads.
    // Without this, a fetch after an id change would return the entity of the old id.
    this._opt_servicePointBusinessObject = null;
  }
  
  /**
   * Loads lazily: the first call with a non-null id calls getEntity() and keeps the result, and
   * later calls return it without another lookup. With a null id it returns null and never calls
   * getEntity. If getEntity yields null, the cache stays null and every later call tries the
   * lookup again.
   */
  @Override
  public BusinessObject fetchServicePointBusinessObject() {
    verifyFreshState();
    if (this._opt_servicePointBusinessObject == null && this.servicePointBusinessObjectId != null)
      this._opt_servicePointBusinessObject = (BusinessObject)this.servicePointBusinessObjectId.getEntity(); 
    return this._opt_servicePointBusinessObject;
  }
  
  /**
   * Holds the same BusinessObject_Id type as servicePointBusinessObjectId, but the field and its
   * cache are independent, so setting one never clears the other.
   */
  @Override
  public BusinessObject_Id getInstallEventBOId() {
    verifyFreshState();
    return this.installEventBOId;
  }
  
  /**
   * Same rule as the other id setters: an isNull() id becomes null, and the install event cache is
   * always dropped.
   */
  public void setInstallEventBOId(BusinessObject_Id newId) {
    if (newId != null && newId.isNull()) {
      this.installEventBOId = null;
    } else {
      this.installEventBOId = newId;
    } 
    this._opt_installEventBO = null;
  }
  
  /**
   * Fetched and cached in the same way as the service point business object; the cast to
   * BusinessObject follows getEntity.
   */
  @Override
  public BusinessObject fetchInstallEventBO() {
    verifyFreshState();
    if (this._opt_installEventBO == null && this.installEventBOId != null)
      this._opt_installEventBO = (BusinessObject)this.installEventBOId.getEntity(); 
    return this._opt_installEventBO;
  }
  
  @Override
  public UsageGroup_Id getUsageGroupId() {
    verifyFreshState();
    return this.usageGroupId;
  }
  
  /**
   * Same rule as the other id setters: an isNull() id becomes null, and the usage group cache is
   * always dropped.
   */
  public void setUsageGroupId(UsageGroup_Id newId) {
    if (newId != null && newId.isNull()) {
      this.usageGroupId = null;
    } else {
      this.usageGroupId = newId;
    } 
    this._opt_usageGroup = null;
  }
  
  /**
   * Casts the result of getEntity to UsageGroup; an object of another type would make the cast
   * throw ClassCastException.
   */
  @Override
  public UsageGroup fetchUsageGroup() {
    verifyFreshState();
    if (this._opt_usageGroup == null && this.usageGroupId != null)
      this._opt_usageGroup = (UsageGroup)this.usageGroupId.getEntity(); 
    return this._opt_usageGroup;
  }
  
  /**
   * The two usage subscription references are independent slots with separate ids and caches;
   * numbering 2 before 1 has no effect on the code.
   */
  @Override
  public UsageSubscription_Id getUsageSubscriptionId2Id() {
    verifyFreshState();
    return this.usageSubscriptionId2Id;
  }
  
  /**
   * Changing slot 2 clears only the slot 2 cache; slot 1 keeps its cached entity.
   */
  public void setUsageSubscriptionId2Id(UsageSubscription_Id newId) {
    if (newId != null && newId.isNull()) {
      this.usageSubscriptionId2Id = null;
    } else {
      this.usageSubscriptionId2Id = newId;
    } 
    this._opt_usageSubscriptionId2 = null;
  }
  
  @Override
  public UsageSubscription fetchUsageSubscriptionId2() {
    verifyFreshState();
    if (this._opt_usageSubscriptionId2 == null && this.usageSubscriptionId2Id != null)
      this._opt_usageSubscriptionId2 = (UsageSubscription)this.usageSubscriptionId2Id.getEntity(); 
    return this._opt_usageSubscriptionId2;
  }
  
  @Override
  public UsageSubscription_Id getUsageSubscriptionId1Id() {
    verifyFreshState();
    return this.usageSubscriptionId1Id;
  }
  
  /**
   * Changing slot 1 clears only the slot 1 cache; slot 2 keeps its cached entity.
   */
  public void setUsageSubscriptionId1Id(UsageSubscription_Id newId) {
    if (newId != null && newId.isNull()) {
      this.usageSubscriptionId1Id = null;
    } else {
      this.usageSubscriptionId1Id = newId;
    } 
    this._opt_usageSubscriptionId1 = null;
  }
  
  @Override
  public UsageSubscription fetchUsageSubscriptionId1() {
    verifyFreshState();
    if (this._opt_usageSubscriptionId1 == null && this.usageSubscriptionId1Id != null)
      this._opt_usageSubscriptionId1 = (UsageSubscription)this.usageSubscriptionId1Id.getEntity(); 
    return this._opt_usageSubscriptionId1;
  }
  
  @Override
  public ServiceProviderD1_Id getServiceProvider2Id() {
    verifyFreshState();
    return this.serviceProvider2Id;
  }
  
  /**
   * Same rule as the other id setters for service provider slot 2; slot 1 is untouched.
   */
  public void setServiceProvider2Id(ServiceProviderD1_Id newId) {
    if (newId != null && newId.isNull()) {
      this.serviceProvider2Id = null;
    } else {
      this.serviceProvider2Id = newId;
    } 
    this._opt_serviceProvider2 = null;
  }
  
  @Override
  public ServiceProviderD1 fetchServiceProvider2() {
    verifyFreshState();
    if (this._opt_serviceProvider2 == null && this.serviceProvider2Id != null)
      this._opt_serviceProvider2 = (ServiceProviderD1)this.serviceProvider2Id.getEntity(); 
    return this._opt_serviceProvider2;
  }
  
  @Override
  public ServiceProviderD1_Id getServiceProvider1Id() {
    verifyFreshState();
    return this.serviceProvider1Id;
  }
  
  /**
   * Same rule as the other id setters for service provider slot 1; slot 2 is untouched.
   */
  public void setServiceProvider1Id(ServiceProviderD1_Id newId) {
    if (newId != null && newId.isNull()) {
      this.serviceProvider1Id = null;
    } else {
      this.serviceProvider1Id = newId;
    } 
    this._opt_serviceProvider1 = null;
  }
  
  @Override
  public ServiceProviderD1 fetchServiceProvider1() {
    verifyFreshState();
    if (this._opt_serviceProvider1 == null && this.serviceProvider1Id != null)
      this._opt_serviceProvider1 = (ServiceProviderD1)this.serviceProvider1Id.getEntity(); 
    return this._opt_serviceProvider1;
  }
  
  @Override
  public ServicePointD1_Id getParentServicePointId() {
    verifyFreshState();
    return this.parentServicePointId;
  }
  
  /**
   * Only the id and the parent cache change; servicePoint and _id_servicePoint stay as they were.
   */
  public void setParentServicePointId(ServicePointD1_Id newId) {
    if (newId != null && newId.isNull()) {
      this.parentServicePointId = null;
    } else {
      this.parentServicePointId = newId;
    } 
    this._opt_parentServicePoint = null;
  }
  
  /**
   * Caches the parent entity in _opt_parentServicePoint. This cache is separate from servicePoint
   * and never replaces it.
   */
  @Override
  public ServicePointD1 fetchParentServicePoint() {
    verifyFreshState();
    if (this._opt_parentServicePoint == null && this.parentServicePointId != null)
      this._opt_parentServicePoint = (ServicePointD1)this.parentServicePointId.getEntity(); 
    return this._opt_parentServicePoint;
  }
  
  @Override
  public Device_Id getDeviceId() {
    verifyFreshState();
    return this.deviceId;
  }
  
  /**
   * Same rule as the other id setters: an isNull() id becomes null, and the device cache is always
   * dropped.
   */
  public void setDeviceId(Device_Id newId) {
    if (newId != null && newId.isNull()) {
      this.deviceId = null;
    } else {
      this.deviceId = newId;
    } 
    this._opt_device = null;
  }
  
  @Override
  public Device fetchDevice() {
    verifyFreshState();
    if (this._opt_device == null && this.deviceId != null)
      this._opt_device = (Device)this.deviceId.getEntity(); 
    return this._opt_device;
  }
  
  @Override
  public Contact_Id getContactId() {
    verifyFreshState();
    return this.contactId;
  }
  
  /**
   * Last of the ten id setters; it follows the same normalise-then-clear-cache order as the
   * others.
   */
  public void setContactId(Contact_Id newId) {
    if (newId != null && newId.isNull()) {
      this.contactId = null;
    } else {
      this.contactId = newId;
    } 
    this._opt_contact = null;
  }
  
  /**
   * Same lazy lookup as the other fetch methods, cached in _opt_contact until setContactId clears
   * it.
   */
  @Override
  public Contact fetchContact() {
    verifyFreshState();
    if (this._opt_contact == null && this.contactId != null)
      this._opt_contact = (Contact)this.contactId.getEntity(); 
    return this._opt_contact;
  }
  
  /**
   * Passes the DTO to the inherited setDTOEtc. All field copying that this class does itself
   * happens in setAbstractDTOValues.
   */
  @Override
  public void setDTO(DataTransferObject<ServicePointSnapshotDownload> dto) {
    setDTOEtc(dto);
  }
  
  /**
   * Builds a new DTO on each call, so changing the returned DTO does not affect this entity until
   * that DTO is passed back in. Scalars are read straight from the fields after a single
   * verifyFreshState; references are exported as ids only, never as cached entities.
   */
  @Override
  public ServicePointSnapshotDownload_DTO getDTO() {
    verifyFreshState();
    ServicePointSnapshotDownload_DTO dto = new ServicePointSnapshotDownload_DTO();
    dto.setId(getId());
    dto.setSnapshotDateTime(this.snapshotDateTime);
    dto.setSnapshotType(this.snapshotType);
    dto.setDaysSinceLastNormalMeasurement(this.daysSinceLastNormalMeasurement);
    dto.setDaysSinceLastNormalMeasurementBucket(this.daysSinceLastNormalMeasurementBucket);
    dto.setOnOffStatusIndicator(this.onOffStatusIndicator);
    dto.setServicePointSourceStatus(this.servicePointSourceStatus);
    dto.setServicePointStatus(this.servicePointStatus);
    dto.setServicePointStatusReason(this.servicePointStatusReason);
    dto.setInstallEventStatus(this.installEventStatus);
    dto.setInstallEventStatusReason(this.installEventStatusReason);
    dto.setAddressId(this.addressId);
    dto.setCisExternalSAId(this.cisExternalSAId);
    dto.setCisExternalPersonId(this.cisExternalPersonId);
    dto.setCisExternalAccountId(this.cisExternalAccountId);
    dto.setCisExternalPremiseId(this.cisExternalPremiseId);
    dto.setCisExternalDSI(this.cisExternalDSI);
    dto.setUserDefinedDimension1(this.userDefinedDimension1);
    dto.setUserDefinedDimension2(this.userDefinedDimension2);
    dto.setUserDefinedLongDegenerateDimension1(this.userDefinedLongDegenerateDimension1);
    dto.setUserDefinedLongDegenerateDimension2(this.userDefinedLongDegenerateDimension2);
    dto.setUserDefinedLongDegenerateDimension3(this.userDefinedLongDegenerateDimension3);
    dto.setUserDefinedLongDegenerateDimension4(this.userDefinedLongDegenerateDimension4);
    dto.setUserDefinedLongDegenerateDimension5(this.userDefinedLongDegenerateDimension5);
    dto.setIlmDate(this.ilmDate);
    dto.setIsEligibleForArchiving(this.isEligibleForArchiving);
    dto.setUserDefinedMeasure1(this.userDefinedMeasure1);
    dto.setNeverReceivedMeasurementIndicator(this.neverReceivedMeasurementIndicator);
    dto.setDeviceOnOffStatusDescription(this.deviceOnOffStatusDescription);
    dto.setUserDefinedMeasure2(this.userDefinedMeasure2);
    dto.setSpConnectionStatusDesc(this.spConnectionStatusDesc);
    dto.setUserDefinedMeasure3(this.userDefinedMeasure3);
    dto.setUserDefinedMeasure4(this.userDefinedMeasure4);
    dto.setUserDefinedMeasure5(this.userDefinedMeasure5);
    dto.setUserDefinedMeasure6(this.userDefinedMeasure6);
    dto.setUserDefinedMeasure7(this.userDefinedMeasure7);
    dto.setUserDefinedMeasure8(this.userDefinedMeasure8);
    dto.setUserDefinedMeasure9(this.userDefinedMeasure9);
    dto.setUserDefinedMeasure10(this.userDefinedMeasure10);
    dto.setUserDefinedDegenerateDimension1(this.userDefinedDegenerateDimension1);
    dto.setUserDefinedDegenerateDimension2(this.userDefinedDegenerateDimension2);
    dto.setUserDefinedDegenerateDimension3(this.userDefinedDegenerateDimension3);
    dto.setUserDefinedDegenerateDimension4(this.userDefinedDegenerateDimension4);
    dto.setUserDefinedDegenerateDimension5(this.userDefinedDegenerateDimension5);
    dto.setUserDefinedDimensionForeignKey1(this.userDefinedDimensionForeignKey1);
    dto.setUserDefinedDimensionForeignKey2(this.userDefinedDimensionForeignKey2);
    dto.setUserDefinedDimensionForeignKey3(this.userDefinedDimensionForeignKey3);
    dto.setUserDefinedDimensionForeignKey4(this.userDefinedDimensionForeignKey4);
    dto.setUserDefinedDimensionForeignKey5(this.userDefinedDimensionForeignKey5);
    // The inherited version goes out with the data so that setAbstractDTOValues can hand it to
    // touchVersion when the DTO comes back.
    dto.setVersion(getVersion());
    // The reference ids are read through their getters, so each one repeats verifyFreshState. The
    // _opt_ caches are not consulted.
    dto.setServicePointBusinessObjectId(getServicePointBusinessObjectId());
    dto.setInstallEventBOId(getInstallEventBOId());
    dto.setUsageGroupId(getUsageGroupId());
    dto.setUsageSubscriptionId2Id(getUsageSubscriptionId2Id());
    dto.setUsageSubscriptionId1Id(getUsageSubscriptionId1Id());
    dto.setServiceProvider2Id(getServiceProvider2Id());
    dto.setServiceProvider1Id(getServiceProvider1Id());
    dto.setParentServicePointId(getParentServicePointId());
    dto.setDeviceId(getDeviceId());
    dto.setContactId(getContactId());
    // Exports the mirrored id, not servicePoint.getId(). This works when servicePoint is null, and
    // it keeps the id of an archived service point that was nulled on load.
    dto.setServicePointId(this._id_servicePoint);
    return dto;
  }
  
  /**
   * Fixed name for this entity kind; it does not depend on any field.
   */
  public String entityName() {
    return "servicePointSnapshotDownload";
  }
  
  /**
   * Delegates to the inherited executeDelete. No field or cache of this class is reset here.
   */
  @Override
  public void delete() {
    executeDelete();
  }
  
  /**
   * Copies a DTO into this entity and returns the DTO captured before the change. It returns null
   * for a record being added or when the session has change handling disabled. The cast throws
   * ClassCastException if the DTO is of any other class.
   */
  public DataTransferObject<ServicePointSnapshotDownload> setAbstractDTOValues(DataTransferObject<ServicePointSnapshotDownload> newDto) {
    ServicePointSnapshotDownload_DTO dto = (ServicePointSnapshotDownload_DTO)newDto;
    ServicePointSnapshotDownload_DTO oldDTO = null;
    Id id = getPrivateId();
    // The record counts as being added when it has no id yet. For example, a freshly constructed
    // entity with a null private id gives beingAdded true, so no old DTO is captured.
    boolean beingAdded = (id == null || id.isNull());
    // Checked after reading the id but before the session is used. The getDTO call below repeats
    // this check.
    verifyFreshState();
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old state is captured before privateSetAbstractDTOValuesMiddle and before the field
    // copies, so it shows the values that existed prior to this call.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
      oldDTO = getDTO(); 
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // The inherited middle step receives the added/updated decision, this type's NULL id, the DTO
    // and the strategy. It runs before any field in this class changes.
    privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointSnapshotDownload_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // When the strategy declines, none of the copies below run. The id, fields, references and
    // version stay as they were, and oldDTO is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that reports isNull() is stored as null. For example, a DTO carrying a
      // null-like id makes this entity count as being added on the next call.
      id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
      setPrivateId(id);
      // Scalars are copied straight from the DTO with no normalisation, so a null in the DTO
      // overwrites any value held here.
      this.snapshotDateTime = dto.getSnapshotDateTime();
      this.snapshotType = dto.getSnapshotType();
      this.daysSinceLastNormalMeasurement = dto.getDaysSinceLastNormalMeasurement();
      this.daysSinceLastNormalMeasurementBucket = dto.getDaysSinceLastNormalMeasurementBucket();
      this.onOffStatusIndicator = dto.getOnOffStatusIndicator();
      this.servicePointSourceStatus = dto.getServicePointSourceStatus();
      this.servicePointStatus = dto.getServicePointStatus();
      this.servicePointStatusReason = dto.getServicePointStatusReason();
      this.installEventStatus = dto.getInstallEventStatus();
      this.installEventStatusReason = dto.getInstallEventStatusReason();
      this.addressId = dto.getAddressId();
      this.cisExternalSAId = dto.getCisExternalSAId();
      this.cisExternalPersonId = dto.getCisExternalPersonId();
      this.cisExternalAccountId = dto.getCisExternalAccountId();
      this.cisExternalPremiseId = dto.getCisExternalPremiseId();
      this.cisExternalDSI = dto.getCisExternalDSI();
      this.userDefinedDimension1 = dto.getUserDefinedDimension1();
      this.userDefinedDimension2 = dto.getUserDefinedDimension2();
      this.userDefinedLongDegenerateDimension1 = dto.getUserDefinedLongDegenerateDimension1();
      this.userDefinedLongDegenerateDimension2 = dto.getUserDefinedLongDegenerateDimension2();
      this.userDefinedLongDegenerateDimension3 = dto.getUserDefinedLongDegenerateDimension3();
      this.userDefinedLongDegenerateDimension4 = dto.getUserDefinedLongDegenerateDimension4();
      this.userDefinedLongDegenerateDimension5 = dto.getUserDefinedLongDegenerateDimension5();
      this.ilmDate = dto.getIlmDate();
      this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
      this.userDefinedMeasure1 = dto.getUserDefinedMeasure1();
      this.neverReceivedMeasurementIndicator = dto.getNeverReceivedMeasurementIndicator();
      this.deviceOnOffStatusDescription = dto.getDeviceOnOffStatusDescription();
      this.userDefinedMeasure2 = dto.getUserDefinedMeasure2();
      this.spConnectionStatusDesc = dto.getSpConnectionStatusDesc();
      this.userDefinedMeasure3 = dto.getUserDefinedMeasure3();
      this.userDefinedMeasure4 = dto.getUserDefinedMeasure4();
      this.userDefinedMeasure5 = dto.getUserDefinedMeasure5();
      this.userDefinedMeasure6 = dto.getUserDefinedMeasure6();
      this.userDefinedMeasure7 = dto.getUserDefinedMeasure7();
      this.userDefinedMeasure8 = dto.getUserDefinedMeasure8();
      this.userDefinedMeasure9 = dto.getUserDefinedMeasure9();
      this.userDefinedMeasure10 = dto.getUserDefinedMeasure10();
      this.userDefinedDegenerateDimension1 = dto.getUserDefinedDegenerateDimension1();
      this.userDefinedDegenerateDimension2 = dto.getUserDefinedDegenerateDimension2();
      this.userDefinedDegenerateDimension3 = dto.getUserDefinedDegenerateDimension3();
      this.userDefinedDegenerateDimension4 = dto.getUserDefinedDegenerateDimension4();
      this.userDefinedDegenerateDimension5 = dto.getUserDefinedDegenerateDimension5();
      this.userDefinedDimensionForeignKey1 = dto.getUserDefinedDimensionForeignKey1();
      this.userDefinedDimensionForeignKey2 = dto.getUserDefinedDimensionForeignKey2();
      this.userDefinedDimensionForeignKey3 = dto.getUserDefinedDimensionForeignKey3();
      this.userDefinedDimensionForeignKey4 = dto.getUserDefinedDimensionForeignKey4();
      this.userDefinedDimensionForeignKey5 = dto.getUserDefinedDimensionForeignKey5();
      // References go through their setters, so null-like ids become null and every entity cache
      // is dropped. Assigning the id fields directly would leave cached entities from the previous
      // ids.
      setServicePointBusinessObjectId(dto.getServicePointBusinessObjectId());
      setInstallEventBOId(dto.getInstallEventBOId());
      setUsageGroupId(dto.getUsageGroupId());
      setUsageSubscriptionId2Id(dto.getUsageSubscriptionId2Id());
      setUsageSubscriptionId1Id(dto.getUsageSubscriptionId1Id());
      setServiceProvider2Id(dto.getServiceProvider2Id());
      setServiceProvider1Id(dto.getServiceProvider1Id());
      setParentServicePointId(dto.getParentServicePointId());
      setDeviceId(dto.getDeviceId());
      setContactId(dto.getContactId());
      // The id is assigned directly, not through setServicePoint, because the entity is fetched
      // from the DTO on the next lines. The id therefore comes from the DTO even if that fetch
      // fails.
      this._id_servicePoint = dto.getServicePointId();
      // Runs before the entity fetch. If it throws, the fields above are already overwritten,
      // nothing here rolls them back, and servicePoint keeps its previous value.
      validateForeignKeyExists(this._id_servicePoint);
      // An archived service point is kept as an id only: servicePoint becomes null while
      // _id_servicePoint keeps the DTO's id, which getDTO exports. Any other error from the fetch
      // propagates.
      try {
        this.servicePoint = dto.fetchServicePoint();
      } catch (EntityIsArchivedError error) {
        this.servicePoint = null;
      } 
      // The version from the DTO is applied last, after every field and reference has been copied.
      touchVersion(dto.getVersion());
    } 
    // Null unless this was an update with change handling enabled; in that case it is the state
    // from before the copy.
    return oldDTO;
  }
}
