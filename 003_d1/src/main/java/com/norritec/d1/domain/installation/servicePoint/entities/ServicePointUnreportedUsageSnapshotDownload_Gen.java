/*
 * Declares the read side of an unreported-usage snapshot record for a service point: its key and
 * snapshot time, four consumption buckets each paired with a text description, totals, external
 * CIS identifiers, user-defined measures and dimensions, archiving fields, and links to related
 * entities. Most links come as a pair: a get...Id method that returns only the key and a fetch...
 * method that returns the loaded entity. The DTO methods exchange the record's state with a data
 * transfer object, and delete removes the record. Every method body here except thisEntity throws
 * UnsupportedOperationException, so a working value comes only from a subclass that overrides that
 * method.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;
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

import java.math.BigInteger;

public abstract class ServicePointUnreportedUsageSnapshotDownload_Gen extends AbstractBusinessEntity<ServicePointUnreportedUsageSnapshotDownload> {
	
	/**
	 * Gives the base class a view of this object as the entity interface named in the generic
	 * parameter. The class does not itself declare that interface, so the cast succeeds only when
	 * the runtime object implements it; otherwise it throws ClassCastException.
	 */
	protected ServicePointUnreportedUsageSnapshotDownload thisEntity() {
		return (ServicePointUnreportedUsageSnapshotDownload) this;
	}
	
	/**
	 * The unique key for this table.
	*/
	public ServicePointUnreportedUsageSnapshotDownload_Id getId() {
		// The key is a string-based ServicePointUnreportedUsageSnapshotDownload_Id, whose declared
		// field size is 14.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * The identification of the Snapshot taken.
	*/
	public DateTime getSnapshotDateTime() {
		// Returns the framework DateTime type, not a java.time or java.util value, so callers that
		// need a JDK type must convert it.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Snapshot Type Lookup.
	*/
	public SnapshotTypeLookup getSnapshotType() {
		// Returns a typed lookup value. getUnreportedUsageSnapshotType further down is a separate,
		// plain String value.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Consumption Since Last Usage Trigger Bucket1.
	*/
	public BigDecimal getConsumptionSinceLastUTBucket1() {
		// Every decimal getter in this class returns com.ibm.icu.math.BigDecimal, not
		// java.math.BigDecimal. Code that mixes the two types must convert explicitly, because
		// neither type accepts the other in arithmetic.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Consumption Since Last Usage Trigger Bucket1 Description.
	*/
	public String getConsumptionSinceLastUTBucket1Descr() {
		// Each of the four buckets is a pair of getters with the same number: one for the amount
		// and one for its String description. Changing how buckets are numbered therefore means
		// changing both getters.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Consumption Since Last Usage Trigger Bucket2.
	*/
	public BigDecimal getConsumptionSinceLastUTBucket2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Consumption Since Last Usage Trigger Bucket2 Description.
	*/
	public String getConsumptionSinceLastUTBucket2Descr() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Consumption Since Last Usage Trigger Bucket3.
	*/
	public BigDecimal getConsumptionSinceLastUTBucket3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Consumption Since Last Usage Trigger Bucket3 Description.
	*/
	public String getConsumptionSinceLastUTBucket3Descr() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Consumption Since Last Usage Trigger Bucket4.
	*/
	public BigDecimal getConsumptionSinceLastUTBucket4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Consumption Since Last Usage Trigger Bucket4 Description.
	*/
	public String getConsumptionSinceLastUTBucket4Descr() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Total consumption since last Usage Trigger.
	*/
	public BigDecimal getTotalConsumptionSinceLastUT() {
		// The total has its own getter. Nothing in this class derives it from the four bucket
		// amounts, so a change to a bucket does not by itself update it.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Total Days Since Last UT.
	*/
	public BigInteger getTotalDaysSinceLastUT() {
		// Uses java.math.BigInteger, which has no fixed bit width, so a large day count cannot
		// overflow here as an int or long would.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Total Days Since Last UT Bucket.
	*/
	public String getTotalDaysSinceLastUTBucket() {
		// The bucket for the day count is held as a String, not as a number, so any range or
		// ordering logic has to be applied by the caller.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * The ID of the address.
	*/
	public String getAddressId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * SA ID in CIS system.
	*/
	public String getCisExternalSAId() {
		// The CIS external identifiers are plain Strings, not typed _Id keys, so unlike the entity
		// links further down they have no fetch counterpart.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Person Id of Person in CIS system.
	*/
	public String getCisExternalPersonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Account in CIS system.
	*/
	public String getCisExternalAccountId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Premise Id in CIS System.
	*/
	public String getCisExternalPremiseId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * CIS External Device Serial Identifier.
	*/
	public String getCisExternalDSI() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Dimension1.
	*/
	public String getUserDefinedDimension1() {
		// The two user-defined dimensions, the five long degenerate dimensions below and the other
		// user-defined groups are separate getters with fixed numbering, not an indexed
		// collection.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Dimension2.
	*/
	public String getUserDefinedDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Long Degenerate Dimension1.
	*/
	public String getUserDefinedLongDegenerateDimension1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Long Degenerate Dimension2.
	*/
	public String getUserDefinedLongDegenerateDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Long Degenerate Dimension3.
	*/
	public String getUserDefinedLongDegenerateDimension3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Long Degenerate Dimension4.
	*/
	public String getUserDefinedLongDegenerateDimension4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Long Degenerate Dimension5.
	*/
	public String getUserDefinedLongDegenerateDimension5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * ILM Date.
	*/
	public Date getIlmDate() {
		// Returns the framework Date type, not java.util.Date.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Whether the record is eligible for archiving.
	*/
	public Bool getIsEligibleForArchiving() {
		// Returns the framework Bool type, not a primitive boolean, so callers must use that
		// type's own methods to test the value.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * The type of Unreported Usage Snapshot.
	*/
	public String getUnreportedUsageSnapshotType() {
		// This type is a String, independent of the SnapshotTypeLookup returned by
		// getSnapshotType.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 1.
	*/
	public BigDecimal getUserDefinedMeasure1() {
		// There are ten user-defined measures, numbered 1 to 10, and all use the ICU BigDecimal
		// type.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 2.
	*/
	public BigDecimal getUserDefinedMeasure2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 3.
	*/
	public BigDecimal getUserDefinedMeasure3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 4.
	*/
	public BigDecimal getUserDefinedMeasure4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 5.
	*/
	public BigDecimal getUserDefinedMeasure5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 6.
	*/
	public BigDecimal getUserDefinedMeasure6() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 7.
	*/
	public BigDecimal getUserDefinedMeasure7() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 8.
	*/
	public BigDecimal getUserDefinedMeasure8() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 9.
	*/
	public BigDecimal getUserDefinedMeasure9() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Measure 10.
	*/
	public BigDecimal getUserDefinedMeasure10() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Degenerate Dimension 1.
	*/
	public String getUserDefinedDegenerateDimension1() {
		// The five degenerate dimensions are held directly as Strings. By contrast, the
		// foreign-key group below holds String references to other data.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Degenerate Dimension 2.
	*/
	public String getUserDefinedDegenerateDimension2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Degenerate Dimension 3.
	*/
	public String getUserDefinedDegenerateDimension3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Degenerate Dimension 4.
	*/
	public String getUserDefinedDegenerateDimension4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Degenerate Dimension 5.
	*/
	public String getUserDefinedDegenerateDimension5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Dimension Foreign Key 1.
	*/
	public String getUserDefinedDimensionForeignKey1() {
		// The dimension foreign keys are untyped Strings, so there is no typed key and no fetch
		// method through which they could be resolved.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Dimension Foreign Key 2.
	*/
	public String getUserDefinedDimensionForeignKey2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Dimension Foreign Key 3.
	*/
	public String getUserDefinedDimensionForeignKey3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Dimension Foreign Key 4.
	*/
	public String getUserDefinedDimensionForeignKey4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * User Defined Dimension Foreign Key 5.
	*/
	public String getUserDefinedDimensionForeignKey5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * The service point this snapshot belongs to.
	*/
	public ServicePointD1 getServicePoint() {
		// This is the only link in this class that returns the entity directly; it has no separate
		// get...Id and fetch... pair. ServicePointD1 lives in this same package, which is why it
		// is not imported.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Reference to the usage group.
	*/
	public UsageGroup_Id getUsageGroupId() {
		// Returns only the key, so a caller that needs just the identifier can avoid loading the
		// UsageGroup.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the UsageGroup that the key above refers to. Each later fetch method follows the
	 * same pattern for its own get...Id.
	 */
	public UsageGroup fetchUsageGroup() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Reference to the Usage Subscription.
	*/
	public UsageSubscription_Id getUsageSubscriptionId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscription fetchUsageSubscription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Reference to the unit of measure.
	*/
	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * This is the Time Of Use.
	*/
	public TimeOfUseD1_Id getTimeOfUseId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public TimeOfUseD1 fetchTimeOfUse() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Service Quantity Identifier.
	*/
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Reference to the first service provider.
	*/
	public ServiceProviderD1_Id getServiceProvider1Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ServiceProviderD1 fetchServiceProvider1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Reference to the second service provider.
	*/
	public ServiceProviderD1_Id getServiceProvider2Id() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ServiceProviderD1 fetchServiceProvider2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Reference to the parent service point.
	*/
	public ServicePointD1_Id getParentServicePointId() {
		// The parent link uses the same ServicePointD1 type as getServicePoint, but only as a
		// key-and-fetch pair.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ServicePointD1 fetchParentServicePoint() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Device Identifier.
	*/
	public Device_Id getDeviceId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Device fetchDevice() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Contact Identifier.
	*/
	public Contact_Id getContactId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Contact fetchContact() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * This overload takes the concrete DTO type. Java chooses between it and the generic setDTO at
	 * compile time, from the argument's declared type: an argument declared as
	 * ServicePointUnreportedUsageSnapshotDownload_DTO calls this one, and an argument declared as
	 * a DataTransferObject calls the overload further down.
	 */
	public void setDTO(ServicePointUnreportedUsageSnapshotDownload_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * The override narrows the return type to the concrete DTO class, so callers need no cast to
	 * reach the snapshot-specific fields.
	 */
	@Override
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUnreportedUsageSnapshotDownload_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * This is the generic overload required by AbstractBusinessEntity. It accepts any
	 * DataTransferObject parameterised on this entity.
	 */
	@Override
	public void setDTO(DataTransferObject<ServicePointUnreportedUsageSnapshotDownload> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overrides the base class delete. Like the getters, its body here throws
	 * UnsupportedOperationException.
	 */
	@Override
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
