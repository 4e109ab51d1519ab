/*
 * Holds the MarketCharacteristic children of one Market and lets callers add or remove them by
 * entity, DTO or id. Within this class, every add path ends in add(MarketCharacteristic) and every
 * remove path ends in remove(MarketCharacteristic), so safeAdd and safeRemove are where the set
 * changes. A child's key is built from the owning market's id plus a characteristic type and a
 * sequence, so the owner needs an id before children are added.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * A Collection class for holding sets of child MarketCharacteristic entities.
 */

public class MarketCharacteristics_Gen extends AbstractEntityList<MarketCharacteristic> implements MarketCharacteristics {

    public MarketCharacteristics_Gen(BusinessEntity owner,
                            Set<MarketCharacteristic> theSet) {
        super(owner, theSet);
    }

    /**
     * Casts the stored owner, so an owner that is not a Market gives a ClassCastException here and
     * in add.
     */
    public Market getOwner() {
        return (Market) getAbstractOwner();
    }

    // CollectionModel to add Entity
    @SuppressWarnings("unchecked")
    public MarketCharacteristic add(MarketCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        MarketCharacteristic_Id childId;
        // Overwrites any id the DTO already carried; for example, market M, type T and sequence 2
        // give the key (M, T, 2).
        childId = new MarketCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
        childDTO.setId(childId);
        final MarketCharacteristic child = childDTO.newEntity();
        this.add(child);
        return child;
    }

    // CollectionModel to add Entity
    public MarketCharacteristic add(DataTransferObject dto) {
        MarketCharacteristic_DTO childDTO = (MarketCharacteristic_DTO) dto;
        MarketCharacteristic_Id passedChildId = (MarketCharacteristic_Id) childDTO.getId();
        // A DTO with no id passes a null type and a null sequence, so the built key holds only the
        // owner's id.
        return add(childDTO, passedChildId == null ? null : (CharacteristicType_Id) passedChildId.getCharacteristicTypeId(), 
	passedChildId == null ? null : (BigInteger) passedChildId.getSequence());
    }

    // CollectionModel to add Entity
    public boolean add(MarketCharacteristic child) {
        return safeAdd(child);
    }

    //CollectionModel to remove Entity
    public boolean remove(MarketCharacteristic child) {
        return safeRemove(child);
    }
    //CollectionModel to remove Entity
    public boolean remove(MarketCharacteristic_Id childId) {
        return remove((MarketCharacteristic) childId.getEntity());
    }
    //CollectionModel to remove Entity
    public boolean remove(EntityId anId) {
        return remove((MarketCharacteristic) anId.getEntity());
    }

    public MarketCharacteristic_DTO newChildDTO() {
        return (MarketCharacteristic_DTO) SessionHolder.getSession().createDTO(MarketCharacteristic.class);
    }

}
