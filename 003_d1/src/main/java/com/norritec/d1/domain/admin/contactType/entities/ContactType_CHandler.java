package com.norritec.d1.domain.admin.contactType.entities;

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
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;

/**
 * 
 * A class to contain the change handler logic that is related to a business
 * object specified for a contact type.
 * 
 */
public class ContactType_CHandler extends AbstractChangeHandler<ContactType> {

    // Reference to the Contact Type's Maintenance Object
    private static final String CONTACT_TYPE_MAINTENANCE_OBJECT_ID = "D1-CONTTYPE";

    // Reference to Contact's Maintenance Object
    private static final String CONTACT_MAINTENANCE_OBJECT_ID = "D1-CONTACT";

    /**
     * One helper is created per handler and bound to the contact type maintenance object. All
     * standard handling is delegated to it.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper;

    /**
     * Construct the object by initializing the helper.
     */
    public ContactType_CHandler() {
        // The helper receives the maintenance object id, the entity's properties and the property
        // that points at the business object.
        this.helper = new BOBasedMaintenanceObjectCHandlerHelper(
                new MaintenanceObject_Id(
                        ContactType_CHandler.CONTACT_TYPE_MAINTENANCE_OBJECT_ID),
                ContactType.properties, ContactType.properties
                        .lookOnBusinessObject());
    }

    /**
     * Delegate add preparation to the helper.
     * 
     * @param newDTO
     */
    @Override
    public void prepareToAdd(DataTransferObject<ContactType> newDTO) {
        // Add preparation is fully delegated to the helper, with no contact type specific steps.
        this.helper.prepareToAdd(newDTO);
    }

    /**
     * Delegate add or change handling to the helper.
     * 
     * @param unchangedEntity entity
     * @param oldDTO DTO
     */
    @Override
    public void handleAddOrChange(ContactType unchangedEntity,
            DataTransferObject<ContactType> oldDTO) {
        this.helper.handleAddOrChange(unchangedEntity, oldDTO);
    }

    /**
     * Delegate change preparation to the helper.
     * 
     * @param unchangedEntity entity
     * @param newDTO DTO
     */
    @Override
    public void prepareToChange(ContactType unchangedEntity,
            DataTransferObject<ContactType> newDTO) {
        this.helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * This method declares custom validation rules for the
     * contactType business object.
     */
    @Override
    public ValidationRule[] getValidationRules() {
        // The helper combines its own rules with the single contact type rule passed in this
        // array.
        return this.helper.getValidationRules(
                new ValidationRule[] { contactBoMustBeForCorrectMo() });
    }

    /**
     * Return the "If Contact Business Object is specified, it must be
     * associated with a Contact Maintenance Object" custom rule.
     * 
     * @return validation rule
     */
    public static final ValidationRule contactBoMustBeForCorrectMo() {
        // The first text is the rule's name and the second is its description. The validation
        // class performs the actual check.
        return new CustomRule(
                "If Contact Business Object is specified, it must be associated with a Contact Maintenance Object",
                "If Business Object is specified, it must be associated with the correct Maintenance Object",
                ValidateContactBusinessObjectForCorrectMaintenanceObject.class);
    }

    /**
     * The validation that ensures that the business object set to master
     * business object is associated with a Contact maintenance object.
     */
    public static class ValidateContactBusinessObjectForCorrectMaintenanceObject
            extends AbstractCustomValidation {

        /**
         * Identifies the field to which a validation error should be added.
         */
        @Override
        public Property[] getValidatedProperties() {
            // Errors from this rule are attached to Contact's referencing property, not to a
            // property of ContactType.
            return new Property[] { Contact.properties.getReferencingProperty() };
        }

        /**
         * Validate that the master Business Object is assigned to a maintenance
         * object associated with the contact.
         * 
         */
        @Override
        public void validateAddOrChange(BusinessEntity changedBusinessEntity,
                @SuppressWarnings("rawtypes") DataTransferObject oldDTO) {

            // The rule is registered only on this handler, so the entity is always a ContactType.
            ContactType contactType = (ContactType) changedBusinessEntity;

            BusinessObject bo = contactType.getMasterBusinessObject();

            // A master business object is optional. With none set, there is nothing to check.
            if (bo == null) {
                return;
            }

            // Get the contact's MaintenanceObject
            MaintenanceObject_Id moId = new MaintenanceObject_Id(
                    CONTACT_MAINTENANCE_OBJECT_ID);
            // The contact maintenance object is loaded on every validation to supply its primary
            // table.
            MaintenanceObject expectedMO = moId.getEntity();

            // Get the Maintenance Object that the BO is assigned to.
            MaintenanceObject bosMO = bo.getMaintenanceObject();

            // A business object whose maintenance object has no primary table is accepted without
            // comparison. Otherwise only the primary tables are compared, so any maintenance
            // object sharing the contact's primary table passes.
            if (bosMO.fetchPrimaryTable() == null) {
                return;
            }

            // Get the primary table for the MO.
            // If it differs from the one for the contact's MO,
            // raise a validation error.
            if (!bosMO.fetchPrimaryTable()
                    .equals(expectedMO.fetchPrimaryTable())) {
                // The message names the entity, the offending business object and the maintenance
                // object that was expected.
                this.addValidationError(
                        MessageRepository.boMustBeAssociatedWithCorrectMo(
                                changedBusinessEntity, bo, expectedMO),
                        Contact.properties.getReferencingProperty());
            }
        }
    }
}
