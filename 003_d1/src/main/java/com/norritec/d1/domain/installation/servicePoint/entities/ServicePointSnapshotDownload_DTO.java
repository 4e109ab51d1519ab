package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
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

/*This class is used as a wrapper for ServicePointSnapshotDownload business object*/
public class ServicePointSnapshotDownload_DTO extends AbstractDataTransferObject<ServicePointSnapshotDownload> implements Versioned{	
	
	/**
	 * Holds the Versioned value. Only setVersion changes it, and it starts at zero.
	 */
	private long version;
	/**
	 * Only snapshotDateTime, ilmDate and the association ids start as null. Every other field has
	 * a non-null default, so a fresh instance reads as empty text, zero or FALSE, not null.
	 */
	private DateTime snapshotDateTime = null;
	/**
	 * The three lookup fields start as an instance from LookupHelper rather than null, so their
	 * getters never return null before a setter runs.
	 */
	private SnapshotTypeLookup snapshotType = (SnapshotTypeLookup)LookupHelper.getLookupInstance(SnapshotTypeLookup.class,"");
	private BigInteger daysSinceLastNormalMeasurement = BigInteger.ZERO;
	/**
	 * The bucket text is held apart from the day count. Setting one never updates the other, and
	 * nothing in this class keeps them consistent.
	 */
	private String daysSinceLastNormalMeasurementBucket = "";
	private OnOffStatusIndicatorLookup onOffStatusIndicator = (OnOffStatusIndicatorLookup)LookupHelper.getLookupInstance(OnOffStatusIndicatorLookup.class,"");
	private SpSourceStatusLookup servicePointSourceStatus = (SpSourceStatusLookup)LookupHelper.getLookupInstance(SpSourceStatusLookup.class,"");
	private String servicePointStatus = "";
	private String servicePointStatusReason = "";
	private String installEventStatus = "";
	private String installEventStatusReason = "";
	private String addressId = "";
	private String cisExternalSAId = "";
	private String cisExternalPersonId = "";
	private String cisExternalAccountId = "";
	private String cisExternalPremiseId = "";
	private String cisExternalDSI = "";
	private String userDefinedDimension1 = "";
	private String userDefinedDimension2 = "";
	private String userDefinedLongDegenerateDimension1 = "";
	private String userDefinedLongDegenerateDimension2 = "";
	private String userDefinedLongDegenerateDimension3 = "";
	private String userDefinedLongDegenerateDimension4 = "";
	private String userDefinedLongDegenerateDimension5 = "";
	private Date ilmDate = null;
	private Bool isEligibleForArchiving = Bool.FALSE;
	/**
	 * The measures use com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so a value built
	 * with the JDK type must be converted before it can be set.
	 */
	private BigDecimal userDefinedMeasure1 = BigDecimal.ZERO;

	/**
	 * Held as a BigInteger that defaults to zero, not as a Bool like isEligibleForArchiving.
	 */
	private BigInteger neverReceivedMeasurementIndicator = BigInteger.ZERO;
	private String deviceOnOffStatusDescription = "";
	private BigDecimal userDefinedMeasure2 = BigDecimal.ZERO;
	private String spConnectionStatusDesc = "";
	private BigDecimal userDefinedMeasure3 = BigDecimal.ZERO;
	private BigDecimal userDefinedMeasure4 = BigDecimal.ZERO;
	private BigDecimal userDefinedMeasure5 = BigDecimal.ZERO;
	private BigDecimal userDefinedMeasure6 = BigDecimal.ZERO;
	private BigDecimal userDefinedMeasure7 = BigDecimal.ZERO;
	private BigDecimal userDefinedMeasure8 = BigDecimal.ZERO;
	private BigDecimal userDefinedMeasure9 = BigDecimal.ZERO;
	private BigDecimal userDefinedMeasure10 = BigDecimal.ZERO;
	private String userDefinedDegenerateDimension1 = "";
	private String userDefinedDegenerateDimension2 = "";
	private String userDefinedDegenerateDimension3 = "";
	private String userDefinedDegenerateDimension4 = "";
	private String userDefinedDegenerateDimension5 = "";
	private String userDefinedDimensionForeignKey1 = "";
	private String userDefinedDimensionForeignKey2 = "";
	private String userDefinedDimensionForeignKey3 = "";
	private String userDefinedDimensionForeignKey4 = "";
	private String userDefinedDimensionForeignKey5 = "";
	
	/**
	 * Association ids start as null. Each fetch method treats both a null id and an id whose
	 * isNull() is true as absent and returns null, so callers must check the result.
	 */
	private ServicePointD1_Id servicePointId;
	private BusinessObject_Id servicePointBusinessObjectId;
	private BusinessObject_Id installEventBOId;
	private UsageGroup_Id usageGroupId;
	private UsageSubscription_Id usageSubscriptionId2Id;
	private UsageSubscription_Id usageSubscriptionId1Id;
	/**
	 * The numbered pairs serviceProvider1/2 and usageSubscriptionId1/2 are independent fields.
	 * Each fetch method reads only its own field, so swapping two setter calls swaps which entity
	 * comes back.
	 */
	private ServiceProviderD1_Id serviceProvider2Id;
	private ServiceProviderD1_Id serviceProvider1Id;
	/**
	 * Has the same id type as servicePointId, and nothing here stops both from naming the same
	 * service point.
	 */
	private ServicePointD1_Id parentServicePointId;
	private Device_Id deviceId;
	private Contact_Id contactId;
	
	
	public String entityName(){
		return "servicePointSnapshotDownload";
	}
	
	
	@Override
	public ServicePointSnapshotDownload_Id	getId(){
		// Casts the abstract id. If it is not a ServicePointSnapshotDownload_Id, the cast throws
		// ClassCastException.
		return (ServicePointSnapshotDownload_Id)getAbstractId();
	}
	
	public long getVersion(){ 
		return this.version;
	}
	
	public void setVersion(long newVersion){
		this.version = newVersion;
	}
	
	public DateTime getSnapshotDateTime () {
		return snapshotDateTime;
	}

	/**
	 * This is Generic getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setSnapshotDateTime ( DateTime value ) {
	
		// Stored as given. Passing null returns the field to its initial null state.
		this.snapshotDateTime = value;
	}

	public SnapshotTypeLookup getSnapshotType () {
		return snapshotType;
	}

	/**
	 * This is Lookup getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setSnapshotType ( SnapshotTypeLookup value ) {
	
		this.snapshotType = value;
	}

	public BigInteger getDaysSinceLastNormalMeasurement () {
		return daysSinceLastNormalMeasurement;
	}

	/**
	 * This is Generic getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setDaysSinceLastNormalMeasurement ( BigInteger value ) {
	
		this.daysSinceLastNormalMeasurement = value;
	}

	public String getDaysSinceLastNormalMeasurementBucket () {
		return daysSinceLastNormalMeasurementBucket;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setDaysSinceLastNormalMeasurementBucket ( String value ) {
	
		// The value goes through modifyVarCharString with the field name and limit, so an
		// over-length value is handled by that method and not stored as given.
		this.daysSinceLastNormalMeasurementBucket = modifyVarCharString( "daysSinceLastNormalMeasurementBucket", value, 30);
	}

	public OnOffStatusIndicatorLookup getOnOffStatusIndicator () {
		return onOffStatusIndicator;
	}

	/**
	 * This is Lookup getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setOnOffStatusIndicator ( OnOffStatusIndicatorLookup value ) {
	
		this.onOffStatusIndicator = value;
	}

	public SpSourceStatusLookup getServicePointSourceStatus () {
		return servicePointSourceStatus;
	}

	/**
	 * This is Lookup getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setServicePointSourceStatus ( SpSourceStatusLookup value ) {
	
		this.servicePointSourceStatus = value;
	}

	public String getServicePointStatus () {
		return servicePointStatus;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setServicePointStatus ( String value ) {
	
		// Stored as given. Unlike servicePointStatusReason, this value is not passed through
		// modifyVarCharString, so no length limit is applied here.
		this.servicePointStatus = value;
	}

	public String getServicePointStatusReason () {
		return servicePointStatusReason;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setServicePointStatusReason ( String value ) {
	
		this.servicePointStatusReason = modifyVarCharString( "servicePointStatusReason", value, 30);
	}

	public String getInstallEventStatus () {
		return installEventStatus;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setInstallEventStatus ( String value ) {
	
		// Stored as given. Unlike installEventStatusReason, no length limit is applied here
		// because modifyVarCharString is not called.
		this.installEventStatus = value;
	}

	public String getInstallEventStatusReason () {
		return installEventStatusReason;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setInstallEventStatusReason ( String value ) {
	
		this.installEventStatusReason = modifyVarCharString( "installEventStatusReason", value, 30);
	}

	public String getAddressId () {
		return addressId;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setAddressId ( String value ) {
	
		this.addressId = modifyVarCharString( "addressId", value, 30);
	}

	public String getCisExternalSAId () {
		return cisExternalSAId;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setCisExternalSAId ( String value ) {
	
		this.cisExternalSAId = modifyVarCharString( "cisExternalSAId", value, 30);
	}

	public String getCisExternalPersonId () {
		return cisExternalPersonId;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setCisExternalPersonId ( String value ) {
	
		this.cisExternalPersonId = modifyVarCharString( "cisExternalPersonId", value, 30);
	}

	public String getCisExternalAccountId () {
		return cisExternalAccountId;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setCisExternalAccountId ( String value ) {
	
		this.cisExternalAccountId = modifyVarCharString( "cisExternalAccountId", value, 30);
	}

	public String getCisExternalPremiseId () {
		return cisExternalPremiseId;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setCisExternalPremiseId ( String value ) {
	
		this.cisExternalPremiseId = modifyVarCharString( "cisExternalPremiseId", value, 30);
	}

	public String getCisExternalDSI () {
		return cisExternalDSI;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 6
	 */
	
	public void setCisExternalDSI ( String value ) {
	
		// The limit here is 6, well below the 30 of the other external ids. For example, a
		// 10-character value that fits cisExternalSAId does not fit this field.
		this.cisExternalDSI = modifyVarCharString( "cisExternalDSI", value, 6);
	}

	public String getUserDefinedDimension1 () {
		return userDefinedDimension1;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 16
	 */
	
	public void setUserDefinedDimension1 ( String value ) {
	
		// A 20-character value fits the long degenerate dimensions (limit 30) but not this field
		// (limit 16).
		this.userDefinedDimension1 = modifyVarCharString( "userDefinedDimension1", value, 16);
	}

	public String getUserDefinedDimension2 () {
		return userDefinedDimension2;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 16
	 */
	
	public void setUserDefinedDimension2 ( String value ) {
	
		this.userDefinedDimension2 = modifyVarCharString( "userDefinedDimension2", value, 16);
	}

	public String getUserDefinedLongDegenerateDimension1 () {
		return userDefinedLongDegenerateDimension1;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setUserDefinedLongDegenerateDimension1 ( String value ) {
	
		this.userDefinedLongDegenerateDimension1 = modifyVarCharString( "userDefinedLongDegenerateDimension1", value, 30);
	}

	public String getUserDefinedLongDegenerateDimension2 () {
		return userDefinedLongDegenerateDimension2;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setUserDefinedLongDegenerateDimension2 ( String value ) {
	
		this.userDefinedLongDegenerateDimension2 = modifyVarCharString( "userDefinedLongDegenerateDimension2", value, 30);
	}

	public String getUserDefinedLongDegenerateDimension3 () {
		return userDefinedLongDegenerateDimension3;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setUserDefinedLongDegenerateDimension3 ( String value ) {
	
		this.userDefinedLongDegenerateDimension3 = modifyVarCharString( "userDefinedLongDegenerateDimension3", value, 30);
	}

	public String getUserDefinedLongDegenerateDimension4 () {
		return userDefinedLongDegenerateDimension4;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setUserDefinedLongDegenerateDimension4 ( String value ) {
	
		this.userDefinedLongDegenerateDimension4 = modifyVarCharString( "userDefinedLongDegenerateDimension4", value, 30);
	}

	public String getUserDefinedLongDegenerateDimension5 () {
		return userDefinedLongDegenerateDimension5;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 30
	 */
	
	public void setUserDefinedLongDegenerateDimension5 ( String value ) {
	
		this.userDefinedLongDegenerateDimension5 = modifyVarCharString( "userDefinedLongDegenerateDimension5", value, 30);
	}

	public Date getIlmDate () {
		return ilmDate;
	}

	/**
	 * This is Generic getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setIlmDate ( Date value ) {
	
		this.ilmDate = value;
	}

	public Bool getIsEligibleForArchiving () {
		return isEligibleForArchiving;
	}

	/**
	 * This is Yes/No getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setIsEligibleForArchiving ( Bool value ) {
	
		// Passing null replaces the FALSE default, so readers cannot assume a non-null Bool once a
		// setter has run.
		this.isEligibleForArchiving = value;
	}

	public BigDecimal getUserDefinedMeasure1 () {
		return userDefinedMeasure1;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure1 ( BigDecimal value ) {
	
		// Stores the reference as given. Passing null replaces the ZERO default, and
		// getUserDefinedMeasure1 then returns null. The other measure setters behave the same way.
		this.userDefinedMeasure1 = value;
	}

	public BigInteger getNeverReceivedMeasurementIndicator () {
		return neverReceivedMeasurementIndicator;
	}

	/**
	 * This is Generic getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setNeverReceivedMeasurementIndicator ( BigInteger value ) {
	
		// Any BigInteger is accepted. Nothing here restricts it to zero or one.
		this.neverReceivedMeasurementIndicator = value;
	}

	public String getDeviceOnOffStatusDescription () {
		return deviceOnOffStatusDescription;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 60
	 */
	
	public void setDeviceOnOffStatusDescription ( String value ) {
	
		// The description fields allow 60 characters, twice the 30 allowed for the status reason
		// fields.
		this.deviceOnOffStatusDescription = modifyVarCharString( "deviceOnOffStatusDescription", value, 60);
	}

	public BigDecimal getUserDefinedMeasure2 () {
		return userDefinedMeasure2;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure2 ( BigDecimal value ) {
	
		this.userDefinedMeasure2 = value;
	}

	public String getSpConnectionStatusDesc () {
		return spConnectionStatusDesc;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 60
	 */
	
	public void setSpConnectionStatusDesc ( String value ) {
	
		this.spConnectionStatusDesc = modifyVarCharString( "spConnectionStatusDesc", value, 60);
	}

	public BigDecimal getUserDefinedMeasure3 () {
		return userDefinedMeasure3;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure3 ( BigDecimal value ) {
	
		this.userDefinedMeasure3 = value;
	}

	public BigDecimal getUserDefinedMeasure4 () {
		return userDefinedMeasure4;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure4 ( BigDecimal value ) {
	
		this.userDefinedMeasure4 = value;
	}

	public BigDecimal getUserDefinedMeasure5 () {
		return userDefinedMeasure5;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure5 ( BigDecimal value ) {
	
		this.userDefinedMeasure5 = value;
	}

	public BigDecimal getUserDefinedMeasure6 () {
		return userDefinedMeasure6;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure6 ( BigDecimal value ) {
	
		this.userDefinedMeasure6 = value;
	}

	public BigDecimal getUserDefinedMeasure7 () {
		return userDefinedMeasure7;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure7 ( BigDecimal value ) {
	
		this.userDefinedMeasure7 = value;
	}

	public BigDecimal getUserDefinedMeasure8 () {
		return userDefinedMeasure8;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure8 ( BigDecimal value ) {
	
		this.userDefinedMeasure8 = value;
	}

	public BigDecimal getUserDefinedMeasure9 () {
		return userDefinedMeasure9;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure9 ( BigDecimal value ) {
	
		this.userDefinedMeasure9 = value;
	}

	public BigDecimal getUserDefinedMeasure10 () {
		return userDefinedMeasure10;
	}

	/**
	 * This is Numeric getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 */
	
	public void setUserDefinedMeasure10 ( BigDecimal value ) {
	
		this.userDefinedMeasure10 = value;
	}

	public String getUserDefinedDegenerateDimension1 () {
		return userDefinedDegenerateDimension1;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 8
	 */
	
	public void setUserDefinedDegenerateDimension1 ( String value ) {
	
		// Degenerate dimensions allow 8 characters and the long ones allow 30, so a 12-character
		// value fits only the long fields.
		this.userDefinedDegenerateDimension1 = modifyVarCharString( "userDefinedDegenerateDimension1", value, 8);
	}

	public String getUserDefinedDegenerateDimension2 () {
		return userDefinedDegenerateDimension2;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 8
	 */
	
	public void setUserDefinedDegenerateDimension2 ( String value ) {
	
		this.userDefinedDegenerateDimension2 = modifyVarCharString( "userDefinedDegenerateDimension2", value, 8);
	}

	public String getUserDefinedDegenerateDimension3 () {
		return userDefinedDegenerateDimension3;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 8
	 */
	
	public void setUserDefinedDegenerateDimension3 ( String value ) {
	
		this.userDefinedDegenerateDimension3 = modifyVarCharString( "userDefinedDegenerateDimension3", value, 8);
	}

	public String getUserDefinedDegenerateDimension4 () {
		return userDefinedDegenerateDimension4;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 8
	 */
	
	public void setUserDefinedDegenerateDimension4 ( String value ) {
	
		this.userDefinedDegenerateDimension4 = modifyVarCharString( "userDefinedDegenerateDimension4", value, 8);
	}

	public String getUserDefinedDegenerateDimension5 () {
		return userDefinedDegenerateDimension5;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 8
	 */
	
	public void setUserDefinedDegenerateDimension5 ( String value ) {
	
		this.userDefinedDegenerateDimension5 = modifyVarCharString( "userDefinedDegenerateDimension5", value, 8);
	}

	public String getUserDefinedDimensionForeignKey1 () {
		return userDefinedDimensionForeignKey1;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 254
	 */
	
	public void setUserDefinedDimensionForeignKey1 ( String value ) {
	
		// 254 is the largest limit in this class, far above the 30 of the id and long dimension
		// fields.
		this.userDefinedDimensionForeignKey1 = modifyVarCharString( "userDefinedDimensionForeignKey1", value, 254);
	}

	public String getUserDefinedDimensionForeignKey2 () {
		return userDefinedDimensionForeignKey2;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 254
	 */
	
	public void setUserDefinedDimensionForeignKey2 ( String value ) {
	
		this.userDefinedDimensionForeignKey2 = modifyVarCharString( "userDefinedDimensionForeignKey2", value, 254);
	}

	public String getUserDefinedDimensionForeignKey3 () {
		return userDefinedDimensionForeignKey3;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 254
	 */
	
	public void setUserDefinedDimensionForeignKey3 ( String value ) {
	
		this.userDefinedDimensionForeignKey3 = modifyVarCharString( "userDefinedDimensionForeignKey3", value, 254);
	}

	public String getUserDefinedDimensionForeignKey4 () {
		return userDefinedDimensionForeignKey4;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 254
	 */
	
	public void setUserDefinedDimensionForeignKey4 ( String value ) {
	
		this.userDefinedDimensionForeignKey4 = modifyVarCharString( "userDefinedDimensionForeignKey4", value, 254);
	}

	public String getUserDefinedDimensionForeignKey5 () {
		return userDefinedDimensionForeignKey5;
	}

	/**
	 * This is ID getter and setter method, There should be ONLY SETTER method in the ASSOCIATION 
	 * The maximum length for this field is 254
	 */
	
	public void setUserDefinedDimensionForeignKey5 ( String value ) {
	
		this.userDefinedDimensionForeignKey5 = modifyVarCharString( "userDefinedDimensionForeignKey5", value, 254);
	}

	public ServicePointD1_Id getServicePointId () {
		return servicePointId;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setServicePointId ( ServicePointD1_Id theValue ) {
	
		this.servicePointId = theValue;
	}

	public ServicePointD1 fetchServicePoint () {
	
		// The local variable shadows the field and is read through the getter, so an override of
		// getServicePointId changes what is fetched.
		ServicePointD1_Id servicePointId =  getServicePointId();
		if ( servicePointId  != null && !servicePointId.isNull()) { 
	
			// getEntity is reached only for a non-null id whose isNull() is false.
			return(servicePointId.getEntity());
		}
	
		return(null);
	}
	
	public BusinessObject_Id getServicePointBusinessObjectId () {
		return servicePointBusinessObjectId;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setServicePointBusinessObjectId ( BusinessObject_Id theValue ) {
	
		this.servicePointBusinessObjectId = theValue;
	}

	/**
	 * Returns the generic BusinessObject, not a service point. fetchInstallEventBO does the same
	 * for its own id.
	 */
	public BusinessObject fetchServicePointBusinessObject () {
	
		BusinessObject_Id servicePointBusinessObjectId =  getServicePointBusinessObjectId();
		if ( servicePointBusinessObjectId  != null && !servicePointBusinessObjectId.isNull()) { 
	
			return(servicePointBusinessObjectId.getEntity());
		}
	
		return(null);
	}
	
	public BusinessObject_Id getInstallEventBOId () {
		return installEventBOId;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setInstallEventBOId ( BusinessObject_Id theValue ) {
	
		this.installEventBOId = theValue;
	}

	public BusinessObject fetchInstallEventBO () {
	
		BusinessObject_Id installEventBOId =  getInstallEventBOId();
		if ( installEventBOId  != null && !installEventBOId.isNull()) { 
	
			return(installEventBOId.getEntity());
		}
	
		return(null);
	}
	
	public UsageGroup_Id getUsageGroupId () {
		return usageGroupId;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setUsageGroupId ( UsageGroup_Id theValue ) {
	
		this.usageGroupId = theValue;
	}

	public UsageGroup fetchUsageGroup () {
	
		UsageGroup_Id usageGroupId =  getUsageGroupId();
		if ( usageGroupId  != null && !usageGroupId.isNull()) { 
	
			return(usageGroupId.getEntity());
		}
	
		return(null);
	}
	
	public UsageSubscription_Id getUsageSubscriptionId2Id () {
		return usageSubscriptionId2Id;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setUsageSubscriptionId2Id ( UsageSubscription_Id theValue ) {
	
		this.usageSubscriptionId2Id = theValue;
	}

	public UsageSubscription fetchUsageSubscriptionId2 () {
	
		UsageSubscription_Id usageSubscriptionId2Id =  getUsageSubscriptionId2Id();
		if ( usageSubscriptionId2Id  != null && !usageSubscriptionId2Id.isNull()) { 
	
			return(usageSubscriptionId2Id.getEntity());
		}
	
		return(null);
	}
	
	public UsageSubscription_Id getUsageSubscriptionId1Id () {
		return usageSubscriptionId1Id;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setUsageSubscriptionId1Id ( UsageSubscription_Id theValue ) {
	
		this.usageSubscriptionId1Id = theValue;
	}

	public UsageSubscription fetchUsageSubscriptionId1 () {
	
		UsageSubscription_Id usageSubscriptionId1Id =  getUsageSubscriptionId1Id();
		if ( usageSubscriptionId1Id  != null && !usageSubscriptionId1Id.isNull()) { 
	
			return(usageSubscriptionId1Id.getEntity());
		}
	
		return(null);
	}
	
	public ServiceProviderD1_Id getServiceProvider2Id () {
		return serviceProvider2Id;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setServiceProvider2Id ( ServiceProviderD1_Id theValue ) {
	
		this.serviceProvider2Id = theValue;
	}

	public ServiceProviderD1 fetchServiceProvider2 () {
	
		ServiceProviderD1_Id serviceProvider2Id =  getServiceProvider2Id();
		if ( serviceProvider2Id  != null && !serviceProvider2Id.isNull()) { 
	
			return(serviceProvider2Id.getEntity());
		}
	
		return(null);
	}
	
	public ServiceProviderD1_Id getServiceProvider1Id () {
		return serviceProvider1Id;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setServiceProvider1Id ( ServiceProviderD1_Id theValue ) {
	
		this.serviceProvider1Id = theValue;
	}

	public ServiceProviderD1 fetchServiceProvider1 () {
	
		ServiceProviderD1_Id serviceProvider1Id =  getServiceProvider1Id();
		if ( serviceProvider1Id  != null && !serviceProvider1Id.isNull()) { 
	
			return(serviceProvider1Id.getEntity());
		}
	
		return(null);
	}
	
	public ServicePointD1_Id getParentServicePointId () {
		return parentServicePointId;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setParentServicePointId ( ServicePointD1_Id theValue ) {
	
		this.parentServicePointId = theValue;
	}

	public ServicePointD1 fetchParentServicePoint () {
	
		// Resolves the parent id only. It never falls back to servicePointId when the parent is
		// absent.
		ServicePointD1_Id parentServicePointId =  getParentServicePointId();
		if ( parentServicePointId  != null && !parentServicePointId.isNull()) { 
	
			return(parentServicePointId.getEntity());
		}
	
		return(null);
	}
	
	public Device_Id getDeviceId () {
		return deviceId;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setDeviceId ( Device_Id theValue ) {
	
		this.deviceId = theValue;
	}

	public Device fetchDevice () {
	
		Device_Id deviceId =  getDeviceId();
		if ( deviceId  != null && !deviceId.isNull()) { 
	
			return(deviceId.getEntity());
		}
	
		return(null);
	}
	
	public Contact_Id getContactId () {
		return contactId;
	}

	/**
	 * This is Association setter method, if the Association name is RESIDENT, 
	 *  Resident holds the 1st part of ForeignKey in the table name table ,
	 *  if the Association name is NON-RESIDENT, 
	 *  non-Resident holds the 1st part of ForeignKey in the other table,
	 *  There should be ONLY ONE Setter methods in the Association  
	 */
	
	public void setContactId ( Contact_Id theValue ) {
	
		this.contactId = theValue;
	}

	public Contact fetchContact () {
	
		Contact_Id contactId =  getContactId();
		if ( contactId  != null && !contactId.isNull()) { 
	
			return(contactId.getEntity());
		}
	
		return(null);
	}
	
	@Override
	public ServicePointSnapshotDownload newEntity(){
	
		// Casts whatever abstractNewEntity returns. Any other entity type makes it throw
		// ClassCastException.
		return ( ServicePointSnapshotDownload ) abstractNewEntity( ); 	
	}
	}
