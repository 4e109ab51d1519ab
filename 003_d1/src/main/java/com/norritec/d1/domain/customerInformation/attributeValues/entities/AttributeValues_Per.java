/*
 * A persistent entity record holding attribute values: twenty numbered string slots, a status, a
 * rate class code, status and creation timestamps, and references to a business object, a status
 * reason, a service provider, a market, a division and an attribute group. Most getters call
 * verifyFreshState before reading, while setters assign without that check. Each optional
 * reference is kept as an id plus a cached entity that is loaded lazily by its fetch method and
 * dropped whenever the id is set. getDTO copies the state out into an AttributeValues_DTO, and
 * setAbstractDTOValues copies a DTO back in, returning the earlier state when it took a snapshot.
 * Log entries live in a raw set that getLogs wraps lazily in a list view sharing that same set.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain fields hold the data, while the id and version are kept by the superclass and reached
 * through getPrivateId, setPrivateId, getVersion and touchVersion.
 */
public class AttributeValues_Per extends AttributeValues_Impl implements AttributeValues, FrameworkBusinessEntity<AttributeValues > {

	private com.norritec.base.api.datatypes.DateTime  statusDateTime;
	private com.norritec.base.api.datatypes.DateTime  creationDateTime;

	private String  status;
	private String  attributeValueFieldValue20;
	private String  attributeValueFieldValue13;
	private String  rateClassCode;
	private String  attributeValueFieldValue11;
	private String  attributeValueFieldValue3;
	private String  attributeValueFieldValue14;
	private String  attributeValueFieldValue1;
	private String  attributeValueFieldValue7;
	private String  attributeValueFieldValue8;
	private String  attributeValueFieldValue16;
	private String  attributeValueFieldValue17;
	private String  attributeValueFieldValue12;
	private String  attributeValueFieldValue5;
	private String  attributeValueFieldValue6;
	private String  attributeValueFieldValue10;
	private String  attributeValueFieldValue4;
	private String  attributeValueFieldValue18;
	private String  attributeValueFieldValue9;
	private String  attributeValueFieldValue2;
	private String  attributeValueFieldValue19;
	private String  attributeValueFieldValue15;


	/**
	 * Kept in step with businessObject by setBusinessObject and setAbstractDTOValues; getDTO sends
	 * this id rather than the entity.
	 */
	private BusinessObject_Id	_id_businessObject;
	private BusinessObject businessObject;
	/**
	 * Each id and _opt_ entity pair below works the same way: the id is the stored value, the
	 * _opt_ field caches the entity loaded from it, and each id setter sets that cache back to
	 * null.
	 */
	private BusinessObjectStatusReason_Id	statusReasonId;
	private BusinessObjectStatusReason	_opt_statusReason;
	private ServiceProviderD1_Id	serviceProviderId;
	private ServiceProviderD1	_opt_serviceProvider;
	private Market_Id	marketId;
	private Market	_opt_market;
	private Division_Id	divisionId;
	private Division	_opt_division;
	private AttributeGroup_Id	attributeGroupTypeId;
	private AttributeGroup	_opt_attributeGroupType;

	/**
	 * Starts empty rather than null, so getLogs and getRawLogs work on a new instance before any
	 * set is assigned.
	 */
	private Set<AttributeValuesLog >		logs					=	new HashSet<AttributeValuesLog>(  );
	/**
	 * Created on the first getLogs call and reused afterwards; setRawLogs hands any new set to it.
	 */
	private	AttributeValuesLogs		logsList;
	/**
	 * Default constructor
	 */
	public	AttributeValues_Per()				
	{
		// Runs before any getter can be called, so the freshness data for this instance is in
		// place once getters start calling verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public AttributeValues_Id getId() {
		// The id is held untyped in the superclass; unlike the other getters, this one does no
		// freshness check.
		return (AttributeValues_Id) getPrivateId();
	}

	public void setId(AttributeValues_Id newId) {
		setPrivateId(newId);
	}

	public String getStatus() {
		// Getters verify freshness before returning a field, while setters such as setStatus below
		// write the field without any check.
		verifyFreshState();

		return this.status;
	}

	public void setStatus(String  newValue) {

		status = newValue;
	}

	public String getAttributeValueFieldValue20() {
		verifyFreshState();

		return this.attributeValueFieldValue20;
	}

	public void setAttributeValueFieldValue20(String  newValue) {

		attributeValueFieldValue20 = newValue;
	}

	public String getAttributeValueFieldValue13() {
		verifyFreshState();

		return this.attributeValueFieldValue13;
	}

	public void setAttributeValueFieldValue13(String  newValue) {

		attributeValueFieldValue13 = newValue;
	}

	public String getRateClassCode() {
		verifyFreshState();

		return this.rateClassCode;
	}

	public void setRateClassCode(String  newValue) {

		rateClassCode = newValue;
	}

	public String getAttributeValueFieldValue11() {
		verifyFreshState();

		return this.attributeValueFieldValue11;
	}

	public void setAttributeValueFieldValue11(String  newValue) {

		attributeValueFieldValue11 = newValue;
	}

	public String getAttributeValueFieldValue3() {
		verifyFreshState();

		return this.attributeValueFieldValue3;
	}

	public void setAttributeValueFieldValue3(String  newValue) {

		attributeValueFieldValue3 = newValue;
	}

	public String getAttributeValueFieldValue14() {
		verifyFreshState();

		return this.attributeValueFieldValue14;
	}

	public void setAttributeValueFieldValue14(String  newValue) {

		attributeValueFieldValue14 = newValue;
	}

	public String getAttributeValueFieldValue1() {
		verifyFreshState();

		return this.attributeValueFieldValue1;
	}

	public void setAttributeValueFieldValue1(String  newValue) {

		attributeValueFieldValue1 = newValue;
	}

	public String getAttributeValueFieldValue7() {
		verifyFreshState();

		return this.attributeValueFieldValue7;
	}

	public void setAttributeValueFieldValue7(String  newValue) {

		attributeValueFieldValue7 = newValue;
	}

	public String getAttributeValueFieldValue8() {
		verifyFreshState();

		return this.attributeValueFieldValue8;
	}

	public void setAttributeValueFieldValue8(String  newValue) {

		attributeValueFieldValue8 = newValue;
	}

	public String getAttributeValueFieldValue16() {
		verifyFreshState();

		return this.attributeValueFieldValue16;
	}

	public void setAttributeValueFieldValue16(String  newValue) {

		attributeValueFieldValue16 = newValue;
	}

	public String getAttributeValueFieldValue17() {
		verifyFreshState();

		return this.attributeValueFieldValue17;
	}

	public void setAttributeValueFieldValue17(String  newValue) {

		attributeValueFieldValue17 = newValue;
	}

	public String getAttributeValueFieldValue12() {
		verifyFreshState();

		return this.attributeValueFieldValue12;
	}

	public void setAttributeValueFieldValue12(String  newValue) {

		attributeValueFieldValue12 = newValue;
	}

	public String getAttributeValueFieldValue5() {
		verifyFreshState();

		return this.attributeValueFieldValue5;
	}

	public void setAttributeValueFieldValue5(String  newValue) {

		attributeValueFieldValue5 = newValue;
	}

	public String getAttributeValueFieldValue6() {
		verifyFreshState();

		return this.attributeValueFieldValue6;
	}

	public void setAttributeValueFieldValue6(String  newValue) {

		attributeValueFieldValue6 = newValue;
	}

	public String getAttributeValueFieldValue10() {
		verifyFreshState();

		return this.attributeValueFieldValue10;
	}

	public void setAttributeValueFieldValue10(String  newValue) {

		attributeValueFieldValue10 = newValue;
	}

	public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
		verifyFreshState();

		return this.statusDateTime;
	}

	public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime  newValue) {

		statusDateTime = newValue;
	}

	public String getAttributeValueFieldValue4() {
		verifyFreshState();

		return this.attributeValueFieldValue4;
	}

	public void setAttributeValueFieldValue4(String  newValue) {

		attributeValueFieldValue4 = newValue;
	}

	public String getAttributeValueFieldValue18() {
		verifyFreshState();

		return this.attributeValueFieldValue18;
	}

	public void setAttributeValueFieldValue18(String  newValue) {

		attributeValueFieldValue18 = newValue;
	}

	public String getAttributeValueFieldValue9() {
		verifyFreshState();

		return this.attributeValueFieldValue9;
	}

	public void setAttributeValueFieldValue9(String  newValue) {

		attributeValueFieldValue9 = newValue;
	}

	public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
		verifyFreshState();

		return this.creationDateTime;
	}

	public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime  newValue) {

		creationDateTime = newValue;
	}

	public String getAttributeValueFieldValue2() {
		verifyFreshState();

		return this.attributeValueFieldValue2;
	}

	public void setAttributeValueFieldValue2(String  newValue) {

		attributeValueFieldValue2 = newValue;
	}

	public String getAttributeValueFieldValue19() {
		verifyFreshState();

		return this.attributeValueFieldValue19;
	}

	public void setAttributeValueFieldValue19(String  newValue) {

		attributeValueFieldValue19 = newValue;
	}

	public String getAttributeValueFieldValue15() {
		verifyFreshState();

		return this.attributeValueFieldValue15;
	}

	public void setAttributeValueFieldValue15(String  newValue) {

		attributeValueFieldValue15 = newValue;
	}

	public BusinessObject getBusinessObject() {
		verifyFreshState();

		return this.businessObject;
	}

	/**
	 * Sets the entity and its id together, so getDTO, which reads _id_businessObject, sees the
	 * change; passing null clears both.
	 */
	public void setBusinessObject(BusinessObject theValue) {
	
		businessObject = theValue;

		if ( theValue == null )
			{
			_id_businessObject = null;
			}
		else 
			{
			_id_businessObject = theValue.getId();
			}
	}

	/**
	 * This method retrieves the value of businessObjectStatusReasonId.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	/**
	 * This method sets the value of businessObjectStatusReasonId.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// An id object whose isNull() is true is stored as a plain null, so fetchStatusReason and
		// getDTO see no reference at all. For example, passing such a marker id leaves
		// statusReasonId null, and fetchStatusReason then returns null without calling getEntity.
		if ( newId != null && newId.isNull() ) {
			this.statusReasonId = null;
		}
		else
		{
			statusReasonId = newId;
		}
		// Drops the cached entity so that the next fetchStatusReason loads it again from the new
		// id, not from the old one.
		_opt_statusReason = null;
	}

	/**
	 * This method retrieves the value of businessObjectStatusReason for this element.
	 */
	public BusinessObjectStatusReason fetchStatusReason()
	{
		verifyFreshState();

		// Loads through the id only on the first call after the id changes. If the id is null, or
		// getEntity yields null, nothing is cached and later calls try again.
		if ( _opt_statusReason == null )
			{
			if(statusReasonId!= null)
			{
	
			_opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
			}
			
			}
		return _opt_statusReason;
	}

		/**
	 * This method retrieves the value of serviceProviderd1Id.
	 */
	public ServiceProviderD1_Id getServiceProviderId() {
		verifyFreshState();
		return serviceProviderId;
	}

	/**
	 * This method sets the value of serviceProviderd1Id.
	 */
	public void setServiceProviderId(ServiceProviderD1_Id newId) {
		// Same normalization as setStatusReasonId: a null-marker id becomes null and the cached
		// service provider is dropped.
		if ( newId != null && newId.isNull() ) {
			this.serviceProviderId = null;
		}
		else
		{
			serviceProviderId = newId;
		}
		_opt_serviceProvider = null;
	}

	/**
	 * This method retrieves the value of serviceProviderd1 for this element.
	 */
	public ServiceProviderD1 fetchServiceProvider()
	{
		verifyFreshState();

		// Lazy load and cache, as in fetchStatusReason; returns null while serviceProviderId is
		// null.
		if ( _opt_serviceProvider == null )
			{
			if(serviceProviderId!= null)
			{
	
			_opt_serviceProvider = (ServiceProviderD1) serviceProviderId.getEntity();
			}
			
			}
		return _opt_serviceProvider;
	}

			/**
	 * This method retrieves the value of marketd1Id.
	 */
	public Market_Id getMarketId() {
		verifyFreshState();
		return marketId;
	}

	/**
	 * This method sets the value of marketd1Id.
	 */
	public void setMarketId(Market_Id newId) {
		// A null-marker market id is stored as null, and the cached market is always dropped so it
		// is reloaded from the new id.
		if ( newId != null && newId.isNull() ) {
			this.marketId = null;
		}
		else
		{
			marketId = newId;
		}
		_opt_market = null;
	}

	/**
	 * This method retrieves the value of marketd1 for this element.
	 */
	public Market fetchMarket()
	{
		verifyFreshState();

		// Resolves the market from marketId only when nothing is cached yet.
		if ( _opt_market == null )
			{
			if(marketId!= null)
			{
	
			_opt_market = (Market) marketId.getEntity();
			}
			
			}
		return _opt_market;
	}

	/**
	 * This method retrieves the value of divisiond1Id.
	 */
	public Division_Id getDivisionId() {
		verifyFreshState();
		return divisionId;
	}

	/**
	 * This method sets the value of divisiond1Id.
	 */
	public void setDivisionId(Division_Id newId) {
		// Normalizes a null-marker division id to null and dropss the cached division.
		if ( newId != null && newId.isNull() ) {
			this.divisionId = null;
		}
		else
		{
			divisionId = newId;
		}
		_opt_division = null;
	}

	/**
	 * This method retrieves the value of divisiond1 for this element.
	 */
	public Division fetchDivision()
	{
		verifyFreshState();

		// Resolves and caches the division on first use, returning null when there is no division
		// id.
		if ( _opt_division == null )
			{
			if(divisionId!= null)
			{
	
			_opt_division = (Division) divisionId.getEntity();
			}
			
			}
		return _opt_division;
	}

			/**
	 * This method retrieves the value of attributeGroupTyped1Id.
	 */
	public AttributeGroup_Id getAttributeGroupTypeId() {
		verifyFreshState();
		return attributeGroupTypeId;
	}

	/**
	 * This method sets the value of attributeGroupTyped1Id.
	 */
	public void setAttributeGroupTypeId(AttributeGroup_Id newId) {
		// Normalizes a null-marker attribute group id to null and drops the cached attribute
		// group.
		if ( newId != null && newId.isNull() ) {
			this.attributeGroupTypeId = null;
		}
		else
		{
			attributeGroupTypeId = newId;
		}
		_opt_attributeGroupType = null;
	}

	/**
	 * This method retrieves the value of attributeGroupTyped1 for this element.
	 */
	public AttributeGroup fetchAttributeGroupType()
	{
		verifyFreshState();

		// Resolves and caches the attribute group on first use, returning null when no id is set.
		if ( _opt_attributeGroupType == null )
			{
			if(attributeGroupTypeId!= null)
			{
	
			_opt_attributeGroupType = (AttributeGroup) attributeGroupTypeId.getEntity();
			}
			
			}
		return _opt_attributeGroupType;
	}
	/**
	 * This method should be used to set the DTO attributes into this instance.
	 */	public void setDTO(DataTransferObject<AttributeValues> dto)
	{
		// Hands the whole DTO to setDTOEtc; this class itself copies fields from a DTO only in
		// setAbstractDTOValues.
		setDTOEtc(dto);
	}

	public AttributeValues_DTO getDTO() {
		verifyFreshState();

		// A new DTO is built on each call, so changing it does not affect this entity. References
		// are copied as ids only, which keeps loaded entities out of the DTO.
		AttributeValues_DTO dto = new AttributeValues_DTO();
	
		dto.setId(getId());
		dto.setStatus(status);
		dto.setAttributeValueFieldValue20(attributeValueFieldValue20);
		dto.setAttributeValueFieldValue13(attributeValueFieldValue13);
		dto.setRateClassCode(rateClassCode);
		dto.setAttributeValueFieldValue11(attributeValueFieldValue11);
		dto.setAttributeValueFieldValue3(attributeValueFieldValue3);
		dto.setAttributeValueFieldValue14(attributeValueFieldValue14);
		dto.setAttributeValueFieldValue1(attributeValueFieldValue1);
		dto.setAttributeValueFieldValue7(attributeValueFieldValue7);
		dto.setAttributeValueFieldValue8(attributeValueFieldValue8);
		dto.setAttributeValueFieldValue16(attributeValueFieldValue16);
		dto.setAttributeValueFieldValue17(attributeValueFieldValue17);
		dto.setAttributeValueFieldValue12(attributeValueFieldValue12);
		dto.setAttributeValueFieldValue5(attributeValueFieldValue5);
		dto.setAttributeValueFieldValue6(attributeValueFieldValue6);
		dto.setAttributeValueFieldValue10(attributeValueFieldValue10);
		dto.setStatusDateTime(statusDateTime);
		dto.setAttributeValueFieldValue4(attributeValueFieldValue4);
		dto.setAttributeValueFieldValue18(attributeValueFieldValue18);
		dto.setAttributeValueFieldValue9(attributeValueFieldValue9);
		dto.setCreationDateTime(creationDateTime);
		dto.setAttributeValueFieldValue2(attributeValueFieldValue2);
		dto.setAttributeValueFieldValue19(attributeValueFieldValue19);
		dto.setAttributeValueFieldValue15(attributeValueFieldValue15);




		// The version goes with the data so that the DTO can be written back later through
		// setAbstractDTOValues, which passes it to touchVersion.
		dto.setVersion(getVersion());

		// Ids are read through their getters, which each repeat the freshness check; the business
		// object id below is read straight from its field instead.
		dto.setStatusReasonId(getStatusReasonId());

		dto.setServiceProviderId(getServiceProviderId());

		dto.setMarketId(getMarketId());

		dto.setDivisionId(getDivisionId());

		dto.setAttributeGroupTypeId(getAttributeGroupTypeId());


		dto.setBusinessObjectId(_id_businessObject);

		return dto;

	}

		  public String entityName() {
		// A fixed name that does not depend on any field of the instance.
		return "attributeValues";
	}

	/**
	 * This method retrieves the collection of logs logs.
	 */
	public AttributeValuesLogs getLogs() {
		
		verifyFreshState();

		// The wrapper is built over the logs set itself, not over a copy, so changes made through
		// either one are seen by the other.
		if ( logsList == null )
			{
			logsList = new AttributeValuesLogs_Gen(this, logs);
			}

		return logsList;
	}

	/**
	 * This method retrieves the collection of logs Raw logs.
	 */
	public Set<AttributeValuesLog> getRawLogs() {
	
		// Returns the live set without a freshness check, so callers that change it change this
		// entity's logs.
		return logs;
	}

	public void  setRawLogs(Set<AttributeValuesLog> newSet) {
	
		// Replaces the set, then passes it to any wrapper already made so that getLogs stays in
		// line with the new set; if no wrapper exists yet, the next getLogs builds one over this
		// set.
		logs = newSet;

		if ( logsList != null )
			{
			((EntityList<AttributeValuesLog >)logsList).updateRawList(logs);
			}
	}


	/**
	 * This method deletes the entity.
	*/
	public void delete() {
		// Deletion is left entirely to executeDelete from the superclass.
		executeDelete();
	}
	 public DataTransferObject<AttributeValues > setAbstractDTOValues(DataTransferObject<AttributeValues > newDto) {
		// The cast assumes the caller passes an AttributeValues_DTO; any other DataTransferObject
		// implementation makes it throw ClassCastException.
		AttributeValues_DTO dto = (AttributeValues_DTO) newDto;

		Id oldId = getPrivateId();

		// The entity counts as new when it has no id or a null-marker id. For example, on a
		// freshly built instance getPrivateId returns null, so beingAdded is true and the method
		// returns null.
		boolean beingAdded = ( oldId == null || oldId.isNull() );

		verifyFreshState();
	
		AttributeValues_DTO oldDTO = null;
	
		FrameworkSession frameworkSession = (FrameworkSession) getSession();	
	
		// A snapshot of the state before the update is taken only for an entity that already
		// exists, and only while change handling is on; otherwise oldDTO stays null.
		if ( !beingAdded && !frameworkSession.isChangeHandlingDisabled() ) {
			oldDTO = this.getDTO();
		}
	
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
	
		// Runs before any field is overwritten, and gets the null-marker id constant along with
		// the beingAdded flag and the strategy.
		privateSetAbstractDTOValuesMiddle(beingAdded, AttributeValues_Id.NULL, dto, persistenceStrategy);
	
		Id newId = dto.getId();

		// Fields are copied from the DTO only when the persistence strategy asks for it; otherwise
		// the entity is left as it is and only the snapshot is returned.
		if ( persistenceStrategy.shouldSetInternalValuesFromSetDto() ) {
	
			// A null-marker id from the DTO is stored as null, which matches the beingAdded test
			// above on the next call.
			if ( ( newId != null ) && ( !newId.isNull() ) )	{
				setPrivateId(newId);
			}
			else {
				setPrivateId(null);
			}
	

			// Plain values are assigned straight from the DTO, including nulls, so every field the
			// DTO leaves empty clears the matching field here.
			status= dto.getStatus();
	
			attributeValueFieldValue20= dto.getAttributeValueFieldValue20();
	
			attributeValueFieldValue13= dto.getAttributeValueFieldValue13();
	
			rateClassCode= dto.getRateClassCode();
	
			attributeValueFieldValue11= dto.getAttributeValueFieldValue11();
	
			attributeValueFieldValue3= dto.getAttributeValueFieldValue3();
	
			attributeValueFieldValue14= dto.getAttributeValueFieldValue14();
	
			attributeValueFieldValue1= dto.getAttributeValueFieldValue1();
	
			attributeValueFieldValue7= dto.getAttributeValueFieldValue7();
	
			attributeValueFieldValue8= dto.getAttributeValueFieldValue8();
	
			attributeValueFieldValue16= dto.getAttributeValueFieldValue16();
	
			attributeValueFieldValue17= dto.getAttributeValueFieldValue17();
	
			attributeValueFieldValue12= dto.getAttributeValueFieldValue12();
	
			attributeValueFieldValue5= dto.getAttributeValueFieldValue5();
	
			attributeValueFieldValue6= dto.getAttributeValueFieldValue6();
	
			attributeValueFieldValue10= dto.getAttributeValueFieldValue10();
	
			statusDateTime= dto.getStatusDateTime();
	
			attributeValueFieldValue4= dto.getAttributeValueFieldValue4();
	
			attributeValueFieldValue18= dto.getAttributeValueFieldValue18();
	
			attributeValueFieldValue9= dto.getAttributeValueFieldValue9();
	
			creationDateTime= dto.getCreationDateTime();
	
			attributeValueFieldValue2= dto.getAttributeValueFieldValue2();
	
			attributeValueFieldValue19= dto.getAttributeValueFieldValue19();
	
			attributeValueFieldValue15= dto.getAttributeValueFieldValue15();

			// References go through their setters so that null-marker ids become null and each
			// cached entity is dropped.
			setStatusReasonId( dto.getStatusReasonId());

			setServiceProviderId( dto.getServiceProviderId());

			setMarketId( dto.getMarketId());

			setDivisionId( dto.getDivisionId());

			setAttributeGroupTypeId( dto.getAttributeGroupTypeId());

			// The business object id is taken from the DTO first and then checked by
			// validateForeignKeyExists before the entity itself is fetched.
			_id_businessObject = dto.getBusinessObjectId();
	
			validateForeignKeyExists( (EntityId) _id_businessObject);
	
			 try {
				 // If the referenced business object is archived, the entity is set to null but
				 // the id from the DTO is kept, so getDTO still reports that id.
				 businessObject= dto.fetchBusinessObject();
				}
			catch (com.norritec.shared.common.EntityIsArchivedError error)
				{businessObject= null; }
	
			// Applies the DTO's version after all the fields have been copied.
			touchVersion(dto.getVersion());
		}
	
		// The snapshot from before the update, or null when the entity was new or change handling
		// was off.
		return oldDTO;
	}
}
