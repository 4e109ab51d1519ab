/*
 * Contract for the list of date-based characteristics owned by one attribute group, the many side
 * of a one-to-many link. Children are added from a DTO plus characteristic type and effective
 * date, or as built entities, and are removed by entity or by id.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * add/remove interface for SimpleEntityLists of AttributeGroupDateBasedCharacteristic,
 * used for one-to-many relationships.
 *
 */
public interface AttributeGroupDateBasedCharacteristics extends SimpleEntityList<AttributeGroupDateBasedCharacteristic> {

    public AttributeGroup getOwner();

    public AttributeGroupDateBasedCharacteristic_DTO newChildDTO();

    public AttributeGroupDateBasedCharacteristic add(AttributeGroupDateBasedCharacteristic_DTO newDto,
            CharacteristicType_Id characteristicTypeId,
            Date effectiveDate);

    public boolean add(AttributeGroupDateBasedCharacteristic newElement);

    public boolean remove(AttributeGroupDateBasedCharacteristic oldElement);

    public boolean remove(AttributeGroupDateBasedCharacteristic_Id oldElementId);

}
