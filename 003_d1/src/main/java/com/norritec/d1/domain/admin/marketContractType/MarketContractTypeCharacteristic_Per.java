/*
 * Persistent form of a market contract type characteristic: it keeps the eight string values in
 * its own fields, while the composite id and version are inherited and reached through
 * getPrivateId, setPrivateId and getVersion. Getters call verifyFreshState before reading; the
 * plain setters write the field directly. Values leave through getDTO and arrive through
 * setAbstractDTOValues, which takes a snapshot of the prior state as a DTO before overwriting. The
 * fetchId methods, getOwningLists and fetchCharacteristicValue all start from getId().
 */
package com.norritec.d1.domain.admin.marketContractType;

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

public class MarketContractTypeCharacteristic_Per extends MarketContractTypeCharacteristic_Impl implements MarketContractTypeCharacteristic, FrameworkBusinessEntity<MarketContractTypeCharacteristic>
{

	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;

	/**
	 * Calls storePersistentFreshnessInfo at construction, so it has already run before any getter
	 * calls verifyFreshState.
	 */
	public MarketContractTypeCharacteristic_Per() {
		storePersistentFreshnessInfo(this);
	}

            
	@Override
	public MarketContractTypeCharacteristic_Id getId() {        
		// Casts the inherited private id; a null id comes back as null, and an id of another Id
		// type throws ClassCastException.
		return (MarketContractTypeCharacteristic_Id)getPrivateId();
	}
        
	public void setId(MarketContractTypeCharacteristic_Id newId){        
		setPrivateId(newId);
	}
    
	@Override
	public java.lang.String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		
		return characteristicValueForeignKey1;
	}

    
	public void setCharacteristicValueForeignKey1(String value) {
		
		characteristicValueForeignKey1 = value;
	}

    
	@Override
	public java.lang.String getCharacteristicValueFK2() {
		verifyFreshState();
		
		return characteristicValueFK2;
	}

    
	public void setCharacteristicValueFK2(String value) {
		
		characteristicValueFK2 = value;
	}

    
	@Override
	public java.lang.String getCharacteristicValueFK5() {
		verifyFreshState();
		
		return characteristicValueFK5;
	}

    
	public void setCharacteristicValueFK5(String value) {
		
		characteristicValueFK5 = value;
	}

    
	@Override
	public java.lang.String getCharacteristicValue() {
		verifyFreshState();
		
		return characteristicValue;
	}

    
	public void setCharacteristicValue(String value) {
		
		characteristicValue = value;
	}

    
	@Override
	public java.lang.String getAdhocCharacteristicValue() {
		verifyFreshState();
		
		return adhocCharacteristicValue;
	}

    
	public void setAdhocCharacteristicValue(String value) {
		
		adhocCharacteristicValue = value;
	}

    
	@Override
	public java.lang.String getSearchCharacteristicValue() {
		verifyFreshState();
		
		return searchCharacteristicValue;
	}

    
	public void setSearchCharacteristicValue(String value) {
		
		searchCharacteristicValue = value;
	}

    
	@Override
	public java.lang.String getCharacteristicValueFK3() {
		verifyFreshState();
		
		return characteristicValueFK3;
	}

    
	public void setCharacteristicValueFK3(String value) {
		
		characteristicValueFK3 = value;
	}

    
	@Override
	public java.lang.String getCharacteristicValueFk4() {
		verifyFreshState();
		
		return characteristicValueFk4;
	}

    
	public void setCharacteristicValueFk4(String value) {
		
		characteristicValueFk4 = value;
	}

    
public void setDTO(DataTransferObject<MarketContractTypeCharacteristic> dto) {
	setDTOEtc(dto);
}    

        
/**
 * Calls verifyFreshState once and then reads the fields directly rather than through the getters;
 * each call builds a new DTO holding the id, all eight values and the version.
 */
public MarketContractTypeCharacteristic_DTO getDTO() {
    	verifyFreshState();
    	
    	MarketContractTypeCharacteristic_DTO dto = new MarketContractTypeCharacteristic_DTO();
        
    	dto.setId(getId());
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
	    	dto.setVersion(getVersion());
        
        return dto;
        
    }
    

    public String entityName() {
        return "marketContractTypeCharacteristic";
    }
    
 
/* ---------- Parent-reference traversal ---------- */

    
    @Override
	public MarketContractType fetchIdMarketContractType() {
	
		// Each fetchId method reads one part of the composite id, so all three need getId() to be
		// non-null.
		return getId().getMarketContractType();
	}
	
    
    @Override
	public CharacteristicType fetchIdCharacteristicType() {
	
		return getId().getCharacteristicType();
	}
	
    
    @Override
	public BigInteger fetchIdSequence() {
	
		return getId().getSequence();
	}
	
        
           
    /**
     * Get all one-to-many entity-lists that "own" this entity.
     */
    
	public final List<SimpleEntityList<MarketContractTypeCharacteristic>> getOwningLists()
	{
		// Holds at most one list: the parent's characteristics list, or nothing when the id has no
		// market contract type.
		List<SimpleEntityList<MarketContractTypeCharacteristic>> owners = 
			new ArrayList<SimpleEntityList<MarketContractTypeCharacteristic>>();
	
		final MarketContractType myMarketContractType =
			getId().getMarketContractType();
		
		if (myMarketContractType != null)
		{
			owners.add(myMarketContractType.getCharacteristics());
		}
	
		return owners;
	}
		
	   

	public DataTransferObject<MarketContractTypeCharacteristic> setAbstractDTOValues
		(DataTransferObject<MarketContractTypeCharacteristic> newDto) {
		final MarketContractTypeCharacteristic_DTO dto = (MarketContractTypeCharacteristic_DTO)newDto;

		Id id = getPrivateId();
		// A missing id and an id whose isNull() is true both count as a new entity being added.
		final boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		MarketContractTypeCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// Only an existing entity with change handling enabled gets a snapshot. getDTO runs before
		// any field is overwritten, so oldDTO holds the values from before this call. In every
		// other case the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The shared middle step receives beingAdded, the NULL id constant and the strategy; it
		// runs after the snapshot and before the local copy below.
		privateSetAbstractDTOValuesMiddle(beingAdded,MarketContractTypeCharacteristic_Id.NULL,dto,persistenceStrategy);

	final Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()){
    	// A DTO id that is null or isNull() is stored as null, so the next call treats this entity
    	// as being added.
    	id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
        setPrivateId(id);
		characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
		characteristicValueFK2 = dto.getCharacteristicValueFK2();
		characteristicValueFK5 = dto.getCharacteristicValueFK5();
		characteristicValue = dto.getCharacteristicValue();
		adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
		searchCharacteristicValue = dto.getSearchCharacteristicValue();
		characteristicValueFK3 = dto.getCharacteristicValueFK3();
		characteristicValueFk4 = dto.getCharacteristicValueFk4();
		// touchVersion gets the DTO's version after all values are copied; when the strategy
		// declines, neither the id, the values nor the version change here.
		touchVersion(dto.getVersion());
}
    
    return oldDTO;
}
		
	
	/**
	 * Fetch the CharacteristicValue entity for this characteristic's type and value.
	 */	
	public CharacteristicValue fetchCharacteristicValue()
	{
		// Builds a key from this row's characteristic type and its characteristicValue string,
		// then casts the entity that getEntity returns for that key.
		return (CharacteristicValue)(
			new CharacteristicValue_Id(
				fetchIdCharacteristicType(),
				getCharacteristicValue())).getEntity();
	}

	
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity together with the MarketContractTypeCharacteristic.properties metadata
		// in a CharacteristicValueInstance.
		return new CharacteristicValueInstance(MarketContractTypeCharacteristic.properties, this);
	}

}
