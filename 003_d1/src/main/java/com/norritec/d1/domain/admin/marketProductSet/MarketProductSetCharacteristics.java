package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Marketing Product SetCharacteristic holds the
 * Characteristics of a Marketing Product Set. The characteristics are used to
 * hold more information about the Marketing Product Set.
 * 
 *
 */
public interface MarketProductSetCharacteristics extends SimpleEntityList<MarketProductSetCharacteristic> {
	/**
	 * This method returns the parent of this
	 * <code>
	 * MarketProductSetCharacteristic
	 * </code>
	 * list.
	 * @return The parent of this <code>
	 * MarketProductSetCharacteristic
	 * </code> list.
	 */
	public MarketProductSet getOwner();

	/**
	 * This method instantiates a new <code>
	 * MarketProductSetCharacteristic_DTO
	 * </code> and returns it. This instance isn't a part of the list, and must be added with a call to <code>
	 * SimpleEntityList.add
	 * </code>.
	 * @return A new instance of <code>
	 * MarketProductSetCharacteristic_DTO
	 * </code>.
	 */
	public MarketProductSetCharacteristic_DTO newChildDTO();

	
	/**
	 * This method is a convenience method for creating a
	 * <code>MarketProductSetCharacteristic</code> and adding it to the current
	 * list. Its id is built from the owner, the characteristic type and the
	 * sequence.
	 * 
     * @param childDTO
     *            The DTO from which the new <code>MarketProductSetCharacteristic</code> entity is created.
     * @param characteristicType
     *            The characteristic type id of the new entity.
     * @param sequence
     *            The sequence of the new entity.
     * @return The newly added object
	 */
    public MarketProductSetCharacteristic add(MarketProductSetCharacteristic_DTO childDTO, CharacteristicType_Id characteristicType, BigInteger sequence);

	/**
	 * Adds the given entity instance to this list.
	 * 
     * @param newChild
     *            The <code>MarketProductSetCharacteristic</code> entity to add to this list.
	 * @return True if the operation changes the state of this object. False if not.
	 */
	public boolean add(MarketProductSetCharacteristic newChild);

	/**
	 * This method removes the given <code>
	 * MarketProductSetCharacteristic
	 * </code> instance from this list.
	 * @param existingChild The <code>
	 * MarketProductSetCharacteristic
	 * </code> instance that should be removed.
	 * @return True if the operation changes the state of this object. False if not.
	 */
	public boolean remove(MarketProductSetCharacteristic existingChild);

	/**
	 * This method removes the <code>
	 * MarketProductSetCharacteristic
	 * </code> with the given ID from this list.
	 * @param id The ID of the <code>
	 * MarketProductSetCharacteristic
	 * </code> instance that should be removed.
	 * @return True if the operation changes the state of this object. False if not.
	 */
	public boolean remove(MarketProductSetCharacteristic_Id id);

} // end of MarketProductSetCharacteristics interface
