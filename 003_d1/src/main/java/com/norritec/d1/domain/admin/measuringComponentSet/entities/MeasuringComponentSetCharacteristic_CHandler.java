package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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

/*************************************************************************
 *
 * This is the change handler class for the base object MeasuringComponentSetCharacteristic.
 *
 ************************************************************************/
@SuppressWarnings({"serial"})
public class MeasuringComponentSetCharacteristic_CHandler extends AbstractChangeHandler<MeasuringComponentSetCharacteristic> {

  public MeasuringComponentSetCharacteristic_CHandler() {
    super();
  }

  /**
  * onChange / onAdd handler.
  */
  public void handleAddOrChange(MeasuringComponentSetCharacteristic businessEntity, DataTransferObject<MeasuringComponentSetCharacteristic> oldDTO) {
    // Runs before the search value is set below, so that step reads the entity after any reformat
    // of the adhoc value.
    CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);

    // Set the value for the search key field in the database. 
    // If the foreign key value is changed the search key field will change
    CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }

  /**
   * Helper method with rule for validating characteristic value
   */
  public static final ValidationRule validateCharValue() {
    // Builds a new rule on each call; the rule checks characteristic values against the
    // MEASURING_COMPONENT_SET characteristic entity.
    return RestrictRule.validateCharacteristicValue(MeasuringComponentSetCharacteristic.properties,
        CharacteristicEntityLookup.constants.MEASURING_COMPONENT_SET);
  }

  /**
   * This method is used to attach validation rules to the characteristic business object being added, changed or deleted.
   */
  @Override
  public ValidationRule[] getValidationRules() {
    // This is the only rule attached, so add, change and delete are all checked by the
    // characteristic value rule alone.
    return new ValidationRule[]{validateCharValue()};
  }

  @Override
  public void prepareToAdd(DataTransferObject<MeasuringComponentSetCharacteristic> newDTO) {
    MeasuringComponentSetCharacteristic_DTO dto = (MeasuringComponentSetCharacteristic_DTO) newDTO;
    MeasuringComponentSetCharacteristic_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    // A null or zero sequence means none was assigned; any other sequence the caller sent is kept,
    // even if it is already in use.
    if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
      MeasuringComponentSet measuringComponentSetCode = originalId.getMeasuringComponentSet();
      CharacteristicType charType = originalId.getCharacteristicType();

      // Get the sequence number
      BigInteger nextSeq = getNextSequence(measuringComponentSetCode, charType);

      // Instantiate a new set id with the next sequence number
      MeasuringComponentSetCharacteristic_Id newId = new MeasuringComponentSetCharacteristic_Id(measuringComponentSetCode, charType, nextSeq);
      // Only the DTO gets the new id; the add then goes ahead with that id.
      dto.setId(newId);
    }
  }

  // Get the max sequence for the current item and add 1 for the next sequence
  private BigInteger getNextSequence(MeasuringComponentSet measuringComponentSetCode, CharacteristicType charType) {
    StringBuilder queryString = new StringBuilder();

    queryString.append("from MeasuringComponentSetCharacteristic characteristic ");
    queryString.append(" where characteristic.id.measuringComponentSet = :measuringComponentSet ");
    queryString.append("and characteristic.id.characteristicType = :charType");

    Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
    query.bindEntity("measuringComponentSet", measuringComponentSetCode);

    query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");
    // MAX over no matching rows comes back as null, so the first characteristic of a set and type
    // gets sequence 1.
    BigInteger result = query.firstRow();
    if (result == null) {
      return BigInteger.ONE;
    }
    return result.add(BigInteger.ONE);
  }

}
