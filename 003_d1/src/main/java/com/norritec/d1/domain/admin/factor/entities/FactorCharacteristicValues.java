/*
 * Declares the owned list of a factor's characteristic values: it exposes the owning Factor and
 * makes fresh child DTOs. Children can be added or removed as entities or by composite id, or
 * added from a DTO plus key parts.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface FactorCharacteristicValues extends SimpleEntityList<FactorCharacteristicValue> {
    
    public Factor getOwner();
    
    public FactorCharacteristicValue_DTO newChildDTO();
    
    public FactorCharacteristicValue add(FactorCharacteristicValue_DTO childDTO,
            CharacteristicType_Id factorCharacteristicTypeId, String factorCharacteristicValue);
    
    public boolean add(FactorCharacteristicValue child);
    
    public boolean remove(FactorCharacteristicValue child);
    
    public boolean remove(FactorCharacteristicValue_Id childId);
}
