/*
 * Runs the rules for a characteristic row of a measuring component type as it is added or changed.
 * On every add or change, the adhoc value is reformatted and the search value is then refreshed.
 * One validation rule checks the value against the characteristic type, for the measuring
 * component type entity. Before an add, a missing or zero sequence is replaced by the next free
 * number for the same type and characteristic type pair.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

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

/**
 * Measuring Component Type Characteristic Change Handler
 */
public class MeasuringComponentTypeCharacteristic_CHandler extends AbstractChangeHandler<MeasuringComponentTypeCharacteristic> {
  
  @Override
  public void handleAddOrChange(MeasuringComponentTypeCharacteristic businessEntity, DataTransferObject<MeasuringComponentTypeCharacteristic> oldDTO) {
    // Runs before the search value update, so that update sees the adhoc value after reformatting
    // and not the raw input.
    CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
    CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }

  /**
   * Static, so the same rule can be built without a handler instance.
   */
  public final static ValidationRule validateCharValue() {
    return RestrictRule.validateCharacteristicValue(MeasuringComponentTypeCharacteristic.properties, CharacteristicEntityLookup.constants.MEASURING_COMPONENT_TYPE);
  }

  public ValidationRule[] getValidationRules() {
    return new ValidationRule[]{validateCharValue()};
  }
  
  /**
   * The cast assumes the DTO belongs to this entity. Only a null or zero sequence is replaced, and
   * any other sequence is kept as supplied.
   */
  public void prepareToAdd(DataTransferObject newDTO) {
    MeasuringComponentTypeCharacteristic_DTO dto = (MeasuringComponentTypeCharacteristic_DTO) newDTO;
    MeasuringComponentTypeCharacteristic_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    
    if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
      MeasuringComponentType measuringComponentType = originalId.getMeasuringComponentType();
      CharacteristicType charType = originalId.getCharacteristicType();
      BigInteger nextSeq = getNextSequence(measuringComponentType, charType);
      
      MeasuringComponentTypeCharacteristic_Id newId = new MeasuringComponentTypeCharacteristic_Id(measuringComponentType, charType, nextSeq);
      dto.setId(newId);
    }
  }

  /**
   * Finds the highest sequence already used for this type and characteristic type and adds one.
   * For example, if sequences 1, 2 and 5 exist, the result is 6; gaps are not reused.
   */
  private BigInteger getNextSequence(MeasuringComponentType measuringComponentType, CharacteristicType charType) {
    StringBuilder queryString = new StringBuilder();
    queryString.append("from MeasuringComponentTypeCharacteristic characteristic ");
    queryString.append(" where characteristic.id.measuringComponentType = :measuringComponentType ");
    queryString.append("and characteristic.id.characteristicType = :charType");

    Query query = createQuery(queryString.toString());
    query.bindEntity("measuringComponentType", measuringComponentType);
    query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");
    BigInteger result = (BigInteger) query.firstRow();
    
    // When no row matches, MAX yields null, so the first row gets sequence 1.
    if (result == null) {
      return BigInteger.ONE;
    }
    else 
      return result.add(BigInteger.ONE);
  }

}
