/*
 * Implements the characteristic list owned by a usage subscription type on top of
 * AbstractEntityList, backed by the set passed in. Adding from a DTO builds the child key from the
 * owner's id and a characteristic type id, sets it on the DTO, creates the entity from the DTO and
 * adds it through safeAdd. The untyped DataTransferObject overload first takes the characteristic
 * type id from the DTO's own key. Removing by id resolves the entity first and then goes through
 * safeRemove.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class UsageSubscriptionTypeValidUsageSubscriptionCharacteristics_Gen
    extends
        AbstractEntityList<UsageSubscriptionTypeValidUSCharacteristic>
    implements
        UsageSubscriptionTypeValidUsageSubscriptionCharacteristics {

    public UsageSubscriptionTypeValidUsageSubscriptionCharacteristics_Gen(
        BusinessEntity owner,
        Set<UsageSubscriptionTypeValidUSCharacteristic> theSet) {

        super(owner, theSet);
    }

    public UsageSubscriptionType getOwner() {
        return (UsageSubscriptionType) getAbstractOwner();
    }

    public UsageSubscriptionTypeValidUSCharacteristic add(
        UsageSubscriptionTypeValidUSCharacteristic_DTO childDTO,
        CharacteristicType_Id characteristicTypeId) {

        // The owner part always comes from this list, overriding any key already in the DTO: a DTO
        // keyed (type A, characteristic X) added to the list of type B gets key (type B,
        // characteristic X).
        UsageSubscriptionTypeValidUSCharacteristic_Id childId = new UsageSubscriptionTypeValidUSCharacteristic_Id(
            this.getOwner().getId(),
            characteristicTypeId);
        childDTO.setId(childId);
        UsageSubscriptionTypeValidUSCharacteristic child = childDTO.newEntity();
        // The boolean from add is not checked, so the new child is returned even if safeAdd
        // reports false.
        this.add(child);
        return child;
    }

    public UsageSubscriptionTypeValidUSCharacteristic add(DataTransferObject dto) {
        UsageSubscriptionTypeValidUSCharacteristic_DTO childDTO = (UsageSubscriptionTypeValidUSCharacteristic_DTO) dto;
        UsageSubscriptionTypeValidUSCharacteristic_Id passedChildId = childDTO.getId();
        // A DTO without a key passes a null characteristic type id on to the typed add.
        return this.add(childDTO,
            passedChildId == null ? null : passedChildId.getCharacteristicTypeId());

    }

    public boolean add(UsageSubscriptionTypeValidUSCharacteristic child) {
        return this.safeAdd(child);
    }

    public boolean remove(UsageSubscriptionTypeValidUSCharacteristic child) {
        return this.safeRemove(child);
    }

    public boolean remove(UsageSubscriptionTypeValidUSCharacteristic_Id childId) {
        // Resolves the entity from its key and casts it before removing; the untyped EntityId
        // overload below does the same.
        return this.remove((UsageSubscriptionTypeValidUSCharacteristic) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return this.remove((UsageSubscriptionTypeValidUSCharacteristic) anId.getEntity());
    }

    public UsageSubscriptionTypeValidUSCharacteristic_DTO newChildDTO() {
        // Obtains the DTO from the current session's createDTO, not from a constructor, and casts
        // it to the concrete DTO type.
        return (UsageSubscriptionTypeValidUSCharacteristic_DTO) SessionHolder.getSession().createDTO(
            UsageSubscriptionTypeValidUSCharacteristic.class);
    }

}
