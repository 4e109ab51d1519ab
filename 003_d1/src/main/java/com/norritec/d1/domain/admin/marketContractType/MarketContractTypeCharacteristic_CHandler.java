/*
 * Applies add-and-change behaviour for market contract type characteristics. On every add or
 * change it reformats the ad hoc value and refreshes the search value through
 * CharacteristicHelper. It supplies one validation rule that checks the value against the market
 * contract type characteristic lookup. Before an add it fills in a missing sequence by taking the
 * highest existing sequence for the same market contract type and characteristic type and adding
 * one.
 */
package com.norritec.d1.domain.admin.marketContractType;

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

public class MarketContractTypeCharacteristic_CHandler extends AbstractChangeHandler<MarketContractTypeCharacteristic> {

	@Override
	public void handleAddOrChange(MarketContractTypeCharacteristic entity, DataTransferObject<MarketContractTypeCharacteristic> oldDTO) {

		// reformat the adhoc characteristic value if necessary
        CharacteristicHelper.reformatAdhocValue(entity, oldDTO);

		// keep the search characteristic value up to date
		CharacteristicHelper.updateSearchCharacteristicValue(entity);

	}

	/*
	 * validate the valid values
	 */
	public final static ValidationRule validateCharValue() {

		// Ties the rule to the shared static property catalogue and the MARKET_CONTRACT_TYPE
		// lookup constant; each call builds a new rule.
		return RestrictRule.validateCharacteristicValue(MarketContractTypeCharacteristic.properties,
				CharacteristicEntityLookup.constants.MARKET_CONTRACT_TYPE);

	}

	@Override
	public ValidationRule[] getValidationRules() {

		return new ValidationRule[]{validateCharValue()};

	}

	@Override
	public void prepareToAdd(DataTransferObject<MarketContractTypeCharacteristic> newDTO) {

		// The cast assumes every add carries this entity's own DTO class.
		MarketContractTypeCharacteristic_DTO dto = (MarketContractTypeCharacteristic_DTO) newDTO;

		MarketContractTypeCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();

		// Null and zero both count as unset, and zero is also the sequence in
		// MarketContractTypeCharacteristic_Id.NULL; any other supplied sequence is kept as given.
		if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))) { // doesn't have sequence populated

			MarketContractType marketContractTypeCode = originalId.getMarketContractType();
			CharacteristicType charType = originalId.getCharacteristicType();

			BigInteger nextSeq = getNextSequence(marketContractTypeCode, charType);
			MarketContractTypeCharacteristic_Id newId = new MarketContractTypeCharacteristic_Id(marketContractTypeCode, charType,
				nextSeq);

			// The id is replaced rather than changed in place, because the Id class exposes no
			// public setters.
			dto.setId(newId);
		}

	}

	private BigInteger getNextSequence(MarketContractType marketContractTypeCode, CharacteristicType charType) {

        StringBuilder queryString = new StringBuilder();
        queryString.append("from MarketContractTypeCharacteristic characteristic ");
        queryString.append(" where characteristic.id.marketContractType = :marketContractType ");
        queryString.append("and characteristic.id.characteristicType = :charType");

        // Uses a MAX aggregate instead of loading rows; for existing sequences 1, 2 and 5 it
        // yields 5, so the next sequence is 6.
        Query<BigInteger> query = createQuery(queryString.toString(), this.getClass().getName());
        query.bindEntity("marketContractType", marketContractTypeCode);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");

        BigInteger result = query.firstRow();
        // MAX over no matching rows gives null, so the first characteristic for a given pair gets
        // sequence 1.
        if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }

	}
}
