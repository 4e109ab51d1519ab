/*
 * Gives the characteristics of a measurement cycle route a sequence number on add and checks their
 * values. Before an add, prepareToAdd fills a missing or zero sequence with one more than the
 * highest stored sequence for the same route and characteristic type. On add or change,
 * handleAddOrChange passes the entity to CharacteristicHelper twice, for the adhoc value and then
 * for the search value. The one validation rule checks the characteristic value against the
 * measurement cycle route lookup constant.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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
 * Change handler for the MeasurementCycleRouteCharacteristic entity.
 */
@SuppressWarnings("unused")
public class MeasurementCycleRouteCharacteristic_CHandler
    extends
    AbstractChangeHandler<MeasurementCycleRouteCharacteristic> {

  @Override
  public void handleAddOrChange(MeasurementCycleRouteCharacteristic businessEntity, DataTransferObject<MeasurementCycleRouteCharacteristic> oldDTO) {
	  CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
	  CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }

  /** Validates the characteristic value against the measurement cycle route characteristic entity. */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(MeasurementCycleRouteCharacteristic.properties,
				CharacteristicEntityLookup.constants.MEASUREMENT_CYCLE_ROUTE);
	};
  @Override
  public ValidationRule[] getValidationRules() {
    return new ValidationRule[] { validateCharValue() };
  }

  /** Assigns the next free sequence number when the new id has none. */
  public void prepareToAdd(DataTransferObject newDTO) {
		MeasurementCycleRouteCharacteristic_DTO dto = (MeasurementCycleRouteCharacteristic_DTO) newDTO;
		MeasurementCycleRouteCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// Null and zero both mean no sequence was given, so the id is rebuilt; any other value is
		// kept even if it is already in use.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			MeasurementCycleRoute measurementCycleRouteTransaction = originalId.getMeasurementCycleRoute();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(measurementCycleRouteTransaction, charType);
			
			// Route and characteristic type are carried over unchanged, and only the sequence is
			// replaced.
			MeasurementCycleRouteCharacteristic_Id newId = new MeasurementCycleRouteCharacteristic_Id(measurementCycleRouteTransaction, charType, nextSeq);
			dto.setId(newId);	
		}

	}
  
  private BigInteger getNextSequence(MeasurementCycleRoute msrmtCycleRouteTransaction, CharacteristicType charType){
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MeasurementCycleRouteCharacteristic characteristic where ");
		queryString.append(" characteristic.id.measurementCycleRoute = :msrmtCycleRouteTransaction and characteristic.id.characteristicType = :charType ");
	
		Query query = createQuery(queryString.toString());
		query.bindEntity("msrmtCycleRouteTransaction", msrmtCycleRouteTransaction);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// MAX runs only over rows matching both route and type, so each characteristic type is
		// numbered on its own.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result  = (BigInteger) query.firstRow();
		// With no matching rows MAX gives null and the first row gets 1; otherwise, for example, a
		// highest stored value of 3 gives 4.
		if(result == null){
			return BigInteger.ONE;
		}else{
			return result.add(BigInteger.ONE);
		}
	}

}
