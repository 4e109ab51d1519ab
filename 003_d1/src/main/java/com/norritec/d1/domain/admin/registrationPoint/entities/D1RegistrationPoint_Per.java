/*
 * Holds a registration point's address, market and tax fields, two foreign-key ids with lazily
 * fetched entities, and six child sets that are exposed through lazily created list wrappers. The
 * field getters call verifyFreshState before reading, while the setters assign directly without
 * that check. getDTO copies every scalar field, the id, the version and both foreign-key ids into
 * a new DTO, but none of the child sets. setAbstractDTOValues works in the other direction and
 * hands back a before-image DTO when an existing entity is changed while change handling is on.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.Set;

import org.w3c.dom.Document;

/**
 * Implementing FrameworkBusinessEntity typed on D1RegistrationPoint is what makes setDTO and
 * setAbstractDTOValues take DataTransferObject<D1RegistrationPoint> rather than the concrete DTO
 * class.
 */
public class D1RegistrationPoint_Per extends D1RegistrationPoint_Impl implements D1RegistrationPoint, FrameworkBusinessEntity<D1RegistrationPoint> {

	/*
	 * The default constructor must call this method. It registers that methods of this class are to be notified
	 * when relevant events occur.
	 */
	public D1RegistrationPoint_Per() {
		storePersistentFreshnessInfo(this);
	}
	
	/*
	 * Returns the identifier for this object.  
	 * This is the identifier of the parent class.
	 * The explicit covariant override is needed because of the way classes are inherited.
	 */
	public D1RegistrationPoint_Id getId() {
		// Returns null when no id has been stored, because setAbstractDTOValues stores null in
		// place of a null-valued id.
		return (D1RegistrationPoint_Id) getPrivateId();
	}

	/**
	 * Sets the identifier for this object.
	 * This is the identifier of the parent class.
	 */
	public void setId(D1RegistrationPoint_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Each field getter below checks freshness before it returns, but the paired setter writes the
	 * field with no check.
	 */
	public String getStatus() {
		verifyFreshState();
		return status;
	}
	
	public void setStatus(String value) {
		status = value;
	}
	
	public String getMarketOrganization() {
		verifyFreshState();
		return marketOrganization;
	}
	
	public void setMarketOrganization(String value) {
		marketOrganization = value;
	}
	
	public Bool getIsInCityLimit() {
		verifyFreshState();
		return isInCityLimit;
	}
	
	public void setIsInCityLimit(Bool value) {
		isInCityLimit = value;
	}
	
	public String getMarketServiceType() {
		verifyFreshState();
		return marketServiceType;
	}
	
	public void setMarketServiceType(String value) {
		marketServiceType = value;
	}
	
	public String getCityUppercase() {
		verifyFreshState();
		return cityUppercase;
	}
	
	public void setCityUppercase(String value) {
		cityUppercase = value;
	}
	
	public String getCounty() {
		verifyFreshState();
		return county;
	}
	
	public void setCounty(String value) {
		county = value;
	}
	
	public String getStreetNumber1() {
		verifyFreshState();
		return streetNumber1;
	}
	
	public void setStreetNumber1(String value) {
		streetNumber1 = value;
	}
	
	public String getPostal() {
		verifyFreshState();
		return postal;
	}
	
	public void setPostal(String value) {
		postal = value;
	}
	
	public String getAddress2() {
		verifyFreshState();
		return address2;
	}
	
	public void setAddress2(String value) {
		address2 = value;
	}
	
	/**
	 * The stored Document reference itself is returned, so any edits a caller makes to it are seen
	 * through this field.
	 */
	public Document getBusinessObjectXMLDataArea() {
		verifyFreshState();
		return businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(Document value) {
		businessObjectXMLDataArea = value;
	}
	
	public String getMarketJurisdiction() {
		verifyFreshState();
		return marketJurisdiction;
	}
	
	public void setMarketJurisdiction(String value) {
		marketJurisdiction = value;
	}
	
	public String getCity() {
		verifyFreshState();
		return city;
	}
	
	public void setCity(String value) {
		city = value;
	}
	
	public HouseTypeLookup getHouseType() {
		verifyFreshState();
		return houseType;
	}
	
	public void setHouseType(HouseTypeLookup value) {
		houseType = value;
	}
	
	public String getState() {
		verifyFreshState();
		return state;
	}
	
	public void setState(String value) {
		state = value;
	}
	
	public String getAddress3() {
		verifyFreshState();
		return address3;
	}
	
	public void setAddress3(String value) {
		address3 = value;
	}
	
	public String getAddress1() {
		verifyFreshState();
		return address1;
	}
	
	public void setAddress1(String value) {
		address1 = value;
	}
	
	public String getAddress4() {
		verifyFreshState();
		return address4;
	}
	
	public void setAddress4(String value) {
		address4 = value;
	}
	
	public String getAddressUppercase() {
		verifyFreshState();
		return addressUppercase;
	}
	
	public void setAddressUppercase(String value) {
		addressUppercase = value;
	}
	
	public String getMarketRegistrationNumber() {
		verifyFreshState();
		return marketRegistrationNumber;
	}
	
	public void setMarketRegistrationNumber(String value) {
		marketRegistrationNumber = value;
	}
	
	public String getCountry() {
		verifyFreshState();
		return country;
	}
	
	public void setCountry(String value) {
		country = value;
	}
	
	public String getTaxVendorGeographicalCode() {
		verifyFreshState();
		return taxVendorGeographicalCode;
	}
	
	public void setTaxVendorGeographicalCode(String value) {
		taxVendorGeographicalCode = value;
	}
	
	public String getStreetNumber2() {
		verifyFreshState();
		return streetNumber2;
	}
	
	public void setStreetNumber2(String value) {
		streetNumber2 = value;
	}
	
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}
 
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// A non-null id whose isNull() is true is stored as plain null, so the rest of the class
		// only has to test for null; for example, passing such an id makes fetchStatusReason
		// return null.
		if ((newId != null) && newId.isNull())
			statusReasonId = null;
		else
			statusReasonId = newId;
		// Clears the cached entity so the next fetchStatusReason resolves the new id instead of
		// returning the entity of the old one.
		_opt_statusReason = null;
	}
	
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// Resolves the id only on the first call and then caches the entity until
		// setStatusReasonId is called; if getEntity yields null, nothing is cached and each later
		// call tries again.
		if ((_opt_statusReason == null) && (statusReasonId != null))
			_opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
		return _opt_statusReason;
	}
 
	public BusinessObject_Id getBusinessObjectId() {
		verifyFreshState();
		return businessObjectId;
	}
 
	public void setBusinessObjectId(BusinessObject_Id newId) {
		// Same normalization as setStatusReasonId: a null-valued id is stored as null, and the
		// cached entity is dropped.
		if ((newId != null) && newId.isNull())
			businessObjectId = null;
		else
			businessObjectId = newId;
		_opt_businessObject = null;
	}
	
	public BusinessObject fetchBusinessObject() {
		verifyFreshState();
		// Lazy lookup with the same caching rule as fetchStatusReason.
		if ((_opt_businessObject == null) && (businessObjectId != null))
			_opt_businessObject = (BusinessObject) businessObjectId.getEntity();
		return _opt_businessObject;
	}
 
	public void setDTO(DataTransferObject<D1RegistrationPoint> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Retrieves a data transfer object populated with this instance's data. 
	 * Clients should not count on the object identity of the returned DTO,
	 * i.e. don't attempt to compare objects using ==.
	 */
	public D1RegistrationPoint_DTO getDTO() {
		verifyFreshState();
		// A new DTO is built on every call, so two calls never share an instance.
		D1RegistrationPoint_DTO dto = new D1RegistrationPoint_DTO();
 
		dto.setId(getId());
		dto.setStatus(status);
		dto.setMarketOrganization(marketOrganization);
		dto.setIsInCityLimit(isInCityLimit);
		dto.setMarketServiceType(marketServiceType);
		dto.setCityUppercase(cityUppercase);
		dto.setCounty(county);
		dto.setStreetNumber1(streetNumber1);
		dto.setPostal(postal);
		dto.setAddress2(address2);
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setMarketJurisdiction(marketJurisdiction);
		dto.setCity(city);
		dto.setHouseType(houseType);
		dto.setState(state);
		dto.setAddress3(address3);
		dto.setAddress1(address1);
		dto.setAddress4(address4);
		dto.setAddressUppercase(addressUppercase);
		dto.setMarketRegistrationNumber(marketRegistrationNumber);
		dto.setCountry(country);
		dto.setTaxVendorGeographicalCode(taxVendorGeographicalCode);
		dto.setStreetNumber2(streetNumber2);
		// getVersion is inherited; setAbstractDTOValues later passes this value back to
		// touchVersion.
		dto.setVersion(getVersion());
		// These two go through the getters, so freshness is checked again, and either id may be
		// null.
		dto.setStatusReasonId(getStatusReasonId());
		dto.setBusinessObjectId(getBusinessObjectId());
 
		return dto;
	}
	
 	/**
 	 * This returns the name of the business entity.
 	 */
	public String entityName() {
		// A fixed literal, independent of any instance state.
		return "d1RegistrationPoint";
	}

	public D1RegistrationPointRelationships getRelationships() {
		verifyFreshState();

		// The wrapper is built over whatever raw set is current at this moment;
		// setRawRelationships keeps it in step if the set is later replaced.
		if (relationshipsList == null) {
			relationshipsList = new D1RegistrationPointRelationships_Gen(this, relationships);
		}
		return relationshipsList;
	}
	
	/**
	 * Returns the relationships list.  Using this list may
	 * lead to unexpected results if changes occur to the list.
	 */
	public Set<D1RegistrationPointRelationship> getRawRelationships() {
		// Returns the live set with no freshness check, so callers see and cause changes directly.
		return relationships;
	}
	
	/**
	 * Sets the relationships list.
	 */
	public void setRawRelationships(Set<D1RegistrationPointRelationship> newSet) {
		relationships = newSet;
		// If no wrapper exists yet, nothing needs updating, because getRelationships will build
		// one over the new set on its next call.
		if (relationshipsList != null) {
			((EntityList)relationshipsList).updateRawList(relationships);
		}
	}

	public D1RegistrationPointCharacteristics getCharacteristics() {
		verifyFreshState();

		// Same lazy-wrapper pattern as getRelationships, over the characteristics set.
		if (characteristicsList == null) {
			characteristicsList = new D1RegistrationPointCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}
	
	/**
	 * Returns the characteristics list.  Using this list may
	 * lead to unexpected results if changes occur to the list.
	 */
	public Set<D1RegistrationPointCharacteristic> getRawCharacteristics() {
		return characteristics;
	}
	
	/**
	 * Sets the characteristics list.
	 */
	public void setRawCharacteristics(Set<D1RegistrationPointCharacteristic> newSet) {
		characteristics = newSet;
		// Keeps an existing wrapper pointed at the replacement set; without this it would go on
		// reading the old one.
		if (characteristicsList != null) {
			((EntityList)characteristicsList).updateRawList(characteristics);
		}
	}

	public D1RegistrationPointIdentifiers getIdentifiers() {
		verifyFreshState();

		if (identifiersList == null) {
			// Lazily wraps the identifiers set on first use.
			identifiersList = new D1RegistrationPointIdentifiers_Gen(this, identifiers);
		}
		return identifiersList;
	}
	
	/**
	 * Returns the identifiers list.  Using this list may
	 * lead to unexpected results if changes occur to the list.
	 */
	public Set<D1RegistrationPointIdentifier> getRawIdentifiers() {
		return identifiers;
	}
	
	/**
	 * Sets the identifiers list.
	 */
	public void setRawIdentifiers(Set<D1RegistrationPointIdentifier> newSet) {
		identifiers = newSet;
		// Re-points an existing wrapper at the new set.
		if (identifiersList != null) {
			((EntityList)identifiersList).updateRawList(identifiers);
		}
	}

	public D1RegistrationPointAttributes getAttributes() {
		verifyFreshState();

		if (attributesList == null) {
			// Lazily wraps the attributes set on first use.
			attributesList = new D1RegistrationPointAttributes_Gen(this, attributes);
		}
		return attributesList;
	}
	
	/**
	 * Returns the attributes list.  Using this list may
	 * lead to unexpected results if changes occur to the list.
	 */
	public Set<D1RegistrationPointAttribute> getRawAttributes() {
		return attributes;
	}
	
	/**
	 * Sets the attributes list.
	 */
	public void setRawAttributes(Set<D1RegistrationPointAttribute> newSet) {
		attributes = newSet;
		// Re-points an existing wrapper at the new set.
		if (attributesList != null) {
			((EntityList)attributesList).updateRawList(attributes);
		}
	}

	public D1RegistrationPointLogs getLogs() {
		verifyFreshState();

		if (logsList == null) {
			// Lazily wraps the logs set on first use.
			logsList = new D1RegistrationPointLogs_Gen(this, logs);
		}
		return logsList;
	}
	
	/**
	 * Returns the logs list.  Using this list may
	 * lead to unexpected results if changes occur to the list.
	 */
	public Set<D1RegistrationPointLog> getRawLogs() {
		return logs;
	}
	
	/**
	 * Sets the logs list.
	 */
	public void setRawLogs(Set<D1RegistrationPointLog> newSet) {
		logs = newSet;
		// Re-points an existing wrapper at the new set.
		if (logsList != null) {
			((EntityList)logsList).updateRawList(logs);
		}
	}

	public D1RegistrationPointRelatedObjects getRelatedObjects() {
		verifyFreshState();

		if (relatedObjectsList == null) {
			// Lazily wraps the relatedObjects set on first use.
			relatedObjectsList = new D1RegistrationPointRelatedObjects_Gen(this, relatedObjects);
		}
		return relatedObjectsList;
	}
	
	/**
	 * Returns the relatedObjects list.  Using this list may
	 * lead to unexpected results if changes occur to the list.
	 */
	public Set<D1RegistrationPointRelatedObject> getRawRelatedObjects() {
		return relatedObjects;
	}
	
	/**
	 * Sets the relatedObjects list.
	 */
	public void setRawRelatedObjects(Set<D1RegistrationPointRelatedObject> newSet) {
		relatedObjects = newSet;
		// Re-points an existing wrapper at the new set.
		if (relatedObjectsList != null) {
			((EntityList)relatedObjectsList).updateRawList(relatedObjects);
		}
	}



	/**
	 * Removes this business entity from the database.
	 */
	public void delete() {
		// Delegates to the inherited executeDelete; no field of this class is cleared here.
		executeDelete();
	}

	/**
	 * Scalar state; getDTO and setAbstractDTOValues both copy these fields one by one, so a field
	 * added here must be added to both methods.
	 */
	private String status;
	private String marketOrganization;
	private Bool isInCityLimit;
	private String marketServiceType;
	private String cityUppercase;
	private String county;
	private String streetNumber1;
	private String postal;
	private String address2;
	private Document businessObjectXMLDataArea;
	private String marketJurisdiction;
	private String city;
	private HouseTypeLookup houseType;
	private String state;
	private String address3;
	private String address1;
	private String address4;
	private String addressUppercase;
	private String marketRegistrationNumber;
	private String country;
	private String taxVendorGeographicalCode;
	private String streetNumber2;
	private BusinessObjectStatusReason_Id statusReasonId;
	/**
	 * Cache for fetchStatusReason; it is null until the first fetch and reset by
	 * setStatusReasonId.
	 */
	private BusinessObjectStatusReason _opt_statusReason;
	private BusinessObject_Id businessObjectId;
	/**
	 * Cache for fetchBusinessObject; it is null until the first fetch and reset by
	 * setBusinessObjectId.
	 */
	private BusinessObject _opt_businessObject;
	/**
	 * Each child set starts as an empty HashSet, so its raw getter returns non-null unless a
	 * setRaw method is passed null.
	 */
	private java.util.Set<D1RegistrationPointRelationship> relationships = new java.util.HashSet<D1RegistrationPointRelationship>();
	/**
	 * The wrapper stays null until getRelationships first runs; each other wrapper field below
	 * follows the same rule.
	 */
	private D1RegistrationPointRelationships relationshipsList;
	private java.util.Set<D1RegistrationPointCharacteristic> characteristics = new java.util.HashSet<D1RegistrationPointCharacteristic>();
	private D1RegistrationPointCharacteristics characteristicsList;
	private java.util.Set<D1RegistrationPointIdentifier> identifiers = new java.util.HashSet<D1RegistrationPointIdentifier>();
	private D1RegistrationPointIdentifiers identifiersList;
	private java.util.Set<D1RegistrationPointAttribute> attributes = new java.util.HashSet<D1RegistrationPointAttribute>();
	private D1RegistrationPointAttributes attributesList;
	private java.util.Set<D1RegistrationPointLog> logs = new java.util.HashSet<D1RegistrationPointLog>();
	private D1RegistrationPointLogs logsList;
	private java.util.Set<D1RegistrationPointRelatedObject> relatedObjects = new java.util.HashSet<D1RegistrationPointRelatedObject>();
	private D1RegistrationPointRelatedObjects relatedObjectsList;



	
	/**
	 * Casts the DTO, decides whether this is an addition, snapshots the current state when needed,
	 * runs the inherited middle step, and then, if the persistence strategy allows it, overwrites
	 * the id, fields and version from the DTO. For a new entity whose id is null, beingAdded is
	 * true, no snapshot is taken and the method returns null.
	 */
	public DataTransferObject<D1RegistrationPoint> setAbstractDTOValues(DataTransferObject<D1RegistrationPoint> newDto) {
 
		com.norritec.d1.domain.admin.registrationPoint.entities.D1RegistrationPoint_DTO dto = (com.norritec.d1.domain.admin.registrationPoint.entities.D1RegistrationPoint_DTO) newDto;
 
		Id id = getPrivateId();
		// An entity counts as being added when it has no id or only a null-valued one.
		boolean beingAdded = ((id == null) || id.isNull());
 
		verifyFreshState();
		
		com.norritec.d1.domain.admin.registrationPoint.entities.D1RegistrationPoint_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The snapshot must be taken before the fields are overwritten below, or it would capture
		// the new values; it is skipped for additions and when change handling is disabled.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPoint_Id.NULL, dto, persistenceStrategy);
 
		Id proposedId = dto.getId();
		// When the strategy declines, none of the entity's values change and only the snapshot is
		// returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
		// A null-valued proposed id is stored as null, matching the beingAdded test used on the
		// next call.
		id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
		setPrivateId(id);
 
		status = dto.getStatus();
		marketOrganization = dto.getMarketOrganization();
		isInCityLimit = dto.getIsInCityLimit();
		marketServiceType = dto.getMarketServiceType();
		cityUppercase = dto.getCityUppercase();
		county = dto.getCounty();
		streetNumber1 = dto.getStreetNumber1();
		postal = dto.getPostal();
		address2 = dto.getAddress2();
		businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
		marketJurisdiction = dto.getMarketJurisdiction();
		city = dto.getCity();
		houseType = dto.getHouseType();
		state = dto.getState();
		address3 = dto.getAddress3();
		address1 = dto.getAddress1();
		address4 = dto.getAddress4();
		addressUppercase = dto.getAddressUppercase();
		marketRegistrationNumber = dto.getMarketRegistrationNumber();
		country = dto.getCountry();
		taxVendorGeographicalCode = dto.getTaxVendorGeographicalCode();
		streetNumber2 = dto.getStreetNumber2();
		// Goes through the setters so that null-valued ids are normalized and any cached related
		// entities are dropped.
		setStatusReasonId(dto.getStatusReasonId());
		setBusinessObjectId(dto.getBusinessObjectId());
		// The DTO's version is passed to the inherited touchVersion after all other fields are
		// set.
		touchVersion(dto.getVersion());
		}
		// Null for additions, or when change handling is off; otherwise the state as it was before
		// this call.
		return oldDTO;
	}
	
}
