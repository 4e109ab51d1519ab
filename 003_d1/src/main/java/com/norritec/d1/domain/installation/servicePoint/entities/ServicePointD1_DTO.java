/*
 * Carries the field values of a service point between callers and the ServicePointD1 entity:
 * address parts, status and timestamps, coordinates, measurement cycle route data, several
 * lookups, and ids of related entities. Each plain field has a getter, a setter and a default
 * value, and several string setters pass their value through the inherited modifyVarCharString
 * together with the field name and a maximum length. Each related entity is held only as an id,
 * and a matching fetch method resolves that id into the entity when asked, returning null while
 * the id is unset or null-valued. newEntity hands the collected values to the base class to build
 * a ServicePointD1.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.country.Country;
import com.norritec.base.domain.common.country.Country_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.LifeSupportSensitiveLoadD1Lookup;
import com.norritec.d1.api.lookup.SpSourceStatusLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;

/**
 * NOTE: This Data Transfer Object class is for use with Service Point entity 
 *
 */
public class ServicePointD1_DTO extends AbstractDataTransferObject<ServicePointD1> implements
		 Versioned {


	/**
	 * Returns the same fixed name for every instance, regardless of any field values.
	 */
	public String entityName() {
		return "servicePointD1";
	}
	/**
	 * Narrows the id held by the base class to ServicePointD1_Id; an id of any other type stored
	 * there would make this cast throw ClassCastException.
	 */
	@Override
	public ServicePointD1_Id getId() {
		return (ServicePointD1_Id) getAbstractId();
	}
	
	/**
	 * Version number required by Versioned; it starts at 0 and changes only through setVersion.
	 */
	private long version;

	public long getVersion() {
		return version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}


	/**
	 * Stored exactly as passed, with no length limit, so calling the setter with null replaces the
	 * empty default with null.
	 */
	private String postal = "";

	public String getPostal() {
		return postal;
	}
	public void setPostal(String value) {
		this.postal = value;
	}

	
	private String address1 = "";

	public String getAddress1() {
		return address1;
	}
	/**
	 * The field name and a limit of 254 go to the inherited modifyVarCharString, and its return
	 * value, not the raw argument, is what gets stored; address2, address3, address4 and
	 * address1Upper follow the same pattern with the same limit.
	 */
	public void setAddress1(String value) {
		this.address1 = modifyVarCharString("address1", value, (int) 254);
	}
	
	private String address1Upper = "";

	public String getAddress1Upper() {
		return address1Upper;
	}
	/**
	 * Set on its own; calling setAddress1 does not change this field, so the two values are only
	 * aligned if callers set both.
	 */
	public void setAddress1Upper(String value) {
		this.address1Upper = modifyVarCharString("address1Upper", value, (int) 254);
	}
	
	private String address2 = "";

	public String getAddress2() {
		return address2;
	}
	public void setAddress2(String value) {
		this.address2 = modifyVarCharString("address2", value, (int) 254);
	}
	
	private String address3 = "";

	public String getAddress3() {
		return address3;
	}
	public void setAddress3(String value) {
		this.address3 = modifyVarCharString("address3", value, (int) 254);
	}
	
	private String address4 = "";

	public String getAddress4() {
		return address4;
	}
	public void setAddress4(String value) {
		this.address4 = modifyVarCharString("address4", value, (int) 254);
	}
	
	private String city = "";

	public String getCity() {
		return city;
	}
	public void setCity(String value) {
		// City and its upper-case counterpart, like county, pass a limit of 90 instead of the 254
		// used for address lines.
		this.city = modifyVarCharString("city", value, (int) 90);
	}
	
	private String cityUpper = "";

	public String getCityUpper() {
		return cityUpper;
	}
	public void setCityUpper(String value) {
		this.cityUpper = modifyVarCharString("cityUpper", value, (int) 90);
	}
	
	/**
	 * Street numbers, state, status, tax code and data area are stored unchanged, with no length
	 * limit passed anywhere.
	 */
	private String streetNumber1 = "";

	public String getStreetNumber1() {
		return streetNumber1;
	}
	public void setStreetNumber1(String value) {
		this.streetNumber1 = value;
	}

	
	private String streetNumber2 = "";

	public String getStreetNumber2() {
		return streetNumber2;
	}
	public void setStreetNumber2(String value) {
		this.streetNumber2 = value;
	}

	
	private String county = "";

	public String getCounty() {
		return county;
	}
	public void setCounty(String value) {
		this.county = modifyVarCharString("county", value, (int) 90);
	}
	
	/**
	 * Lookup defaults come from LookupHelper rather than null, so the getter returns an instance
	 * until a caller sets a different value, which may be null.
	 */
	private HouseTypeLookup houseType = (HouseTypeLookup) LookupHelper.getLookupInstance(HouseTypeLookup.class, "");

	public HouseTypeLookup getHouseType() {
		return houseType;
	}
	public void setHouseType(HouseTypeLookup value) {
		this.houseType = value;
	}

	
	private String taxVendorGeographicalCode = "";

	public String getTaxVendorGeographicalCode() {
		return taxVendorGeographicalCode;
	}
	public void setTaxVendorGeographicalCode(String value) {
		this.taxVendorGeographicalCode = value;
	}

	
	/**
	 * Starts as Bool.FALSE, so a service point is outside the city limit until set otherwise.
	 */
	private Bool isInCityLimit = Bool.FALSE;

	public Bool getIsInCityLimit() {
		return isInCityLimit;
	}
	public void setIsInCityLimit(Bool value) {
		this.isInCityLimit = value;
	}

	
	private String state = "";

	public String getState() {
		return state;
	}
	public void setState(String value) {
		this.state = value;
	}

	
	private String status = "";

	public String getStatus() {
		return status;
	}
	public void setStatus(String value) {
		this.status = value;
	}

	
	/**
	 * Both date-time fields start as null, unlike the string fields, so code reading them must
	 * check for null before use.
	 */
	private DateTime statusDateTime = null;

	public DateTime getStatusDateTime() {
		return statusDateTime;
	}
	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	
	private DateTime creationDateTime = null;

	public DateTime getCreationDateTime() {
		return creationDateTime;
	}
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	
	private String businessObjectDataArea = "";

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	
	/**
	 * This is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal; both coordinates start at
	 * ZERO, so an unset position reads as latitude 0 and longitude 0 rather than as missing.
	 */
	private BigDecimal geographicLatitude = BigDecimal.ZERO;

	public BigDecimal getGeographicLatitude() {
		return geographicLatitude;
	}
	public void setGeographicLatitude(BigDecimal value) {
		this.geographicLatitude = value;
	}

	
	private DisconnectLocationLookup disconnectLocation = (DisconnectLocationLookup) LookupHelper.getLookupInstance(DisconnectLocationLookup.class, "");

	public DisconnectLocationLookup getDisconnectLocation() {
		return disconnectLocation;
	}
	public void setDisconnectLocation(DisconnectLocationLookup value) {
		this.disconnectLocation = value;
	}

	
	private BigDecimal geographicLongitude = BigDecimal.ZERO;

	public BigDecimal getGeographicLongitude() {
		return geographicLongitude;
	}
	public void setGeographicLongitude(BigDecimal value) {
		this.geographicLongitude = value;
	}

	
	/**
	 * Uses java.math.BigInteger and starts at ZERO, so an unsequenced route position cannot be
	 * told apart from sequence 0.
	 */
	private BigInteger measurementCycleRouteSequence = BigInteger.ZERO;

	public BigInteger getMeasurementCycleRouteSequence() {
		return measurementCycleRouteSequence;
	}
	public void setMeasurementCycleRouteSequence(BigInteger value) {
		this.measurementCycleRouteSequence = value;
	}

	
	private String measurementCycleRoute = "";

	public String getMeasurementCycleRoute() {
		return measurementCycleRoute;
	}
	/**
	 * Route text passes a limit of 30 to modifyVarCharString.
	 */
	public void setMeasurementCycleRoute(String value) {
		this.measurementCycleRoute = modifyVarCharString("measurementCycleRoute", value, (int) 30);
	}
	
	private SpSourceStatusLookup servicePointSourceStatus = (SpSourceStatusLookup) LookupHelper.getLookupInstance(SpSourceStatusLookup.class, "");

	public SpSourceStatusLookup getServicePointSourceStatus() {
		return servicePointSourceStatus;
	}
	public void setServicePointSourceStatus(SpSourceStatusLookup value) {
		this.servicePointSourceStatus = value;
	}

	
	private LifeSupportSensitiveLoadD1Lookup lifeSupportSensitiveLoad = (LifeSupportSensitiveLoadD1Lookup) LookupHelper.getLookupInstance(LifeSupportSensitiveLoadD1Lookup.class, "");

	public LifeSupportSensitiveLoadD1Lookup getLifeSupportSensitiveLoad() {
		return lifeSupportSensitiveLoad;
	}
	public void setLifeSupportSensitiveLoad(LifeSupportSensitiveLoadD1Lookup value) {
		this.lifeSupportSensitiveLoad = value;
	}

	
	private String lifeSupportSensitiveLoadDescription = "";

	public String getLifeSupportSensitiveLoadDescription() {
		return lifeSupportSensitiveLoadDescription;
	}
	public void setLifeSupportSensitiveLoadDescription(String value) {
		// Description is the longest limited field here, passing a limit of 4000.
		this.lifeSupportSensitiveLoadDescription = modifyVarCharString("lifeSupportSensitiveLoadDescription", value, (int) 4000);
	}
	
	/**
	 * Related entities from here down are held only as ids, which start as null; the entity itself
	 * is loaded only by the matching fetch method.
	 */
	private BusinessObject_Id businessObjectId;
	
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}
	
	/**
	 * Returns null when the id is null or reports isNull(), and only otherwise calls getEntity and
	 * casts the result; for example, after setBusinessObjectId(null) this returns null without any
	 * lookup. Each later fetch method follows this pattern.
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}
	/**
	 * Id of the service point type; fetchServicePointType resolves it.
	 */
	private ServicePointTypeD1_Id servicePointTypeId;
	
	public ServicePointTypeD1_Id getServicePointTypeId() {
		return servicePointTypeId;
	}

	public void setServicePointTypeId(ServicePointTypeD1_Id theValue) {
		servicePointTypeId = theValue;
	}
	
	public com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1 fetchServicePointType() {
		ServicePointTypeD1_Id id = getServicePointTypeId();
		if (id != null && !id.isNull()) {
			return (ServicePointTypeD1) id.getEntity();
		}
		return null;
	}
	/**
	 * Id of the status reason, kept apart from the status string above; setting one does not
	 * change the other.
	 */
	private BusinessObjectStatusReason_Id statusReasonId;
	
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		statusReasonId = theValue;
	}
	
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if (id != null && !id.isNull()) {
			return (BusinessObjectStatusReason) id.getEntity();
		}
		return null;
	}
	/**
	 * Measurement cycle id; the route and route sequence fields above are plain values and are not
	 * checked against it here.
	 */
	private MeasurementCycle_Id measurementCycleId;
	
	public MeasurementCycle_Id getMeasurementCycleId() {
		return measurementCycleId;
	}

	public void setMeasurementCycleId(MeasurementCycle_Id theValue) {
		measurementCycleId = theValue;
	}
	
	public com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle fetchMeasurementCycle() {
		MeasurementCycle_Id id = getMeasurementCycleId();
		if (id != null && !id.isNull()) {
			return (MeasurementCycle) id.getEntity();
		}
		return null;
	}
	/**
	 * Market and division ids are independent; nothing in this class checks that they agree with
	 * each other.
	 */
	private Market_Id marketId;
	
	public Market_Id getMarketId() {
		return marketId;
	}

	public void setMarketId(Market_Id theValue) {
		marketId = theValue;
	}
	
	public com.norritec.d1.domain.admin.market.entities.Market fetchMarket() {
		Market_Id id = getMarketId();
		if (id != null && !id.isNull()) {
			return (Market) id.getEntity();
		}
		return null;
	}
	private Division_Id divisionId;
	
	public Division_Id getDivisionId() {
		return divisionId;
	}

	public void setDivisionId(Division_Id theValue) {
		divisionId = theValue;
	}
	
	public com.norritec.d1.domain.admin.division.entities.Division fetchDivision() {
		Division_Id id = getDivisionId();
		if (id != null && !id.isNull()) {
			return (Division) id.getEntity();
		}
		return null;
	}
	/**
	 * Time zone id; resolving it with fetchTimeZone loads the entity on every call, since nothing
	 * here caches it.
	 */
	private TimeZone_Id timeZoneId;
	
	public TimeZone_Id getTimeZoneId() {
		return timeZoneId;
	}

	public void setTimeZoneId(TimeZone_Id theValue) {
		timeZoneId = theValue;
	}
	
	public com.norritec.base.domain.common.timeZone.TimeZone fetchTimeZone() {
		TimeZone_Id id = getTimeZoneId();
		if (id != null && !id.isNull()) {
			return (TimeZone) id.getEntity();
		}
		return null;
	}
	/**
	 * Country id, kept beside the free-text address fields with no link between them in this
	 * class.
	 */
	private Country_Id countryId;
	
	public Country_Id getCountryId() {
		return countryId;
	}

	public void setCountryId(Country_Id theValue) {
		countryId = theValue;
	}
	
	public com.norritec.base.domain.common.country.Country fetchCountry() {
		Country_Id id = getCountryId();
		if (id != null && !id.isNull()) {
			return (Country) id.getEntity();
		}
		return null;
	}
	/**
	 * Access group id, resolved the same way as the ids above.
	 */
	private AccessGroup_Id accessGroupId;
	
	public AccessGroup_Id getAccessGroupId() {
		return accessGroupId;
	}

	public void setAccessGroupId(AccessGroup_Id theValue) {
		accessGroupId = theValue;
	}
	
	public com.norritec.base.domain.security.accessGroup.AccessGroup fetchAccessGroup() {
		AccessGroup_Id id = getAccessGroupId();
		if (id != null && !id.isNull()) {
			return (AccessGroup) id.getEntity();
		}
		return null;
	}
	
		/**
	 * Instantiates a new ServicePointD1 and copy this DTO into it.
	 */
	@Override
	public ServicePointD1 newEntity() {
		// The cast relies on the base class building an entity of the type named in this class's
		// generic parameter, ServicePointD1.
		return (ServicePointD1) abstractNewEntity();
	}
}
