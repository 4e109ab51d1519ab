package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * This is the POJO composite id class for MarketProductSetCharacteristic_Id.
 * 
 * This is a unique identifier for MarketProductSetCharacteristic_Id
 *
 */
public class MarketProductSetCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
	/**
	* The cached value for this <code>marketProductSet</code> relationship id.
	*/
	private MarketProductSet_POJO _marketProductSet;
	/**
	* The id data for the <code>marketProductSet</code> relationship's entity.
	*/
	private MarketProductSet_POJO_Id _marketProductSetId;
	
	/**
	* The cached value for this <code>characteristicType</code> relationship id.
	*/
	private CharacteristicType_POJO _characteristicType;
	/**
	* The id data for the <code>characteristicType</code> relationship's entity.
	*/
	private CharacteristicType_POJO_Id _characteristicTypeId;
	
	/**
	* The data for this <code>sequence</code> field of this <code>
	* MarketProductSetCharacteristic_POJO_Id
	* </code>.
	*/
	private BigInteger _sequence;

	
	/**
	  * This is the default constructor.
	  */
	public MarketProductSetCharacteristic_POJO_Id() {
	}

	/**
	 * Accessor method returning the POJO object representing the
	 * <code>marketProductSet</code> relationship attribute for this id.
	 * @return The POJO object representing the <code>marketProductSet</code>
	 * relationship attribute for this id.
	 */
	public MarketProductSet_POJO getMarketProductSet() {
		// Unlike the entity id class, nothing is loaded here. The result is whatever was set and
		// may be null even when the id is present.
		return _marketProductSet;
	}
		
	/**
	 * Assign the "POJO" object representing the <code>marketProductSet</code> relationship attribute on this id class to aValue.
	 * @param aValue The POJO instance of the <code>marketProductSet</code> relationship attribute to be saved off internally along with an id.
	 */
	protected void setMarketProductSet(MarketProductSet_POJO aValue) {
		// Setting the POJO replaces the id with that POJO's own id. A null value clears both.
		_marketProductSet = aValue;
		if (aValue == null) {
			_marketProductSetId = null;
		} else { 
			_marketProductSetId = aValue.getId();
		}
	}
	/**
	 * Assign the "POJO" object representing the <code>marketProductSet</code> delayed-instantiation relationship attribute on this id class to anId.
	 * @param anId The id instance of the entity to which the relationship navigates.
	 */
	protected void setMarketProductSetId(MarketProductSet_POJO_Id anId) {
		// Only the id is replaced. A POJO set earlier stays, so the POJO and the id can disagree
		// if this runs after setMarketProductSet.
		_marketProductSetId = anId;
	}
	
	/**
	 * Accessor method returning the id object representing the
	 * <code>marketProductSet</code> relationship attribute for this id.
	 *
	 * @return The id object representing the <code>marketProductSet</code>
	 * relationship attribute for this id.
	 */
	public MarketProductSet_POJO_Id getMarketProductSetId() {
		return _marketProductSetId;
	}
	
	/**
	 * Accessor method returning the POJO object representing the
	 * <code>characteristicType</code> relationship attribute for this id.
	 * @return The POJO object representing the <code>characteristicType</code>
	 * relationship attribute for this id.
	 */
	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}
		
	/**
	 * Assign the "POJO" object representing the <code>characteristicType</code> relationship attribute on this id class to aValue.
	 * @param aValue The POJO instance of the <code>characteristicType</code> relationship attribute to be saved off internally along with an id.
	 */
	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		// Setting the POJO replaces the id with that POJO's own id. A null value clears both.
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else { 
			_characteristicTypeId = aValue.getId();
		}
	}
	/**
	 * Assign the "POJO" object representing the <code>characteristicType</code> delayed-instantiation relationship attribute on this id class to anId.
	 * @param anId The id instance of the entity to which the relationship navigates.
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		// Only the id is replaced. A POJO set earlier stays, so the POJO and the id can disagree
		// if this runs after setCharacteristicType.
		_characteristicTypeId = anId;
	}
	
	/**
	 * Accessor method returning the id object representing the
	 * <code>characteristicType</code> relationship attribute for this id.
	 *
	 * @return The id object representing the <code>characteristicType</code>
	 * relationship attribute for this id.
	 */
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	/**
	 * Accessor method returning the object representing the
	 * <code>sequence</code> field for this id.
	 *
	 * @return The object representing the <code>sequence</code> field for this id.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}
		
	/**
	 * Assign the object representing the <code>sequence</code> field on this POJO id class to aValue.
	 * @param aValue The instance of the <code>sequence</code> field to be saved off internally along with an id.
	 */
	protected void setSequence(BigInteger aValue) {
		_sequence = aValue;
	}

    /**
     * {@inheritDoc}
     */
    public String getEntityName() {
      // This matches the name returned by the entity id class and by _Per.entityName.
      return "marketProductSetCharacteristic";
    }

	/**
	 * {@inheritDoc}
	 */
	public String[] getManyToOneProperties() {
		// These names correspond to the id getters of this class and match the entity id class.
		return new String[] {
			"marketProductSetId",
			"characteristicTypeId",
		};
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] getSimpleProperties() {
		return new String[] {
			"sequence",
		};
	}
}
