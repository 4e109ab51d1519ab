/*
 * Applies the change rules for a bill cycle characteristic. On every add or change, it reformats
 * the ad hoc value and then refreshes the search value. It registers a single characteristic-value
 * validation rule. Before an add, it replaces a missing or zero sequence with one past the highest
 * sequence already stored for the same bill cycle and characteristic type.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class BillCycleCharacteristic_CHandler extends
		AbstractChangeHandler<BillCycleCharacteristic> {

	@Override
	public void handleAddOrChange(BillCycleCharacteristic businessEntity,
			DataTransferObject<BillCycleCharacteristic> oldDTO) {
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		// Runs after the reformat, so the search value is updated from the entity in its
		// reformatted state.
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);		
	}

	public static final ValidationRule validateCharValue(){
		return RestrictRule.validateCharacteristicValue(BillCycleCharacteristic.properties, CharacteristicEntityLookup.constants.BILL_CYCLE);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {
			validateCharValue()
		};
	}

	/**
	 * Implementation of default sequence number
	 */
	public void prepareToAdd(DataTransferObject newDTO) {
		
		// set the default sequence number if required and the instance id.
		BillCycleCharacteristic_DTO DTO = (BillCycleCharacteristic_DTO) newDTO;
		// Example: with sequences 1, 2 and 5 stored for this pair, an incoming sequence of 0 or
		// null becomes 6, while a nonzero sequence such as 3 is kept as given.
		BillCycleCharacteristic_Id originalId = DTO.getId();
		BigInteger originalSeq = originalId.getSequence();
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			BillCycleD1 billCycle = originalId.getBillCycle();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(billCycle, charType);
			BillCycleCharacteristic_Id newId = new BillCycleCharacteristic_Id(billCycle, charType, nextSeq);
			// The whole id is replaced with a new BillCycleCharacteristic_Id that keeps the same
			// bill cycle and characteristic type.
			DTO.setId(newId);
		}
	}

	private BigInteger getNextSequence(BillCycleD1 billCycle, CharacteristicType charType) {

		StringBuilder queryString = new StringBuilder();
		queryString.append("from BillCycleCharacteristic characteristic where ");
		queryString.append(" characteristic.id.billCycle = :billCycle and characteristic.id.characteristicType = :charType ");

		Query query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindEntity("billCycle", billCycle);
		query.bindEntity("charType", charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		
		// firstRow yields the MAX aggregate, which is null when no row matches, so numbering then
		// starts at 1.
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		}
		return result.add(BigInteger.ONE);
	}

}
