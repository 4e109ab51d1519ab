/*
 * Copies a factor and all its factor values under a new code. The codes are validated first, and
 * the copy is made only when both codes are given and differ. The existing factor's business
 * object is read by its code, and its document is cloned into a new instance keyed by the new code
 * and added. After that, each factor value under each characteristic value of the old factor is
 * read by its four key elements and added again with the new factor code. The factor is always
 * added before its values.
 */
package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValues;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue;

import java.util.Iterator;

public class FactorDuplicator_Impl extends GenericBusinessComponent implements
		FactorDuplicator {
	
	/**
	 * Element names in the factor and factor value business object documents; they are set as keys
	 * before each read and add.
	 */
	private static final String FACTOR="factor";
	private static final String FACTOR_CHAR_TYPE="factorCharacteristicType";
	private static final String FACTOR_CHAR_VALUE="factorCharacteristicValue";
	private static final String EFFECTIVE_DATE_TIME="effectiveDateTime";

	@Override
	public void executeFactorDuplicator(String currentFactorCode, String newFactorCode) {
		
		// The new code is validated whether or not copying goes ahead; equal codes get an error
		// here and are then skipped by the guard below.
		validateNewFactorCode(newFactorCode, currentFactorCode);

		// Copying runs only when both codes are given and differ, e.g. FAC1 to FAC2 is copied
		// while FAC1 to FAC1 is not.
		if (notNull(currentFactorCode)  && notNull(newFactorCode)
				&& !currentFactorCode.equals(newFactorCode) ) {
			
			// Looks up the existing factor by its code; a null result is reported by
			// validateCurrentFactorCode.
			Factor currentFactorCodeEntity= new Factor_Id(currentFactorCode).getEntity();
			validateCurrentFactorCode(currentFactorCode, currentFactorCodeEntity);
			
			duplicateFactor(newFactorCode, currentFactorCode,
					currentFactorCodeEntity);
		}

	}

	private void validateNewFactorCode(String newFactorCode,
			String currentFactorCode) {
		if (notNull(currentFactorCode) && notNull(newFactorCode)
				&& currentFactorCode.equals(newFactorCode)) {

			addError(MessageRepository
					.duplicateUsageGroupCodeError(currentFactorCode));

		}

		// isNull is tested first so trim is never called on null; a new code made only of spaces
		// trims to empty and is reported.
		if(isNull(newFactorCode) || isBlankOrNull(newFactorCode.trim())){
			addError(MessageRepository.newUsageGroupCannotBeEmptyError());
		}
	}

	private void validateCurrentFactorCode(String currentFactorCode,
			Factor currentFactorCodeEntity) {
		if(isNull(currentFactorCodeEntity)){
			addError(MessageRepository.noUsageGroupExistingInDataBase(currentFactorCode));
		}
	}

	private void duplicateFactor(String newFactorCode,
			String currentFactorCode, Factor currentFactorCodeEntity) {
		// Copies only when the factor has a business object id; otherwise nothing is added.
		if (notNull(currentFactorCodeEntity.getBusinessObject().getId()
				.getIdValue())) {
			createNewFactor(newFactorCode, currentFactorCodeEntity);
		}
	}

	private void createNewFactor(String newFactorCode,
			Factor currentFactorCodeEntity) {
		// Reads the full stored document of the existing factor through its business object, keyed
		// by the factor code.
		BusinessObjectInstance currentFactorBoInstance = BusinessObjectInstance
				.create(currentFactorCodeEntity.getBusinessObject());
		
		currentFactorBoInstance.set(FACTOR, currentFactorCodeEntity
				.getId().getIdValue());
		
		currentFactorBoInstance = BusinessObjectDispatcher.read(currentFactorBoInstance);

		// Schema info for the same business object, needed to build a new instance around the
		// document that was read.
		BusinessObjectInfo currentFactorBoInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(currentFactorCodeEntity
						.getBusinessObject().getId().getIdValue());
		
		// The new instance starts from the existing factor's document, so every element carries
		// over unless it is overridden.
		BusinessObjectInstance newFactorBoInstance = new BusinessObjectInstance(
				currentFactorBoInfo, currentFactorBoInstance.getDocument());
		
		// Only the factor key changes, so the add creates a new factor instead of changing the
		// existing one.
		newFactorBoInstance.set(FACTOR, newFactorCode);
		
		newFactorBoInstance = BusinessObjectDispatcher.add(newFactorBoInstance);
		
		// Factor values are copied only after the new factor has been added.
		createNewFactorValues(newFactorCode,
				currentFactorCodeEntity);
	
	}

	private void createNewFactorValues(String newFactorCode,
			Factor currentFactorCodeEntity) {
	
		FactorCharacteristicValues factorCharacteristicValues=currentFactorCodeEntity.getCharacteristicValues();
		
		// With no characteristic values, or an empty list, only the factor itself is copied.
		if(factorCharacteristicValues!=null 
				&& factorCharacteristicValues.size()>0){
			for (Iterator<FactorCharacteristicValue> it =  factorCharacteristicValues.iterator(); it.hasNext();) {
				
				FactorCharacteristicValue factorCharValue = it.next();
				
				// Every factor value under every characteristic value is copied; two
				// characteristic values holding three and one values give four adds.
				for (Iterator<FactorValue> itFacval =  factorCharValue.getFactorValue().iterator(); itFacval.hasNext();) {
					FactorValue factorValue = itFacval.next();
					createNewFactorValue(newFactorCode, factorValue);
				}
			}
		}
		
	}

	private void createNewFactorValue(String newFactorCode, FactorValue currentFactorValueEntity) {
		BusinessObjectInstance currentFactorValueBoInstance = BusinessObjectInstance
				.create(currentFactorValueEntity.getBusinessObject());
		
		// The read key is built from the existing value's own ids, with the factor and
		// characteristic value codes trimmed.
		currentFactorValueBoInstance.set(FACTOR,currentFactorValueEntity
				.fetchIdFactorCharacteristicValue().fetchIdFactor().getId().getIdValue().trim());
		currentFactorValueBoInstance.set(FACTOR_CHAR_TYPE, currentFactorValueEntity
				.fetchIdFactorCharacteristicValue().fetchIdFactorCharacteristicType().getId().getIdValue());
		currentFactorValueBoInstance.set(FACTOR_CHAR_VALUE, currentFactorValueEntity
				.fetchIdFactorCharacteristicValue().fetchIdFactorCharacteristicValue().trim());
		currentFactorValueBoInstance.set(EFFECTIVE_DATE_TIME, currentFactorValueEntity
				.getId().getEffectiveDateTime());

		// Reading fills the document with the stored factor value, and the copy inherits its other
		// elements.
		currentFactorValueBoInstance = BusinessObjectDispatcher.read(currentFactorValueBoInstance);

		BusinessObjectInfo currentFactorValueBoInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(currentFactorValueEntity
						.getBusinessObject().getId().getIdValue());
		
		BusinessObjectInstance newFactorValueBoInstance = new BusinessObjectInstance(
				currentFactorValueBoInfo, currentFactorValueBoInstance.getDocument());
		
		// Only the factor key takes the new code; the type, characteristic value and effective
		// date time repeat the source's, so each copy sits under the same characteristic and time
		// for the new factor.
		newFactorValueBoInstance.set(FACTOR, newFactorCode);
		newFactorValueBoInstance.set(FACTOR_CHAR_TYPE, currentFactorValueEntity
				.fetchIdFactorCharacteristicValue().fetchIdFactorCharacteristicType().getId().getIdValue());
		newFactorValueBoInstance.set(FACTOR_CHAR_VALUE, currentFactorValueEntity
				.fetchIdFactorCharacteristicValue().fetchIdFactorCharacteristicValue());
		newFactorValueBoInstance.set(EFFECTIVE_DATE_TIME, currentFactorValueEntity
				.getId().getEffectiveDateTime());
		
		// Each copy is added on its own, with one dispatcher call per factor value.
		newFactorValueBoInstance = BusinessObjectDispatcher.add(newFactorValueBoInstance);
		
	}

}
