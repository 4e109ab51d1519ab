/*
 * Holds one service point's persisted state and exposes it to the rest of the application: scalar
 * address, location and status columns, single-valued references kept as ids or entity pairs, and
 * child collections wrapped in lazily built list objects. The property getters call
 * verifyFreshState before reading, while setters and the raw collection accessors read and write
 * fields directly. setAbstractDTOValues and getDTO move the same set of values in and out of a
 * ServicePointD1_DTO, so a field added to one must be added to the other. The business methods at
 * the end delegate to ServicePointD1_Impl through the superclass, bracketed by session
 * notifications keyed by an interceptor looked up from a fixed string.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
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
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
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
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Raw and unchecked warnings are suppressed because each setRaw* method casts its list wrapper to
 * the raw EntityList type before calling updateRawList. The business logic lives in
 * ServicePointD1_Impl; this class adds the stored fields and routes business calls to super.
 */
@SuppressWarnings({"rawtypes" , "unchecked"})
public class ServicePointD1_Per extends ServicePointD1_Impl implements ServicePointD1, FrameworkBusinessEntity<ServicePointD1> {

	/**
	 * Default constructor
	 */
	public ServicePointD1_Per () {
		// The superclass constructor runs first, so storePersistentFreshnessInfo receives an
		// instance whose base part is already initialised; the verifyFreshState calls in the
		// getters come only after this.
		super();
		storePersistentFreshnessInfo(this);
	}

	/**
	 * @return the entity ID 
	 */
	public ServicePointD1_Id getId () {
		// Unlike the property getters, this makes no verifyFreshState call; the cast assumes that
		// whatever setPrivateId last received is a ServicePointD1_Id, and setAbstractDTOValues
		// stores the DTO's id there unchanged.
		return (ServicePointD1_Id) super.getPrivateId();
	}

	/**
	 * @param newId ID that identifies the correct instance of this business entity
	 */
	public void setId (ServicePointD1_Id newId) {
		// A null id, or one whose isNull() is true, makes setAbstractDTOValues treat the entity as
		// being added and skip the old-value snapshot.
		super.setPrivateId(newId);
	}

	private String		postal;
	
	private String		address1;
	
	// Stored independently of address1; neither setAddress1 nor setAbstractDTOValues derives it,
	// so whoever sets address1 must set this too if the two must agree.
	private String		address1Upper;
	
	private String		address2;
	
	private String		address3;
	
	private String		address4;
	
	private String		city;
	
	// Like address1Upper, not computed from city anywhere in this class.
	private String		cityUpper;
	
	private String		streetNumber1;
	
	private String		streetNumber2;
	
	private String		county;
	
	private HouseTypeLookup		houseType;
	
	private String		taxVendorGeographicalCode;
	
	// A framework Bool object rather than a primitive, so it can be null when no value was
	// supplied.
	private Bool		isInCityLimit;
	
	private String		state;
	
	private String		status;
	
	private DateTime		statusDateTime;
	
	private DateTime		creationDateTime;
	
	private String		businessObjectDataArea;
	
	// Uses the ICU BigDecimal imported above, not java.math.BigDecimal, so callers must pass and
	// expect that type; the same holds for geographicLongitude.
	private BigDecimal		geographicLatitude;
	
	private DisconnectLocationLookup		disconnectLocation;
	
	private BigDecimal		geographicLongitude;
	
	// Uses java.math.BigInteger, so the sequence has no fixed upper bound.
	private BigInteger		measurementCycleRouteSequence;
	
	private String		measurementCycleRoute;
	
	private SpSourceStatusLookup		servicePointSourceStatus;
	
	private LifeSupportSensitiveLoadD1Lookup		lifeSupportSensitiveLoad;
	
	private String		lifeSupportSensitiveLoadDescription;

	public String getPostal () {
		// Each scalar getter checks freshness before returning the field; the matching setter
		// writes without any check, so a stale instance can still be modified.
		verifyFreshState();
		return postal;
	}

	public void setPostal (String value) {
		// Plain assignment: no validation, no uppercase companion update and no change
		// notification.
		postal = value;
	}

	public String getAddress1 () {
		verifyFreshState();
		return address1;
	}

	public void setAddress1 (String value) {
		address1 = value;
	}

	public String getAddress1Upper () {
		verifyFreshState();
		return address1Upper;
	}

	public void setAddress1Upper (String value) {
		address1Upper = value;
	}

	public String getAddress2 () {
		verifyFreshState();
		return address2;
	}

	public void setAddress2 (String value) {
		address2 = value;
	}

	public String getAddress3 () {
		verifyFreshState();
		return address3;
	}

	public void setAddress3 (String value) {
		address3 = value;
	}

	public String getAddress4 () {
		verifyFreshState();
		return address4;
	}

	public void setAddress4 (String value) {
		address4 = value;
	}

	public String getCity () {
		verifyFreshState();
		return city;
	}

	public void setCity (String value) {
		city = value;
	}

	public String getCityUpper () {
		verifyFreshState();
		return cityUpper;
	}

	public void setCityUpper (String value) {
		cityUpper = value;
	}

	public String getStreetNumber1 () {
		verifyFreshState();
		return streetNumber1;
	}

	public void setStreetNumber1 (String value) {
		streetNumber1 = value;
	}

	public String getStreetNumber2 () {
		verifyFreshState();
		return streetNumber2;
	}

	public void setStreetNumber2 (String value) {
		streetNumber2 = value;
	}

	public String getCounty () {
		verifyFreshState();
		return county;
	}

	public void setCounty (String value) {
		county = value;
	}

	public HouseTypeLookup getHouseType () {
		verifyFreshState();
		return houseType;
	}

	public void setHouseType (HouseTypeLookup value) {
		houseType = value;
	}

	public String getTaxVendorGeographicalCode () {
		verifyFreshState();
		return taxVendorGeographicalCode;
	}

	public void setTaxVendorGeographicalCode (String value) {
		taxVendorGeographicalCode = value;
	}

	public Bool getIsInCityLimit () {
		verifyFreshState();
		return isInCityLimit;
	}

	public void setIsInCityLimit (Bool value) {
		isInCityLimit = value;
	}

	public String getState () {
		verifyFreshState();
		return state;
	}

	public void setState (String value) {
		state = value;
	}

	public String getStatus () {
		verifyFreshState();
		return status;
	}

	public void setStatus (String value) {
		status = value;
	}

	public DateTime getStatusDateTime () {
		verifyFreshState();
		return statusDateTime;
	}

	public void setStatusDateTime (DateTime value) {
		statusDateTime = value;
	}

	public DateTime getCreationDateTime () {
		verifyFreshState();
		return creationDateTime;
	}

	public void setCreationDateTime (DateTime value) {
		creationDateTime = value;
	}

	public String getBusinessObjectDataArea () {
		verifyFreshState();
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea (String value) {
		businessObjectDataArea = value;
	}

	public BigDecimal getGeographicLatitude () {
		verifyFreshState();
		return geographicLatitude;
	}

	public void setGeographicLatitude (BigDecimal value) {
		geographicLatitude = value;
	}

	public DisconnectLocationLookup getDisconnectLocation () {
		verifyFreshState();
		return disconnectLocation;
	}

	public void setDisconnectLocation (DisconnectLocationLookup value) {
		disconnectLocation = value;
	}

	public BigDecimal getGeographicLongitude () {
		verifyFreshState();
		return geographicLongitude;
	}

	public void setGeographicLongitude (BigDecimal value) {
		geographicLongitude = value;
	}

	public BigInteger getMeasurementCycleRouteSequence () {
		verifyFreshState();
		return measurementCycleRouteSequence;
	}

	public void setMeasurementCycleRouteSequence (BigInteger value) {
		measurementCycleRouteSequence = value;
	}

	public String getMeasurementCycleRoute () {
		verifyFreshState();
		return measurementCycleRoute;
	}

	public void setMeasurementCycleRoute (String value) {
		measurementCycleRoute = value;
	}

	public SpSourceStatusLookup getServicePointSourceStatus () {
		verifyFreshState();
		return servicePointSourceStatus;
	}

	public void setServicePointSourceStatus (SpSourceStatusLookup value) {
		servicePointSourceStatus = value;
	}

	public LifeSupportSensitiveLoadD1Lookup getLifeSupportSensitiveLoad () {
		verifyFreshState();
		return lifeSupportSensitiveLoad;
	}

	public void setLifeSupportSensitiveLoad (LifeSupportSensitiveLoadD1Lookup value) {
		lifeSupportSensitiveLoad = value;
	}

	public String getLifeSupportSensitiveLoadDescription () {
		verifyFreshState();
		return lifeSupportSensitiveLoadDescription;
	}

	public void setLifeSupportSensitiveLoadDescription (String value) {
		lifeSupportSensitiveLoadDescription = value;
	}
	
	/**
	 * Accessor method for property {@link BusinessObject}.
	 * @return the accessor property 
	 */	 
	 public BusinessObject getBusinessObject () {
                  // Returns the cached reference as it stands. After setAbstractDTOValues it can
                  // be null because the referenced object was archived, even though
                  // _id_businessObject still holds its id.
                  verifyFreshState();
		return businessObject;
	}

	
	// Id half of the business object pair; getDTO exports this id, not the entity, so it survives
	// when the entity reference is dropped.
	private BusinessObject_Id _id_businessObject;
	
	private BusinessObject businessObject;
	
	/**
	 * Settor method for property {@link BusinessObject}.
	 * @param theValue new value for the property 
	 */
	public void setBusinessObject(BusinessObject theValue) {
		 // The setter keeps the reference and its id in step: passing null clears both, and
		 // otherwise the id is read from the object.
		 businessObject = theValue;
		 
		  if (theValue == null) {
			_id_businessObject = null;
		  }
		  else {
			_id_businessObject = theValue.getId();
		  }
	}			
	
	/**
	 * Accessor method for property {@link ServicePointTypeD1}.
	 * @return the accessor property 
	 */	 
	 public ServicePointTypeD1 getServicePointType () {
                  // Same cached-reference behaviour as getBusinessObject: null here does not mean
                  // no service point type id is stored.
                  verifyFreshState();
		return servicePointType;
	}

	
	// Exported by getDTO in place of the entity reference.
	private ServicePointTypeD1_Id _id_servicePointType;
	
	private ServicePointTypeD1 servicePointType;
	
	/**
	 * Settor method for property {@link ServicePointTypeD1}.
	 * @param theValue new value for the property 
	 */
	public void setServicePointType(ServicePointTypeD1 theValue) {
		 // Null clears both the reference and the id; otherwise the id is taken from
		 // theValue.getId().
		 servicePointType = theValue;
		 
		  if (theValue == null) {
			_id_servicePointType = null;
		  }
		  else {
			_id_servicePointType = theValue.getId();
		  }
	}			
	// Unlike the business object pair, only the id is the stored state; _opt_statusReason is a
	// lazily filled cache of the entity it names.
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;
	public BusinessObjectStatusReason_Id getStatusReasonId () {                 verifyFreshState(); return statusReasonId;
	}
	/**
	 * @param newId value to set
	 */
	public void setStatusReasonId (BusinessObjectStatusReason_Id newId) {
		// An id object whose isNull() is true is stored as plain null, so getStatusReasonId and
		// fetchStatusReason see one form of "no reason".
		if (newId != null && newId.isNull()) {
			this.statusReasonId = null;
		}
		else {
			this.statusReasonId = newId;
		}
		// Clearing the cache on every set makes the next fetchStatusReason load the entity for the
		// new id instead of returning the one for the old id.
		_opt_statusReason = null;
	}
	/**
	 * @return the value
	 */
	public BusinessObjectStatusReason fetchStatusReason () {
		verifyFreshState();
		// Loads at most once per id: for example, setStatusReasonId(a) then two fetches resolve a
		// once and return the cached entity the second time; with a null id this returns null
		// without a lookup.
		if (_opt_statusReason == null && statusReasonId != null) {
			_opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}
	// Same id-plus-cache pattern as the status reason: the setter normalises null-valued ids and
	// clears the cache, and the fetch method resolves the id on first use.
	private MeasurementCycle_Id measurementCycleId;
	private MeasurementCycle _opt_measurementCycle;
	public MeasurementCycle_Id getMeasurementCycleId () {                 verifyFreshState(); return measurementCycleId;
	}
	/**
	 * @param newId value to set
	 */
	public void setMeasurementCycleId (MeasurementCycle_Id newId) {
		if (newId != null && newId.isNull()) {
			this.measurementCycleId = null;
		}
		else {
			this.measurementCycleId = newId;
		}
		// Reset so fetchMeasurementCycle cannot return the cycle belonging to a previous id.
		_opt_measurementCycle = null;
	}
	/**
	 * @return the value
	 */
	public MeasurementCycle fetchMeasurementCycle () {
		verifyFreshState();
		// Resolves through the id's getEntity and caches the result; a null id yields null.
		if (_opt_measurementCycle == null && measurementCycleId != null) {
			_opt_measurementCycle = (MeasurementCycle) measurementCycleId.getEntity();
		}
		return _opt_measurementCycle;
	}
	private Market_Id marketId;
	private Market _opt_market;
	public Market_Id getMarketId () {                 verifyFreshState(); return marketId;
	}
	/**
	 * @param newId value to set
	 */
	public void setMarketId (Market_Id newId) {
		// A null-valued Market_Id is collapsed to null, matching how setAbstractDTOValues passes
		// DTO ids through this setter.
		if (newId != null && newId.isNull()) {
			this.marketId = null;
		}
		else {
			this.marketId = newId;
		}
		_opt_market = null;
	}
	/**
	 * @return the value
	 */
	public Market fetchMarket () {
		verifyFreshState();
		// Cache is filled only when empty and an id exists, so repeated calls cost one lookup
		// until setMarketId runs again.
		if (_opt_market == null && marketId != null) {
			_opt_market = (Market) marketId.getEntity();
		}
		return _opt_market;
	}
	private Division_Id divisionId;
	private Division _opt_division;
	public Division_Id getDivisionId () {                 verifyFreshState(); return divisionId;
	}
	/**
	 * @param newId value to set
	 */
	public void setDivisionId (Division_Id newId) {
		// Division follows the same normalise-then-invalidate rule as the other id setters.
		if (newId != null && newId.isNull()) {
			this.divisionId = null;
		}
		else {
			this.divisionId = newId;
		}
		_opt_division = null;
	}
	/**
	 * @return the value
	 */
	public Division fetchDivision () {
		verifyFreshState();
		// First call after setDivisionId resolves and caches; later calls return the cached
		// Division.
		if (_opt_division == null && divisionId != null) {
			_opt_division = (Division) divisionId.getEntity();
		}
		return _opt_division;
	}
	private TimeZone_Id timeZoneId;
	private TimeZone _opt_timeZone;
	public TimeZone_Id getTimeZoneId () {                 verifyFreshState(); return timeZoneId;
	}
	/**
	 * @param newId value to set
	 */
	public void setTimeZoneId (TimeZone_Id newId) {
		// Normalises an isNull() id to null and drops the cached TimeZone.
		if (newId != null && newId.isNull()) {
			this.timeZoneId = null;
		}
		else {
			this.timeZoneId = newId;
		}
		_opt_timeZone = null;
	}
	/**
	 * @return the value
	 */
	public TimeZone fetchTimeZone () {
		verifyFreshState();
		// Lazy resolution of the time zone from its id, cached until the id changes.
		if (_opt_timeZone == null && timeZoneId != null) {
			_opt_timeZone = (TimeZone) timeZoneId.getEntity();
		}
		return _opt_timeZone;
	}
	private Country_Id countryId;
	private Country _opt_country;
	public Country_Id getCountryId () {                 verifyFreshState(); return countryId;
	}
	/**
	 * @param newId value to set
	 */
	public void setCountryId (Country_Id newId) {
		// Same normalisation and cache reset for the country reference.
		if (newId != null && newId.isNull()) {
			this.countryId = null;
		}
		else {
			this.countryId = newId;
		}
		_opt_country = null;
	}
	/**
	 * @return the value
	 */
	public Country fetchCountry () {
		verifyFreshState();
		// Resolves the Country through countryId.getEntity on first demand.
		if (_opt_country == null && countryId != null) {
			_opt_country = (Country) countryId.getEntity();
		}
		return _opt_country;
	}
	private AccessGroup_Id accessGroupId;
	private AccessGroup _opt_accessGroup;
	public AccessGroup_Id getAccessGroupId () {                 verifyFreshState(); return accessGroupId;
	}
	/**
	 * @param newId value to set
	 */
	public void setAccessGroupId (AccessGroup_Id newId) {
		// Same normalisation and cache reset for the access group reference.
		if (newId != null && newId.isNull()) {
			this.accessGroupId = null;
		}
		else {
			this.accessGroupId = newId;
		}
		_opt_accessGroup = null;
	}
	/**
	 * @return the value
	 */
	public AccessGroup fetchAccessGroup () {
		verifyFreshState();
		// The access group is resolved lazily like every other id-backed reference in this class.
		if (_opt_accessGroup == null && accessGroupId != null) {
			_opt_accessGroup = (AccessGroup) accessGroupId.getEntity();
		}
		return _opt_accessGroup;
	}
	
	/**
	 * Accessor method for property {@link ServicePointCharacteristicD1}.
	 * @return the accessor property 
	 */	 
	 public ServicePointD1Characteristics getCharacteristics () {
                  // The wrapper is built once, on first access, around the current characteristics
                  // set and bound to this entity; later calls return the same wrapper.
                  verifyFreshState();
		if (characteristicsList == null) {
			characteristicsList = new ServicePointD1Characteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

    // Starts as an empty set, so the wrapper is never built over null unless setRawCharacteristics
    // passes null.
    private Set<ServicePointCharacteristicD1> characteristics = new HashSet<ServicePointCharacteristicD1>();
	private ServicePointD1Characteristics characteristicsList;
	
	/**
	 * Allows access to the raw database relationship.
	 */ 
	public Set<ServicePointCharacteristicD1> getRawCharacteristics () {
		// Returns the live set itself with no freshness check; changes made through it are visible
		// through the wrapper as well.
		return characteristics;
	}

	/**
	 * Updates the database relationship.
	 */ 
	public void setRawCharacteristics (Set<ServicePointCharacteristicD1> newSet) {
		// The wrapper holds the set it was built with, so replacing the field alone would leave it
		// reading the old set; updateRawList repoints it. If no wrapper exists yet, the next
		// getCharacteristics builds one over the new set.
		characteristics = newSet;
		if (characteristicsList != null) {
                    ((EntityList) characteristicsList).updateRawList(characteristics);
                }
	}			
	
	/**
	 * Accessor method for property {@link ServicePointMarketParticipant}.
	 * @return the accessor property 
	 */	 
	 public ServicePointD1MarketParticipants getMarketParticipants () {
                  // Built lazily over the marketParticipants set and reused afterwards.
                  verifyFreshState();
		if (marketParticipantsList == null) {
			marketParticipantsList = new ServicePointD1MarketParticipants_Gen(this, marketParticipants);
		}
		return marketParticipantsList;
	}

    // Empty by default; the wrapper and getRawMarketParticipants share this same set object.
    private Set<ServicePointMarketParticipant> marketParticipants = new HashSet<ServicePointMarketParticipant>();
	private ServicePointD1MarketParticipants marketParticipantsList;
	
	/**
	 * Allows access to the raw database relationship.
	 */ 
	public Set<ServicePointMarketParticipant> getRawMarketParticipants () {
		// Live set, no copy and no freshness check.
		return marketParticipants;
	}

	/**
	 * Updates the database relationship.
	 */ 
	public void setRawMarketParticipants (Set<ServicePointMarketParticipant> newSet) {
		// Replaces the set and, when a wrapper already exists, hands it the new set so both stay
		// on the same object.
		marketParticipants = newSet;
		if (marketParticipantsList != null) {
                    ((EntityList) marketParticipantsList).updateRawList(marketParticipants);
                }
	}			
	
	/**
	 * Accessor method for property {@link ServicePointIdentifier}.
	 * @return the accessor property 
	 */	 
	 public ServicePointD1Identifiers getIdentifiers () {
                  // Lazily created identifier wrapper over the identifiers set.
                  verifyFreshState();
		if (identifiersList == null) {
			identifiersList = new ServicePointD1Identifiers_Gen(this, identifiers);
		}
		return identifiersList;
	}

    // Initialised empty so getIdentifiers has a set to wrap on a new entity.
    private Set<ServicePointIdentifier> identifiers = new HashSet<ServicePointIdentifier>();
	private ServicePointD1Identifiers identifiersList;
	
	/**
	 * Allows access to the raw database relationship.
	 */ 
	public Set<ServicePointIdentifier> getRawIdentifiers () {
		// Direct access to the backing set shared with the wrapper.
		return identifiers;
	}

	/**
	 * Updates the database relationship.
	 */ 
	public void setRawIdentifiers (Set<ServicePointIdentifier> newSet) {
		// Same replace-then-resync order as the other raw setters; without the resync the wrapper
		// would keep serving the previous set.
		identifiers = newSet;
		if (identifiersList != null) {
                    ((EntityList) identifiersList).updateRawList(identifiers);
                }
	}			
	
	/**
	 * Accessor method for property {@link ServicePointRelationship}.
	 * @return the accessor property 
	 */	 
	 public ServicePointD1ServicePointRelationships getServicePointRelationships () {
                  // Relationship wrapper built on first access and then reused.
                  verifyFreshState();
		if (servicePointRelationshipsList == null) {
			servicePointRelationshipsList = new ServicePointD1ServicePointRelationships_Gen(this, servicePointRelationships);
		}
		return servicePointRelationshipsList;
	}

    // Empty by default; shared with the relationship wrapper once it exists.
    private Set<ServicePointRelationship> servicePointRelationships = new HashSet<ServicePointRelationship>();
	private ServicePointD1ServicePointRelationships servicePointRelationshipsList;
	
	/**
	 * Allows access to the raw database relationship.
	 */ 
	public Set<ServicePointRelationship> getRawServicePointRelationships () {
		// Returns the backing set itself, not a copy.
		return servicePointRelationships;
	}

	/**
	 * Updates the database relationship.
	 */ 
	public void setRawServicePointRelationships (Set<ServicePointRelationship> newSet) {
		// Reassigns the field, then updates an existing wrapper so it reads the new set.
		servicePointRelationships = newSet;
		if (servicePointRelationshipsList != null) {
                    ((EntityList) servicePointRelationshipsList).updateRawList(servicePointRelationships);
                }
	}			
	
	/**
	 * Accessor method for property {@link ServicePointFacility}.
	 * @return the accessor property 
	 */	 
	 public ServicePointD1ServicePointFacilities getServicePointFacilities () {
                  // Facility wrapper is constructed once and bound to this entity.
                  verifyFreshState();
		if (servicePointFacilitiesList == null) {
			servicePointFacilitiesList = new ServicePointD1ServicePointFacilities_Gen(this, servicePointFacilities);
		}
		return servicePointFacilitiesList;
	}

    // Backing set for facilities, empty until populated.
    private Set<ServicePointFacility> servicePointFacilities = new HashSet<ServicePointFacility>();
	private ServicePointD1ServicePointFacilities servicePointFacilitiesList;
	
	/**
	 * Allows access to the raw database relationship.
	 */ 
	public Set<ServicePointFacility> getRawServicePointFacilities () {
		// Live backing set without a freshness check.
		return servicePointFacilities;
	}

	/**
	 * Updates the database relationship.
	 */ 
	public void setRawServicePointFacilities (Set<ServicePointFacility> newSet) {
		// Keeps an existing facilities wrapper pointed at the replacement set.
		servicePointFacilities = newSet;
		if (servicePointFacilitiesList != null) {
                    ((EntityList) servicePointFacilitiesList).updateRawList(servicePointFacilities);
                }
	}			
	
	/**
	 * Accessor method for property {@link ServicePointLog}.
	 * @return the accessor property 
	 */	 
	 public ServicePointD1Logs getLogs () {
                  // Log wrapper is created lazily over the logs set.
                  verifyFreshState();
		if (logsList == null) {
			logsList = new ServicePointD1Logs_Gen(this, logs);
		}
		return logsList;
	}

    // Empty by default; populated through the wrapper or setRawLogs.
    private Set<ServicePointLog> logs = new HashSet<ServicePointLog>();
	private ServicePointD1Logs logsList;
	
	/**
	 * Allows access to the raw database relationship.
	 */ 
	public Set<ServicePointLog> getRawLogs () {
		// Raw set access; bypasses verifyFreshState like the other raw accessors.
		return logs;
	}

	/**
	 * Updates the database relationship.
	 */ 
	public void setRawLogs (Set<ServicePointLog> newSet) {
		// Replaces the log set and resyncs the wrapper if one was already built.
		logs = newSet;
		if (logsList != null) {
                    ((EntityList) logsList).updateRawList(logs);
                }
	}			
	
	/**
	 * Accessor method for property {@link ServicePointContact}.
	 * @return the accessor property 
	 */	 
	 public ServicePointD1Contacts getContacts () {
                  // Contact wrapper, built once over the contacts set.
                  verifyFreshState();
		if (contactsList == null) {
			contactsList = new ServicePointD1Contacts_Gen(this, contacts);
		}
		return contactsList;
	}

    // Backing set for contacts, starting empty.
    private Set<ServicePointContact> contacts = new HashSet<ServicePointContact>();
	private ServicePointD1Contacts contactsList;
	
	/**
	 * Allows access to the raw database relationship.
	 */ 
	public Set<ServicePointContact> getRawContacts () {
		// Shares the same set object the contact wrapper reads.
		return contacts;
	}

	/**
	 * Updates the database relationship.
	 */ 
	public void setRawContacts (Set<ServicePointContact> newSet) {
		// Reassigns contacts and pushes the new set into an existing wrapper.
		contacts = newSet;
		if (contactsList != null) {
                    ((EntityList) contactsList).updateRawList(contacts);
                }
	}			
	
	/**
	 * Accessor method for property {@link D1ServicePointEquipment}.
	 * @return the accessor property 
	 */	 
	 public ServicePointD1ServicePointEquipments getServicePointEquipments () {
                  // Equipment wrapper, built on first access and reused.
                  verifyFreshState();
		if (servicePointEquipmentsList == null) {
			servicePointEquipmentsList = new ServicePointD1ServicePointEquipments_Gen(this, servicePointEquipments);
		}
		return servicePointEquipmentsList;
	}

    // Backing set for equipment entries, empty on a new instance.
    private Set<D1ServicePointEquipment> servicePointEquipments = new HashSet<D1ServicePointEquipment>();
	private ServicePointD1ServicePointEquipments servicePointEquipmentsList;
	
	/**
	 * Allows access to the raw database relationship.
	 */ 
	public Set<D1ServicePointEquipment> getRawServicePointEquipments () {
		// Returns the live equipment set, not a copy.
		return servicePointEquipments;
	}

	/**
	 * Updates the database relationship.
	 */ 
	public void setRawServicePointEquipments (Set<D1ServicePointEquipment> newSet) {
		// The last of the raw setters; same replace-then-updateRawList rule as the others.
		servicePointEquipments = newSet;
		if (servicePointEquipmentsList != null) {
                    ((EntityList) servicePointEquipmentsList).updateRawList(servicePointEquipments);
                }
	}			
	
	/**
	 * The delete standard method deletes the current instance of this class.
	 */
	public void delete () {
		// Delegates entirely to executeDelete from the superclass.
		executeDelete();
	}

	/**
	 * Set property values from a DTO.
	 * 
	 * @param newDto New property values.
	 * @return Old property values in DTO form.  This value may be null if change handlers
	 * are disabled.
	 */	
	public DataTransferObject<ServicePointD1> setAbstractDTOValues(DataTransferObject<ServicePointD1> newDto) {
		  // The cast fails with a ClassCastException if any other DTO implementation is passed.
		  ServicePointD1_DTO dto = (ServicePointD1_DTO) newDto;
		  
		  Id id = getPrivateId();
		  // Decided before any value is copied, from the id currently held, not the DTO's id: a
		  // missing or null-valued id means the entity is being added.
		  boolean beingAdded = id == null || id.isNull();
		  verifyFreshState();
		  ServicePointD1_DTO oldDTO = null;
		  FrameworkSession frameworkSession = (FrameworkSession)getSession();
		  // The old-value snapshot is taken only for an existing entity with change handling on,
		  // and before any field is overwritten, so it holds the previous values; in every other
		  // case null is returned.
		  if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
		   oldDTO = getDTO();
		  }
		 
		  PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		  // Runs before the field copy below, receiving the add flag, the null id constant, the
		  // new DTO and the strategy.
		  privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointD1_Id.NULL, 
		dto, persistenceStrategy);
		
		  Id proposedId = dto.getId();
		
		  // When the strategy says not to set internal values, none of the fields, ids or version
		  // below change, and the method returns only the snapshot.
		  if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
		   // A null-valued proposed id is stored as null, so a later call treats the entity as
		   // being added again.
		   id = (proposedId == null || proposedId.isNull()) ? null :
			proposedId;
		   setPrivateId(id);
		   postal = dto.getPostal();
		   address1 = dto.getAddress1();
		   address1Upper = dto.getAddress1Upper();
		   address2 = dto.getAddress2();
		   address3 = dto.getAddress3();
		   address4 = dto.getAddress4();
		   city = dto.getCity();
		   cityUpper = dto.getCityUpper();
		   streetNumber1 = dto.getStreetNumber1();
		   streetNumber2 = dto.getStreetNumber2();
		   county = dto.getCounty();
		   houseType = dto.getHouseType();
		   taxVendorGeographicalCode = dto.getTaxVendorGeographicalCode();
		   isInCityLimit = dto.getIsInCityLimit();
		   state = dto.getState();
		   status = dto.getStatus();
		   // Goes through the setter rather than the field so the isNull normalisation and cache
		   // reset apply; the six reference ids further down use their setters for the same
		   // reason.
		   setStatusReasonId(dto.getStatusReasonId());
		   statusDateTime = dto.getStatusDateTime();
		   creationDateTime = dto.getCreationDateTime();
		   businessObjectDataArea = dto.getBusinessObjectDataArea();
		   geographicLatitude = dto.getGeographicLatitude();
		   disconnectLocation = dto.getDisconnectLocation();
		   geographicLongitude = dto.getGeographicLongitude();
		   measurementCycleRouteSequence = dto.getMeasurementCycleRouteSequence();
		   measurementCycleRoute = dto.getMeasurementCycleRoute();
		   servicePointSourceStatus = dto.getServicePointSourceStatus();
		   lifeSupportSensitiveLoad = dto.getLifeSupportSensitiveLoad();
		   lifeSupportSensitiveLoadDescription = dto.getLifeSupportSensitiveLoadDescription();
		   setMeasurementCycleId(dto.getMeasurementCycleId());
		   setMarketId(dto.getMarketId());
		   setDivisionId(dto.getDivisionId());
		   setTimeZoneId(dto.getTimeZoneId());
		   setCountryId(dto.getCountryId());
		   setAccessGroupId(dto.getAccessGroupId());
			
			  // The business object id is assigned directly, then validateForeignKeyExists is
			  // called on it before the entity is fetched.
			  _id_businessObject = dto.getBusinessObjectId();
			  validateForeignKeyExists((EntityId)_id_businessObject);
			  // An archived business object leaves the reference null while _id_businessObject
			  // keeps the DTO's id, so getBusinessObject returns null but getDTO still exports the
			  // id.
			  try {
					businessObject = dto.fetchBusinessObject();
			  }
			  catch (EntityIsArchivedError e) {
					businessObject = null;  
			  }
				
			  // Same id-then-validate-then-fetch sequence for the service point type, with the
			  // same null reference on an archived target.
			  _id_servicePointType = dto.getServicePointTypeId();
			  validateForeignKeyExists(_id_servicePointType);
			  try {
					servicePointType = dto.fetchServicePointType();
			  }
			  catch (EntityIsArchivedError e) {
					servicePointType = null;  
			  }
			
		   // The DTO's version is applied last, after all values have been copied.
		   touchVersion(dto.getVersion());
		  } 
		
		  // Null for a new entity or when change handling is disabled; otherwise the values as
		  // they were before this call.
		  return oldDTO;
	}

	/**
	 * Set property values from a DTO.
	 * 
	 * @param dto New property values.
	 */
	@Override
	public void setDTO(DataTransferObject<ServicePointD1> dto) {
		// All work is done by setDTOEtc.
		setDTOEtc(dto);
	}

	/**
	 * DTO has entity information.
	 * 
	 * @return DTO representation of this entity, filled in
	 * with relevant field information.
	 */
	@Override
	public ServicePointD1_DTO getDTO() {
		// Builds a new DTO on each call, so changes to it do not reach this entity; child
		// collections are not copied into it.
		verifyFreshState();
		ServicePointD1_DTO dto = new ServicePointD1_DTO();
		  dto.setId(getId());
		  dto.setPostal(postal);
		  dto.setAddress1(address1);
		  dto.setAddress1Upper(address1Upper);
		  dto.setAddress2(address2);
		  dto.setAddress3(address3);
		  dto.setAddress4(address4);
		  dto.setCity(city);
		  dto.setCityUpper(cityUpper);
		  dto.setStreetNumber1(streetNumber1);
		  dto.setStreetNumber2(streetNumber2);
		  dto.setCounty(county);
		  dto.setHouseType(houseType);
		  dto.setTaxVendorGeographicalCode(taxVendorGeographicalCode);
		  dto.setIsInCityLimit(isInCityLimit);
		  dto.setState(state);
		  dto.setStatus(status);
		  dto.setStatusDateTime(statusDateTime);
		  dto.setCreationDateTime(creationDateTime);
		  dto.setBusinessObjectDataArea(businessObjectDataArea);
		  dto.setGeographicLatitude(geographicLatitude);
		  dto.setDisconnectLocation(disconnectLocation);
		  dto.setGeographicLongitude(geographicLongitude);
		  dto.setMeasurementCycleRouteSequence(measurementCycleRouteSequence);
		  dto.setMeasurementCycleRoute(measurementCycleRoute);
		  dto.setServicePointSourceStatus(servicePointSourceStatus);
		  dto.setLifeSupportSensitiveLoad(lifeSupportSensitiveLoad);
		  dto.setLifeSupportSensitiveLoadDescription(lifeSupportSensitiveLoadDescription);
	    // The reference ids are read through their getters, which repeat the freshness check, and
	    // carry the normalised null form the setters stored.
	    dto.setVersion(getVersion()); 
	    dto.setStatusReasonId(getStatusReasonId());
	    dto.setMeasurementCycleId(getMeasurementCycleId());
	    dto.setMarketId(getMarketId());
	    dto.setDivisionId(getDivisionId());
	    dto.setTimeZoneId(getTimeZoneId());
	    dto.setCountryId(getCountryId());
	    dto.setAccessGroupId(getAccessGroupId());
	  		  // Ids come from the _id_ fields rather than the cached entities, so a reference
	  		  // dropped because it was archived is still exported.
	  		  dto.setBusinessObjectId(_id_businessObject);
	  		  dto.setServicePointTypeId(_id_servicePointType);
		
		return dto;
		
	}
	
	/**
	 * Returns the entity name of this BusinessEntity instance.
	 * Entity name is used in various APIS, including the 
	 * Framework's DataManager.
	 */
	public String entityName(){
		// Fixed name; the interceptor keys below start with the same text followed by an
		// underscore.
		return "servicePointD1";
	}

	/**
	 * Execute the retrieveSPState BO method
	 * 
	 * @return The method result.
	 */
	public ReturnSPStateOutputData retrieveSPState (
		DateTime	endReferenceDateTime) {

		// Call the ServicePointD1Impl method for retrieveSPState 
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("servicePointD1_retrieveSPState(com.norritec.base.api.datatypes.DateTime)");
		// The key above holds the method name and fully qualified parameter types as a literal
		// string, so a signature change does not update it automatically.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		// Notified before the superclass call, and the finally block notifies the return even when
		// the call throws, so each interception notice is paired with a return notice.
		session.notifyBusinessMethodIntercepted ( interceptor );
		try {
			return super.retrieveSPState( 		endReferenceDateTime);
		}
		finally {
			// Runs on normal return and on exceptions alike.
			session.notifyBusinessMethodReturned ( interceptor );
		}
	}

	/**
	 * Execute the retrieveChildSPs BO method
	 * 
	 * @return The method result.
	 */
	public List<ServicePointD1> retrieveChildSPs () {

		// Call the ServicePointD1Impl method for retrieveChildSPs 
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("servicePointD1_retrieveChildSPs()");
		// Same bracket as retrieveSPState; the key ends in "()" because the method takes no
		// parameters.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted ( interceptor );
		try {
			// The list comes straight from the superclass call, unchanged.
			return super.retrieveChildSPs( );
		}
		finally {
			session.notifyBusinessMethodReturned ( interceptor );
		}
	}

	/**
	 * Execute the getInfo BO method
	 * 
	 * @return The method result.
	 */
	public String getInfo () {

		// Call the ServicePointD1Impl method for getInfo 
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("servicePointD1_getInfo()");
		// Same interception pattern; the result string is passed through unaltered.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted ( interceptor );
		try {
			return super.getInfo( );
		}
		finally {
			// Paired with the interception notice above regardless of outcome.
			session.notifyBusinessMethodReturned ( interceptor );
		}
	}

	/**
	 * Execute the getDeviceInstallExclRemovalAsOfRefDate BO method
	 * 
	 * @return The method result.
	 */
	public InstallEvent getDeviceInstallExclRemovalAsOfRefDate (
		DateTime	referenceDateTime) {

		// Call the ServicePointD1Impl method for getDeviceInstallExclRemovalAsOfRefDate 
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("servicePointD1_getDeviceInstallExclRemovalAsOfRefDate(com.norritec.base.api.datatypes.DateTime)");
		// Key includes the DateTime parameter type to match this one-argument signature.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted ( interceptor );
		try {
			// The reference time is forwarded unchanged.
			return super.getDeviceInstallExclRemovalAsOfRefDate( 		referenceDateTime);
		}
		finally {
			session.notifyBusinessMethodReturned ( interceptor );
		}
	}

	/**
	 * Execute the getInstallationHistory BO method
	 * 
	 * @return The method result.
	 */
	public List<InstallEvent> getInstallationHistory (
		DateTime	startReferenceDateTime, 
		DateTime	endReferenceDateTime, 
		int	queryAscendingOrDescending) {

		// Call the ServicePointD1Impl method for getInstallationHistory 
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("servicePointD1_getInstallationHistory(com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime,int)");
		// Key lists two DateTime parameters and an int, matching the three parameters in order.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted ( interceptor );
		try {
			// The ordering flag is passed through as an int; how its value is read is decided by
			// the superclass.
			return super.getInstallationHistory( 		startReferenceDateTime, 
		 		endReferenceDateTime, 
		 		queryAscendingOrDescending);
		}
		finally {
			session.notifyBusinessMethodReturned ( interceptor );
		}
	}

	/**
	 * Execute the getCurrentDeviceInstallation BO method
	 * 
	 * @return The method result.
	 */
	public InstallEvent getCurrentDeviceInstallation (
		DateTime	referenceDateTime) {

		// Call the ServicePointD1Impl method for getCurrentDeviceInstallation 
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("servicePointD1_getCurrentDeviceInstallation(com.norritec.base.api.datatypes.DateTime)");
		// Same session bracket around the current-installation lookup.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted ( interceptor );
		try {
			// The reference time is forwarded unchanged, and the result is returned as is.
			return super.getCurrentDeviceInstallation( 		referenceDateTime);
		}
		finally {
			session.notifyBusinessMethodReturned ( interceptor );
		}
	}

	/**
	 * Execute the retrieveActiveUsageSubscriptionsAsOfDateTime BO method
	 * 
	 * @return The method result.
	 */
	public List<UsageSubscription> retrieveActiveUsageSubscriptionsAsOfDateTime (
		DateTime	referenceDateTime) {

		// Call the ServicePointD1Impl method for retrieveActiveUsageSubscriptionsAsOfDateTime 
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("servicePointD1_retrieveActiveUsageSubscriptionsAsOfDateTime(com.norritec.base.api.datatypes.DateTime)");
		// Interceptor key names the one-DateTime signature of this subscription lookup.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted ( interceptor );
		try {
			// The list returned by the superclass goes to the caller unchanged.
			return super.retrieveActiveUsageSubscriptionsAsOfDateTime( 		referenceDateTime);
		}
		finally {
			session.notifyBusinessMethodReturned ( interceptor );
		}
	}

	/**
	 * Execute the retrieveCharacteristicValue BO method
	 * 
	 * @return The method result.
	 */
	public RetrieveCharacteristicValueData retrieveCharacteristicValue (
		RetrieveCharacteristicValueData	retrieveCharacteristicValueData) {

		// Call the ServicePointD1Impl method for retrieveCharacteristicValue 
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("servicePointD1_retrieveCharacteristicValue(com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData)");
		// Key spells out the fully qualified data class of the single parameter.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted ( interceptor );
		try {
			// The same data class serves as input and result; this wrapper passes both through
			// unchanged.
			return super.retrieveCharacteristicValue( 		retrieveCharacteristicValueData);
		}
		finally {
			session.notifyBusinessMethodReturned ( interceptor );
		}
	}

}
