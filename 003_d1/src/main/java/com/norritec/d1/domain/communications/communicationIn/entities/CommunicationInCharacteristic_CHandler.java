/*
 * Runs the change rules for communication characteristic rows. Before an add, it assigns a
 * sequence number when the caller gave none. On every add or change, it normalizes the ad hoc
 * value and refreshes the search value. It also registers one validation rule that checks the
 * characteristic value against the COMMUNICATION_IN lookup.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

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

/*
 * Change handler for the entity CommunicationInCharacteristic. Used to perform
 * validations on updates to entity.
 */
public class CommunicationInCharacteristic_CHandler extends
        AbstractChangeHandler<CommunicationInCharacteristic> {

    /**
     * Reformats the adhoc value and refreshes the search characteristic value.
     */
    @Override
    public void handleAddOrChange(CommunicationInCharacteristic businessEntity,
            DataTransferObject<CommunicationInCharacteristic> oldDTO) {
        // Reformatting runs before the refresh, so the search value is derived from the entity as
        // it stands after reformatting.
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }
    
    /**
     * Rule to validate characteristic value.
     */
    public static final ValidationRule validateCharValue() {
        // Each call builds a new rule from the shared characteristic holder and the lookup
        // constant; getValidationRules below returns this as the only rule.
        return RestrictRule.validateCharacteristicValue(CommunicationInCharacteristic.properties,
                CharacteristicEntityLookup.constants.COMMUNICATION_IN);
    }
    
    @Override
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[] { validateCharValue() };
    }
    
    /**
     * Assigns the next sequence number when none was given.
     */
    @Override
    public void prepareToAdd(DataTransferObject newDTO) {
        CommunicationInCharacteristic_DTO dto = ((CommunicationInCharacteristic_DTO) newDTO);
        CommunicationInCharacteristic_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        
        // A null or zero sequence counts as unset; any other value the caller supplied is kept as
        // is.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            CommunicationIn communicationIn = originalId.getCommunication();
            CharacteristicType charType = originalId.getCharacteristicType();
            
                  
            BigInteger nextSeq = getNextSequence(communicationIn, charType);            
            // The id is replaced instead of edited: communication and characteristic type are
            // carried over and only the sequence changes.
            CommunicationInCharacteristic_Id newId = new CommunicationInCharacteristic_Id(communicationIn,
                    charType, nextSeq);
            dto.setId(newId);       
        }
    }
    
    /*
     * Method to query the max sequence value.
     */
    private BigInteger getNextSequence(CommunicationIn communicationIn, CharacteristicType charType) {
        StringBuilder queryString = new StringBuilder();
        // Sequences are numbered per pair of communication and characteristic type, so the MAX
        // covers only rows that share both with the new row.
        queryString.append("from CommunicationInCharacteristic characteristic where ");
        queryString.append(" characteristic.id.communication=:CommunicationIn and");
        queryString.append(" characteristic.id.characteristicType=:charType");
        Query query = createQuery(queryString.toString());
        query.bindEntity("CommunicationIn", communicationIn);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        BigInteger result = (BigInteger) query.firstRow();
        // With no matching rows the MAX is null and numbering starts at 1; otherwise the result is
        // the maximum plus one, so existing sequences 1 and 3 give 4 and the gap at 2 is not
        // reused.
        if (result == null) {
            return BigInteger.ONE;
        }else{
            return result.add(BigInteger.ONE);
        }
    }
}
