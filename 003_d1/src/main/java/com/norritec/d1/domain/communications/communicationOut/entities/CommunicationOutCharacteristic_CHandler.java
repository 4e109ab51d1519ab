/*
 * Keeps communication characteristics consistent on add and change. Before an add, a sequence
 * number that is missing or zero is replaced by one more than the highest sequence already stored
 * for the same communication and characteristic type. On every add or change, the adhoc value is
 * reformatted first and the search value is refreshed after it. A single validation rule checks
 * the characteristic value against the outgoing communication lookup.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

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

public class CommunicationOutCharacteristic_CHandler extends
		AbstractChangeHandler<CommunicationOutCharacteristic> {

  @Override
  public void handleAddOrChange(CommunicationOutCharacteristic businessEntity, DataTransferObject<CommunicationOutCharacteristic> oldDTO){
    
    /* Reformat the adhoc value against the old one. */
    /* Populate SearchCharacteristicValue field. */
	CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
	// Runs after the reformat, so the search value is built from the entity as it stands after
	// that step.
	CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }
  
  
  public final static ValidationRule validateCharValue() {
    // The rule is built from this entity's property metadata and the communication-out lookup
    // constant.
    return RestrictRule.validateCharacteristicValue(CommunicationOutCharacteristic.properties, 
    		CharacteristicEntityLookup.constants.COMMUNICATION_OUT);
  }


  public ValidationRule[] getValidationRules() {
    // A new array is returned on each call, holding just the one rule.
    return new ValidationRule[] {validateCharValue()};
  }

  
  public void prepareToAdd(DataTransferObject newDTO) {
    // When no sequence number is given, generate the next one so that
    // characteristics of the same type stay unique.
    CommunicationOutCharacteristic_DTO dto = (CommunicationOutCharacteristic_DTO) newDTO;
    CommunicationOutCharacteristic_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    // Zero counts as unset, the same as null; any other sequence that is given is kept unchanged.
    if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
      // we need to query and get the next sequence number
      CommunicationOut communicationOut = originalId.getCommunication();
      CharacteristicType charType = originalId.getCharacteristicType();
      // For example, with sequences 1 and 3 already stored for this communication and type, the
      // next sequence is 4.
      BigInteger nextSeq = getNextSequence(communicationOut, charType);
      CommunicationOutCharacteristic_Id newId = new CommunicationOutCharacteristic_Id(
          communicationOut, charType, nextSeq);
      // A new id is built because the id's sequence setter is private.
      dto.setId(newId);
    }
  }

  /**
   * Queries the database and returns the next sequence number
   */
  private BigInteger getNextSequence(CommunicationOut communicationOut, 
      CharacteristicType charType) {
    StringBuilder queryString = new StringBuilder();
    queryString.append(
        "from CommunicationOutCharacteristic characteristic where ");
    queryString
        .append(" characteristic.id.communication=:CommunicationOut and characteristic.id.characteristicType=:charType");
    Query query = createQuery(queryString.toString());
    query.bindEntity("CommunicationOut", communicationOut);
    query.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");
    BigInteger result = (BigInteger) query.firstRow();
    // No stored rows for this pair means the first sequence is 1.
    if (result == null) {
      return BigInteger.ONE;
    }
    return result.add(BigInteger.ONE);
  }
}
