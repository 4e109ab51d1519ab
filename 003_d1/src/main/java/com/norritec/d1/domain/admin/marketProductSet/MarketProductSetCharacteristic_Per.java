package com.norritec.d1.domain.admin.marketProductSet;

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
 * Marketing Product SetCharacteristic holds the Characteristics of a
 * Marketing Product Set. The characteristics are used to hold more information
 * about the Marketing Product Set.
 */
@SuppressWarnings("unused")
public class MarketProductSetCharacteristic_Per extends
		MarketProductSetCharacteristic_Impl implements
		MarketProductSetCharacteristic, FrameworkBusinessEntity<MarketProductSetCharacteristic> {

	/**
	 * Getters read these fields only after verifyFreshState. Setters write them directly, without
	 * that check.
	 */
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;

	public MarketProductSetCharacteristic_Per() {
		// Freshness info is recorded when the object is built. Every getter and getDTO calls
		// verifyFreshState before reading.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public MarketProductSetCharacteristic_Id getId() {
		// The private id is held as a general Id. The cast throws if something other than a
		// MarketProductSetCharacteristic_Id was stored.
		return (MarketProductSetCharacteristic_Id) getPrivateId();
	}
	
	public void setId(MarketProductSetCharacteristic_Id newId) {
		setPrivateId(newId);
	}
	
	/**
	 * Accessor method for the <code>characteristicValueForeignKey1</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @return The <code>java.lang.String</code> 
	 * representing the value of the <code>characteristicValueForeignKey1</code> field on this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	@Override
	public java.lang.String getCharacteristicValueForeignKey1() {
		// Each getter checks freshness before reading. The matching setters do not.
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}
	/**
	 * Mutator method for the <code>characteristicValueForeignKey1</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @param value The new value of the
	 * characteristicValueForeignKey1 field of this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		// The value is written straight to the field, with no freshness check.
		this.characteristicValueForeignKey1 = value;
	}
	/**
	 * Accessor method for the <code>characteristicValueFK2</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @return The <code>java.lang.String</code> 
	 * representing the value of the <code>characteristicValueFK2</code> field on this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	@Override
	public java.lang.String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}
	/**
	 * Mutator method for the <code>characteristicValueFK2</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @param value The new value of the
	 * characteristicValueFK2 field of this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = value;
	}
	/**
	 * Accessor method for the <code>characteristicValueFK5</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @return The <code>java.lang.String</code> 
	 * representing the value of the <code>characteristicValueFK5</code> field on this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	@Override
	public java.lang.String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}
	/**
	 * Mutator method for the <code>characteristicValueFK5</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @param value The new value of the
	 * characteristicValueFK5 field of this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = value;
	}
	/**
	 * Accessor method for the <code>characteristicValue</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @return The <code>java.lang.String</code> 
	 * representing the value of the <code>characteristicValue</code> field on this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	@Override
	public java.lang.String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}
	/**
	 * Mutator method for the <code>characteristicValue</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @param value The new value of the
	 * characteristicValue field of this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	public void setCharacteristicValue(java.lang.String value) {
		this.characteristicValue = value;
	}
	/**
	 * Accessor method for the <code>adhocCharacteristicValue</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @return The <code>java.lang.String</code> 
	 * representing the value of the <code>adhocCharacteristicValue</code> field on this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	@Override
	public java.lang.String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}
	/**
	 * Mutator method for the <code>adhocCharacteristicValue</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @param value The new value of the
	 * adhocCharacteristicValue field of this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	public void setAdhocCharacteristicValue(java.lang.String value) {
		this.adhocCharacteristicValue = value;
	}
	/**
	 * Accessor method for the <code>searchCharacteristicValue</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @return The <code>java.lang.String</code> 
	 * representing the value of the <code>searchCharacteristicValue</code> field on this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	@Override
	public java.lang.String getSearchCharacteristicValue() {
		verifyFreshState();
		return this.searchCharacteristicValue;
	}
	/**
	 * Mutator method for the <code>searchCharacteristicValue</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @param value The new value of the
	 * searchCharacteristicValue field of this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	public void setSearchCharacteristicValue(java.lang.String value) {
		this.searchCharacteristicValue = value;
	}
	/**
	 * Accessor method for the <code>characteristicValueFK3</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @return The <code>java.lang.String</code> 
	 * representing the value of the <code>characteristicValueFK3</code> field on this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	@Override
	public java.lang.String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}
	/**
	 * Mutator method for the <code>characteristicValueFK3</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @param value The new value of the
	 * characteristicValueFK3 field of this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = value;
	}
	/**
	 * Accessor method for the <code>characteristicValueFk4</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @return The <code>java.lang.String</code> 
	 * representing the value of the <code>characteristicValueFk4</code> field on this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	@Override
	public java.lang.String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}
	/**
	 * Mutator method for the <code>characteristicValueFk4</code> field of 
	 * this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 * @param value The new value of the
	 * characteristicValueFk4 field of this <code>
	 * MarketProductSetCharacteristic
	 * </code>.
	 */
	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = value;
	}

	
	

	@Override
	public void setDTO(DataTransferObject<MarketProductSetCharacteristic> dto) {
		// All DTO handling is delegated to the framework's setDTOEtc.
		setDTOEtc(dto);
	}

	@Override
	public MarketProductSetCharacteristic_DTO getDTO() {
		// Freshness is checked once here. The fields below are read directly, not through the
		// getters, so the check is not repeated.
		verifyFreshState();

		MarketProductSetCharacteristic_DTO dto = new MarketProductSetCharacteristic_DTO();

		dto.setId(getId());
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);

		// The DTO carries the version as read here.
		dto.setVersion(getVersion());

		return dto;
	}

	public String entityName() {
		return "marketProductSetCharacteristic";
	}

	@Override
	public MarketProductSet fetchIdMarketProductSet() {
		// Throws NullPointerException if there is no id, or if the id's market product set id is
		// null.
		return getId().getMarketProductSet();
	}

	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

    @Override
    public final List<SimpleEntityList<MarketProductSetCharacteristic>> getOwningLists() {
		// The list is empty when the parent resolves to null. With no id at all, getId() leads to
		// a NullPointerException.
		List<SimpleEntityList<MarketProductSetCharacteristic>> owners = new ArrayList<SimpleEntityList<MarketProductSetCharacteristic>>();
		MarketProductSet myMarketProductSet = getId().getMarketProductSet();

		if (myMarketProductSet != null) {
            owners.add(myMarketProductSet.getCharacteristics());
		}

		return owners;
	}

    public DataTransferObject<MarketProductSetCharacteristic> setAbstractDTOValues(
			DataTransferObject<MarketProductSetCharacteristic> newDto) {
		MarketProductSetCharacteristic_DTO dto = (MarketProductSetCharacteristic_DTO) newDto;

		// The "beingAdded" variable is used to determine whether this dto
		// is for an element that's currently an actual member of a managed
		// list
		Id id = getPrivateId();
		// A row counts as being added when it has no id yet or its id is the NULL id.
		boolean beingAdded = ((id == null) || id.isNull());

		verifyFreshState();

        MarketProductSetCharacteristic_DTO oldDTO = null;

        // If change handling is disabled or the entity is being added, the
        // returned oldDTO stays null
        FrameworkSession frameworkSession = ((FrameworkSession)getSession());
        // The old DTO is captured before the middle step runs, so it holds the values from before
        // the update. It stays null for added rows or when change handling is off.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // MarketProductSetCharacteristic_Id.NULL is passed as the value that stands for "no id".
        privateSetAbstractDTOValuesMiddle(beingAdded,
				MarketProductSetCharacteristic_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// Fields are copied only when the strategy asks for it. Otherwise the entity is left
		// unchanged and only the old DTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL proposed id is stored as null, so the row still counts as being added
			// on the next call.
			id = ((proposedId != null) && !proposedId.isNull()) ? proposedId
					: null;

			// set private id variable
			setPrivateId(id);

			// Set each member variable to the value in the DTO
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();

			// The version is taken from the DTO, not incremented here.
			touchVersion(dto.getVersion());
		}

		// Null when the row is being added or change handling is disabled.
		return oldDTO;
    }

    /** Looks up the characteristic value entity for this characteristic type and value. */
    public CharacteristicValue fetchCharacteristicValue() {
        // Only the characteristic type and characteristicValue form the lookup id. The adhoc,
        // search and foreign-key values are not used.
        return (CharacteristicValue) new CharacteristicValue_Id(
                        fetchIdCharacteristicType(), getCharacteristicValue())
                .getEntity();
    }
    
    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity together with the entity's property metadata.
        return new CharacteristicValueInstance(
                        MarketProductSetCharacteristic.properties, this);
    }
}
