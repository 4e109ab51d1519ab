/*
 * Persistent form of a market contract characteristic: it holds eight string values, copies them
 * to and from a MarketContractCharacteristic_DTO, and reaches its market contract, characteristic
 * type and effective date through the composite id kept by the super class. Each getter and getDTO
 * first calls verifyFreshState, while the setters write fields directly. setAbstractDTOValues is
 * the write path: it decides whether the entity is new from its current id, snapshots the old
 * values when change handling is on, runs the framework's middle step, then copies the DTO's id,
 * values and version only when the persistence strategy asks for it. getOwningLists and the fetch
 * methods all go through getId, so they need an id to be set first.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent class storing a MarketContractCharacteristic business entity.
 * 
 * @see MarketContractCharacteristic
 */
@SuppressWarnings("serial")
public class MarketContractCharacteristic_Per extends MarketContractCharacteristic_Impl implements MarketContractCharacteristic, FrameworkBusinessEntity<MarketContractCharacteristic> {

	/**
	 * Plain persisted values with no validation here; getDTO and setAbstractDTOValues copy all
	 * eight in the same order.
	 */
	private java.lang.String characteristicValueForeignKey1;

	private java.lang.String characteristicValueFK2;

	private java.lang.String characteristicValueFK5;

	private java.lang.String characteristicValue;

	private java.lang.String adhocCharacteristicValue;

	private java.lang.String searchCharacteristicValue;

	private java.lang.String characteristicValueFK3;

	private java.lang.String characteristicValueFk4;

	
	/**
	 * The constructor.
	 */
	public MarketContractCharacteristic_Per(){
		super();
		// Called once at construction, so freshness information is recorded before any getter
		// reaches verifyFreshState.
		storePersistentFreshnessInfo(this);

	}

	/**
	 * Returns this business object's id, cast from the id stored in the super class.
	 *
	 */	
	@Override
	public MarketContractCharacteristic_Id getId( ) {		
		
		// The super class stores a generic Id; this cast holds only while setId and
		// setAbstractDTOValues are the sole ways an id is stored.
		return (MarketContractCharacteristic_Id)getPrivateId();
	}
	/**
	 * Sets the passed-in id as the id for this instance.
	 *
	 * @param newId This entity's business id.     
	 */	
	public void setId(MarketContractCharacteristic_Id newId){
		
		this.setPrivateId(newId);
	}
	/**
	* @return java.lang.String
	 */	
	@Override
	public java.lang.String getCharacteristicValueForeignKey1( ) {
		
		// Reads are checked with verifyFreshState, but the matching setter below skips that check.
		this.verifyFreshState();
		
		return characteristicValueForeignKey1;
	}
	
	public void setCharacteristicValueForeignKey1(java.lang.String value)
	{
		this.characteristicValueForeignKey1 = value;
	}
	@Override
	public java.lang.String getCharacteristicValueFK2( ) {
		
		this.verifyFreshState();
		
		return characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(java.lang.String value)
	{
		this.characteristicValueFK2 = value;
	}
	@Override
	public java.lang.String getCharacteristicValueFK5( ) {
		
		this.verifyFreshState();
		
		return characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(java.lang.String value)
	{
		this.characteristicValueFK5 = value;
	}
	@Override
	public java.lang.String getCharacteristicValue( ) {
		
		this.verifyFreshState();
		
		return characteristicValue;
	}
	
	public void setCharacteristicValue(java.lang.String value)
	{
		this.characteristicValue = value;
	}
	@Override
	public java.lang.String getAdhocCharacteristicValue( ) {
		
		this.verifyFreshState();
		
		return adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(java.lang.String value)
	{
		this.adhocCharacteristicValue = value;
	}
	@Override
	public java.lang.String getSearchCharacteristicValue( ) {
		
		this.verifyFreshState();
		
		return searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(java.lang.String value)
	{
		this.searchCharacteristicValue = value;
	}
	@Override
	public java.lang.String getCharacteristicValueFK3( ) {
		
		this.verifyFreshState();
		
		return characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(java.lang.String value)
	{
		this.characteristicValueFK3 = value;
	}
	@Override
	public java.lang.String getCharacteristicValueFk4( ) {
		
		this.verifyFreshState();
		
		return characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(java.lang.String value)
	{
		this.characteristicValueFk4 = value;
	}
	/**
	 * Sets this entity's values from the passed in data transfer object.
	 *
	 * @see DataTransferObject
	 * 
	 * @param dto The data transfer object.
	 */	
	@Override
	public void setDTO(DataTransferObject<MarketContractCharacteristic> dto ) {
		// Replaces the Gen version, which throws UnsupportedOperationException, by delegating to
		// the inherited setDTOEtc.
		setDTOEtc( dto );
	}
	/**
	 * Gets the DTO for this business entity.  All entity fields, the ID and the
	 * version are copied into it.
	 *
	 * @see DataTransferObject
	 * @return DataTransferObject returns the data transfer object.
	 */
	@Override
	public MarketContractCharacteristic_DTO getDTO( ) {
		
		this.verifyFreshState();
		
		MarketContractCharacteristic_DTO dto = new MarketContractCharacteristic_DTO();
		
		
		dto.setId( (MarketContractCharacteristic_Id)this.getId() );
		
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		
	
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		
		dto.setCharacteristicValue(characteristicValue);
		
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		

		// The version travels with the DTO so that setAbstractDTOValues can hand it back to
		// touchVersion.
		dto.setVersion( this.getVersion() );
		return dto;
	}
	/**
	 * Retrieves the entity name for this business object.
	 */
	public String entityName(){
	
		return "marketContractCharacteristic";
	}
	@Override
	public MarketContract fetchIdMarketContract(){
	
		// getMarketContract on the id resolves the entity through getEntity on first call and
		// caches it in a transient field, so repeat calls on the same id object do not resolve
		// again.
		return getId().getMarketContract();
	}	
	
	@Override	
	
	public CharacteristicType fetchIdCharacteristicType(){
	
		return getId().getCharacteristicType();
	}	
	
	@Override	
	
	public Date fetchIdEffectiveDate(){
	
		return getId().getEffectiveDate();
	}	
	
	@Override

	public final List<SimpleEntityList<MarketContractCharacteristic>> getOwningLists() {
		
		List<SimpleEntityList<MarketContractCharacteristic>> owners = new ArrayList<>();
		 
		// The only owner is the parent market contract's characteristics list, so the result holds
		// zero or one list.
		MarketContract myMarketContract = getId().getMarketContract();
		
		if (myMarketContract !=null){
			owners.add(myMarketContract.getCharacteristics());
		}

		return owners;
	}
	/**
	 * Fills this entity's values from the passed in DTO and returns the entity's
	 * previous values as a DTO, or null when the entity is being added or change
	 * handling is disabled.
	 *
	 * @param newDto	Data transfer object sent in.
	 * @return				Data transfer object with the previous values.
	 */
	public DataTransferObject<MarketContractCharacteristic> setAbstractDTOValues(DataTransferObject<MarketContractCharacteristic> newDto) { 

		MarketContractCharacteristic_DTO dto = (MarketContractCharacteristic_DTO) newDto;
		
		Id id = getPrivateId();
		
		// A missing id or an id whose isNull is true marks the entity as new, for example right
		// after the no-argument constructor.
		boolean beingAdded = (( id == null ) || id.isNull());
		
		this.verifyFreshState( );
		
		MarketContractCharacteristic_DTO oldDTO = null;
		
		final FrameworkSession frameworkSession = 
				( FrameworkSession ) getSession();
				
		boolean changeMonitorDisabled = frameworkSession.isChangeHandlingDisabled();
		
		// The old values must be read before the fields are overwritten below; otherwise oldDTO
		// would hold the new values. New entities and sessions with change handling disabled get
		// no snapshot.
		if (!beingAdded && (!changeMonitorDisabled)) {
		
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// MarketContractCharacteristic_Id.NULL is passed as this type's null id for the framework
		// step.
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketContractCharacteristic_Id.NULL, dto,  
			persistenceStrategy);
		
		Id proposedId = dto.getId();
		
		//Set the real values on the entity here.
				
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {  

			// A proposed id whose isNull is true is stored as null, so the entity still counts as
			// being added on the next call.
			id = ((( proposedId == null ) || proposedId.isNull())) ? null : proposedId;
			
			
			setPrivateId(id); 
			characteristicValueForeignKey1=dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2=dto.getCharacteristicValueFK2();
			characteristicValueFK5=dto.getCharacteristicValueFK5();
			characteristicValue=dto.getCharacteristicValue();
			adhocCharacteristicValue=dto.getAdhocCharacteristicValue();
			searchCharacteristicValue=dto.getSearchCharacteristicValue();
			characteristicValueFK3=dto.getCharacteristicValueFK3();
			characteristicValueFk4=dto.getCharacteristicValueFk4();
			
			// The version comes from the DTO rather than being incremented here.
			touchVersion(dto.getVersion());
		}	
		
		// Null when the entity was new or change handling was disabled.
		return (DataTransferObject<MarketContractCharacteristic>) oldDTO;
	}
	public CharacteristicValue fetchCharacteristicValue(){
		// Looks up the characteristic value by the id's characteristic type plus the plain
		// characteristicValue; the foreign key and adhoc values take no part in this lookup.
		return (CharacteristicValue)new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
		
	}
	public CharacteristicValueInterface toCharacteristicInterface(){
		// Wraps this entity with the MarketContractCharacteristic.properties descriptor for
		// generic characteristic handling.
		return new CharacteristicValueInstance(MarketContractCharacteristic.properties, this);
	}
}
