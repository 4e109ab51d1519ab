package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

/**
 * Abstract base for the snapshot entity. None of its accessors works on its own: each one throws
 * UnsupportedOperationException. A call that reaches this class instead of an override fails at
 * run time rather than returning null or a default.
 */
public abstract class ServicePointVEEExceptionSnapshotDownload_Gen extends AbstractBusinessEntity<ServicePointVEEExceptionSnapshotDownload> {

	/**
	 * Narrows this to the entity interface for code typed on that interface. The cast is not
	 * checked at compile time, so it throws ClassCastException if the runtime object does not
	 * implement ServicePointVEEExceptionSnapshotDownload.
	 */
	protected ServicePointVEEExceptionSnapshotDownload thisEntity() {
		return (ServicePointVEEExceptionSnapshotDownload)this;
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public ServicePointVEEExceptionSnapshotDownload_Id getId() {
		// Even the key is unavailable until overridden, so code that logs, compares or hashes
		// entities by id fails on any instance that does not override this.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedLongDegenerateDimension1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedLongDegenerateDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedLongDegenerateDimension3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedLongDegenerateDimension4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedLongDegenerateDimension5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public Date getIlmDate() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public Bool getIsEligibleForArchiving() {
		// Returns the framework Bool type rather than boolean or Boolean, so it cannot be used
		// directly as an if condition.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public DateTime getSnapshotDateTime() {
		// Carries a time of day, unlike getIlmDate, which returns a Date. The two cannot be
		// compared directly without converting one of them.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getExceptionTypeCode() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public ImdTypeLookup getInitialMeasurementDataType() {
		// Returns a lookup type, whereas getExceptionTypeCode above returns a plain String code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public ExceptionSeverityLookup getExceptionSeverity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public SnapshotTypeLookup getSnapshotType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigInteger getNumberOfIMDSWithException() {
		// The three IMD count getters spell the abbreviation differently (IMDS, IMDs, Imds), so
		// call them by their exact names. As BigInteger values they never overflow, but they must
		// be compared with compareTo or equals, not with ==.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigInteger getNumberOfIMDsWithNoException() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigInteger getNumberOfImdsMinimumOneException() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getDeviceId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getServiceProvider1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getServiceProvider2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getParentServicePoint() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getAddressId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUsageSubscriptionId1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUsageSubscriptionId2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUsageGroup() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getContact() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getCisExternalSAId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getCisExternalPersonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getCisExternalAccountId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getCisExternalPremiseId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getCisExternalDSI() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDimension1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure7() {
		// Measures use com.ibm.icu.math.BigDecimal, not java.math.BigDecimal. The two types are
		// not assignment-compatible, so arithmetic with java.math values needs an explicit
		// conversion.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure8() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure9() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure10() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDegenerateDimension1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDegenerateDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDegenerateDimension3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDegenerateDimension4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDegenerateDimension5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDimensionForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDimensionForeignKey2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDimensionForeignKey3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDimensionForeignKey4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public String getUserDefinedDimensionForeignKey5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public BigDecimal getUserDefinedMeasure6() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public ServicePointD1 getServicePoint() {
		// Returns the related entity directly, whereas the VEE rule and the measuring component
		// are each exposed as an id getter plus a separate fetch method.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public VeeRule_Id getVeeRuleId() {
		// Returns only the key of the rule; fetchVeeRule is the call that yields the VeeRule
		// entity itself.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public VeeRule fetchVeeRule() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public MeasuringComponent_Id getMeasuringComponentId() {
		// Returns only the key; fetchMeasuringComponent yields the entity.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public MeasuringComponent fetchMeasuringComponent() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public void setDTO(ServicePointVEEExceptionSnapshotDownload_DTO lowestDto) {
		// There are two setDTO overloads, and Java picks one by the argument's static type. An
		// argument declared as ServicePointVEEExceptionSnapshotDownload_DTO comes here. The same
		// object held in a DataTransferObject variable goes to the generic overload below, so an
		// override must cover both.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	@Override
	public ServicePointVEEExceptionSnapshotDownload_DTO getDTO() {
		// The return type is narrowed to the specific DTO class, so callers need no cast.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public void setDTO(DataTransferObject<ServicePointVEEExceptionSnapshotDownload> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code
	 */
	public void delete() {
		// Deleting is also unavailable until overridden; here it throws before any change is made.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
