/*
 * Validates and prepares service point type records when they are added or changed. The standard
 * preparation and validation steps are handed to a helper bound to the "D1-SPTYPE" maintenance
 * object. Two custom rules are passed on through getValidationRules. One rejects a change to the
 * parent indicator while any service point still uses the type. The other requires the master
 * business object's maintenance object to share its primary table with "D1-SP".
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.maintenanceObject.MessageRepository;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

public class ServicePointType_CHandler extends
		AbstractChangeHandler<ServicePointTypeD1> {
	/**
	 * The primary table of this maintenance object is the yardstick for the master business object
	 * check further down.
	 */
	private static final String SP_MAINTENANCE_OBJECT_ID = "D1-SP";
	private static final String SP_TYPE_MAINTENANCE_OBJECT_ID = "D1-SPTYPE";

	/**
	 * Built once per handler and bound to the type's maintenance object, its properties and their
	 * business object lookup, so every prepare and handle call below goes through the same
	 * configuration.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(SP_TYPE_MAINTENANCE_OBJECT_ID),
			ServicePointTypeD1.properties,
			ServicePointTypeD1.properties.lookOnBusinessObject());

	public void prepareToAdd(DataTransferObject<ServicePointTypeD1> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(ServicePointTypeD1 unchangedD1ServicePointType,
			DataTransferObject<ServicePointTypeD1> oldDTO) {
		helper.handleAddOrChange(unchangedD1ServicePointType, oldDTO);
	}

	@Override
	public void prepareToChange(ServicePointTypeD1 unchangedEntity, DataTransferObject<ServicePointTypeD1> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		// The helper receives the two custom rules and returns the rule array the framework runs,
		// so a new custom rule must be added to this array to take effect.
		return helper.getValidationRules(new ValidationRule[] {
				servicePointBoReferencesSpMo(),
				parentFlagOnReferencedSpTypeCannotBeChanged()});
	}

	/**
	 * The Parent Flag of a Service Point Type cannot be changed while any Service Point references that type.
	 */
	public static final ValidationRule parentFlagOnReferencedSpTypeCannotBeChanged() {
		return new CustomRule("Parent Flag on referenced Service Point Type cannot be changed",
						"Parent Flag on referenced Service Point Type cannot be changed",
						ValidateParentFlagOnReferencedSpTypeCannotBeChanged.class);
	}
	public static class ValidateParentFlagOnReferencedSpTypeCannotBeChanged extends AbstractCustomValidation {
		public Property[] getValidatedProperties() {
			return (new Property[] { ServicePointTypeD1.properties.getReferencingProperty()});
		}

		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
			// A null old DTO means the record is being added, so there is no earlier parent flag
			// to compare and nothing to check.
			if (oldDTO == null) {
				return;
			}
			
			ServicePointTypeD1_DTO oldServicePointTypeDTO = (ServicePointTypeD1_DTO) oldDTO;

			ParentServicePointIndicatorLookup oldParentFlag = oldServicePointTypeDTO.getParentServicePointIndicator();
			ServicePointTypeD1 newEntity = (ServicePointTypeD1)changedBusinessEntity;
			ParentServicePointIndicatorLookup newParentFlag = newEntity.getParentServicePointIndicator();
			
			// The database is queried only when the flag actually differs from the stored value,
			// so saves that leave the flag alone cost no query.
			if (!oldParentFlag.equals(newParentFlag)) {
				
				// check if there is an SP associated with SP Type
				ServicePointTypeD1_Id spTypeId = oldServicePointTypeDTO.getId();
				
				StringBuilder queryString = new StringBuilder();
				queryString.append("from ServicePointD1 servicePoint where ");
				queryString.append("servicePoint.servicePointType.id=:servicePointTypeCd");
				
				// The query looks up service points by the type's id and reads only the first row,
				// because a single match is enough to prove the type is referenced.
				Query query  = createQuery(queryString.toString());
				query.bindId("servicePointTypeCd", spTypeId);
				query.addResult("servicePointId", "servicePoint.id");
				ServicePointD1_Id result = (ServicePointD1_Id) query.firstRow();
				
				// Any referencing service point adds the error against the referencing property,
				// and the changed flag is rejected.
				if (result != null) {
					addValidationError(com.norritec.d1.domain.admin.MessageRepository.checkParentFlagOnReferencedSp(), ServicePointTypeD1.properties.getReferencingProperty());		
				}
			}
		}
	}

	/**
	 * Validate that the master business object of a service point type belongs
	 * to a maintenance object with the service point primary table.
	 */
	public static final ValidationRule servicePointBoReferencesSpMo() {
		return new CustomRule(
				"If ServicePoint Business Object is specified, it must reference an SP Maintenance Object",
				"If ServicePoint Business Object is specified, it must reference correct Maintenance Object",
				ValidateServicePointBusinessObjectReferencesSpMaintenanceObject.class);
	}

	public static class ValidateServicePointBusinessObjectReferencesSpMaintenanceObject extends
			AbstractCustomValidation {
		public Property[] getValidatedProperties() {
			return (new Property[] { ServicePointTypeD1.properties
					.getReferencingProperty() });
		}

		public void validateAddOrChange(BusinessEntity changedBusinessEntity,
				DataTransferObject oldDTO) {
			ServicePointTypeD1 servicePointType = (ServicePointTypeD1) changedBusinessEntity;
			BusinessObject bo = servicePointType.getMasterBusinessObject();
			// Without a master business object there is no maintenance object to compare, so the
			// type passes this rule.
			if (bo == null) {
				return;
			}
			MaintenanceObject_Id moId = new MaintenanceObject_Id(
					SP_MAINTENANCE_OBJECT_ID);
			// The service point maintenance object is loaded on every validation call just to read
			// its primary table.
			MaintenanceObject expectedMO = (MaintenanceObject) moId.getEntity();
			MaintenanceObject bosMO = bo.getMaintenanceObject();
			// A business object whose maintenance object has no primary table is let through
			// instead of being compared.
			if (bosMO.fetchPrimaryTable() == null) {
				return;
			}
			// Only primary tables are compared, not maintenance object ids, so any maintenance
			// object built on the service point table is accepted.
			if (!bosMO.fetchPrimaryTable().equals(
					expectedMO.fetchPrimaryTable())) {
				addValidationError(
						MessageRepository.boMustBeAssociatedWithCorrectMo(
								changedBusinessEntity, bo, expectedMO),
						ServicePointTypeD1.properties.getReferencingProperty());
			}
		}
	}
}
