/*
 * Holds one service point's unreported-usage snapshot as a persistent entity: a snapshot time and
 * type, four consumption buckets with their descriptions, totals, external references,
 * user-defined measures and dimensions, and ten optional references to other entities. Every field
 * getter runs verifyFreshState before it reads, while setters only assign. Each optional reference
 * is kept as an id plus a cached entity that a fetch method loads on first use and the id setter
 * clears. getDTO copies the whole state out to a DTO. setAbstractDTOValues copies a DTO back in,
 * when the persistence strategy allows, and returns the state as it was before that copy so
 * changes can be compared.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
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
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;

/**
 * Unreported Usage Snapshot Download
 * 
 */
public class ServicePointUnreportedUsageSnapshotDownload_Per extends ServicePointUnreportedUsageSnapshotDownload_Impl
		implements ServicePointUnreportedUsageSnapshotDownload, FrameworkBusinessEntity<ServicePointUnreportedUsageSnapshotDownload> {

	// Private Fields
	private DateTime snapshotDateTime;
	private SnapshotTypeLookup snapshotType;
	/**
	 * The amounts use ICU's com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so any code
	 * that passes values in or reads them out must use the ICU type. The same holds for all ten
	 * user-defined measures and the total consumption.
	 */
	private BigDecimal consumptionSinceLastUTBucket1;
	/**
	 * Each bucket amount has a matching description string, and the two are set and copied
	 * separately. Nothing here requires the description to be filled when the amount is, or the
	 * other way round.
	 */
	private String consumptionSinceLastUTBucket1Descr;
	private BigDecimal consumptionSinceLastUTBucket2;
	private String consumptionSinceLastUTBucket2Descr;
	private BigDecimal consumptionSinceLastUTBucket3;
	private String consumptionSinceLastUTBucket3Descr;
	private BigDecimal consumptionSinceLastUTBucket4;
	private String consumptionSinceLastUTBucket4Descr;
	private BigDecimal totalConsumptionSinceLastUT;
	/**
	 * This day count is a java.math.BigInteger, unlike the ICU decimals used for consumption. Its
	 * companion bucket string is stored on its own and is not derived from the count in this
	 * class.
	 */
	private BigInteger totalDaysSinceLastUT;
	private String totalDaysSinceLastUTBucket;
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
	/**
	 * Stored as the framework's Bool type rather than a Java boolean, so it can be null as well as
	 * true or false.
	 */
	private Bool isEligibleForArchiving;
	private String unreportedUsageSnapshotType;
	private BigDecimal userDefinedMeasure1;
	private BigDecimal userDefinedMeasure2;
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
	 * The service point reference is kept in two places. The id in this field and the entity in
	 * servicePoint are kept in step by setServicePoint. getDTO exports only this id, so the id is
	 * what survives a round trip through a DTO.
	 */
	private ServicePointD1_Id _id_servicePoint;
	private ServicePointD1 servicePoint;
	/**
	 * Optional reference ids. In each pair, the _opt_ field next to the id caches the entity
	 * loaded from that id. The id setter normalizes a null-valued id to null and clears the cache.
	 */
	private UsageGroup_Id usageGroupId;
	private UsageGroup _opt_usageGroup;
	private UsageSubscription_Id usageSubscriptionId;
	private UsageSubscription _opt_usageSubscription;
	private UnitOfMeasureD1_Id unitOfMeasureId;
	private UnitOfMeasureD1 _opt_unitOfMeasure;
	private TimeOfUseD1_Id timeOfUseId;
	private TimeOfUseD1 _opt_timeOfUse;
	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
	private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;
	private ServiceProviderD1_Id serviceProvider1Id;
	private ServiceProviderD1 _opt_serviceProvider1;
	private ServiceProviderD1_Id serviceProvider2Id;
	private ServiceProviderD1 _opt_serviceProvider2;
	private ServicePointD1_Id parentServicePointId;
	/**
	 * The parent is the same entity type as servicePoint, but it is held only as an id and a lazy
	 * cache, with no eagerly assigned entity field.
	 */
	private ServicePointD1 _opt_parentServicePoint;
	private Device_Id deviceId;
	private Device _opt_device;
	private Contact_Id contactId;
	private Contact _opt_contact;

	/**
	 * The constructor calls storePersistentFreshnessInfo on the new instance straight after the
	 * superclass constructor. This happens before any getter's verifyFreshState can run against
	 * it.
	 */
	public ServicePointUnreportedUsageSnapshotDownload_Per() {
		super();
	    storePersistentFreshnessInfo(this);
	}
	
	// Getters and Setters
	
	public ServicePointUnreportedUsageSnapshotDownload_Id getId() {
		// Unlike the field getters, this one skips verifyFreshState. The cast assumes the
		// inherited private id is this entity's id type or null.
		return (ServicePointUnreportedUsageSnapshotDownload_Id) getPrivateId();
	}
	
	public void setId(ServicePointUnreportedUsageSnapshotDownload_Id newId) {
		// setAbstractDTOValues reads the private id back to decide whether the entity is new: a
		// null or null-valued id means it is being added.
		setPrivateId(newId);
	}
	
	public DateTime getSnapshotDateTime() {
		// Every field getter checks freshness before it reads, while the matching setters write
		// without any check. Only reads can therefore fail on a stale instance.
		verifyFreshState();
		return snapshotDateTime;
	}
	
	public void setSnapshotDateTime(DateTime value) {
		// Plain assignment: null is accepted and nothing is validated. The same is true of every
		// scalar setter in this class.
		this.snapshotDateTime = value;
	}
	
	public SnapshotTypeLookup getSnapshotType() {
		verifyFreshState();
		return snapshotType;
	}
	
	public void setSnapshotType(SnapshotTypeLookup value) {
		this.snapshotType = value;
	}
	
	public BigDecimal getConsumptionSinceLastUTBucket1() {
		verifyFreshState();
		return consumptionSinceLastUTBucket1;
	}
	
	public void setConsumptionSinceLastUTBucket1(BigDecimal value) {
		this.consumptionSinceLastUTBucket1 = value;
	}
	
	public String getConsumptionSinceLastUTBucket1Descr() {
		verifyFreshState();
		return consumptionSinceLastUTBucket1Descr;
	}
	
	public void setConsumptionSinceLastUTBucket1Descr(String value) {
		this.consumptionSinceLastUTBucket1Descr = value;
	}
	
	public BigDecimal getConsumptionSinceLastUTBucket2() {
		verifyFreshState();
		return consumptionSinceLastUTBucket2;
	}
	
	public void setConsumptionSinceLastUTBucket2(BigDecimal value) {
		this.consumptionSinceLastUTBucket2 = value;
	}
	
	public String getConsumptionSinceLastUTBucket2Descr() {
		verifyFreshState();
		return consumptionSinceLastUTBucket2Descr;
	}
	
	public void setConsumptionSinceLastUTBucket2Descr(String value) {
		this.consumptionSinceLastUTBucket2Descr = value;
	}
	
	public BigDecimal getConsumptionSinceLastUTBucket3() {
		verifyFreshState();
		return consumptionSinceLastUTBucket3;
	}
	
	public void setConsumptionSinceLastUTBucket3(BigDecimal value) {
		this.consumptionSinceLastUTBucket3 = value;
	}
	
	public String getConsumptionSinceLastUTBucket3Descr() {
		verifyFreshState();
		return consumptionSinceLastUTBucket3Descr;
	}
	
	public void setConsumptionSinceLastUTBucket3Descr(String value) {
		this.consumptionSinceLastUTBucket3Descr = value;
	}
	
	public BigDecimal getConsumptionSinceLastUTBucket4() {
		verifyFreshState();
		return consumptionSinceLastUTBucket4;
	}
	
	public void setConsumptionSinceLastUTBucket4(BigDecimal value) {
		this.consumptionSinceLastUTBucket4 = value;
	}
	
	public String getConsumptionSinceLastUTBucket4Descr() {
		verifyFreshState();
		return consumptionSinceLastUTBucket4Descr;
	}
	
	public void setConsumptionSinceLastUTBucket4Descr(String value) {
		this.consumptionSinceLastUTBucket4Descr = value;
	}
	
	public BigDecimal getTotalConsumptionSinceLastUT() {
		verifyFreshState();
		return totalConsumptionSinceLastUT;
	}
	
	public void setTotalConsumptionSinceLastUT(BigDecimal value) {
		this.totalConsumptionSinceLastUT = value;
	}
	
	/**
	 * The value is returned as stored, and no bucket or day calculation happens on read.
	 */
	public BigInteger getTotalDaysSinceLastUT() {
		verifyFreshState();
		return totalDaysSinceLastUT;
	}
	
	public void setTotalDaysSinceLastUT(BigInteger value) {
		this.totalDaysSinceLastUT = value;
	}
	
	public String getTotalDaysSinceLastUTBucket() {
		verifyFreshState();
		return totalDaysSinceLastUTBucket;
	}
	
	public void setTotalDaysSinceLastUTBucket(String value) {
		this.totalDaysSinceLastUTBucket = value;
	}
	
	public String getAddressId() {
		verifyFreshState();
		return addressId;
	}
	
	public void setAddressId(String value) {
		this.addressId = value;
	}
	
	public String getCisExternalSAId() {
		verifyFreshState();
		return cisExternalSAId;
	}
	
	public void setCisExternalSAId(String value) {
		this.cisExternalSAId = value;
	}
	
	public String getCisExternalPersonId() {
		verifyFreshState();
		return cisExternalPersonId;
	}
	
	public void setCisExternalPersonId(String value) {
		this.cisExternalPersonId = value;
	}
	
	public String getCisExternalAccountId() {
		verifyFreshState();
		return cisExternalAccountId;
	}
	
	public void setCisExternalAccountId(String value) {
		this.cisExternalAccountId = value;
	}
	
	public String getCisExternalPremiseId() {
		verifyFreshState();
		return cisExternalPremiseId;
	}
	
	public void setCisExternalPremiseId(String value) {
		this.cisExternalPremiseId = value;
	}
	
	public String getCisExternalDSI() {
		verifyFreshState();
		return cisExternalDSI;
	}
	
	public void setCisExternalDSI(String value) {
		this.cisExternalDSI = value;
	}
	
	public String getUserDefinedDimension1() {
		verifyFreshState();
		return userDefinedDimension1;
	}
	
	public void setUserDefinedDimension1(String value) {
		this.userDefinedDimension1 = value;
	}
	
	public String getUserDefinedDimension2() {
		verifyFreshState();
		return userDefinedDimension2;
	}
	
	public void setUserDefinedDimension2(String value) {
		this.userDefinedDimension2 = value;
	}
	
	public String getUserDefinedLongDegenerateDimension1() {
		verifyFreshState();
		return userDefinedLongDegenerateDimension1;
	}
	
	public void setUserDefinedLongDegenerateDimension1(String value) {
		this.userDefinedLongDegenerateDimension1 = value;
	}
	
	public String getUserDefinedLongDegenerateDimension2() {
		verifyFreshState();
		return userDefinedLongDegenerateDimension2;
	}
	
	public void setUserDefinedLongDegenerateDimension2(String value) {
		this.userDefinedLongDegenerateDimension2 = value;
	}
	
	public String getUserDefinedLongDegenerateDimension3() {
		verifyFreshState();
		return userDefinedLongDegenerateDimension3;
	}
	
	public void setUserDefinedLongDegenerateDimension3(String value) {
		this.userDefinedLongDegenerateDimension3 = value;
	}
	
	public String getUserDefinedLongDegenerateDimension4() {
		verifyFreshState();
		return userDefinedLongDegenerateDimension4;
	}
	
	public void setUserDefinedLongDegenerateDimension4(String value) {
		this.userDefinedLongDegenerateDimension4 = value;
	}
	
	public String getUserDefinedLongDegenerateDimension5() {
		verifyFreshState();
		return userDefinedLongDegenerateDimension5;
	}
	
	public void setUserDefinedLongDegenerateDimension5(String value) {
		this.userDefinedLongDegenerateDimension5 = value;
	}
	
	/**
	 * The date is kept as the framework's Date type, and this class applies no rule to it when it
	 * is set or read.
	 */
	public Date getIlmDate() {
		verifyFreshState();
		return ilmDate;
	}
	
	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}
	
	public Bool getIsEligibleForArchiving() {
		verifyFreshState();
		return isEligibleForArchiving;
	}
	
	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}
	
	public String getUnreportedUsageSnapshotType() {
		verifyFreshState();
		return unreportedUsageSnapshotType;
	}
	
	public void setUnreportedUsageSnapshotType(String value) {
		this.unreportedUsageSnapshotType = value;
	}
	
	public BigDecimal getUserDefinedMeasure1() {
		verifyFreshState();
		return userDefinedMeasure1;
	}
	
	public void setUserDefinedMeasure1(BigDecimal value) {
		this.userDefinedMeasure1 = value;
	}
	
	public BigDecimal getUserDefinedMeasure2() {
		verifyFreshState();
		return userDefinedMeasure2;
	}
	
	public void setUserDefinedMeasure2(BigDecimal value) {
		this.userDefinedMeasure2 = value;
	}
	
	public BigDecimal getUserDefinedMeasure3() {
		verifyFreshState();
		return userDefinedMeasure3;
	}
	
	public void setUserDefinedMeasure3(BigDecimal value) {
		this.userDefinedMeasure3 = value;
	}
	
	public BigDecimal getUserDefinedMeasure4() {
		verifyFreshState();
		return userDefinedMeasure4;
	}
	
	public void setUserDefinedMeasure4(BigDecimal value) {
		this.userDefinedMeasure4 = value;
	}
	
	public BigDecimal getUserDefinedMeasure5() {
		verifyFreshState();
		return userDefinedMeasure5;
	}
	
	public void setUserDefinedMeasure5(BigDecimal value) {
		this.userDefinedMeasure5 = value;
	}
	
	public BigDecimal getUserDefinedMeasure6() {
		verifyFreshState();
		return userDefinedMeasure6;
	}
	
	public void setUserDefinedMeasure6(BigDecimal value) {
		this.userDefinedMeasure6 = value;
	}
	
	public BigDecimal getUserDefinedMeasure7() {
		verifyFreshState();
		return userDefinedMeasure7;
	}
	
	public void setUserDefinedMeasure7(BigDecimal value) {
		this.userDefinedMeasure7 = value;
	}
	
	public BigDecimal getUserDefinedMeasure8() {
		verifyFreshState();
		return userDefinedMeasure8;
	}
	
	public void setUserDefinedMeasure8(BigDecimal value) {
		this.userDefinedMeasure8 = value;
	}
	
	public BigDecimal getUserDefinedMeasure9() {
		verifyFreshState();
		return userDefinedMeasure9;
	}
	
	public void setUserDefinedMeasure9(BigDecimal value) {
		this.userDefinedMeasure9 = value;
	}
	
	public BigDecimal getUserDefinedMeasure10() {
		verifyFreshState();
		return userDefinedMeasure10;
	}
	
	public void setUserDefinedMeasure10(BigDecimal value) {
		this.userDefinedMeasure10 = value;
	}
	
	public String getUserDefinedDegenerateDimension1() {
		verifyFreshState();
		return userDefinedDegenerateDimension1;
	}
	
	public void setUserDefinedDegenerateDimension1(String value) {
		this.userDefinedDegenerateDimension1 = value;
	}
	
	public String getUserDefinedDegenerateDimension2() {
		verifyFreshState();
		return userDefinedDegenerateDimension2;
	}
	
	public void setUserDefinedDegenerateDimension2(String value) {
		this.userDefinedDegenerateDimension2 = value;
	}
	
	public String getUserDefinedDegenerateDimension3() {
		verifyFreshState();
		return userDefinedDegenerateDimension3;
	}
	
	public void setUserDefinedDegenerateDimension3(String value) {
		this.userDefinedDegenerateDimension3 = value;
	}
	
	public String getUserDefinedDegenerateDimension4() {
		verifyFreshState();
		return userDefinedDegenerateDimension4;
	}
	
	public void setUserDefinedDegenerateDimension4(String value) {
		this.userDefinedDegenerateDimension4 = value;
	}
	
	public String getUserDefinedDegenerateDimension5() {
		verifyFreshState();
		return userDefinedDegenerateDimension5;
	}
	
	public void setUserDefinedDegenerateDimension5(String value) {
		this.userDefinedDegenerateDimension5 = value;
	}
	
	public String getUserDefinedDimensionForeignKey1() {
		verifyFreshState();
		return userDefinedDimensionForeignKey1;
	}
	
	public void setUserDefinedDimensionForeignKey1(String value) {
		this.userDefinedDimensionForeignKey1 = value;
	}
	
	public String getUserDefinedDimensionForeignKey2() {
		verifyFreshState();
		return userDefinedDimensionForeignKey2;
	}
	
	public void setUserDefinedDimensionForeignKey2(String value) {
		this.userDefinedDimensionForeignKey2 = value;
	}
	
	public String getUserDefinedDimensionForeignKey3() {
		verifyFreshState();
		return userDefinedDimensionForeignKey3;
	}
	
	public void setUserDefinedDimensionForeignKey3(String value) {
		this.userDefinedDimensionForeignKey3 = value;
	}
	
	public String getUserDefinedDimensionForeignKey4() {
		verifyFreshState();
		return userDefinedDimensionForeignKey4;
	}
	
	public void setUserDefinedDimensionForeignKey4(String value) {
		this.userDefinedDimensionForeignKey4 = value;
	}
	
	public String getUserDefinedDimensionForeignKey5() {
		verifyFreshState();
		return userDefinedDimensionForeignKey5;
	}
	
	public void setUserDefinedDimensionForeignKey5(String value) {
		this.userDefinedDimensionForeignKey5 = value;
	}
	
	public ServicePointD1 getServicePoint() {
		verifyFreshState();
		return servicePoint;
	}
	
	/**
	 * This setter updates the entity and its id together. For example, passing null clears both
	 * fields. Passing a service point stores that service point's getId() alongside it, and getDTO
	 * then exports that id.
	 */
	public void setServicePoint(ServicePointD1 theValue) {
		this.servicePoint = theValue;
	
		if (theValue == null) {
			this._id_servicePoint = null;
		} else {
			this._id_servicePoint = theValue.getId();
		}
	}
	
	public UsageGroup_Id getUsageGroupId() {
		verifyFreshState();
		return usageGroupId;
	}
	
	public void setUsageGroupId(UsageGroup_Id newId) {
	    // A null-valued id is stored as null, so the fetch condition and getDTO see one form of
	    // "no reference". For example, passing an id whose isNull() is true leaves the field null.
	    // Passing a plain null also leaves it null.
	    if (newId != null && newId.isNull()) {
	        usageGroupId  = null;
	    } else {
	        usageGroupId = newId;
	    }
	    // The cached entity is cleared on every set, even when the same id is passed again. The
	    // next fetchUsageGroup then reloads from the id instead of returning an entity for the old
	    // id.
	    this._opt_usageGroup = null;
	}
	
	/**
	 * Lazy load: the first call with an id resolves it through getEntity and caches the result,
	 * and later calls return the cache. With no id it returns null. It also reloads whenever the
	 * cache is still null, for example if getEntity had returned null.
	 */
	public UsageGroup fetchUsageGroup() {
		verifyFreshState();
	    if (_opt_usageGroup == null && usageGroupId != null) {
	        _opt_usageGroup = (UsageGroup) usageGroupId.getEntity();
	    }
	    return _opt_usageGroup;
	}
	
	public UsageSubscription_Id getUsageSubscriptionId() {
		verifyFreshState();
		return usageSubscriptionId;
	}
	
	/**
	 * The same normalization as the usage group id: a null-valued id becomes null, and the cached
	 * subscription is dropped so it is fetched again.
	 */
	public void setUsageSubscriptionId(UsageSubscription_Id newId) {
	    if (newId != null && newId.isNull()) {
	        usageSubscriptionId  = null;
	    } else {
	        usageSubscriptionId = newId;
	    }
	    this._opt_usageSubscription = null;
	}
	
	/**
	 * The subscription is resolved once from its id and then served from _opt_usageSubscription
	 * until setUsageSubscriptionId clears it.
	 */
	public UsageSubscription fetchUsageSubscription() {
		verifyFreshState();
	    if (_opt_usageSubscription == null && usageSubscriptionId != null) {
	        _opt_usageSubscription = (UsageSubscription) usageSubscriptionId.getEntity();
	    }
	    return _opt_usageSubscription;
	}
	
	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		verifyFreshState();
		return unitOfMeasureId;
	}
	
	/**
	 * A null-valued unit of measure id is stored as null. Each call resets the cache, so
	 * fetchUnitOfMeasure matches the id current at that moment.
	 */
	public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
	    if (newId != null && newId.isNull()) {
	        unitOfMeasureId  = null;
	    } else {
	        unitOfMeasureId = newId;
	    }
	    this._opt_unitOfMeasure = null;
	}
	
	/**
	 * The result of getEntity is cast to UnitOfMeasureD1. This relies on the id type resolving to
	 * that entity class.
	 */
	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		verifyFreshState();
	    if (_opt_unitOfMeasure == null && unitOfMeasureId != null) {
	        _opt_unitOfMeasure = (UnitOfMeasureD1) unitOfMeasureId.getEntity();
	    }
	    return _opt_unitOfMeasure;
	}
	
	public TimeOfUseD1_Id getTimeOfUseId() {
		verifyFreshState();
		return timeOfUseId;
	}
	
	/**
	 * The same pattern for time of use: normalize a null-valued id, then invalidate the cached
	 * entity.
	 */
	public void setTimeOfUseId(TimeOfUseD1_Id newId) {
	    if (newId != null && newId.isNull()) {
	        timeOfUseId  = null;
	    } else {
	        timeOfUseId = newId;
	    }
	    this._opt_timeOfUse = null;
	}
	
	/**
	 * The time-of-use entity is loaded on first fetch and cached, and null is returned when no id
	 * is set.
	 */
	public TimeOfUseD1 fetchTimeOfUse() {
		verifyFreshState();
	    if (_opt_timeOfUse == null && timeOfUseId != null) {
	        _opt_timeOfUse = (TimeOfUseD1) timeOfUseId.getEntity();
	    }
	    return _opt_timeOfUse;
	}
	
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		verifyFreshState();
		return serviceQuantityIdentifierId;
	}
	
	/**
	 * The service quantity identifier id is normalized and its cache cleared, as with the other
	 * optional references.
	 */
	public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
	    if (newId != null && newId.isNull()) {
	        serviceQuantityIdentifierId  = null;
	    } else {
	        serviceQuantityIdentifierId = newId;
	    }
	    this._opt_serviceQuantityIdentifier = null;
	}
	
	/**
	 * The entity is resolved lazily from serviceQuantityIdentifierId and kept until the id is set
	 * again.
	 */
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		verifyFreshState();
	    if (_opt_serviceQuantityIdentifier == null && serviceQuantityIdentifierId != null) {
	        _opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1) serviceQuantityIdentifierId.getEntity();
	    }
	    return _opt_serviceQuantityIdentifier;
	}
	
	public ServiceProviderD1_Id getServiceProvider1Id() {
		verifyFreshState();
		return serviceProvider1Id;
	}
	
	/**
	 * Provider 1 and provider 2 share a type but have independent ids and caches. Setting one
	 * never clears the other's cached entity.
	 */
	public void setServiceProvider1Id(ServiceProviderD1_Id newId) {
	    if (newId != null && newId.isNull()) {
	        serviceProvider1Id  = null;
	    } else {
	        serviceProvider1Id = newId;
	    }
	    this._opt_serviceProvider1 = null;
	}
	
	/**
	 * Provider 1 is resolved only from serviceProvider1Id, and a cached provider 2 is never reused
	 * for it.
	 */
	public ServiceProviderD1 fetchServiceProvider1() {
		verifyFreshState();
	    if (_opt_serviceProvider1 == null && serviceProvider1Id != null) {
	        _opt_serviceProvider1 = (ServiceProviderD1) serviceProvider1Id.getEntity();
	    }
	    return _opt_serviceProvider1;
	}
	
	public ServiceProviderD1_Id getServiceProvider2Id() {
		verifyFreshState();
		return serviceProvider2Id;
	}
	
	/**
	 * Setting the second provider id resets only _opt_serviceProvider2.
	 */
	public void setServiceProvider2Id(ServiceProviderD1_Id newId) {
	    if (newId != null && newId.isNull()) {
	        serviceProvider2Id  = null;
	    } else {
	        serviceProvider2Id = newId;
	    }
	    this._opt_serviceProvider2 = null;
	}
	
	/**
	 * Provider 2 is loaded lazily from its own id and cached separately from provider 1.
	 */
	public ServiceProviderD1 fetchServiceProvider2() {
		verifyFreshState();
	    if (_opt_serviceProvider2 == null && serviceProvider2Id != null) {
	        _opt_serviceProvider2 = (ServiceProviderD1) serviceProvider2Id.getEntity();
	    }
	    return _opt_serviceProvider2;
	}
	
	public ServicePointD1_Id getParentServicePointId() {
		verifyFreshState();
		return parentServicePointId;
	}
	
	/**
	 * The parent service point id is independent of _id_servicePoint. Setting it never touches
	 * servicePoint or its id.
	 */
	public void setParentServicePointId(ServicePointD1_Id newId) {
	    if (newId != null && newId.isNull()) {
	        parentServicePointId  = null;
	    } else {
	        parentServicePointId = newId;
	    }
	    this._opt_parentServicePoint = null;
	}
	
	/**
	 * The parent is resolved through getEntity on first use. This is separate from servicePoint,
	 * which setAbstractDTOValues assigns eagerly.
	 */
	public ServicePointD1 fetchParentServicePoint() {
		verifyFreshState();
	    if (_opt_parentServicePoint == null && parentServicePointId != null) {
	        _opt_parentServicePoint = (ServicePointD1) parentServicePointId.getEntity();
	    }
	    return _opt_parentServicePoint;
	}
	
	public Device_Id getDeviceId() {
		verifyFreshState();
		return deviceId;
	}
	
	/**
	 * A null-valued device id becomes null, and the cached device is discarded.
	 */
	public void setDeviceId(Device_Id newId) {
	    if (newId != null && newId.isNull()) {
	        deviceId  = null;
	    } else {
	        deviceId = newId;
	    }
	    this._opt_device = null;
	}
	
	/**
	 * The device is loaded from deviceId on the first fetch after a set, then reused.
	 */
	public Device fetchDevice() {
		verifyFreshState();
	    if (_opt_device == null && deviceId != null) {
	        _opt_device = (Device) deviceId.getEntity();
	    }
	    return _opt_device;
	}
	
	public Contact_Id getContactId() {
		verifyFreshState();
		return contactId;
	}
	
	/**
	 * A null-valued contact id becomes null, and the cached contact is cleared.
	 */
	public void setContactId(Contact_Id newId) {
	    if (newId != null && newId.isNull()) {
	        contactId  = null;
	    } else {
	        contactId = newId;
	    }
	    this._opt_contact = null;
	}
	
	/**
	 * The contact is loaded from contactId on the first fetch and cached until the id changes.
	 */
	public Contact fetchContact() {
		verifyFreshState();
	    if (_opt_contact == null && contactId != null) {
	        _opt_contact = (Contact) contactId.getEntity();
	    }
	    return _opt_contact;
	}
	
	public void setDTO(DataTransferObject<ServicePointUnreportedUsageSnapshotDownload> dto) {
		// Delegates entirely to the inherited setDTOEtc. The DTO-to-field copy that this class
		// defines is in setAbstractDTOValues.
		setDTOEtc(dto);
	}
	
	public ServicePointUnreportedUsageSnapshotDownload_DTO getDTO() {
		verifyFreshState();
		// A new DTO is built on every call, so changing it does not change this entity. Scalar
		// fields are copied straight from the fields, while reference ids go through their
		// getters, each of which runs verifyFreshState again.
		ServicePointUnreportedUsageSnapshotDownload_DTO dto = new ServicePointUnreportedUsageSnapshotDownload_DTO();
	
		dto.setId(getId());
		dto.setSnapshotDateTime(snapshotDateTime);
		dto.setSnapshotType(snapshotType);
		dto.setConsumptionSinceLastUTBucket1(consumptionSinceLastUTBucket1);
		dto.setConsumptionSinceLastUTBucket1Descr(consumptionSinceLastUTBucket1Descr);
		dto.setConsumptionSinceLastUTBucket2(consumptionSinceLastUTBucket2);
		dto.setConsumptionSinceLastUTBucket2Descr(consumptionSinceLastUTBucket2Descr);
		dto.setConsumptionSinceLastUTBucket3(consumptionSinceLastUTBucket3);
		dto.setConsumptionSinceLastUTBucket3Descr(consumptionSinceLastUTBucket3Descr);
		dto.setConsumptionSinceLastUTBucket4(consumptionSinceLastUTBucket4);
		dto.setConsumptionSinceLastUTBucket4Descr(consumptionSinceLastUTBucket4Descr);
		dto.setTotalConsumptionSinceLastUT(totalConsumptionSinceLastUT);
		dto.setTotalDaysSinceLastUT(totalDaysSinceLastUT);
		dto.setTotalDaysSinceLastUTBucket(totalDaysSinceLastUTBucket);
		dto.setAddressId(addressId);
		dto.setCisExternalSAId(cisExternalSAId);
		dto.setCisExternalPersonId(cisExternalPersonId);
		dto.setCisExternalAccountId(cisExternalAccountId);
		dto.setCisExternalPremiseId(cisExternalPremiseId);
		dto.setCisExternalDSI(cisExternalDSI);
		dto.setUserDefinedDimension1(userDefinedDimension1);
		dto.setUserDefinedDimension2(userDefinedDimension2);
		dto.setUserDefinedLongDegenerateDimension1(userDefinedLongDegenerateDimension1);
		dto.setUserDefinedLongDegenerateDimension2(userDefinedLongDegenerateDimension2);
		dto.setUserDefinedLongDegenerateDimension3(userDefinedLongDegenerateDimension3);
		dto.setUserDefinedLongDegenerateDimension4(userDefinedLongDegenerateDimension4);
		dto.setUserDefinedLongDegenerateDimension5(userDefinedLongDegenerateDimension5);
		dto.setIlmDate(ilmDate);
		dto.setIsEligibleForArchiving(isEligibleForArchiving);
		dto.setUnreportedUsageSnapshotType(unreportedUsageSnapshotType);
		dto.setUserDefinedMeasure1(userDefinedMeasure1);
		dto.setUserDefinedMeasure2(userDefinedMeasure2);
		dto.setUserDefinedMeasure3(userDefinedMeasure3);
		dto.setUserDefinedMeasure4(userDefinedMeasure4);
		dto.setUserDefinedMeasure5(userDefinedMeasure5);
		dto.setUserDefinedMeasure6(userDefinedMeasure6);
		dto.setUserDefinedMeasure7(userDefinedMeasure7);
		dto.setUserDefinedMeasure8(userDefinedMeasure8);
		dto.setUserDefinedMeasure9(userDefinedMeasure9);
		dto.setUserDefinedMeasure10(userDefinedMeasure10);
		dto.setUserDefinedDegenerateDimension1(userDefinedDegenerateDimension1);
		dto.setUserDefinedDegenerateDimension2(userDefinedDegenerateDimension2);
		dto.setUserDefinedDegenerateDimension3(userDefinedDegenerateDimension3);
		dto.setUserDefinedDegenerateDimension4(userDefinedDegenerateDimension4);
		dto.setUserDefinedDegenerateDimension5(userDefinedDegenerateDimension5);
		dto.setUserDefinedDimensionForeignKey1(userDefinedDimensionForeignKey1);
		dto.setUserDefinedDimensionForeignKey2(userDefinedDimensionForeignKey2);
		dto.setUserDefinedDimensionForeignKey3(userDefinedDimensionForeignKey3);
		dto.setUserDefinedDimensionForeignKey4(userDefinedDimensionForeignKey4);
		dto.setUserDefinedDimensionForeignKey5(userDefinedDimensionForeignKey5);
		// The version comes from the inherited getVersion. setAbstractDTOValues later passes the
		// DTO's version to touchVersion.
		dto.setVersion(getVersion());
		dto.setUsageGroupId(getUsageGroupId());
		dto.setUsageSubscriptionId(getUsageSubscriptionId());
		dto.setUnitOfMeasureId(getUnitOfMeasureId());
		dto.setTimeOfUseId(getTimeOfUseId());
		dto.setServiceQuantityIdentifierId(getServiceQuantityIdentifierId());
		dto.setServiceProvider1Id(getServiceProvider1Id());
		dto.setServiceProvider2Id(getServiceProvider2Id());
		dto.setParentServicePointId(getParentServicePointId());
		dto.setDeviceId(getDeviceId());
		dto.setContactId(getContactId());
		// The service point is exported from the stored id, not from servicePoint.getId(). After
		// an archived fetch leaves servicePoint null, the DTO still carries the id.
		dto.setServicePointId(_id_servicePoint);
		return dto;
	}
	
	public String entityName() {
		// A fixed name for this entity, returned without any freshness check.
		return "servicePointUnreportedUsageSnapshotDownload";
	}

	public void delete() {
		// Removal is left entirely to the inherited executeDelete.
		executeDelete();
	}
	public DataTransferObject<ServicePointUnreportedUsageSnapshotDownload> setAbstractDTOValues(
			DataTransferObject<ServicePointUnreportedUsageSnapshotDownload> newDto) {
		// The cast requires the DTO to be this entity's DTO class; any other DataTransferObject
		// throws ClassCastException here.
		ServicePointUnreportedUsageSnapshotDownload_DTO dto = (ServicePointUnreportedUsageSnapshotDownload_DTO) newDto;
		Id id = getPrivateId();
	    // The entity counts as new when it has no private id or its id is null-valued. For
	    // example, an entity created with the constructor and never given an id is being added.
	    boolean beingAdded = ((id == null) || id.isNull());
	
	    // Freshness is checked before getDTO reads the current values into oldDTO.
	    this.verifyFreshState();
	
	    ServicePointUnreportedUsageSnapshotDownload_DTO oldDTO = null;
	    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The old values are captured only for an existing entity with change handling enabled.
		// For a new entity, or with change handling disabled, the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}
	
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// The shared middle step gets the new-entity flag, this entity's NULL id constant, the DTO
		// and the strategy. It runs before the DTO's id is read below.
		privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointUnreportedUsageSnapshotDownload_Id.NULL, dto, persistenceStrategy);
	
		// The id is taken from the DTO after the middle step, so any id that step placed on the
		// DTO is the one used.
		Id proposedId = dto.getId();
	
		// Only when the persistence strategy asks for it are the DTO values written into this
		// entity's fields. Otherwise nothing is copied, and only oldDTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A missing or null-valued proposed id is stored as null, so the entity keeps a single
			// form of "no id".
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			this.setPrivateId(id);
			this.snapshotDateTime = dto.getSnapshotDateTime();
			this.snapshotType = dto.getSnapshotType();
			this.consumptionSinceLastUTBucket1 = dto.getConsumptionSinceLastUTBucket1();
			this.consumptionSinceLastUTBucket1Descr = dto.getConsumptionSinceLastUTBucket1Descr();
			this.consumptionSinceLastUTBucket2 = dto.getConsumptionSinceLastUTBucket2();
			this.consumptionSinceLastUTBucket2Descr = dto.getConsumptionSinceLastUTBucket2Descr();
			this.consumptionSinceLastUTBucket3 = dto.getConsumptionSinceLastUTBucket3();
			this.consumptionSinceLastUTBucket3Descr = dto.getConsumptionSinceLastUTBucket3Descr();
			this.consumptionSinceLastUTBucket4 = dto.getConsumptionSinceLastUTBucket4();
			this.consumptionSinceLastUTBucket4Descr = dto.getConsumptionSinceLastUTBucket4Descr();
			this.totalConsumptionSinceLastUT = dto.getTotalConsumptionSinceLastUT();
			this.totalDaysSinceLastUT = dto.getTotalDaysSinceLastUT();
			this.totalDaysSinceLastUTBucket = dto.getTotalDaysSinceLastUTBucket();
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
			this.unreportedUsageSnapshotType = dto.getUnreportedUsageSnapshotType();
			this.userDefinedMeasure1 = dto.getUserDefinedMeasure1();
			this.userDefinedMeasure2 = dto.getUserDefinedMeasure2();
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
			// Reference ids go through their setters rather than plain assignment, so null-valued
			// ids are normalized and every cached entity is invalidated.
			this.setUsageGroupId(dto.getUsageGroupId());
			this.setUsageSubscriptionId(dto.getUsageSubscriptionId());
			this.setUnitOfMeasureId(dto.getUnitOfMeasureId());
			this.setTimeOfUseId(dto.getTimeOfUseId());
			this.setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());
			this.setServiceProvider1Id(dto.getServiceProvider1Id());
			this.setServiceProvider2Id(dto.getServiceProvider2Id());
			this.setParentServicePointId(dto.getParentServicePointId());
			this.setDeviceId(dto.getDeviceId());
			this.setContactId(dto.getContactId());
			// The service point is not set through setServicePoint. The id is taken from the DTO
			// and passed to validateForeignKeyExists before the entity is fetched through the DTO.
			this._id_servicePoint = dto.getServicePointId();
			this.validateForeignKeyExists(_id_servicePoint);
			// If the referenced service point is archived, the id is kept but the entity is left
			// null. getServicePoint then returns null, while getDTO still exports the id.
			try {
				this.servicePoint = dto.fetchServicePoint();
			} catch (EntityIsArchivedError x) {
				this.servicePoint = null;
			}
			// The DTO's version is applied last, after all fields have been copied.
			this.touchVersion(dto.getVersion());
		}
		
	
		// The caller gets the pre-change snapshot for comparison, or null when no snapshot was
		// taken above.
		return oldDTO;
	}

}
