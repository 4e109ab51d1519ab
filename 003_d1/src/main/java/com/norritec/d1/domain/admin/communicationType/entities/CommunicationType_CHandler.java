/*
 * Validates additions and changes to a CommunicationType. A business-object-based helper supplies
 * the standard rules and the add/change handling. One custom rule adds a check: when a related
 * transaction business object is set, the primary table of its maintenance object must equal the
 * primary table of one of two communication maintenance objects. Otherwise a validation error is
 * attached to the referencing property.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.maintenanceObject.MessageRepository;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class CommunicationType_CHandler extends
		AbstractChangeHandler<CommunicationType> {
	private static final String COMM_TYPE_MAINTENANCE_OBJECT_ID = "D1-COMMTYP";
	private static final String COMM_IN_MAINTENANCE_OBJECT_ID = "D1-COMMIN";
	private static final String COMM_OUT_MAINTENANCE_OBJECT_ID = "D1-COMMOUT";
	/**
	 * The helper is built once per handler from the communication type's maintenance object id and
	 * its properties. Both getValidationRules and handleAddOrChange delegate to it.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(COMM_TYPE_MAINTENANCE_OBJECT_ID),
			CommunicationType.properties,
			CommunicationType.properties.lookOnBusinessObject());

	@Override
	public ValidationRule[] getValidationRules() {
		// The custom rule is handed to the helper, so it is returned together with the helper's
		// own rules.
		return helper
				.getValidationRules(new ValidationRule[] { communicationBoReferencesCommunicationMo() });
	}

	@Override
	public void handleAddOrChange(CommunicationType unchangedCommunicationType,
			DataTransferObject<CommunicationType> oldDTO) {
		helper.handleAddOrChange(unchangedCommunicationType, oldDTO);
	}
	
	public static final ValidationRule communicationBoReferencesCommunicationMo() {

		return new CustomRule(
				"If Communication Business Object is specified, it must reference an Communication Maintenance Object",
				"If Communication Business Object is specified, it must reference correct Maintenance Object",
				CommunicationType_CHandler.ValidateCommunicationBusinessObjectReferencesCommunicationMaintenanceObject.class);

	}

	public static class ValidateCommunicationBusinessObjectReferencesCommunicationMaintenanceObject
			extends AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {

			// This declares the referencing property as the one validated, and the error below is
			// attached to that same property.
			return new Property[] { CommunicationType.properties
					.getReferencingProperty() };
		}

		@Override
		public void validateAddOrChange(
				BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
			CommunicationType communicationType = (CommunicationType) changedBusinessEntity;

			// With no related transaction business object there is nothing to compare, so the rule
			// passes.
			BusinessObject bo = communicationType.getRelatedTransactionBO();
			if (bo == null) {
				// no business object specified, nothing to validate
				return;
			}

			// Both maintenance objects are loaded through their ids on every validation that
			// reaches this point.
			MaintenanceObject_Id commInMoId = new MaintenanceObject_Id(
					COMM_IN_MAINTENANCE_OBJECT_ID);
			MaintenanceObject_Id commOutMoId = new MaintenanceObject_Id(
					COMM_OUT_MAINTENANCE_OBJECT_ID);

			MaintenanceObject commInMo = (MaintenanceObject) commInMoId
					.getEntity();
			
			MaintenanceObject commOutMo = (MaintenanceObject) commOutMoId
					.getEntity();

			MaintenanceObject bosMO = bo.getMaintenanceObject();

			// If the business object's maintenance object has no primary table, the check ends
			// without an error.
			if (bosMO.fetchPrimaryTable() == null) {
				// no primary table to compare against
				return;
			}

			// An error is raised only when the table matches neither the inbound nor the outbound
			// object's table. In either case the message is built with commInMo.
			if (!bosMO.fetchPrimaryTable().equals(commInMo.fetchPrimaryTable()) && !bosMO.fetchPrimaryTable().equals(commOutMo.fetchPrimaryTable())) {
				addValidationError(
						MessageRepository.boMustBeAssociatedWithCorrectMo(
								changedBusinessEntity, bo, commInMo),
						CommunicationType.properties.getReferencingProperty());
			}
		}

	}

}
