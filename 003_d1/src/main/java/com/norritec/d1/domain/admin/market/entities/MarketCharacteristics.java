/*
 * Contract for the list of characteristics owned by one market. Besides the SimpleEntityList
 * methods, it creates child DTOs, adds a child from a DTO plus a characteristic type and sequence,
 * and adds or removes children by entity or by id.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface MarketCharacteristics extends SimpleEntityList<MarketCharacteristic>{
    public Market getOwner();
    
    public MarketCharacteristic_DTO newChildDTO();
    
    public MarketCharacteristic add(MarketCharacteristic_DTO childDto,CharacteristicType_Id characteristicType,BigInteger sequence);


    public boolean add(MarketCharacteristic adoptee);
    public boolean remove(MarketCharacteristic condemned);
    public boolean remove(MarketCharacteristic_Id idOfCondemned);
}
