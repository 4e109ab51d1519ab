/*
 * Change handler for command set characteristics. On every add or change it reformats the ad hoc
 * value and refreshes the search value through CharacteristicHelper. It validates the
 * characteristic value with one restrict rule. Before an add, a missing sequence is replaced by
 * one more than the highest sequence already stored for the same command set and characteristic
 * type.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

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

public class CommandSetCharacteristic_CHandler extends AbstractChangeHandler<CommandSetCharacteristic> {

    @Override
    public void handleAddOrChange(CommandSetCharacteristic businessEntity, DataTransferObject<CommandSetCharacteristic> oldDTO) {
        // The ad hoc value is reformatted before the search value is updated; only the reformat
        // step receives the old DTO.
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    public static final ValidationRule validateCharValue() {
       // The rule checks the value against the shared properties holder and the BILL_CYCLE lookup
       // constant.
       return RestrictRule.validateCharacteristicValue(CommandSetCharacteristic.properties,
               CharacteristicEntityLookup.constants.BILL_CYCLE);
    }

    @Override
    public ValidationRule[] getValidationRules() { 
        // A new one-element rule array is built on each call.
        return new ValidationRule[] { validateCharValue() };
    }


    @Override
    public void prepareToAdd(DataTransferObject newDTO) {
        CommandSetCharacteristic_DTO dto = (CommandSetCharacteristic_DTO) newDTO;

        CommandSetCharacteristic_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // A null or zero sequence counts as missing. For example, a DTO with sequence 0 whose
        // command set and type already have rows up to 4 gets a new id with sequence 5. Any other
        // sequence is kept as supplied.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            // No sequence supplied, so assign the next one for this command set and characteristic type
            CommandSet commandSet = originalId.getCommandSet();
            CharacteristicType charType = originalId.getCharacteristicType();
            BigInteger nextSeq = getNextSequence(commandSet, charType);
            CommandSetCharacteristic_Id newId =
                    new CommandSetCharacteristic_Id(commandSet, charType, nextSeq);
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(CommandSet commandSet, CharacteristicType charType) {
        StringBuilder queryString = new StringBuilder();
        queryString
                .append(
                        "from CommandSetCharacteristic characteristic where ");
        queryString
                .append(" characteristic.id.CommandSet = :CommandSet and characteristic.id.characteristicType = :charType ");

        Query query =
                this.createQuery(queryString.toString(), this.getClass().getName());

        query.bindEntity("CommandSet", commandSet);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // The only result is the maximum sequence over rows matching both bound entities.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");

        BigInteger result = (BigInteger) query.firstRow();
        // With no matching rows the maximum is null, so the first sequence assigned is 1.
        if (result == null) {
            // None found
            return BigInteger.ONE;
        } else {
            // For example, a stored maximum of 7 yields 8.
            return result.add(BigInteger.ONE);
        }
    }

}
