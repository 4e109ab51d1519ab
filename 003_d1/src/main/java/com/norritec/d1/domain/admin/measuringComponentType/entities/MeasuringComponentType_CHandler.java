/*
 * Change handler for a measuring component type. Add and change preparation is delegated to a
 * BO-based maintenance object helper for the "D1-MCTYPE" maintenance object, which also receives
 * this class's two custom rules when the rule set is built. One rule checks that the master
 * business object's maintenance object has the same primary table as the "D1-MEASRCOMP"
 * maintenance object. The other compares every value identifier with every other one and reports
 * an error when two with different value identifier types share the same time of use, unit of
 * measure and service quantity identifier, ignoring case.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.ChangeDetail;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;

public class MeasuringComponentType_CHandler extends AbstractChangeHandler<MeasuringComponentType> {

	private static final String MEASR_COMP_TYPE_MO_ID="D1-MCTYPE";
	private static final String MEASR_COMP_MO_ID = "D1-MEASRCOMP";
	
	/**
	 * Built once per handler, from the properties of the entity, including its business object
	 * property.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper =
        new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MEASR_COMP_TYPE_MO_ID),
                MeasuringComponentType.properties, MeasuringComponentType.properties.lookOnBusinessObject());

    public void prepareToAdd(DataTransferObject<MeasuringComponentType> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    @Override
    public void handleAddOrChange(MeasuringComponentType unchangedMeasuringComponentType,
            DataTransferObject<MeasuringComponentType> oldDTO) {
        helper.handleAddOrChange(unchangedMeasuringComponentType, oldDTO);
    }

    @Override
    public void prepareToChange(MeasuringComponentType unchangedEntity, DataTransferObject<MeasuringComponentType> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    public ValidationRule[] getValidationRules() {
        // The two custom rules are handed to the helper, which returns the rule array used for
        // validation.
        return helper.getValidationRules(new ValidationRule[] {
				measuringComponentBoReferencesMcMo(),
				new CustomRule("Value identifiers have unique combinations", "Value identifiers have unique combinations", ValidateMeasuringComponentTypeValueIdentifier.class)
        });
    }

	/*
     * Check that the measuring component business object specified on a measuring component type is associated to the 
     * measuring component MO (D1-MEASRCOMP)
     */
    public static final ValidationRule measuringComponentBoReferencesMcMo() {
        // Static, so the same rule can be built without a handler instance; message and
        // description share one text.
        return new CustomRule("Measuring Component business object specified on a Measuring Component Type is associated to the Measuring Component MO",
                "Measuring Component business object specified on a Measuring Component Type is associated to the Measuring Component MO", ValidateMeasuringComponentBusinessObject.class);
    }

    public static class ValidateMeasuringComponentBusinessObject extends AbstractCustomValidation {
        @Override
		public Property[] getValidatedProperties() {
            return new Property[] {
				MeasuringComponentType.properties.getReferencingProperty(),
			};
        }

        @Override
		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
            MeasuringComponentType measuringComponentType = (MeasuringComponentType) changedBusinessEntity;
			BusinessObject bo = measuringComponentType.getMasterBusinessObject();
			
			MaintenanceObject_Id moId = new MaintenanceObject_Id(MEASR_COMP_MO_ID);
			MaintenanceObject expectedMO = (MaintenanceObject) moId.getEntity();
			
			MaintenanceObject bosMO = bo.getMaintenanceObject();
			// If the business object's maintenance object has no primary table, the check stops
			// and no error is added.
			if(bosMO.fetchPrimaryTable() == null)
				return;	//Maintenance object has no primary table
				
			// Maintenance objects are compared by primary table, not by identity, so a business
			// object on another maintenance object that uses the same primary table passes.
			if(!bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable())){
				addValidationError(com.norritec.base.api.maintenanceObject.MessageRepository.
						boMustBeAssociatedWithCorrectMo(changedBusinessEntity,bo,expectedMO),
						MeasuringComponentType.properties.getReferencingProperty());
			}
        }
    }
    
	public static class ValidateMeasuringComponentTypeValueIdentifier extends AbstractCustomValidation {
	    
		/**
		 * Instance fields shared between validateSave and its helpers: the plain names hold the
		 * outer identifier's values, the inner names the one it is compared with. An empty string
		 * stands for a value that is not set.
		 */
		private String tou= "";
	    private String uom= "";
	    private String sqi= "";
	    private String innerTou= "";
	    private String innerUom= "";
	    private String innerSqi= "";
	    private String identifierFlag = "";
	    private String innerIdentifierFlag = "";
	    private MeasuringComponentTypeValueIdentifier innerIdentifier = null;
	    
	    public Property[] getValidatedProperties() {
	        return new Property[] {
	                MeasuringComponentType.properties.valueIdentifiers,
	        };
	    }
	    

	    @SuppressWarnings({ "rawtypes", "unchecked" })
		public void validateSave(BusinessEntity changedBusinessEntity, ChangeDetail changeDetail) {
	    	
	        // No uniqueness check when the type is being deleted.
	        if (isBeingDeleted()) {
	            return;
	        }
	        
	        MeasuringComponentType mcType = (MeasuringComponentType) changedBusinessEntity;
	        
	        MeasuringComponentTypeValueIdentifiers valueIdentifiers =  mcType.getValueIdentifiers();
	        
	        for (MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier: valueIdentifiers) {
	        	
	        	// Outer values are reset for each identifier because validateValues only assigns
	        	// what is present; without this, one identifier's time of use would carry over to
	        	// a later one that has none.
	        	innerIdentifier = null;
	        	identifierFlag = "";
	        	innerIdentifierFlag = "";
	        	uom = "";
	        	tou = "";
	        	sqi = "";
		        
	        	// The type's string form is what tells the identifier apart from itself in the
	        	// inner loop.
	        	identifierFlag = mcTypeValueIdentifier.getId().getValueIdentifierType().toString();      
	        	
	        	validateValues(mcTypeValueIdentifier);
		        
		        // Each identifier is compared with the whole list, so n identifiers give n times n
		        // comparisons. With A (type X, TOU T1, UOM kWh) and B (type Y, T1, kWh, neither
		        // with SQI), the check matches both for A against B and for B against A, adding
		        // the error twice.
		        iterateIdentifiers(valueIdentifiers);
	        }	        
	    }
	    
		private  void iterateIdentifiers(MeasuringComponentTypeValueIdentifiers valueIdentifiers)
	    {
	    	for (MeasuringComponentTypeValueIdentifier innerValueIdentifier : valueIdentifiers) 
	    	{
	    		innerIdentifier = innerValueIdentifier;
	        	innerIdentifierFlag = innerValueIdentifier.getId().getValueIdentifierType().toString();
	        	// Inner values are cleared on each pass for the same carry-over reason as the
	        	// outer ones.
	        	innerUom = "";
		        innerTou = "";
		        innerSqi = "";
		        
		        validateInnerValues(innerIdentifier);		        
		        

		        // Missing parts are empty strings, so two identifiers that both lack a service
		        // quantity identifier count as equal on that part. Pairs with the same type are
		        // never reported.
		        if(innerTou.equalsIgnoreCase(tou) &&
		        		innerUom.equalsIgnoreCase(uom) &&
		        			innerSqi.equalsIgnoreCase(sqi) &&
		        				!innerIdentifierFlag.equalsIgnoreCase(identifierFlag))
		        {		        	
		            addValidationError(MessageRepository.MCTypeValueIdsMustHaveUniqueCombination(),MeasuringComponentType.properties.valueIdentifiers);
		        }
			}
	    }
		
		private void validateValues(MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier)
	    {
	    	// Each value is read only when notNull accepts its id; otherwise the field keeps the
	    	// empty string set by the caller.
	    	if(notNull(mcTypeValueIdentifier.getTimeOfUseId()))
	            tou = mcTypeValueIdentifier.getTimeOfUseId().getIdValue();
	        
	        if(notNull(mcTypeValueIdentifier.getUnitOfMeasureId()))
	            uom = mcTypeValueIdentifier.getUnitOfMeasureId().getIdValue();
	        
	        if(notNull(mcTypeValueIdentifier.getServiceQuantityIdentifierId()))
	            sqi = mcTypeValueIdentifier.getServiceQuantityIdentifierId().getIdValue();
	    }

		/**
		 * Same as validateValues, but writes the inner fields used in the comparison.
		 */
		private void validateInnerValues(MeasuringComponentTypeValueIdentifier innerValueIdentifier) {
	    	
			if(notNull(innerValueIdentifier.getTimeOfUseId()))
	            innerTou = innerValueIdentifier.getTimeOfUseId().getIdValue();
			
			if(notNull(innerValueIdentifier.getUnitOfMeasureId()))
	            innerUom = innerValueIdentifier.getUnitOfMeasureId().getIdValue();
			
		    if(notNull(innerValueIdentifier.getServiceQuantityIdentifierId()))
	            innerSqi = innerValueIdentifier.getServiceQuantityIdentifierId().getIdValue();
		}
		
	}

}
