package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * @entityUse This class is a SimpleEntityList of the entity d1-RegistrationPointAttribute
 * @entityTypeDetail This interface is a list of the child entity D1-RegistrationPointAttribute.  It is an extension of the Java implementation 
 * of java.util.Set and is used to represent a collection of D1RegistrationPointAttribute_DTO objects, one for each D1-RegistrationPointAttribute 
 * entity.
 * <P>The internal data storage of the list is usually a HashSet.  Therefore, the List is unordered and you cannot rely on any order
 * when the list's values are iterated over.  This is because the logic makes use of
 * the method equals() to identify elements.
 */
public interface D1RegistrationPointAttributes extends SimpleEntityList<D1RegistrationPointAttribute> {
    D1RegistrationPoint getOwner();

    D1RegistrationPointAttribute_DTO newChildDTO();

    /**
     * The child's id is built from the owner's id plus the given characteristic type and sequence.
     * It replaces any id already on the DTO.
     */
    D1RegistrationPointAttribute add(D1RegistrationPointAttribute_DTO childDTO,
        CharacteristicType_Id characteristicTypeId,
        BigInteger sequence);

    boolean add(D1RegistrationPointAttribute child);

    boolean remove(D1RegistrationPointAttribute child);

    /**
     * The id is resolved to its entity, which is then removed as a child.
     */
    boolean remove(D1RegistrationPointAttribute_Id childId);
}
