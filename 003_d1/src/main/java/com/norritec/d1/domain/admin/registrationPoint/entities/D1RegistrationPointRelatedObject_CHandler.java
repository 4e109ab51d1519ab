/*
 * Assigns a sequence to new registration point related objects and checks on save that the primary
 * key values they carry point at an existing record. When a DTO is added without a sequence,
 * prepareToAdd looks up the highest sequence already stored for the same registration point and
 * related object type, then rebuilds the id with the next number. getValidationRules registers
 * ValidateRelatedObject. Its validateSave gathers the five key values, checks that none is filled
 * beyond the maintenance object's key field count, and then asks DetermineEntityExistService to
 * resolve the values into an entity.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.ChangeDetail;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.DetermineEntityExistService;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectTable;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Change Handler for Related Object. 
 * 
*/

public class D1RegistrationPointRelatedObject_CHandler extends AbstractChangeHandler<D1RegistrationPointRelatedObject> {

      
	public D1RegistrationPointRelatedObject_CHandler() {

	}
	
	/**
	 * Builds a new CustomRule on each call. The rule's behaviour lives in ValidateRelatedObject,
	 * which is passed as a class rather than an instance.
	 */
	public static final ValidationRule validateRelatedObject() {
		return new CustomRule("Entity must exist for primary keys", 
				"Entity must exist for primary keys. Either PK values are invalid, or PK Count is invalid.",
				ValidateRelatedObject.class);
	}
	
	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateRelatedObject() };
	}
	
	/**
	 * A sequence of null or zero counts as unassigned; any other value is kept as supplied.
	 * Example: existing rows for the same point and type with sequences 1, 2 and 5 give the new
	 * row sequence 6.
	 */
	@Override
	public void prepareToAdd(DataTransferObject newDTO) {
		
		D1RegistrationPointRelatedObject_DTO dto = (D1RegistrationPointRelatedObject_DTO) newDTO;
		D1RegistrationPointRelatedObject_Id originalId = dto.getId();
		
		BigInteger originalSeq = originalId.getSequence();
		if (isNull(originalSeq) || originalSeq.equals(BigInteger.ZERO)) {
			
			// The id has only private setters, so a new id object is built from the same
			// registration point and type and swapped onto the DTO.
			D1RegistrationPoint registrationPoint = originalId.getRegistrationPoint();
			String relObjType = originalId.getMarketRelatedObjectType();
			BigInteger nextSeq = getNextSequence(registrationPoint, relObjType);
			
			D1RegistrationPointRelatedObject_Id newId = new D1RegistrationPointRelatedObject_Id(registrationPoint, nextSeq, relObjType);
			dto.setId(newId);
		}
	}
	
	  /**
	   * The query is limited to one registration point and one type, so each pair numbers its rows
	   * independently of all others.
	   */
	  private BigInteger getNextSequence(D1RegistrationPoint registrationPoint, String relObjType) {
		  Query query = createQuery("from D1RegistrationPointRelatedObject ro where "
			  		+ "ro.id.registrationPoint = :registrationPoint and "
			  		+ "ro.id.marketRelatedObjectType = :relObjType", this.getClass().getSimpleName());
		  query.bindEntity("registrationPoint", registrationPoint);
		  query.bindStringProperty("relObjType", D1RegistrationPointRelatedObject.properties.marketRelatedObjectType, relObjType);
		  query.addResult("maxValue", "MAX(ro.id.sequence)");
		  
		  // A null maximum means no row matches yet, so numbering starts at 1.
		  BigInteger result = (BigInteger)query.firstRow();
		  if (isNull(result))
		  	return BigInteger.ONE;
		  else
		  	return result.add(BigInteger.ONE);
	  }
	
		public static class ValidateRelatedObject extends AbstractCustomValidation<D1RegistrationPointRelatedObject> { 

			@Override
			public void validateSave(D1RegistrationPointRelatedObject relatedObject,
					ChangeDetail changeDetail) {

				// Order matters here: index 0 holds value 1, index 1 holds value 2, and so on, so
				// each position in the list matches the key field position it stands for.
				List<String> pkVals = new ArrayList<String>();
				pkVals.add(relatedObject.getPrimaryKeyValue1());
				pkVals.add(relatedObject.getPrimaryKeyValue2());
				pkVals.add(relatedObject.getPrimaryKeyValue3());
				pkVals.add(relatedObject.getPrimaryKeyValue4());
				pkVals.add(relatedObject.getPrimaryKeyValue5());

				MaintenanceObject mo = relatedObject.fetchMaintenanceObject();
				// Without a maintenance object there is no key definition to check against, so the
				// rule adds no error.
				if (isNull(mo)) {
					return;
				}
				
				// Check number of pk field values. It must be exactly same with pk field count
				checkNumberOfPKValues(mo, pkVals);

				// This lookup runs even when the count check has already added an error, so one
				// save can report both messages.
				DetermineEntityExistService determineEntity = new DetermineEntityExistService();
				EntityId entityId = determineEntity.getEntityId(pkVals, mo);

				BusinessEntity entity = entityId.getEntity();
				if (isNull(entity)) {
					addValidationError(StandardMessages.recordNotFoundError(entityId), getValidatedProperties());
				}

			}
			
			/**
			 * The iterator starts at the key field count, so only the surplus slots are inspected.
			 * Example: with two key fields, values 3, 4 and 5 are checked, and each one that is
			 * not blank adds its own error. The field count must not exceed 5, since listIterator
			 * throws for an index past the list size.
			 */
			private void checkNumberOfPKValues(MaintenanceObject mo, List<String> pkVals) {
				MaintenanceObjectTable pkTable = mo.fetchPrimaryTable();
				int pkFieldCount = pkTable.fetchIdTable().fetchPrimeKeyConstraint().getFields().size();
				Iterator<String> iter = pkVals.listIterator(pkFieldCount);
				while(iter.hasNext()){
					String pkValN = iter.next();
					if(!this.isBlankOrNull(pkValN)){
						addValidationError(StandardMessages.numberOfPKValuesForMOInvalid(mo.getId()), getValidatedProperties());	
					}
				}
			}
			
			@Override
			public Property[] getValidatedProperties() {
				return new Property[] { D1RegistrationPointRelatedObject.properties.id };
			}
	}
}
