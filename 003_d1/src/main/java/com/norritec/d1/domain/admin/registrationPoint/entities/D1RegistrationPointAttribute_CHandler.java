/*
 * Handles adding and changing registration point attribute rows. On add or change it runs two
 * CharacteristicHelper steps: it reformats the ad hoc value and then updates the search value. One
 * validation rule checks the characteristic value against the REGISTRATION_POINT_D_1 entity
 * constant. Before an add, prepareToAdd gives the incoming key a sequence when it has none, using
 * one more than the largest stored sequence for the same registration point and characteristic
 * type.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class D1RegistrationPointAttribute_CHandler extends AbstractChangeHandler<D1RegistrationPointAttribute> {

    @Override
    public void handleAddOrChange(D1RegistrationPointAttribute businessEntity,
                                  DataTransferObject<D1RegistrationPointAttribute> oldDTO) {
        // Both helpers work on the same entity object, and the reformat step runs before the
        // search value update.
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    // Rejects characteristic values whose type is not valid for the D-1 Registration Point entity
    public static final ValidationRule validateCharValue() {
        return RestrictRule.validateCharacteristicValue(D1RegistrationPointAttribute.properties,
                CharacteristicEntityLookup.constants.REGISTRATION_POINT_D_1);
    }

    @Override
    public ValidationRule[] getValidationRules() {
        // A new array is built on each call; its only entry is the rule from validateCharValue.
        return new ValidationRule[] { validateCharValue() };
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void prepareToAdd(DataTransferObject newDTO) {
        // The cast requires the add to pass this entity's own DTO type; any other DTO type throws
        // ClassCastException.
        D1RegistrationPointAttribute_DTO dto = (D1RegistrationPointAttribute_DTO) newDTO;
        D1RegistrationPointAttribute_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // A null or zero sequence means no sequence has been assigned yet. Any other sequence is
        // kept, so an id that arrives with sequence 3 is added with 3.
        if (isNull(originalSeq) || originalSeq.equals(BigInteger.ZERO)) {

            D1RegistrationPoint       registrationPoint = originalId.getRegistrationPoint();
            CharacteristicType        charType          = originalId.getCharacteristicType();
            BigInteger                nextSeq           = getNextSequence(registrationPoint, charType);
            // The new key keeps the registration point and characteristic type and replaces only
            // the sequence.
            D1RegistrationPointAttribute_Id newId =
                    new D1RegistrationPointAttribute_Id(registrationPoint, charType, nextSeq);
            dto.setId(newId);
        }
    }

    /**
     * Example: if stored rows for this point and type have sequences 1, 2 and 5, MAX gives 5 and
     * the method returns 6. If there are no such rows, MAX gives null and it returns 1. Gaps such
     * as 3 and 4 are not reused.
     */
    private BigInteger getNextSequence(D1RegistrationPoint parent, CharacteristicType charType) {
        Query query = createQuery("from D1RegistrationPointAttribute attribute where " +
                "attribute.id.registrationPoint = :registrationPoint " +
                "and attribute.id.characteristicType = :charType", this.getClass().getSimpleName());
        query.bindEntity("registrationPoint", parent);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        query.addResult("maxValue", "MAX(attribute.id.sequence)");
        // firstRow returns the single aggregate value added as maxValue, so it is cast to
        // BigInteger rather than to an entity.
        BigInteger result = (BigInteger) query.firstRow();
        if (isNull(result)) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }
}
