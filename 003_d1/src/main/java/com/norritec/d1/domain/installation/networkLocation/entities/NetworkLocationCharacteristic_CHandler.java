/*
 * Handles adding and changing network location characteristic rows. Before an add, prepareToAdd
 * fills in a missing or zero sequence in the id with one more than the highest sequence stored for
 * the same network location and characteristic type. On add or change, the entity is passed to two
 * characteristic helper steps. A single validation rule checks the characteristic value against
 * the network location lookup constant.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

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

public class NetworkLocationCharacteristic_CHandler extends AbstractChangeHandler<NetworkLocationCharacteristic> {

  /**
   * @param businessEntity
   * @param oldDTO
   */
  public void handleAddOrChange(NetworkLocationCharacteristic businessEntity,
          DataTransferObject<NetworkLocationCharacteristic> oldDTO) {

      // Only this first step receives the old DTO, so it can compare against the previous values.
      CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
      CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);

  }
  
  public static final ValidationRule validateCharValue( ) {
    return RestrictRule.validateCharacteristicValue(NetworkLocationCharacteristic.properties, CharacteristicEntityLookup.constants.NETWORK_LOCATION );
}

  /** {@inheritDoc} */
  public ValidationRule[] getValidationRules() {
  	return new ValidationRule[] {
			validateCharValue()
	};
  }
  
  public void prepareToAdd (DataTransferObject newDTO) {
	  // assign the next free sequence number when none has been supplied
	  NetworkLocationCharacteristic_DTO dto = (NetworkLocationCharacteristic_DTO)newDTO;
	  NetworkLocationCharacteristic_Id originalId = dto.getId();
	  BigInteger originalSeq = originalId.getSequence();
	  // A null or zero sequence counts as not supplied; any other value is kept as given.
	  if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
	    NetworkLocation networkLocationTransaction = originalId.getNetworkLocation();
	    CharacteristicType charType = originalId.getCharacteristicType();
	    BigInteger nextSeq = getNextSequence(networkLocationTransaction, charType);
	    // The id is rebuilt with the same network location and type rather than changed in place,
	    // and then stored back on the DTO.
	    NetworkLocationCharacteristic_Id newId = new NetworkLocationCharacteristic_Id(networkLocationTransaction, charType, nextSeq);
	    dto.setId(newId);
	}
}

  private BigInteger getNextSequence(NetworkLocation networkLocationTransaction,CharacteristicType charType ) {
    StringBuilder queryString = new StringBuilder();
    queryString.append("from NetworkLocationCharacteristic characteristic where ");
    queryString.append(" characteristic.id.networkLocation = :networkLocationTransaction and characteristic.id.characteristicType = :charType ");

    Query query = createQuery(queryString.toString(), getClass().getName());
    query.bindEntity("networkLocationTransaction", networkLocationTransaction);
    query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // Example: stored sequences 1, 2 and 5 give a maximum of 5, so 6 is returned.
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");

    BigInteger result = (BigInteger)query.firstRow();
    // With no matching rows the maximum comes back null, so numbering starts at 1.
    if (result == null) {
        return BigInteger.ONE;
    }
    return result.add(BigInteger.ONE);
  }
}
