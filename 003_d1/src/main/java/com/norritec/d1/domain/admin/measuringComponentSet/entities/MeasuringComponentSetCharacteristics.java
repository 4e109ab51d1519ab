package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Child list of a measuring component set's characteristics. Each child's id is (owning set,
 * characteristic type, sequence), so the owner is part of every child's identity. The add that
 * takes a DTO sets the id itself; callers supply only the characteristic type and sequence. Remove
 * by id resolves the entity first and then removes that entity.
 */
public interface MeasuringComponentSetCharacteristics extends SimpleEntityList<MeasuringComponentSetCharacteristic>
{
    /**
     * @return The owner of this list.
     */
    public MeasuringComponentSet getOwner();

    /**
     * Creates a new DTO for use by one of the <code>add()</code> methods
     * @return The new, empty DTO
     */
    MeasuringComponentSetCharacteristic_DTO newChildDTO();

    /**
     * Creates a new MeasuringComponentSetCharacteristic as a child of the parent
     * MeasuringComponentSet. Returns the newly created child.
     * @param childDTO The DTO used to initialize the MeasuringComponentSetCharacteristic's fields.
     * @param characteristicTypeId Identifies the characteristicType, a piece of the
     *        identity of the new MeasuringComponentSetCharacteristic.
     * @param sequence Identifies the sequence, a piece of the identity of the
     *        new MeasuringComponentSetCharacteristic.
     * @return The newly created child.
     */
    MeasuringComponentSetCharacteristic add(MeasuringComponentSetCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);

    /**
     * Add a child that was independently obtained.
     * @param child The child to add to the list.
     * @return true if the operation succeeded.
     */
    boolean add(MeasuringComponentSetCharacteristic child);

    /**
     * Remove a child from the list, given the child itself.
     * @param child The child to remove from the list.
     * @return true if the operation succeeded.
     */
    boolean remove(MeasuringComponentSetCharacteristic child);

    /**
     * Remove a child from the list, given the child's id.
     * @param childId Id of the child to remove from the list.
     * @return true if the operation succeeded.
     */
    boolean remove(MeasuringComponentSetCharacteristic_Id childId);
}
