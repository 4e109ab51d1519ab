/*
 * Prepares new related-object rows before they are added: when the incoming id has no sequence or
 * a zero one, it replaces the id with one carrying the next free sequence for the same comparison
 * type, keeping the other three key parts as they were. It defines no validation rules and does
 * nothing on change.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.McComparisonTypeRelatedObjectLookup;

import java.math.BigInteger;

/**
 * Change handler for MeasuringComponentComparisonTypeRelatedObject.
 * 
 */
@SuppressWarnings("unused")
public class MeasuringComponentComparisonTypeRelatedObject_CHandler extends
		AbstractChangeHandler<MeasuringComponentComparisonTypeRelatedObject> {
	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[0];
	}

	@Override
	public void prepareToAdd(
			DataTransferObject<MeasuringComponentComparisonTypeRelatedObject> newDTO) {
		
		// The cast assumes the framework hands over this entity's concrete DTO class; any other
		// class throws ClassCastException.
		MeasuringComponentComparisonTypeRelatedObject_DTO dto = (MeasuringComponentComparisonTypeRelatedObject_DTO)newDTO;
		
		MeasuringComponentComparisonTypeRelatedObject_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// A non-zero sequence given by the caller is kept unchanged; zero is also the sequence of
		// the id class's NULL constant.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			MeasuringComponentComparisonType mcComparType = originalId.getComparisonType();
			MaintenanceObject maintenanceObject = originalId.getMaintenanceObject();
			McComparisonTypeRelatedObjectLookup mcComparTypeRelObjFlg = originalId.getMcComparisonTypeRelatedObject();
			BigInteger nextSeq = getNextSequence(mcComparType);
			// The id has no public setters, so a new id is built from the old parts and the
			// computed sequence.
			MeasuringComponentComparisonTypeRelatedObject_Id newId = new MeasuringComponentComparisonTypeRelatedObject_Id(mcComparType, 
					maintenanceObject,
					mcComparTypeRelObjFlg,
					nextSeq);
			dto.setId(newId);
			
		}
		
	}
	
	
	/**
	 * This method returns the next available sequence number for this MC_COMPAR_TYPE_REL_OBJ child 
	 * @param mcComparType comparison type for which the sequence is to be found
	 * @return the next available sequence appropriate for the comparison type
	 */
	private BigInteger getNextSequence(MeasuringComponentComparisonType mcComparType) {
		// Numbering is per comparison type only, not per maintenance object or flag. Example:
		// existing sequences 1, 2 and 5 give MAX 5, so the new row gets 6; with no rows MAX is
		// null and the result is 1.
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MeasuringComponentComparisonTypeRelatedObject mcComparTypeRelObj where ");
		queryString.append(" mcComparTypeRelObj.id.comparisonType = :mcComparType ");
		Query query = createQuery(queryString.toString(), getClass().getName());
		query.bindEntity("mcComparType", mcComparType);
		query.addResult("maxValue", "MAX(mcComparTypeRelObj.id.sequence)");
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}
	}
	
	@Override
	public void prepareToChange(
			MeasuringComponentComparisonTypeRelatedObject unchangedEntity,
			DataTransferObject<MeasuringComponentComparisonTypeRelatedObject> newDTO) {
	}
}
