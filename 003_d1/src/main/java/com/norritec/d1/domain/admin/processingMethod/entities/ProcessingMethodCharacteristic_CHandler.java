/*
 * Change handler for processing method characteristic rows. Before an add, prepareToAdd fills in a
 * sequence when the key has none, taking one more than the highest sequence stored for the same
 * processing method and characteristic type. On each add or change, the ad hoc value is
 * reformatted first and the search value is updated after it. The only validation rule checks the
 * characteristic value for the processing method entity kind.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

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

public class ProcessingMethodCharacteristic_CHandler extends AbstractChangeHandler<ProcessingMethodCharacteristic> {

  /**
  * {@inheritDoc}
  */
  @Override
  public void handleAddOrChange(ProcessingMethodCharacteristic businessEntity, DataTransferObject<ProcessingMethodCharacteristic> oldDTO) {
    CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
    CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }

  /**
  * 
  * @return ValidationRule
  */
  public static final ValidationRule validateCharValue() {
    return RestrictRule.validateCharacteristicValue(ProcessingMethodCharacteristic.properties, CharacteristicEntityLookup.constants.PROCESSING_METHOD);

  }

  /**
  * @return ValidationRule[]
  */
  @Override
  public ValidationRule[] getValidationRules() {
    // A new array and a new rule are built on every call.
    return new ValidationRule[] { validateCharValue() };
  }

  @Override
  public void prepareToAdd(DataTransferObject newDto) {
    // The cast assumes this entity's own DTO type is passed; any other DTO type raises
    // ClassCastException.
    ProcessingMethodCharacteristic_DTO thisDTO = (ProcessingMethodCharacteristic_DTO)newDto;
    ProcessingMethodCharacteristic_Id idDTO = thisDTO.getId();
    BigInteger newSequence = idDTO.getSequence();
    // assign the next free sequence when none was given
    if (newSequence == null || newSequence.equals(BigInteger.ZERO)) {
      ProcessingMethod owner = idDTO.getProcessingMethod();
      CharacteristicType charTypeCd = idDTO.getCharacteristicType();
      // For example, if sequences 1 to 3 already exist for this owner and characteristic type, the
      // new key gets 4.
      newSequence = this.getNextSequence(owner, charTypeCd);
      ProcessingMethodCharacteristic_Id newId =
          new ProcessingMethodCharacteristic_Id(owner, charTypeCd, newSequence);
      // The id is replaced by a new key object that keeps the owner and characteristic type,
      // rather than changed in place.
      thisDTO.setId(newId);
    }

  }

  private BigInteger getNextSequence(ProcessingMethod owner, CharacteristicType charType) {
    BigInteger nextSequence;
    StringBuilder queryString = new StringBuilder();
    queryString.append("from ProcessingMethodCharacteristic characteristic where ");
    queryString.append(" characteristic.id.processingMethod=:processingMethod and characteristic.id.characteristicType=:charType");
    Query query = this.createQuery(queryString.toString());
    query.bindEntity("processingMethod", owner);
    query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");
    // A null result, as MAX gives when no row matches, starts numbering at 1; otherwise the
    // maximum plus one is returned.
    BigInteger result = (BigInteger)query.firstRow();
    if (result != null)
      nextSequence = result.add(BigInteger.ONE);
    else {
      nextSequence = BigInteger.ONE;
    }
    return nextSequence;
  }

}
