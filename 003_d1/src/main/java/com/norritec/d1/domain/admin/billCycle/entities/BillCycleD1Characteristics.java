/*
 * Declares the typed collection of characteristic children for one bill cycle. Through it callers
 * reach the owning bill cycle, create a blank child DTO, build and add a child from a DTO, and add
 * or remove children by entity or by id.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface BillCycleD1Characteristics extends SimpleEntityList<BillCycleCharacteristic> {

    public BillCycleD1 getOwner();
    public BillCycleCharacteristic add(BillCycleCharacteristic_DTO dto, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
    public BillCycleCharacteristic_DTO newChildDTO();
    
    public boolean add(BillCycleCharacteristic entity);
    public boolean remove(BillCycleCharacteristic entity);
    public boolean remove(BillCycleCharacteristic_Id childId);
    
}
