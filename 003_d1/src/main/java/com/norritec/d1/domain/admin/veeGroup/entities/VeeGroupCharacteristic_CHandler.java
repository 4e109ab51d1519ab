/*
 * Manages vee group characteristic records as they are added or changed. On every add or change,
 * the adhoc value is reformatted and the search value is refreshed, both through
 * CharacteristicHelper. Validation runs a single rule that checks the characteristic value against
 * the VEE_GROUP lookup constant. Before an add, a missing or zero sequence is replaced with one
 * more than the highest sequence already stored for the same vee group and characteristic type.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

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

public class VeeGroupCharacteristic_CHandler extends AbstractChangeHandler<VeeGroupCharacteristic> {

	/**
	 * Both helpers receive the same entity, and the reformat runs before the search value update,
	 * so the second call sees the entity after reformatting.
	 */
	@Override
	public void handleAddOrChange(VeeGroupCharacteristic bo, DataTransferObject<VeeGroupCharacteristic> oldDTO) {
		// Re-format the adhoc value so it is always stored in a common format
		CharacteristicHelper.reformatAdhocValue(bo, oldDTO);

		// Set search value
		CharacteristicHelper.updateSearchCharacteristicValue(bo);
	}

	
	/**
	 * Validate characteristic value
	 */
	@SuppressWarnings({ "unused", "deprecation" })
	public static final ValidationRule validateCharValue() {
		// The rule combines the entity's property set with the VEE_GROUP lookup constant, so the
		// value is checked against the characteristic types allowed for vee groups.
		return RestrictRule.validateCharacteristicValue(VeeGroupCharacteristic.properties,
				CharacteristicEntityLookup.constants.VEE_GROUP); 
	}
	
	/**
	 * A new array holding the single characteristic value rule is built on each call, so callers
	 * may keep or change it without affecting later calls.
	 */
	public ValidationRule[] getValidationRules() {
		ValidationRule[] rules = new ValidationRule[] {
				validateCharValue()
				};
		return rules;
	}


	/**
	 * The DTO must be a VeeGroupCharacteristic_DTO, or the cast throws ClassCastException; only
	 * the id may change here, and only when its sequence is absent.
	 */
	public void prepareToAdd(DataTransferObject dto) {
		VeeGroupCharacteristic_DTO entityDTO = (VeeGroupCharacteristic_DTO) dto;
		VeeGroupCharacteristic_Id originalId = entityDTO.getId();

		// Assign the next sequence when none was supplied
		if (originalId.getSequence() == null || originalId.getSequence().equals(BigInteger.ZERO)) {
			VeeGroup veeGroupCode = originalId.getVeeGroup();
			CharacteristicType charType = originalId.getCharacteristicType();

			BigInteger nextSeq = this.getNextSequence(veeGroupCode, charType);

			// The id's setters are private, so a new id is built from the same vee group and
			// characteristic type and swapped into the DTO.
			VeeGroupCharacteristic_Id newId = new VeeGroupCharacteristic_Id(veeGroupCode, charType, nextSeq);
			entityDTO.setId(newId);
		}
	}
	
	

	/**
	 * The highest existing sequence for the vee group and characteristic type pair is fetched, and
	 * the next one is returned; for example, stored sequences 1, 2 and 5 give 6, and no rows give
	 * 1.
	 */
	private BigInteger getNextSequence(VeeGroup veeGroupCode, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from VeeGroupCharacteristic characteristic ");
		queryString.append(" where characteristic.id.veeGroup = :veeGroup ");
		queryString.append("and characteristic.id.characteristicType = :charType");
		
		Query query = createQuery(queryString.toString());
		query.bindEntity("veeGroup", veeGroupCode);
		// bindEntity is given the characteristic type as a SimpleKeyedBusinessEntity, so the cast
		// must succeed for the query to be built.
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// The query result is the single MAX aggregate, which is why firstRow below yields a
		// BigInteger rather than an entity.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		
		BigInteger result = (BigInteger) query.firstRow();
		// MAX over no matching rows comes back null, which is the first-record case.
		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}
	}
	
}
