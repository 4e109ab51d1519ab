/*
 * Holds one persisted record as a flat set of text, date, lookup, count and measure fields, plus
 * three references: a service point held as an entity with a copy of its id, and a VEE rule and a
 * measuring component held as ids with lazily loaded entities. Field getters call the inherited
 * verifyFreshState before returning, while setters just store the value. Data leaves through
 * getDTO, which copies every field into a new DTO, and comes back through setAbstractDTOValues,
 * which copies a DTO into the fields. Before overwriting, setAbstractDTOValues can take a getDTO
 * snapshot of the old state and hands it back to the caller.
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
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;

/**
 * Implements both the domain interface and the framework entity contract, so the framework can
 * load it, convert it to and from ServicePointVEEExceptionSnapshotDownload_DTO, version it and
 * delete it, with the id kept in the inherited private id slot.
 */
public class ServicePointVEEExceptionSnapshotDownload_Per extends ServicePointVEEExceptionSnapshotDownload_Impl
		implements ServicePointVEEExceptionSnapshotDownload, FrameworkBusinessEntity<ServicePointVEEExceptionSnapshotDownload> {

	// Named base fields...
	private String userDefinedLongDegenerateDimension1;
	private String userDefinedLongDegenerateDimension2;
	private String userDefinedLongDegenerateDimension3;
	private String userDefinedLongDegenerateDimension4;
	private String userDefinedLongDegenerateDimension5;

	/**
	 * ilmDate and isEligibleForArchiving use the framework's own Date and Bool types, not
	 * java.util types, and are copied to and from the DTO like any other field.
	 */
	private Date ilmDate;
	private Bool isEligibleForArchiving;

	/**
	 * The fully qualified DateTime here is the same framework type as the imported one; the getter
	 * and setter spell it the same way.
	 */
	private com.norritec.base.api.datatypes.DateTime snapshotDateTime;

	private String exceptionTypeCode;

	private com.norritec.d1.api.lookup.ImdTypeLookup initialMeasurementDataType;

	private com.norritec.d1.api.lookup.ExceptionSeverityLookup exceptionSeverity;

	private com.norritec.d1.api.lookup.SnapshotTypeLookup snapshotType;

	/**
	 * The three counts are BigInteger with no bound or consistency check between them in this
	 * class; any value, negative or null included, is stored and exported as given.
	 */
	private BigInteger numberOfIMDSWithException;
	private BigInteger numberOfIMDsWithNoException;
	private BigInteger numberOfImdsMinimumOneException;

	private String deviceId;
	private String serviceProvider1;
	private String serviceProvider2;
	private String parentServicePoint;
	private String addressId;

	private String usageSubscriptionId1;
	private String usageSubscriptionId2;

	private String usageGroup;
	private String contact;

	private String cisExternalSAId;

	private String cisExternalPersonId;

	private String cisExternalAccountId;

	private String cisExternalPremiseId;

	private String cisExternalDSI;

	private String userDefinedDimension1;
	private String userDefinedDimension2;

	/**
	 * BigDecimal here is the ICU com.ibm.icu.math.BigDecimal from the imports, not
	 * java.math.BigDecimal, so callers must pass that type; measures 7 to 10 are declared before
	 * measures 1 to 6, and getDTO and setAbstractDTOValues copy them in that same order.
	 */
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

	private BigDecimal userDefinedMeasure1;
	private BigDecimal userDefinedMeasure2;
	private BigDecimal userDefinedMeasure3;
	private BigDecimal userDefinedMeasure4;
	private BigDecimal userDefinedMeasure5;
	private BigDecimal userDefinedMeasure6;

	// Auxiliary equivalencies...
	private ServicePointD1_Id _id_servicePoint;





	// Named special references...
	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 servicePoint;

	// Named system references...
	private VeeRule_Id veeRuleId;
	/**
	 * Cache for the entity behind veeRuleId; fetchVeeRule fills it on first use and setVeeRuleId
	 * clears it, so it never outlives a change of id.
	 */
	private VeeRule _opt_veeRule;

	/**
	 * Same id-plus-cache pairing as the VEE rule, handled by setMeasuringComponentId and
	 * fetchMeasuringComponent.
	 */
	private MeasuringComponent_Id measuringComponentId;
	private MeasuringComponent _opt_measuringComponent;

	/**
	 * Registers this instance with the inherited freshness tracking at construction, before any
	 * getter can run verifyFreshState against it.
	 */
	public ServicePointVEEExceptionSnapshotDownload_Per() {
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Reads the id from the inherited private slot and casts it to this entity's id type; unlike
	 * the field getters it does not call verifyFreshState first.
	 */
	public ServicePointVEEExceptionSnapshotDownload_Id getId() {
		return (ServicePointVEEExceptionSnapshotDownload_Id) getPrivateId();
	}

	/**
	 * Stores the id as given; unlike setAbstractDTOValues, it does not turn a null-valued id into
	 * a Java null.
	 */
	public void setId(ServicePointVEEExceptionSnapshotDownload_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Every field getter below follows this pattern: verifyFreshState runs first, then the field
	 * is returned, which may be null if it was never set.
	 */
	public String getUserDefinedLongDegenerateDimension1() {
		verifyFreshState();
		return this.userDefinedLongDegenerateDimension1;
	}

	/**
	 * Every plain setter below assigns directly, with no freshness check, validation or
	 * normalization, so null and empty strings are stored as given.
	 */
	public void setUserDefinedLongDegenerateDimension1(String value) {
		this.userDefinedLongDegenerateDimension1 = value;
	}

	public String getUserDefinedLongDegenerateDimension2() {
		verifyFreshState();
		return this.userDefinedLongDegenerateDimension2;
	}

	public void setUserDefinedLongDegenerateDimension2(String value) {
		this.userDefinedLongDegenerateDimension2 = value;
	}

	public String getUserDefinedLongDegenerateDimension3() {
		verifyFreshState();
		return this.userDefinedLongDegenerateDimension3;
	}

	public void setUserDefinedLongDegenerateDimension3(String value) {
		this.userDefinedLongDegenerateDimension3 = value;
	}

	public String getUserDefinedLongDegenerateDimension4() {
		verifyFreshState();
		return this.userDefinedLongDegenerateDimension4;
	}

	public void setUserDefinedLongDegenerateDimension4(String value) {
		this.userDefinedLongDegenerateDimension4 = value;
	}

	public String getUserDefinedLongDegenerateDimension5() {
		verifyFreshState();
		return this.userDefinedLongDegenerateDimension5;
	}

	public void setUserDefinedLongDegenerateDimension5(String value) {
		this.userDefinedLongDegenerateDimension5 = value;
	}

	public Date getIlmDate() {
		verifyFreshState();
		return this.ilmDate;
	}

	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}

	public Bool getIsEligibleForArchiving() {
		verifyFreshState();
		return this.isEligibleForArchiving;
	}

	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}

	/**
	 * The returned value is the stored instance, not a copy made here.
	 */
	public com.norritec.base.api.datatypes.DateTime getSnapshotDateTime() {
		verifyFreshState();
		return this.snapshotDateTime;
	}

	public void setSnapshotDateTime(com.norritec.base.api.datatypes.DateTime value) {
		this.snapshotDateTime = value;
	}

	public String getExceptionTypeCode() {
		verifyFreshState();
		return this.exceptionTypeCode;
	}

	public void setExceptionTypeCode(String value) {
		this.exceptionTypeCode = value;
	}

	public com.norritec.d1.api.lookup.ImdTypeLookup getInitialMeasurementDataType() {
		verifyFreshState();
		return this.initialMeasurementDataType;
	}

	public void setInitialMeasurementDataType(com.norritec.d1.api.lookup.ImdTypeLookup value) {
		this.initialMeasurementDataType = value;
	}

	public com.norritec.d1.api.lookup.ExceptionSeverityLookup getExceptionSeverity() {
		verifyFreshState();
		return this.exceptionSeverity;
	}

	public void setExceptionSeverity(com.norritec.d1.api.lookup.ExceptionSeverityLookup value) {
		this.exceptionSeverity = value;
	}

	public com.norritec.d1.api.lookup.SnapshotTypeLookup getSnapshotType() {
		verifyFreshState();
		return this.snapshotType;
	}

	public void setSnapshotType(com.norritec.d1.api.lookup.SnapshotTypeLookup value) {
		this.snapshotType = value;
	}

	/**
	 * Returns the stored BigInteger; a record that never had counts set yields null, not zero.
	 */
	public BigInteger getNumberOfIMDSWithException() {
		verifyFreshState();
		return this.numberOfIMDSWithException;
	}

	public void setNumberOfIMDSWithException(BigInteger value) {
		this.numberOfIMDSWithException = value;
	}

	public BigInteger getNumberOfIMDsWithNoException() {
		verifyFreshState();
		return this.numberOfIMDsWithNoException;
	}

	public void setNumberOfIMDsWithNoException(BigInteger value) {
		this.numberOfIMDsWithNoException = value;
	}

	/**
	 * The three count getters return independent fields; nothing here derives one count from the
	 * others.
	 */
	public BigInteger getNumberOfImdsMinimumOneException() {
		verifyFreshState();
		return this.numberOfImdsMinimumOneException;
	}

	public void setNumberOfImdsMinimumOneException(BigInteger value) {
		this.numberOfImdsMinimumOneException = value;
	}

	public String getDeviceId() {
		verifyFreshState();
		return this.deviceId;
	}

	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	public String getServiceProvider1() {
		verifyFreshState();
		return this.serviceProvider1;
	}

	public void setServiceProvider1(String value) {
		this.serviceProvider1 = value;
	}

	public String getServiceProvider2() {
		verifyFreshState();
		return this.serviceProvider2;
	}

	public void setServiceProvider2(String value) {
		this.serviceProvider2 = value;
	}

	public String getParentServicePoint() {
		verifyFreshState();
		return this.parentServicePoint;
	}

	public void setParentServicePoint(String value) {
		this.parentServicePoint = value;
	}

	public String getAddressId() {
		verifyFreshState();
		return this.addressId;
	}

	public void setAddressId(String value) {
		this.addressId = value;
	}

	public String getUsageSubscriptionId1() {
		verifyFreshState();
		return this.usageSubscriptionId1;
	}

	public void setUsageSubscriptionId1(String value) {
		this.usageSubscriptionId1 = value;
	}

	public String getUsageSubscriptionId2() {
		verifyFreshState();
		return this.usageSubscriptionId2;
	}

	public void setUsageSubscriptionId2(String value) {
		this.usageSubscriptionId2 = value;
	}

	public String getUsageGroup() {
		verifyFreshState();
		return this.usageGroup;
	}

	public void setUsageGroup(String value) {
		this.usageGroup = value;
	}

	public String getContact() {
		verifyFreshState();
		return this.contact;
	}

	public void setContact(String value) {
		this.contact = value;
	}

	public String getCisExternalSAId() {
		verifyFreshState();
		return this.cisExternalSAId;
	}

	public void setCisExternalSAId(String value) {
		this.cisExternalSAId = value;
	}

	public String getCisExternalPersonId() {
		verifyFreshState();
		return this.cisExternalPersonId;
	}

	public void setCisExternalPersonId(String value) {
		this.cisExternalPersonId = value;
	}

	public String getCisExternalAccountId() {
		verifyFreshState();
		return this.cisExternalAccountId;
	}

	public void setCisExternalAccountId(String value) {
		this.cisExternalAccountId = value;
	}

	public String getCisExternalPremiseId() {
		verifyFreshState();
		return this.cisExternalPremiseId;
	}

	public void setCisExternalPremiseId(String value) {
		this.cisExternalPremiseId = value;
	}

	public String getCisExternalDSI() {
		verifyFreshState();
		return this.cisExternalDSI;
	}

	public void setCisExternalDSI(String value) {
		this.cisExternalDSI = value;
	}

	public String getUserDefinedDimension1() {
		verifyFreshState();
		return this.userDefinedDimension1;
	}

	public void setUserDefinedDimension1(String value) {
		this.userDefinedDimension1 = value;
	}

	public String getUserDefinedDimension2() {
		verifyFreshState();
		return this.userDefinedDimension2;
	}

	public void setUserDefinedDimension2(String value) {
		this.userDefinedDimension2 = value;
	}

	public BigDecimal getUserDefinedMeasure7() {
		verifyFreshState();
		return this.userDefinedMeasure7;
	}

	public void setUserDefinedMeasure7(BigDecimal value) {
		this.userDefinedMeasure7 = value;
	}

	public BigDecimal getUserDefinedMeasure8() {
		verifyFreshState();
		return this.userDefinedMeasure8;
	}

	public void setUserDefinedMeasure8(BigDecimal value) {
		this.userDefinedMeasure8 = value;
	}

	public BigDecimal getUserDefinedMeasure9() {
		verifyFreshState();
		return this.userDefinedMeasure9;
	}

	public void setUserDefinedMeasure9(BigDecimal value) {
		this.userDefinedMeasure9 = value;
	}

	public BigDecimal getUserDefinedMeasure10() {
		verifyFreshState();
		return this.userDefinedMeasure10;
	}

	public void setUserDefinedMeasure10(BigDecimal value) {
		this.userDefinedMeasure10 = value;
	}

	public String getUserDefinedDegenerateDimension1() {
		verifyFreshState();
		return this.userDefinedDegenerateDimension1;
	}

	public void setUserDefinedDegenerateDimension1(String value) {
		this.userDefinedDegenerateDimension1 = value;
	}

	public String getUserDefinedDegenerateDimension2() {
		verifyFreshState();
		return this.userDefinedDegenerateDimension2;
	}

	public void setUserDefinedDegenerateDimension2(String value) {
		this.userDefinedDegenerateDimension2 = value;
	}

	public String getUserDefinedDegenerateDimension3() {
		verifyFreshState();
		return this.userDefinedDegenerateDimension3;
	}

	public void setUserDefinedDegenerateDimension3(String value) {
		this.userDefinedDegenerateDimension3 = value;
	}

	public String getUserDefinedDegenerateDimension4() {
		verifyFreshState();
		return this.userDefinedDegenerateDimension4;
	}

	public void setUserDefinedDegenerateDimension4(String value) {
		this.userDefinedDegenerateDimension4 = value;
	}

	public String getUserDefinedDegenerateDimension5() {
		verifyFreshState();
		return this.userDefinedDegenerateDimension5;
	}

	public void setUserDefinedDegenerateDimension5(String value) {
		this.userDefinedDegenerateDimension5 = value;
	}

	public String getUserDefinedDimensionForeignKey1() {
		verifyFreshState();
		return this.userDefinedDimensionForeignKey1;
	}

	public void setUserDefinedDimensionForeignKey1(String value) {
		this.userDefinedDimensionForeignKey1 = value;
	}

	public String getUserDefinedDimensionForeignKey2() {
		verifyFreshState();
		return this.userDefinedDimensionForeignKey2;
	}

	public void setUserDefinedDimensionForeignKey2(String value) {
		this.userDefinedDimensionForeignKey2 = value;
	}

	public String getUserDefinedDimensionForeignKey3() {
		verifyFreshState();
		return this.userDefinedDimensionForeignKey3;
	}

	public void setUserDefinedDimensionForeignKey3(String value) {
		this.userDefinedDimensionForeignKey3 = value;
	}

	public String getUserDefinedDimensionForeignKey4() {
		verifyFreshState();
		return this.userDefinedDimensionForeignKey4;
	}

	public void setUserDefinedDimensionForeignKey4(String value) {
		this.userDefinedDimensionForeignKey4 = value;
	}

	public String getUserDefinedDimensionForeignKey5() {
		verifyFreshState();
		return this.userDefinedDimensionForeignKey5;
	}

	public void setUserDefinedDimensionForeignKey5(String value) {
		this.userDefinedDimensionForeignKey5 = value;
	}

	public BigDecimal getUserDefinedMeasure1() {
		verifyFreshState();
		return this.userDefinedMeasure1;
	}

	public void setUserDefinedMeasure1(BigDecimal value) {
		this.userDefinedMeasure1 = value;
	}

	public BigDecimal getUserDefinedMeasure2() {
		verifyFreshState();
		return this.userDefinedMeasure2;
	}

	public void setUserDefinedMeasure2(BigDecimal value) {
		this.userDefinedMeasure2 = value;
	}

	public BigDecimal getUserDefinedMeasure3() {
		verifyFreshState();
		return this.userDefinedMeasure3;
	}

	public void setUserDefinedMeasure3(BigDecimal value) {
		this.userDefinedMeasure3 = value;
	}

	public BigDecimal getUserDefinedMeasure4() {
		verifyFreshState();
		return this.userDefinedMeasure4;
	}

	public void setUserDefinedMeasure4(BigDecimal value) {
		this.userDefinedMeasure4 = value;
	}

	public BigDecimal getUserDefinedMeasure5() {
		verifyFreshState();
		return this.userDefinedMeasure5;
	}

	public void setUserDefinedMeasure5(BigDecimal value) {
		this.userDefinedMeasure5 = value;
	}

	public BigDecimal getUserDefinedMeasure6() {
		verifyFreshState();
		return this.userDefinedMeasure6;
	}

	public void setUserDefinedMeasure6(BigDecimal value) {
		this.userDefinedMeasure6 = value;
	}

	/**
	 * Returns the held entity without loading it; after setAbstractDTOValues hits an archived
	 * service point this is null even though the service point id is still set.
	 */
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 getServicePoint() {
		verifyFreshState();
		return this.servicePoint;
	}

	/**
	 * Keeps _id_servicePoint in step with the entity, because getDTO exports the id field, not the
	 * entity; for example, passing null clears both, and passing an entity stores its getId().
	 */
	public void setServicePoint(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 theValue) {
		this.servicePoint = theValue;

		if (theValue == null)
			this._id_servicePoint = null;
		else
			this._id_servicePoint = theValue.getId();
	}

	/**
	 * Returns null both when no rule was set and when a null-valued id was passed to the setter,
	 * because setVeeRuleId folds the two into Java null.
	 */
	public VeeRule_Id getVeeRuleId() {
		verifyFreshState();
		return this.veeRuleId;
	}

	/**
	 * A non-null id whose isNull() is true is stored as Java null, so fetchVeeRule and
	 * getVeeRuleId see only two cases: a real id or null.
	 */
	public void setVeeRuleId(VeeRule_Id newId) {
		if (newId != null && newId.isNull())
			this.veeRuleId = null;
		else
			this.veeRuleId = newId;
		// The cached entity is dropped on every call, even if the id is unchanged, so the next
		// fetchVeeRule loads the entity that matches the current id.
		this._opt_veeRule = null;
	}

	/**
	 * Loads lazily: the first call with a non-null id resolves it through getEntity and caches the
	 * result, later calls return the cached object until setVeeRuleId runs, and with no id it
	 * returns null without any lookup.
	 */
	public VeeRule fetchVeeRule() {
		verifyFreshState();
		// If getEntity returns null, the cache stays null, so each later call tries the lookup
		// again.
		if (_opt_veeRule == null && this.veeRuleId != null)
			_opt_veeRule = (VeeRule) this.veeRuleId.getEntity();

		return _opt_veeRule;
	}

	public MeasuringComponent_Id getMeasuringComponentId() {
		verifyFreshState();
		return this.measuringComponentId;
	}

	/**
	 * Same null-valued-id folding as setVeeRuleId: an id whose isNull() is true becomes Java null.
	 */
	public void setMeasuringComponentId(MeasuringComponent_Id newId) {
		if (newId != null && newId.isNull())
			this.measuringComponentId = null;
		else
			this.measuringComponentId = newId;
		// Clearing the cache keeps fetchMeasuringComponent from returning the component of a
		// previous id.
		this._opt_measuringComponent = null;
	}

	/**
	 * Lazy lookup with caching, matching fetchVeeRule: it resolves through getEntity once per id
	 * and returns null when no id is set.
	 */
	public MeasuringComponent fetchMeasuringComponent() {
		verifyFreshState();
		if (_opt_measuringComponent == null && this.measuringComponentId != null)
			_opt_measuringComponent = (MeasuringComponent) this.measuringComponentId.getEntity();

		return _opt_measuringComponent;
	}

	/**
	 * Hands the DTO to the inherited setDTOEtc; the field copying itself happens in
	 * setAbstractDTOValues below.
	 */
	@Override
	public void setDTO(DataTransferObject<ServicePointVEEExceptionSnapshotDownload> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Builds a fresh DTO on each call, so changes made to the returned object do not reach this
	 * entity; references go out as ids only, never as loaded entities.
	 */
	public ServicePointVEEExceptionSnapshotDownload_DTO getDTO() {
		verifyFreshState();

		// setAbstractDTOValues casts incoming DTOs to this same concrete class, so a field added
		// here must be copied both in this method and there.
		ServicePointVEEExceptionSnapshotDownload_DTO dto = new ServicePointVEEExceptionSnapshotDownload_DTO();

		dto.setId(getId());

		dto.setUserDefinedLongDegenerateDimension1(this.userDefinedLongDegenerateDimension1);
		dto.setUserDefinedLongDegenerateDimension2(this.userDefinedLongDegenerateDimension2);
		dto.setUserDefinedLongDegenerateDimension3(this.userDefinedLongDegenerateDimension3);
		dto.setUserDefinedLongDegenerateDimension4(this.userDefinedLongDegenerateDimension4);
		dto.setUserDefinedLongDegenerateDimension5(this.userDefinedLongDegenerateDimension5);
		dto.setIlmDate(this.ilmDate);
		dto.setIsEligibleForArchiving(this.isEligibleForArchiving);
		dto.setSnapshotDateTime(this.snapshotDateTime);
		dto.setExceptionTypeCode(this.exceptionTypeCode);
		dto.setInitialMeasurementDataType(this.initialMeasurementDataType);
		dto.setExceptionSeverity(this.exceptionSeverity);
		dto.setSnapshotType(this.snapshotType);
		dto.setNumberOfIMDSWithException(this.numberOfIMDSWithException);
		dto.setNumberOfIMDsWithNoException(this.numberOfIMDsWithNoException);
		dto.setNumberOfImdsMinimumOneException(this.numberOfImdsMinimumOneException);
		dto.setDeviceId(this.deviceId);
		dto.setServiceProvider1(this.serviceProvider1);
		dto.setServiceProvider2(this.serviceProvider2);
		dto.setParentServicePoint(this.parentServicePoint);
		dto.setAddressId(this.addressId);
		dto.setUsageSubscriptionId1(this.usageSubscriptionId1);
		dto.setUsageSubscriptionId2(this.usageSubscriptionId2);
		dto.setUsageGroup(this.usageGroup);
		dto.setContact(this.contact);
		dto.setCisExternalSAId(this.cisExternalSAId);
		dto.setCisExternalPersonId(this.cisExternalPersonId);
		dto.setCisExternalAccountId(this.cisExternalAccountId);
		dto.setCisExternalPremiseId(this.cisExternalPremiseId);
		dto.setCisExternalDSI(this.cisExternalDSI);
		dto.setUserDefinedDimension1(this.userDefinedDimension1);
		dto.setUserDefinedDimension2(this.userDefinedDimension2);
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
		dto.setUserDefinedMeasure1(this.userDefinedMeasure1);
		dto.setUserDefinedMeasure2(this.userDefinedMeasure2);
		dto.setUserDefinedMeasure3(this.userDefinedMeasure3);
		dto.setUserDefinedMeasure4(this.userDefinedMeasure4);
		dto.setUserDefinedMeasure5(this.userDefinedMeasure5);
		dto.setUserDefinedMeasure6(this.userDefinedMeasure6);

		// The version goes out with the field values, and setAbstractDTOValues passes
		// dto.getVersion() back into touchVersion, so the version travels with the data.
		dto.setVersion(getVersion());

		// These go through the getters, so they return the already-folded ids: null, never a
		// null-valued id object.
		dto.setVeeRuleId(getVeeRuleId());
		dto.setMeasuringComponentId(getMeasuringComponentId());
		// Exports the stored service point id rather than servicePoint.getId(), so the id is still
		// present when the entity reference was set to null after an archived lookup.
		dto.setServicePointId(this._id_servicePoint);

		return dto;
	}

	/**
	 * The fixed string is the name under which the framework identifies this entity type.
	 */
	public String entityName() {
		return "servicePointVEEExceptionSnapshotDownload";
	}

	/**
	 * Deletion is delegated to the inherited executeDelete; this class adds no checks of its own.
	 */
	@Override
	public void delete() {
		executeDelete();
	}

	/**
	 * Copies an incoming DTO into this entity and returns a snapshot of the state before the copy,
	 * or null when no snapshot was taken; the caller gets the old values back to compare against
	 * the new ones.
	 */
	public DataTransferObject<ServicePointVEEExceptionSnapshotDownload> setAbstractDTOValues(DataTransferObject<ServicePointVEEExceptionSnapshotDownload> newDto) {

		ServicePointVEEExceptionSnapshotDownload_DTO dto = (ServicePointVEEExceptionSnapshotDownload_DTO) newDto;
		Id id = getPrivateId();
		// An entity counts as new when it has no id or an id whose isNull() is true; for example,
		// a freshly constructed instance has no private id and so is new.
		boolean beingAdded = id == null || id.isNull();
		// The freshness check comes after the id read but before getDTO, so the old snapshot is
		// taken from verified state.
		verifyFreshState();
		ServicePointVEEExceptionSnapshotDownload_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot is taken only for an existing entity while change handling is enabled,
		// and it must happen before any field is overwritten below; a new entity always gets null
		// back.
		if (!beingAdded && !(frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// The inherited middle step runs before the fields are copied and receives the null id
		// constant as the new-entity marker, together with the new-entity flag and the persistence
		// strategy.
		privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointVEEExceptionSnapshotDownload_Id.NULL, dto, persistenceStrategy);

		// The proposed id is read after the middle step, so it reflects whatever the DTO holds at
		// that point.
		Id proposedId = dto.getId();
		// Fields are written only when the persistence strategy allows it; otherwise the method
		// does just the snapshot and middle step and leaves every field unchanged.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = proposedId;

			// A null-valued id is stored as Java null, matching how the reference setters fold
			// null-valued ids.
			if (id == null || id.isNull()) {
				id = null;
			}

			setPrivateId(id);

			// Plain fields are copied directly without the setters; since the setters only assign,
			// the result is the same.
			this.userDefinedLongDegenerateDimension1 = dto.getUserDefinedLongDegenerateDimension1();
			this.userDefinedLongDegenerateDimension2 = dto.getUserDefinedLongDegenerateDimension2();
			this.userDefinedLongDegenerateDimension3 = dto.getUserDefinedLongDegenerateDimension3();
			this.userDefinedLongDegenerateDimension4 = dto.getUserDefinedLongDegenerateDimension4();
			this.userDefinedLongDegenerateDimension5 = dto.getUserDefinedLongDegenerateDimension5();
			this.ilmDate = dto.getIlmDate();
			this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
			this.snapshotDateTime = dto.getSnapshotDateTime();
			this.exceptionTypeCode = dto.getExceptionTypeCode();
			this.initialMeasurementDataType = dto.getInitialMeasurementDataType();
			this.exceptionSeverity = dto.getExceptionSeverity();
			this.snapshotType = dto.getSnapshotType();
			this.numberOfIMDSWithException = dto.getNumberOfIMDSWithException();
			this.numberOfIMDsWithNoException = dto.getNumberOfIMDsWithNoException();
			this.numberOfImdsMinimumOneException = dto.getNumberOfImdsMinimumOneException();
			this.deviceId = dto.getDeviceId();
			this.serviceProvider1 = dto.getServiceProvider1();
			this.serviceProvider2 = dto.getServiceProvider2();
			this.parentServicePoint = dto.getParentServicePoint();
			this.addressId = dto.getAddressId();
			this.usageSubscriptionId1 = dto.getUsageSubscriptionId1();
			this.usageSubscriptionId2 = dto.getUsageSubscriptionId2();
			this.usageGroup = dto.getUsageGroup();
			this.contact = dto.getContact();
			this.cisExternalSAId = dto.getCisExternalSAId();
			this.cisExternalPersonId = dto.getCisExternalPersonId();
			this.cisExternalAccountId = dto.getCisExternalAccountId();
			this.cisExternalPremiseId = dto.getCisExternalPremiseId();
			this.cisExternalDSI = dto.getCisExternalDSI();
			this.userDefinedDimension1 = dto.getUserDefinedDimension1();
			this.userDefinedDimension2 = dto.getUserDefinedDimension2();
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
			this.userDefinedMeasure1 = dto.getUserDefinedMeasure1();
			this.userDefinedMeasure2 = dto.getUserDefinedMeasure2();
			this.userDefinedMeasure3 = dto.getUserDefinedMeasure3();
			this.userDefinedMeasure4 = dto.getUserDefinedMeasure4();
			this.userDefinedMeasure5 = dto.getUserDefinedMeasure5();
			this.userDefinedMeasure6 = dto.getUserDefinedMeasure6();

			// References go through their setters so the null-valued-id folding and cache clearing
			// apply; a later fetch then loads the entity for the new id.
			setVeeRuleId(dto.getVeeRuleId());
			setMeasuringComponentId(dto.getMeasuringComponentId());

			// The service point id is taken from the DTO first and checked by
			// validateForeignKeyExists before the entity is fetched.
			this._id_servicePoint = dto.getServicePointId();
			validateForeignKeyExists(this._id_servicePoint);

			// An archived service point is tolerated: the entity reference becomes null while
			// _id_servicePoint keeps the id, so getDTO still exports it.
			try {
				this.servicePoint = (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1) dto
						.fetchServicePoint();
			} catch (EntityIsArchivedError e) {
				servicePoint = null;
			}

			// The version from the DTO is applied last, after all fields and references have been
			// set.
			touchVersion(dto.getVersion());
		}
		// Returns the snapshot taken before the copy, or null for a new entity or when change
		// handling is disabled.
		return oldDTO;
	}

}
