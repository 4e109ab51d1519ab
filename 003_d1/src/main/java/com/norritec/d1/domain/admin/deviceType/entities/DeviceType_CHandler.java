/*
 * Handles DeviceType adds and changes by delegating preparation, follow-up and standard validation
 * to a helper bound to the device type maintenance object, then adding four custom validations.
 * Each custom rule is built by a static factory that pairs message texts with a nested validation
 * class. Two validations require that a configured business object's maintenance object has the
 * same primary table as an expected maintenance object looked up by id. The other two require a
 * unit of measure and a device type service quantity business object when the consumption source
 * is device type service quantity. Every error is attached to DeviceType's referencing property.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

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

public class DeviceType_CHandler extends AbstractChangeHandler<DeviceType> {
	
	/**
	 * Id of the maintenance object whose primary table a device type's master business object must
	 * share; resolved on every validation run.
	 */
	private static final String DEVICE_MAINTENANCE_OBJECT_ID = "D1-DEVICE";
	/**
	 * Id of the maintenance object the helper is bound to, so the generic add, change and
	 * validation behavior works against it.
	 */
	private static final String DEVICE_TYPE_MAINTENANCE_OBJECT_ID = "D1-DEVICETYP";
	/**
	 * Id of the maintenance object whose primary table the device type service quantity business
	 * object must share.
	 */
	private static final String DEVICE_TYPE_SQ_MAINTENANCE_OBJECT_ID = "D1-DVTPSQ";
	
	/**
	 * Created once per handler instance and shared by every lifecycle hook and by
	 * getValidationRules, so all of them use the same maintenance object, DeviceType properties
	 * and business-object property from lookOnBusinessObject.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = 
        new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(DEVICE_TYPE_MAINTENANCE_OBJECT_ID), 
            DeviceType.properties,
            DeviceType.properties.lookOnBusinessObject());
    
    /**
     * Passes the new DTO to the helper before the add; nothing specific to DeviceType is done
     * here.
     */
    public void prepareToAdd(
            DataTransferObject<DeviceType> newDTO) {
        this.helper.prepareToAdd(newDTO);
    }

    /**
     * Runs after an add or change with the pre-change entity and old DTO; all follow-up work is
     * left to the helper.
     */
    @Override
    public void handleAddOrChange(
            DeviceType unchangedDeviceType,
            DataTransferObject<DeviceType> oldDTO) {
        this.helper.handleAddOrChange(unchangedDeviceType, oldDTO);
    }

    /**
     * Lets the helper work on the incoming DTO against the unchanged entity before the change is
     * applied.
     */
    @Override
    public void prepareToChange(DeviceType unchangedEntity, DataTransferObject<DeviceType> newDTO) {
        this.helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * The helper receives these custom rules and returns the rule array, so a new DeviceType rule
     * must be added to this array to be passed along.
     */
    public ValidationRule[] getValidationRules() {
        return this.helper.getValidationRules(new ValidationRule[] {
            deviceBoReferencesDeviceMo(),
            checkForUomIfConsumptionSourceIsDeviceTypeSQ(),
            checkFordeviceTypeSQBoIfConsumptionSourceIsDeviceTypeSQ(),
            deviceTypeSQBoReferencesDeviceTypeSQMo()});
    }


    /**
     * Builds a new rule object on each call; the rule checks the master business object against
     * the device maintenance object.
     */
    public static final ValidationRule deviceBoReferencesDeviceMo() {
        return new CustomRule(
            "If Device Business Object is specified, it must reference an Device Maintenance Object",
            "If Device Business Object is specified, it must reference correct Maintenance Object",
            ValidateDeviceBusinessObjectReferencesDeviceMaintenanceObject.class);
    }
    
    /**
     * Rule requiring a unit of measure when the consumption source is device type service
     * quantity.
     */
    public static final ValidationRule checkForUomIfConsumptionSourceIsDeviceTypeSQ() {
        return new CustomRule(
        		"UOM must be provided If Consumption Source is set as Device Type Service Quantity",
        		"UOM must be provided If Consumption Source is set as Device Type Service Quantity",
        		ValidateUomIfConsumptionSourceIsDeviceTypeSQ.class);
    }
    
    /**
     * Rule requiring a device type service quantity business object when the consumption source is
     * device type service quantity.
     */
    public static final ValidationRule checkFordeviceTypeSQBoIfConsumptionSourceIsDeviceTypeSQ() {
        return new CustomRule(
        		"Device Type Service Quantity Business object must be provided, If Consumption Source is set as Device Type Service Quantity",
        		"Device Type Service Quantity Business object must be provided, If Consumption Source is set as Device Type Service Quantity",
        		ValidateDeviceTypeSQBusinessObjectIfConsumptionSourceIsDeviceTypeSQ.class);
    }
    
    
    /**
     * Rule checking that a set device type service quantity business object belongs to the
     * expected maintenance object.
     */
    public static final ValidationRule deviceTypeSQBoReferencesDeviceTypeSQMo() {
        return new CustomRule(
            "If Device Type Service Quantity Business Object is specified, it must reference an Device Type Service Quantity Maintenance Object",
            "If Device Type Service Quantity Business Object is specified, it must reference correct Maintenance Object",
            ValidateDeviceTypeSQBusinessObjectReferencesDeviceTypeSQMaintenanceObject.class);
    }

    public static class ValidateDeviceBusinessObjectReferencesDeviceMaintenanceObject extends AbstractCustomValidation{

        public Property[] getValidatedProperties() {
            return new Property [] { DeviceType.properties.getReferencingProperty() };
        }

        public void validateAddOrChange(
                BusinessEntity changedBusinessEntity,
                DataTransferObject oldDTO) {

            DeviceType deviceType = (DeviceType) changedBusinessEntity;
            // Uses the master business object; when none is set the rule passes, so the field
            // stays optional.
            BusinessObject bo = deviceType.fetchMasterBusinessObject();
            if (isNull(bo)) {
                return;
            }
            
            MaintenanceObject_Id moId = new MaintenanceObject_Id(DEVICE_MAINTENANCE_OBJECT_ID);
            MaintenanceObject expectedMO = moId.getEntity();
            MaintenanceObject bosMO = bo.getMaintenanceObject();

            // A business object whose maintenance object has no primary table passes without an
            // error.
            if (bosMO.fetchPrimaryTable()==null)
            	return;
           
            // Maintenance objects are compared by primary table, not by id, so any maintenance
            // object with the same primary table as the expected one passes.
            if (!bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable())){

                addValidationError(
                    MessageRepository.boMustBeAssociatedWithCorrectMo(changedBusinessEntity, bo, expectedMO),
                    DeviceType.properties.getReferencingProperty());
            }
        }
    }
    
    public static class ValidateUomIfConsumptionSourceIsDeviceTypeSQ extends AbstractCustomValidation{
        
        public Property[] getValidatedProperties() {
            return new Property [] { DeviceType.properties.getReferencingProperty() };
        }
        
        public void validateAddOrChange(
                BusinessEntity changedBusinessEntity,
                DataTransferObject oldDTO) {
            
            DeviceType deviceType = (DeviceType) changedBusinessEntity;
            
            // The notNull check must come first so isDeviceTypeServiceQuantity is not called on
            // null; an error needs all three conditions, so a service quantity source with a unit
            // set, or any other source without one, passes.
            if(notNull(deviceType.getConsumptionSource()) && 
            		deviceType.getConsumptionSource().isDeviceTypeServiceQuantity() && 
            		isNull(deviceType.getUnitOfMeasureId())){				 
            	// The message includes the consumption source's description in the session
            	// language.
            	addValidationError(
                        com.norritec.d1.domain.admin.MessageRepository.uomIsRequiredIfConsumptionSourceIsDeviceTypeSQ(deviceType.getConsumptionSource().getLookupValue().fetchLanguageDescription()),
                        DeviceType.properties.getReferencingProperty());
            	}
        }
    }
    
    public static class ValidateDeviceTypeSQBusinessObjectIfConsumptionSourceIsDeviceTypeSQ extends AbstractCustomValidation{
        
        public Property[] getValidatedProperties() {
            return new Property [] { DeviceType.properties.getReferencingProperty() };
        }
       
        public void validateAddOrChange(
                BusinessEntity changedBusinessEntity,
                DataTransferObject oldDTO) {
         
            DeviceType deviceType = (DeviceType) changedBusinessEntity;
         
            // Same three-part test as the unit check, but on the service quantity business object
            // id.
            if(notNull(deviceType.getConsumptionSource()) && 
            	deviceType.getConsumptionSource().isDeviceTypeServiceQuantity() && 
            	isNull(deviceType.getDeviceTypeSQBusinessObjectId())){
        
            	addValidationError(
            		com.norritec.d1.domain.admin.MessageRepository.deviceTypeSQIsRequiredIfConsumptionSourceIsDeviceTypeSQ(deviceType.getConsumptionSource().getLookupValue().fetchLanguageDescription()),
            		DeviceType.properties.getReferencingProperty());
              }
        }
    }
    
    public static class ValidateDeviceTypeSQBusinessObjectReferencesDeviceTypeSQMaintenanceObject extends AbstractCustomValidation{

        public Property[] getValidatedProperties() {
            return new Property [] { DeviceType.properties.getReferencingProperty() };
        }

        public void validateAddOrChange(
                BusinessEntity changedBusinessEntity,
                DataTransferObject oldDTO) {

            DeviceType deviceType = (DeviceType) changedBusinessEntity;
            
            // Without a service quantity business object id the rule passes; otherwise the id is
            // resolved and checked by primary table like the device check.
            if(notNull(deviceType.getDeviceTypeSQBusinessObjectId())){
            BusinessObject bo = deviceType.getDeviceTypeSQBusinessObjectId().getEntity();
            MaintenanceObject_Id moId = new MaintenanceObject_Id(DEVICE_TYPE_SQ_MAINTENANCE_OBJECT_ID);
            MaintenanceObject expectedMO = moId.getEntity();
            MaintenanceObject bosMO = bo.getMaintenanceObject();

            // No primary table on the business object's maintenance object means no error is
            // raised.
            if (bosMO.fetchPrimaryTable()==null)
            	return;
           
            if (!bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable())){
                addValidationError(
                    MessageRepository.boMustBeAssociatedWithCorrectMo(changedBusinessEntity, bo, expectedMO),
                    DeviceType.properties.getReferencingProperty());
               }
            }
        }
    }
}
