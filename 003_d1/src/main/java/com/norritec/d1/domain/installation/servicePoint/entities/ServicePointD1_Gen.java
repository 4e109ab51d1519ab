package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.country.Country;
import com.norritec.base.domain.common.country.Country_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.LifeSupportSensitiveLoadD1Lookup;
import com.norritec.d1.api.lookup.SpSourceStatusLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;
import java.util.List;

/**
 * Base for the service point entity. Every field and collection accessor here throws
 * UnsupportedOperationException, so only a subclass that overrides them yields values. The
 * abstract business methods are implemented in ServicePointD1_Impl.
 */
public abstract class ServicePointD1_Gen extends AbstractBusinessEntity<ServicePointD1> {

  /**
   * This method is a convenience method for referring to the entity as its entity type provided that no encapsulation of the entity is in play.
   */
  protected ServicePointD1 thisEntity() {
    // The cast succeeds only when the runtime object also implements ServicePointD1; otherwise it
    // throws ClassCastException instead of returning.
    return ((ServicePointD1) this);
  }

  /**
   * This method returns the ID of the entity of type {@link ServicePointD1_Id}.
   * Service Point ID
   */
  public ServicePointD1_Id getId() {
    // This throws rather than returning null, so callers cannot read a missing override as an
    // absent ID.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'postal'.
   * Zip
   */
  public String getPostal() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'address1'.
   * Address 1
   */
  public String getAddress1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'address1Upper'.
   * Address Line 1 Uppercase
   */
  public String getAddress1Upper() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'address2'.
   * Address 2
   */
  public String getAddress2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'address3'.
   * Address 3
   */
  public String getAddress3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'address4'.
   * Address 4
   */
  public String getAddress4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'city'.
   * City
   */
  public String getCity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'cityUpper'.
   * City Uppercase
   */
  public String getCityUpper() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'streetNumber1'.
   * Street Number
   */
  public String getStreetNumber1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'streetNumber2'.
   * Street Number 2
   */
  public String getStreetNumber2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'county'.
   * County
   */
  public String getCounty() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'houseType'.
   * House Type
   */
  public HouseTypeLookup getHouseType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'taxVendorGeographicalCode'.
   * Tax Vendor Geographical Code
   */
  public String getTaxVendorGeographicalCode() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'isInCityLimit'.
   * In City Limit
   */
  public Bool getIsInCityLimit() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'state'.
   * State
   */
  public String getState() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'status'.
   * Status
   */
  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'statusDateTime'.
   * Status Date/Time
   */
  public DateTime getStatusDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'creationDateTime'.
   * Creation Date/Time
   */
  public DateTime getCreationDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'businessObjectDataArea'.
   * Data Area
   */
  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'geographicLatitude'.
   * Geographic Latitude
   */
  public BigDecimal getGeographicLatitude() {
    // Latitude and longitude use com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so code
    // expecting the java.math type needs a conversion.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'disconnectLocation'.
   * Disconnect Location
   */
  public DisconnectLocationLookup getDisconnectLocation() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'geographicLongitude'.
   * Geographic Longitude
   */
  public BigDecimal getGeographicLongitude() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'measurementCycleRouteSequence'.
   * Meas Cycle Route Seq
   */
  public BigInteger getMeasurementCycleRouteSequence() {
    // The route sequence is a java.math.BigInteger, so it is not bounded by the int or long range.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'measurementCycleRoute'.
   * Measurement Cycle Route
   */
  public String getMeasurementCycleRoute() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'servicePointSourceStatus'.
   * Source Status
   */
  public SpSourceStatusLookup getServicePointSourceStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'lifeSupportSensitiveLoad'.
   * Life Support Sensitive Load
   */
  public LifeSupportSensitiveLoadD1Lookup getLifeSupportSensitiveLoad() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the value of the field named 'lifeSupportSensitiveLoadDescription'.
   * Life Support Sensitive Load Description
   */
  public String getLifeSupportSensitiveLoadDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type {@link BusinessObject_Id}.
   * Business Object
   */
  public BusinessObject getBusinessObject() {
    // Business object and service point type are returned as entities directly, with no separate
    // ID getter in this class.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type {@link ServicePointTypeD1_Id}.
   * Service Point Type
   */
  public ServicePointTypeD1 getServicePointType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the ID of the entity of type {@link BusinessObjectStatusReason}.
   * Status Reason
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    // Status reason and the references below come in pairs: the get...Id method gives only the
    // key, and the matching fetch... method resolves the entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type BusinessObjectStatusReason_Id
   * Status Reason
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the ID of the entity of type {@link MeasurementCycle}.
   * Measurement Cycle
   */
  public MeasurementCycle_Id getMeasurementCycleId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type MeasurementCycle_Id
   * Measurement Cycle
   */
  public MeasurementCycle fetchMeasurementCycle() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the ID of the entity of type {@link Market}.
   * Market
   */
  public Market_Id getMarketId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type Market_Id
   * Market
   */
  public Market fetchMarket() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the ID of the entity of type {@link Division}.
   * Operating Unit
   */
  public Division_Id getDivisionId() {
    // The operating unit is modelled by the Division entity, so its key is a Division_Id.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type Division_Id
   * Operating Unit
   */
  public Division fetchDivision() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the ID of the entity of type {@link TimeZone}.
   * Time Zone
   */
  public TimeZone_Id getTimeZoneId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type TimeZone_Id
   * Time Zone
   */
  public TimeZone fetchTimeZone() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the ID of the entity of type {@link Country}.
   * Country
   */
  public Country_Id getCountryId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type Country_Id
   * Country
   */
  public Country fetchCountry() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the ID of the entity of type {@link AccessGroup}.
   * Access Group
   */
  public AccessGroup_Id getAccessGroupId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the entity whose key is of type AccessGroup_Id
   * Access Group
   */
  public AccessGroup fetchAccessGroup() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method sets the DTO of the lowest subtype entity. For example,
   *  for entity with business DTO, given the lowest subtype DTO, the API
   * implementation
   *  can compute the business DTO.
   */
  public void setDTO(ServicePointD1_DTO lowestDto) {
    // Takes the most specific DTO for the entity. The overload taking a generic DataTransferObject
    // is a separate method, and Java picks between the two by the argument's static type.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the DTO of the entity.
   */
  @Override
  public ServicePointD1_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the characteristics collection of the
   * entity.
   * Characteristic Information
   */
  public ServicePointD1Characteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the ServicePointCharacteristicD1 object for the servicePoint
   * as of the date associated with the current processDateTime for the specified characteristic type.
   */
  public ServicePointCharacteristicD1 getEffectiveServicePointCharacteristicD1(CharacteristicType charType) {
    // Picks the characteristic of the given type whose effective date is the latest one on or
    // before the process date. For example, rows effective on days 10, 20 and 30 with a process
    // date of day 25 give the day-20 row, and a process date of day 5 gives no row.
    String queryString = "where this.id.characteristicType = :charType " + 
     "and this.id.effectiveDate = " + 
     "     (select max(other.id.effectiveDate) from ServicePointCharacteristicD1 other       " + 
     
     "     where other.id.characteristicType = :charType and       " + 
     
     "           other.id.servicePoint = this.id.servicePoint and       " + 
     
     "           other.id.effectiveDate <= :date)";
    // The filter runs over this service point's characteristics collection. It therefore depends
    // on getCharacteristics being overridden, because the version in this class throws.
    ListFilter<ServicePointCharacteristicD1> charFilter = this.getCharacteristics().createFilter(queryString, "ServicePointD1_Gen");
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
    // Only the date part of the process date time is bound. The time of day never changes which
    // row is chosen, and a row effective on the process date itself qualifies.
    charFilter.bindDate("date", this.getProcessDateTime().getDate());
    // Only the first matching row is returned. The subquery already narrows the effective date to
    // a single value per characteristic type and service point.
    ServicePointCharacteristicD1 result = charFilter.firstRow();
    return result;
  }

  /**
   * This method returns the market participants collection of the
   * entity.
   * Market Participant
   */
  public ServicePointD1MarketParticipants getMarketParticipants() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the identifiers collection of the
   * entity.
   * Identifiers
   */
  public ServicePointD1Identifiers getIdentifiers() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the service point relationships collection of the
   * entity.
   * Service Point Relationships
   */
  public ServicePointD1ServicePointRelationships getServicePointRelationships() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the service point facilities collection of the
   * entity.
   * Service Point Facilities
   */
  public ServicePointD1ServicePointFacilities getServicePointFacilities() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the logs collection of the
   * entity.
   * Service Point Other Logs
   */
  public ServicePointD1Logs getLogs() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the contacts collection of the
   * entity.
   * Service Point Contacts
   */
  public ServicePointD1Contacts getContacts() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the equipments collection of the
   * entity.
   * Service Point Equipment
   */
  public ServicePointD1ServicePointEquipments getServicePointEquipments() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the current Device installed at this service point.
   */
  public abstract InstallEvent getCurrentDeviceInstallation(DateTime referenceDateTime);


  /**
   * Returns the latest install event at this service point that is installed by the reference time
   * and not yet removed. ServicePointD1_Impl returns null when none exists and uses the process
   * date time when the reference is null.
   */
  public abstract InstallEvent getDeviceInstallExclRemovalAsOfRefDate(DateTime referenceDateTime);
  /**
   * This method retrieves the Device installation history for input start date and end date.
   */
  public abstract List<InstallEvent> getInstallationHistory(DateTime startReferenceDateTime, DateTime endReferenceDateTime, int queryAscendingOrDescending);

  /**
   * A business method to retrieve the state of the service point
   */
  public abstract ReturnSPStateOutputData retrieveSPState(DateTime endReferenceDateTime);

  /**
   * A business method to retrieve CharacteristicValueForSP Object
   */
  public abstract RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData retrieveCharacteristicValueData);



  /**
   * This method retrieves the Usage Subscriptions for the service point and given reference date.
   */
  public abstract List<UsageSubscription> retrieveActiveUsageSubscriptionsAsOfDateTime(DateTime referenceDateTime);


  /**
   * Returns the service points linked to this one through a PARENT relationship.
   * ServicePointD1_Impl returns an empty list rather than null when there are none.
   */
  public abstract List<ServicePointD1> retrieveChildSPs();

  /**
   * Return plug-in info
   */
  public abstract String getInfo();



  /**
   * This overload is chosen only when the argument's static type is not ServicePointD1_DTO. It
   * also throws unless overridden.
   */
  public void setDTO(DataTransferObject<ServicePointD1> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Deleting through this class always throws, so only an overriding subclass can remove the
   * entity.
   */
  public void delete(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
