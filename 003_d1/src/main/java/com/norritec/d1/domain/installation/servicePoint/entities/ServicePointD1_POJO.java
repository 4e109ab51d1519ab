/*
 * A plain data holder for one service point record: address lines with separate upper-case copies
 * of address1 and city, location, status and route data, and references to related records. Some
 * references are held as whole objects (businessObject, servicePointType). The others are held
 * only as typed id objects, and lookups are held as HibernatePOJOLookup values. Every getter
 * returns its field as it is, and every setter replaces it, with no checks or derived updates.
 * Callers must keep paired fields such as address1 and address1Upper in step themselves.
 * ServicePointD1_POJO_Id supplies the key that toString prints.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.country.Country_POJO_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;
import com.norritec.d1.domain.admin.market.entities.Market_POJO_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_POJO_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * Has only the default constructor, so a new instance has null in every field except the eight
 * collections and the version, which starts at 0.
 */
public class ServicePointD1_POJO {
	/**
	 * The key, whose column name and size come from ServicePointD1_POJO_Id; it stays null until
	 * setId is called.
	 */
	private ServicePointD1_POJO_Id id;
	private String postal;
	private String address1;
	/**
	 * Kept apart from address1 and never derived from it, so it only matches address1 if the
	 * caller sets both.
	 */
	private String address1Upper;
	private String address2;
	private String address3;
	private String address4;
	private String city;
	/**
	 * Like address1Upper, it is independent of city and is filled only through setCityUpper.
	 */
	private String cityUpper;
	private String streetNumber1;
	private String streetNumber2;
	private String county;
	/**
	 * Lookup values are held as the generic HibernatePOJOLookup, so the type of lookup is not
	 * checked here.
	 */
	private HibernatePOJOLookup houseType;
	private String taxVendorGeographicalCode;
	/**
	 * Uses the project's Bool type rather than a Java boolean, so it can be null when no value is
	 * set.
	 */
	private Bool isInCityLimit;
	private String state;
	private String status;
	/**
	 * Not changed by setStatus; callers that change status must set this timestamp themselves if
	 * it should follow.
	 */
	private DateTime statusDateTime;
	private DateTime creationDateTime;
	private String businessObjectDataArea;
	/**
	 * Uses the ICU BigDecimal imported above, not java.math.BigDecimal, so values from java.math
	 * must be converted before setGeographicLatitude or setGeographicLongitude.
	 */
	private BigDecimal geographicLatitude;
	private HibernatePOJOLookup disconnectLocation;
	private BigDecimal geographicLongitude;
	/**
	 * The java.math BigInteger, unlike the ICU BigDecimal used for the coordinates.
	 */
	private BigInteger measurementCycleRouteSequence;
	private String measurementCycleRoute;
	private HibernatePOJOLookup servicePointSourceStatus;
	private HibernatePOJOLookup lifeSupportSensitiveLoad;
	private String lifeSupportSensitiveLoadDescription;
	/**
	 * Held as a full object, unlike the fields below, which hold only typed ids of the records
	 * they point to.
	 */
	private BusinessObject_POJO businessObject;
	private ServicePointTypeD1_POJO servicePointType;
	/**
	 * Ids only; resolving any of them to a record is left to the caller.
	 */
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	private MeasurementCycle_POJO_Id measurementCycleId;
	private Market_POJO_Id marketId;
	private Division_POJO_Id divisionId;
	private TimeZone_POJO_Id timeZoneId;
	private Country_POJO_Id countryId;
	private AccessGroup_POJO_Id accessGroupId;
	/**
	 * Raw, untyped sets that start empty, so their getters return an empty set rather than null
	 * until a setter replaces them.
	 */
	private Set characteristics = new HashSet();
	private Set marketParticipants = new HashSet();
	private Set identifiers = new HashSet();
	private Set servicePointRelationships = new HashSet();
	private Set servicePointFacilities = new HashSet();
	private Set logs = new HashSet();
	private Set contacts = new HashSet();
	private Set servicePointEquipments = new HashSet();
	/**
	 * Public as well as reachable through getVersion and setVersion, so a direct write to the
	 * field and a call to setVersion have the same effect.
	 */
	public long version;

	// Constructors:
	// Default constructor
	public ServicePointD1_POJO() {
	}
	//bean methods

 	public ServicePointD1_POJO_Id getId() {
        return id;
	}
	
	public void setId(ServicePointD1_POJO_Id newId) {
    	id = newId;
	}

 	public String getPostal() {
        return postal;
	}
	
	public void setPostal(String value) {
    	postal = value;
	}

 	public String getAddress1() {
        return address1;
	}
	
	/**
	 * Does not touch address1Upper; for example, setting "Main St" leaves the upper-case copy at
	 * its old value.
	 */
	public void setAddress1(String value) {
    	address1 = value;
	}

 	public String getAddress1Upper() {
        return address1Upper;
	}
	
	/**
	 * Stored as passed, with no case conversion, so the caller must supply the upper-case text.
	 */
	public void setAddress1Upper(String value) {
    	address1Upper = value;
	}

 	public String getAddress2() {
        return address2;
	}
	
	public void setAddress2(String value) {
    	address2 = value;
	}

 	public String getAddress3() {
        return address3;
	}
	
	public void setAddress3(String value) {
    	address3 = value;
	}

 	public String getAddress4() {
        return address4;
	}
	
	public void setAddress4(String value) {
    	address4 = value;
	}

 	public String getCity() {
        return city;
	}
	
	public void setCity(String value) {
    	city = value;
	}

 	public String getCityUpper() {
        return cityUpper;
	}
	
	/**
	 * Stored as passed, with no case conversion or link to city.
	 */
	public void setCityUpper(String value) {
    	cityUpper = value;
	}

 	public String getStreetNumber1() {
        return streetNumber1;
	}
	
	public void setStreetNumber1(String value) {
    	streetNumber1 = value;
	}

 	public String getStreetNumber2() {
        return streetNumber2;
	}
	
	public void setStreetNumber2(String value) {
    	streetNumber2 = value;
	}

 	public String getCounty() {
        return county;
	}
	
	public void setCounty(String value) {
    	county = value;
	}

 	public HibernatePOJOLookup getHouseType() {
        return houseType;
	}
	
	public void setHouseType(HibernatePOJOLookup value) {
    	houseType = value;
	}

 	public String getTaxVendorGeographicalCode() {
        return taxVendorGeographicalCode;
	}
	
	public void setTaxVendorGeographicalCode(String value) {
    	taxVendorGeographicalCode = value;
	}

 	public Bool getIsInCityLimit() {
        return isInCityLimit;
	}
	
	public void setIsInCityLimit(Bool value) {
    	isInCityLimit = value;
	}

 	public String getState() {
        return state;
	}
	
	public void setState(String value) {
    	state = value;
	}

 	public String getStatus() {
        return status;
	}
	
	/**
	 * Only replaces the status string; statusDateTime and statusReasonId keep their values.
	 */
	public void setStatus(String value) {
    	status = value;
	}

 	public DateTime getStatusDateTime() {
        return statusDateTime;
	}
	
	public void setStatusDateTime(DateTime value) {
    	statusDateTime = value;
	}

 	public DateTime getCreationDateTime() {
        return creationDateTime;
	}
	
	public void setCreationDateTime(DateTime value) {
    	creationDateTime = value;
	}

 	public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
	}
	
	public void setBusinessObjectDataArea(String value) {
    	businessObjectDataArea = value;
	}

 	public BigDecimal getGeographicLatitude() {
        return geographicLatitude;
	}
	
	public void setGeographicLatitude(BigDecimal value) {
    	geographicLatitude = value;
	}

 	public HibernatePOJOLookup getDisconnectLocation() {
        return disconnectLocation;
	}
	
	public void setDisconnectLocation(HibernatePOJOLookup value) {
    	disconnectLocation = value;
	}

 	public BigDecimal getGeographicLongitude() {
        return geographicLongitude;
	}
	
	public void setGeographicLongitude(BigDecimal value) {
    	geographicLongitude = value;
	}

 	public BigInteger getMeasurementCycleRouteSequence() {
        return measurementCycleRouteSequence;
	}
	
	public void setMeasurementCycleRouteSequence(BigInteger value) {
    	measurementCycleRouteSequence = value;
	}

 	public String getMeasurementCycleRoute() {
        return measurementCycleRoute;
	}
	
	public void setMeasurementCycleRoute(String value) {
    	measurementCycleRoute = value;
	}

 	public HibernatePOJOLookup getServicePointSourceStatus() {
        return servicePointSourceStatus;
	}
	
	public void setServicePointSourceStatus(HibernatePOJOLookup value) {
    	servicePointSourceStatus = value;
	}

 	public HibernatePOJOLookup getLifeSupportSensitiveLoad() {
        return lifeSupportSensitiveLoad;
	}
	
	public void setLifeSupportSensitiveLoad(HibernatePOJOLookup value) {
    	lifeSupportSensitiveLoad = value;
	}

 	public String getLifeSupportSensitiveLoadDescription() {
        return lifeSupportSensitiveLoadDescription;
	}
	
	public void setLifeSupportSensitiveLoadDescription(String value) {
    	lifeSupportSensitiveLoadDescription = value;
	}

 	public BusinessObject_POJO getBusinessObject() {
        return businessObject;
	}
	
	public void setBusinessObject(BusinessObject_POJO theValue) {
    	businessObject = theValue;
	}

 	public ServicePointTypeD1_POJO getServicePointType() {
        return servicePointType;
	}
	
	public void setServicePointType(ServicePointTypeD1_POJO theValue) {
    	servicePointType = theValue;
	}

 	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return statusReasonId;
	}
	
	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    	statusReasonId = newId;
	}

 	public MeasurementCycle_POJO_Id getMeasurementCycleId() {
        return measurementCycleId;
	}
	
	public void setMeasurementCycleId(MeasurementCycle_POJO_Id newId) {
    	measurementCycleId = newId;
	}

 	public Market_POJO_Id getMarketId() {
        return marketId;
	}
	
	public void setMarketId(Market_POJO_Id newId) {
    	marketId = newId;
	}

 	public Division_POJO_Id getDivisionId() {
        return divisionId;
	}
	
	public void setDivisionId(Division_POJO_Id newId) {
    	divisionId = newId;
	}

 	public TimeZone_POJO_Id getTimeZoneId() {
        return timeZoneId;
	}
	
	public void setTimeZoneId(TimeZone_POJO_Id newId) {
    	timeZoneId = newId;
	}

 	public Country_POJO_Id getCountryId() {
        return countryId;
	}
	
	public void setCountryId(Country_POJO_Id newId) {
    	countryId = newId;
	}

 	public AccessGroup_POJO_Id getAccessGroupId() {
        return accessGroupId;
	}
	
	public void setAccessGroupId(AccessGroup_POJO_Id newId) {
    	accessGroupId = newId;
	}

 	/**
 	 * Returns the live set, not a copy, so adding to the result changes this object's
 	 * characteristics directly.
 	 */
 	public Set getCharacteristics() {
        return characteristics;
	}
	
	/**
	 * Replaces the reference; passing null makes getCharacteristics return null from then on.
	 */
	public void setCharacteristics(Set newSet) {
    	characteristics = newSet;
	}

 	public Set getMarketParticipants() {
        return marketParticipants;
	}
	
	public void setMarketParticipants(Set newSet) {
    	marketParticipants = newSet;
	}

 	public Set getIdentifiers() {
        return identifiers;
	}
	
	public void setIdentifiers(Set newSet) {
    	identifiers = newSet;
	}

 	public Set getServicePointRelationships() {
        return servicePointRelationships;
	}
	
	public void setServicePointRelationships(Set newSet) {
    	servicePointRelationships = newSet;
	}

 	public Set getServicePointFacilities() {
        return servicePointFacilities;
	}
	
	public void setServicePointFacilities(Set newSet) {
    	servicePointFacilities = newSet;
	}

 	/**
 	 * Like the other collection getters, it returns the stored set itself.
 	 */
 	public Set getLogs() {
        return logs;
	}
	
	public void setLogs(Set newSet) {
    	logs = newSet;
	}

 	public Set getContacts() {
        return contacts;
	}
	
	public void setContacts(Set newSet) {
    	contacts = newSet;
	}

 	public Set getServicePointEquipments() {
        return servicePointEquipments;
	}
	
	public void setServicePointEquipments(Set newSet) {
    	servicePointEquipments = newSet;
	}

    public long getVersion() {
    	return version;
	}
	
	/**
	 * Writes the same public field that getVersion reads.
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}

    public String toString() {
        // Requires id to be set: with a null id, the call to id.toString() throws
        // NullPointerException. Otherwise the result is "Entity: " followed by the id's own text.
        return "Entity: " + id.toString();
    }

}
