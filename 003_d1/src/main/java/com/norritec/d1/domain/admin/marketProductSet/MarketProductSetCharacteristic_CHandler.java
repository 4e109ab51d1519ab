/*
 * Holds the add and change rules for a market product set's characteristic rows. On add,
 * prepareToAdd runs first and fills in the sequence part of the id when none is given. On every
 * add or change, the adhoc value is reformatted and the search value refreshed. getValidationRules
 * exposes one check on the characteristic value.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

/**
 * 
 * Change handler for Product Set - Characteristics
 * 
 */
public class MarketProductSetCharacteristic_CHandler
	extends AbstractChangeHandler<MarketProductSetCharacteristic>
{
	@Override
	public void handleAddOrChange(MarketProductSetCharacteristic businessEntity,
	DataTransferObject<MarketProductSetCharacteristic> oldDataTransferObject) {
		/*
		 * Reformat an adhoc value, then refresh the search value
		 */
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDataTransferObject);
		// Runs after the adhoc reformat, so the search value is taken from the entity as already
		// reformatted.
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}
	
	public static final ValidationRule validateCharValue() {
		// Checks the value against the MARKET_CONTRACT characteristic entity, using the entity's
		// own property metadata.
		return RestrictRule.validateCharacteristicValue(MarketProductSetCharacteristic.properties, CharacteristicEntityLookup.constants.MARKET_CONTRACT, false);
	}
	
	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {
			validateCharValue()
		};
	}
	
	@Override
	public void prepareToAdd(DataTransferObject<MarketProductSetCharacteristic> dataTransferObject) {
		MarketProductSetCharacteristic_DTO myDTO = (MarketProductSetCharacteristic_DTO)dataTransferObject;
		MarketProductSetCharacteristic_Id entityId = myDTO.getId();
		
		BigInteger seqFromDTO = entityId.getSequence();
		// A caller-supplied sequence is kept only when it is present and nonzero; null or 0 both
		// mean the next free number is computed.
		if(seqFromDTO != null && !seqFromDTO.equals(BigInteger.ZERO)){
			//A sequence number was already supplied
			return;
		}

		// The product set and characteristic type come from the incoming id, so numbering is
		// counted per pair of product set and characteristic type.
		MarketProductSet marketProductSetCode = entityId.getMarketProductSet();
		CharacteristicType charType = entityId.getCharacteristicType();
		BigInteger nextSeq = getNextSequence(marketProductSetCode, charType);

		// The id is replaced as a whole with a new one carrying the computed sequence, rather than
		// being changed in place.
		MarketProductSetCharacteristic_Id newId = new MarketProductSetCharacteristic_Id(marketProductSetCode,
				charType, nextSeq);
		myDTO.setId(newId);
	}

	private BigInteger getNextSequence(MarketProductSet marketProductSetCode, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MarketProductSetCharacteristic characteristic ");
		queryString.append(" where characteristic.id.marketProductSet = :marketProductSet ");
		queryString.append("and characteristic.id.characteristicType = :charType");

		Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
		query.bindEntity("marketProductSet", marketProductSetCode);
		query.bindEntity("charType", charType);
		// The query returns only the highest existing sequence for the pair, not the rows
		// themselves.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");

		BigInteger result = query.firstRow();
		// If no rows match, MAX yields null and numbering starts at 1. Otherwise it is max plus
		// one; for example, existing sequences 1, 2 and 5 give 6.
		if (result == null) {
			return BigInteger.ONE;
		} else {
			result = result.add(BigInteger.ONE);
		}

		return result;
	}
}
