package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation of the market award characteristic entity.
 */
public class MarketAwardCharacteristic_Per extends MarketAwardCharacteristic_Impl implements MarketAwardCharacteristic, FrameworkBusinessEntity<MarketAwardCharacteristic> {
	
	/**
	 * Variable, Constant and Class Initialization 
	 */
	private String 									characteristicValueForeignKey1;		
	private String 									characteristicValueFK2;
	private String 									characteristicValueFK5;
	private String 									characteristicValue;
	private String 									adhocCharacteristicValue;
	private String 									searchCharacteristicValue;
	private String 									characteristicValueFK3;
	private String 									characteristicValueFk4;
	
	public 											MarketAwardCharacteristic_Per() {
		super();
		// Records freshness info for this instance. Every getter and getDTO later check it through
		// verifyFreshState.
		storePersistentFreshnessInfo( this );
	}
	
	/**
	 * Gets the ID of the MarketAwardCharacteristic entity
	 */
	@Override
	public MarketAwardCharacteristic_Id 	getId() {
		// This is null until an id is stored. setAbstractDTOValues stores null for a NULL id.
		return (MarketAwardCharacteristic_Id)getPrivateId();
	}
	
	public void 									setId(MarketAwardCharacteristic_Id newId) {
		super.setPrivateId(newId);
	}
	
	/**
	 * Gets the contents of the Characteristic Value field1
	 */
	@Override
	public String 									getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}
	
	/**
	 * Sets the contents of the Characteristic Value field 1.
	 * @param value
	 */
	public void 									setCharacteristicValueForeignKey1(String value) {
		// Setters write the field directly, without the freshness check the getters make.
		characteristicValueForeignKey1 = value;
	}
	
	/**
	 *  Gets the contents of the Characteristic Value field2
	 */
	@Override
	public String 									getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}
	
	/**
	 * Sets the contents of the Characteristic Value field 2.
	 * @param value
	 */
	public void 									setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/**
	 *  Gets the contents of the Characteristic Value field5
	 */
	@Override
	public String 									getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}
	
	/**
	 * Sets the contents of the Characteristic Value field 5.
	 * @param value
	 */
	public void 									setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/**
	 *  Gets the contents of the Characteristic Value field
	 */
	@Override
	public String 									getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}
	
	/**
	 * Sets the contents of the Characteristic Value field.
	 * @param value
	 */
	public void 									setCharacteristicValue(String value) {
		characteristicValue = value;
	}
	
	/**
	 * Gets the contents of the Characteristic Value - adhoc field
	 */
	@Override
	public String 									getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}
	
	/**
	 * Sets the contents of the Characteristic Value - adhoc field.
	 * @param value
	 */
	public void 									setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}
	
	/**
	 * Gets the contents of the search Characteristic Value field
	 */
	@Override
	public String 									getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}
	
	/**
	 * Sets the contents of the search Characteristic Value field.
	 * @param value
	 */
	public void 									setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}	
	
	/**
	 * Gets the contents of the Characteristic Value field3
	 */
	@Override
	public String 									getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}
	
	/**
	 * Sets the contents of the Characteristic Value field 3.
	 * @param value
	 */
	public void 									setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}
	
	/**
	 * Gets the contents of the Characteristic Value field4
	 */
	@Override
	public String 									getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}
	
	/**
	 * Sets the contents of the Characteristic Value field 4.
	 * @param value
	 */
	public void 									setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}
	
	//-----------------------------------------------------------------------------------------------------------
	//	S T A R T    A B S T R A C T     M E T H O D     I M P L E M E N T A T I O N 
	//-----------------------------------------------------------------------------------------------------------
	/**
	 * This method populates the DTO from the the entity information
	 * 
	 * @return MarketAwardCharacteristic_DTO
	 */
	@Override
	public MarketAwardCharacteristic_DTO 	getDTO() {
		verifyFreshState();
		MarketAwardCharacteristic_DTO dto = new MarketAwardCharacteristic_DTO();
		// Fields are read directly rather than through the getters, so freshness is checked only
		// once, at the top of this method.
		dto.setId( this.getId() );
		dto.setCharacteristicValueForeignKey1( this.characteristicValueForeignKey1 );			
		dto.setCharacteristicValueFK2( this.characteristicValueFK2 );							
		dto.setCharacteristicValueFK5( this.characteristicValueFK5 );							
		dto.setCharacteristicValue( this.characteristicValue );								
		dto.setAdhocCharacteristicValue( this.adhocCharacteristicValue );					
		dto.setSearchCharacteristicValue( this.searchCharacteristicValue );					
		dto.setCharacteristicValueFK3( this.characteristicValueFK3 );							
		dto.setCharacteristicValueFk4( this.characteristicValueFk4 );							
		// The version travels with the values so that setAbstractDTOValues can pass it back to
		// touchVersion.
		dto.setVersion( this.getVersion() );
		return dto;
	}
		
	/** 
	 * This method sets the DTO values in to the entity instance
	 * 
	 * @param dto Instance of DTO 
	 */
	@Override
	public void 							setDTO(DataTransferObject<MarketAwardCharacteristic> dto) {

		setDTOEtc(dto);

	}
	
	/**
	 * Gets the entity name (a value of "entityName" attribute of entity descriptor xml).
	 * @return the entity name as in entity descriptor xml.
	 */
	public String 							entityName() {
		return "marketAwardCharacteristic";
	}
	
	//-----------------------------------------------------------------------------------------------------------
	//	I D  C O M P O N E N T   F E T C H   M E T H O D S 
	//-----------------------------------------------------------------------------------------------------------
	
	@Override
	public MarketAward 						fetchIdMarketAward() {
		// Requires an id. getId() is null before one is set, and this call would then throw
		// NullPointerException. The same holds for the two fetch methods below.
		return this.getId().getMarketAward();
	}

	@Override
	public CharacteristicType 				fetchIdCharacteristicType() {
		return this.getId().getCharacteristicType();
	}

	@Override
	public BigInteger 						fetchIdSequence() { 
		return this.getId().getSequence();
	}
	
	//-----------------------------------------------------------------------------------------------------------
	//  O W N E R S    M E T H O D 
	//-----------------------------------------------------------------------------------------------------------

	/**
	 * This returns the list of owning entities
	 * @return List<SimpleEntityList<MarketAwardCharacteristic>>
	 */
	@Override
	public final List<SimpleEntityList<MarketAwardCharacteristic>> getOwningLists() {
		List<SimpleEntityList<MarketAwardCharacteristic>> owners = new ArrayList<SimpleEntityList<MarketAwardCharacteristic>>();
		// Only a characteristic whose id names an award has an owning list. Otherwise the returned
		// list is empty.
		MarketAward myMarketAward = this.getId().getMarketAward();
		if (myMarketAward != null) {
			owners.add(myMarketAward.getCharacteristics());				
		}
		return owners;
	}
	
	//-----------------------------------------------------------------------------------------------------------
	//	D T O      H I E R A R C H Y     M E T H O D S 
	//-----------------------------------------------------------------------------------------------------------

	/**
	 * This method is responsible for getting the constructor values from DTO and setting it in the entity values
	 * The Id is set at this method and subsequently the other values are taken from DTO and set in the entity values
	 * 
	 * @param newDto DTO instance
	 * @return DataTransferObject
	 */
	public DataTransferObject<MarketAwardCharacteristic> setAbstractDTOValues(DataTransferObject<MarketAwardCharacteristic> newDto) {
		
		MarketAwardCharacteristic_DTO dto = (MarketAwardCharacteristic_DTO)newDto;		
		PersistenceStrategy persistenceStrategy;	
		MarketAwardCharacteristic_DTO oldDTO = null;	
		FrameworkSession frameworkSession;
		Id id = this.getPrivateId(); 
		// A missing id and a NULL-valued id both mean the entity is being added.
		boolean beingAdded = id == null || id.isNull();		
		
		this.verifyFreshState();		
		frameworkSession = (FrameworkSession) this.getSession();
		// The before-image is taken only for an existing row with change handling enabled. In
		// every other case null is returned.
		if ((beingAdded == false) && frameworkSession.isChangeHandlingDisabled() == false) {
			oldDTO = this.getDTO();
		} 	
		
		persistenceStrategy = this.getPersistenceStrategy();
		// Runs the shared middle step with the add flag and the NULL id before any field is
		// overwritten.
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketAwardCharacteristic_Id.NULL, dto, persistenceStrategy);
		id = dto.getId();
		// Fields are copied only when the persistence strategy asks for it. Otherwise the entity
		// keeps its values and only the before-image is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			
			// A NULL-valued id is stored as null, so a later check on getPrivateId() treats the
			// entity as new.
			id = (id != null && (id.isNull() == false)) ? id : null;
			this.setPrivateId( id );
			this.characteristicValueForeignKey1 =  dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 =  dto.getCharacteristicValueFK2();
			this.characteristicValueFK5 =  dto.getCharacteristicValueFK5();
			this.characteristicValue =  dto.getCharacteristicValue();
			this.adhocCharacteristicValue =  dto.getAdhocCharacteristicValue();
			this.searchCharacteristicValue =  dto.getSearchCharacteristicValue();
			this.characteristicValueFK3 =  dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 =  dto.getCharacteristicValueFk4();
			touchVersion( dto.getVersion() );
			
		} 		
		// This is the state before the change, or null for a new entity or when change handling is
		// off.
		return oldDTO;
	}
	
	//-----------------------------------------------------------------------------------------------------------
	//	E N T I T Y     M A P P I N G     M E T H O D S 
	//-----------------------------------------------------------------------------------------------------------
	
	public CharacteristicValue 				fetchCharacteristicValue() {
		// The value entity is keyed by the characteristic type from the id plus
		// characteristicValue. The adhoc, search and foreign key fields play no part in it.
		return (CharacteristicValue) new CharacteristicValue_Id( this.fetchIdCharacteristicType(),
			  this.getCharacteristicValue()).getEntity();
	}

	public CharacteristicValueInterface 	toCharacteristicInterface() {
		return new CharacteristicValueInstance(MarketAwardCharacteristic.properties, this);
	}
}
