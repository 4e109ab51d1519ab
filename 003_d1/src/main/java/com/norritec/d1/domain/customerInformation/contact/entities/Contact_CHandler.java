package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Every hook is delegated to one helper, bound to the maintenance object below and to the
 * contact's business object property.
 */
public class Contact_CHandler extends AbstractChangeHandler<Contact> {

    /**
     * Maintenance object code handed to the helper; changing it changes which maintenance object
     * the helper works against.
     */
    private static final String CONTACT_MAINTENANCE_OBJECT_ID = "D1-CONTACT";

    /**
     * One helper per handler instance, built once, so adds, changes and validation rules all share
     * its configuration.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper =
        new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(CONTACT_MAINTENANCE_OBJECT_ID),
                Contact.properties,
                Contact.properties.lookOnBusinessObject());

    /**
     * Delegates preparation of a new contact to the maintenance object helper.
     */
    public void prepareToAdd(DataTransferObject<Contact> newDTO) {
        this.helper.prepareToAdd(newDTO);
    }

    /**
     * Delegates handling of an added or changed contact to the maintenance object helper.
     */
    @Override
    public void handleAddOrChange(Contact contact, DataTransferObject<Contact> oldDTO) {
        this.helper.handleAddOrChange(contact, oldDTO);
    }
    
    /**
     * Delegates preparation of a contact change to the maintenance object helper.
     */
    public void prepareToChange(Contact unchangedEntity, DataTransferObject<Contact> newDTO) {
        this.helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * Returns the validation rules of the maintenance object helper.
     */
    public ValidationRule[] getValidationRules() {
        return this.helper.getValidationRules();
    }

}
