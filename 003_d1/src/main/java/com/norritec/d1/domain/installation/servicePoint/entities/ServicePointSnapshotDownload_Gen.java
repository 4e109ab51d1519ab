/*
 * Describes one service point snapshot record through typed accessors. They cover the snapshot
 * time and type, status lookups and status strings, external customer-system identifiers, numbered
 * user-defined dimensions and measures, and links to related entities. Each related entity comes
 * as a pair: a get…Id method returns the key, and a matching fetch… method returns the entity
 * itself. Every method except thisEntity throws UnsupportedOperationException, so a usable object
 * needs a subclass that overrides them. There are no per-field setters; state goes in whole
 * through setDTO and comes out through getDTO.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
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

import java.math.BigInteger;

/**
 * The type argument ties the inherited generic members of AbstractBusinessEntity to
 * ServicePointSnapshotDownload, and thisEntity casts to that same type.
 */
public abstract class ServicePointSnapshotDownload_Gen extends AbstractBusinessEntity<ServicePointSnapshotDownload> {

	/**
	 * This is an unchecked downcast of this. It throws ClassCastException if the runtime object is
	 * not a ServicePointSnapshotDownload.
	 */
	protected ServicePointSnapshotDownload thisEntity() {
		return (ServicePointSnapshotDownload)this;
	}

	/**
	 * Returns the string key wrapper described by ServicePointSnapshotDownload_Id, which reports
	 * column SP_SNAP_ID and a field size of 14.
	 */
	public ServicePointSnapshotDownload_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The snapshot time and the snapshot type below are separate values; nothing here combines
	 * them into a key.
	 */
	public DateTime getSnapshotDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public SnapshotTypeLookup getSnapshotType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The day count is a BigInteger rather than an int, so callers compare it with compareTo, not
	 * ==.
	 */
	public BigInteger getDaysSinceLastNormalMeasurement() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The bucket is a free string, returned on its own; nothing in this class derives it from
	 * getDaysSinceLastNormalMeasurement.
	 */
	public String getDaysSinceLastNormalMeasurementBucket() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The on/off state is exposed as a lookup type here and also as the plain description string
	 * from getDeviceOnOffStatusDescription.
	 */
	public OnOffStatusIndicatorLookup getOnOffStatusIndicator() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The source status is a typed lookup, while the service point and install event statuses and
	 * their reasons below are plain strings with no lookup validation.
	 */
	public SpSourceStatusLookup getServicePointSourceStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getServicePointStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getServicePointStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getInstallEventStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getInstallEventStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAddressId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The external customer-system identifiers are plain strings, not typed Id classes, so none of
	 * them has a fetch method.
	 */
	public String getCisExternalSAId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCisExternalPersonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCisExternalAccountId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCisExternalPremiseId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCisExternalDSI() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Dimension slots come in fixed numbered groups: two plain, five long degenerate, five
	 * degenerate and five foreign-key slots. All of them return String.
	 */
	public String getUserDefinedDimension1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedLongDegenerateDimension1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedLongDegenerateDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedLongDegenerateDimension3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedLongDegenerateDimension4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedLongDegenerateDimension5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The archiving flag below uses the base Bool datatype, not Java boolean, so it is an object
	 * reference rather than a primitive.
	 */
	public Date getIlmDate() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Bool getIsEligibleForArchiving() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * BigDecimal here is com.ibm.icu.math.BigDecimal, as imported, not java.math.BigDecimal. Code
	 * that mixes these measures with java.math values must convert them explicitly.
	 */
	public BigDecimal getUserDefinedMeasure1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The indicator is a BigInteger, not a Bool, so callers test its numeric value instead of a
	 * truth flag.
	 */
	public BigInteger getNeverReceivedMeasurementIndicator() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getDeviceOnOffStatusDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getSpConnectionStatusDesc() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure6() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure7() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure8() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure9() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigDecimal getUserDefinedMeasure10() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDegenerateDimension1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDegenerateDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDegenerateDimension3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDegenerateDimension4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDegenerateDimension5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * These foreign-key slots hold only strings; unlike the typed references further down, they
	 * have no fetch counterpart.
	 */
	public String getUserDefinedDimensionForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDimensionForeignKey2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDimensionForeignKey3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDimensionForeignKey4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getUserDefinedDimensionForeignKey5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The service point comes back directly as a ServicePointD1 entity, with no separate Id
	 * getter, unlike the parent service point below.
	 */
	public ServicePointD1 getServicePoint() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The business object of the service point is exposed as an id plus
	 * fetchServicePointBusinessObject, which returns the BusinessObject it refers to.
	 */
	public BusinessObject_Id getServicePointBusinessObjectId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject fetchServicePointBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The install event reference uses the same BusinessObject id-and-fetch pairing as the service
	 * point business object above.
	 */
	public BusinessObject_Id getInstallEventBOId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject fetchInstallEventBO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The usage group link follows the pattern: the id getter returns the key, and fetchUsageGroup
	 * returns the entity.
	 */
	public UsageGroup_Id getUsageGroupId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageGroup fetchUsageGroup() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Two distinct usage subscription slots exist, numbered 2 and 1, each with its own id and
	 * fetch method.
	 */
	public UsageSubscription_Id getUsageSubscriptionId2Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscription fetchUsageSubscriptionId2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscription_Id getUsageSubscriptionId1Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscription fetchUsageSubscriptionId1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Two service provider slots, numbered 2 and 1, follow the same id-and-fetch pattern.
	 */
	public ServiceProviderD1_Id getServiceProvider2Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceProviderD1 fetchServiceProvider2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceProviderD1_Id getServiceProvider1Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceProviderD1 fetchServiceProvider1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The parent service point is a second ServicePointD1 link, separate from getServicePoint and
	 * returned through a typed id.
	 */
	public ServicePointD1_Id getParentServicePointId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointD1 fetchParentServicePoint() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Device and contact links each have a typed id getter and a fetch method returning the
	 * entity.
	 */
	public Device_Id getDeviceId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Device fetchDevice() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Contact_Id getContactId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Contact fetchContact() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This overload and the one taking DataTransferObject are picked at compile time by the
	 * argument's static type. A reference typed as ServicePointSnapshotDownload_DTO selects this
	 * one.
	 */
	public void setDTO(ServicePointSnapshotDownload_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The override narrows the return type to ServicePointSnapshotDownload_DTO, so callers can
	 * read snapshot-specific DTO members without a cast.
	 */
	@Override
	public ServicePointSnapshotDownload_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This is the overload taken when the argument is only known as a DataTransferObject of this
	 * entity.
	 */
	public void setDTO(DataTransferObject<ServicePointSnapshotDownload> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Like every other method here except thisEntity, delete throws unless a subclass overrides
	 * it.
	 */
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
