/*
 * Handles changes to usage transactions by passing most lifecycle steps to a helper bound to the
 * usage transaction maintenance object and its business-object properties. On add, an ILM date is
 * filled in if none was given. On delete, the handler first removes the usage's exception rows and
 * the usages linked to it through a parent relationship. It then deletes its usage controllable
 * rows with a direct SQL statement, and only after that calls the helper's delete handling.
 * Validation uses the helper's rules plus two custom rules, and both check the measurement cycle
 * route only when one is supplied.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.usage.MessageRepository;

import java.util.ListIterator;

public class UsageTransaction_CHandler extends AbstractChangeHandler<UsageTransaction> {

	/**
	 * The helper is built once per handler and is shared by every add, change, delete and
	 * validation call.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper;
	 
	public UsageTransaction_CHandler() {
		// Binds the helper to the maintenance object code below and to the usage transaction
		// properties.
		this.helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(USAGE_TRANSACTION_MO), UsageTransaction.properties, UsageTransaction.properties.lookOnBusinessObject());
	}
	
	private static final String USAGE_TRANSACTION_MO = "D1-USAGETRAN";
	 
	

	  /**
	   * Ensures the ILM date is populated when a new record is added.
	   */
		@Override
		public void prepareToAdd(DataTransferObject<UsageTransaction> newDTO) {
			// The helper's add preparation runs first, and the ILM date default is applied
			// afterwards to the same DTO.
			helper.prepareToAdd(newDTO);
			setILMDateAndArchiveBitFlagOnAdd(newDTO);
		}
		
		private void setILMDateAndArchiveBitFlagOnAdd(DataTransferObject<UsageTransaction> newDTO) {
			UsageTransaction_DTO entity_DTO = (UsageTransaction_DTO) newDTO;
			// A caller-supplied ILM date is kept. Only an empty one is replaced with the date part
			// of the current system date and time.
			if (isNull(entity_DTO.getIlmDate())) {
				entity_DTO.setIlmDate(getSystemDateTime().getDate());
			}
		}
		
		@Override
		public void prepareToChange(UsageTransaction unchangedEntity, DataTransferObject<UsageTransaction> newDTO) {
			helper.prepareToChange(unchangedEntity, newDTO);
		}

		@Override
		public void handleAddOrChange(UsageTransaction unchangedUsageTransaction, DataTransferObject<UsageTransaction> oldDTO) {
			helper.handleAddOrChange(unchangedUsageTransaction, oldDTO);
		}

		  /**
		   * Deletes the usage's exceptions, its child usages and its usage controllables.
		   */
		@Override
		public void handleDelete(DataTransferObject<UsageTransaction> oldDTO) {

		  
      // The entity is read from the old DTO so that its related rows can be found before the usage
      // itself is removed.
      UsageTransaction usTrans = oldDTO.getEntity();
		  StringBuffer excpQueryStringBuffer=new StringBuffer();
		  excpQueryStringBuffer.append("from UsageTransactionException utex ");
          excpQueryStringBuffer.append("where utex.usage =:usage ");
          // The query returns only exception ids, using the alias usageException, and each id is
          // loaded and deleted one at a time.
          Query<UsageTransactionException_Id> excpQuery = this.createQuery(excpQueryStringBuffer.toString(), this.getClass().getSimpleName());
          excpQuery.bindEntity("usage", usTrans);
          excpQuery.addResult("usageException","utex.id");

          if(!excpQuery.list().isEmpty()){
        	  for (UsageTransactionException_Id utExceptionId : excpQuery.list()){
        		  UsageTransactionException ute = utExceptionId.getEntity();
        		  ute.delete();
        		  }
        	  }
      
          // Query to get all the children of the deletion candidate
          StringBuffer mcQueryStringBuffer = new StringBuffer();
          mcQueryStringBuffer.append(" from UsageTransaction ut,UsageTransactionRelationship utr ");
          // This selects relationship rows whose related usage is the usage being deleted and
          // whose type is PARENT. Each such row marks a usage that names this one as its parent.
          mcQueryStringBuffer.append(" where utr.relatedUsage.id=:parentUsageID and utr.relatedUsage.id=ut.id ");
          mcQueryStringBuffer.append("and utr.id.usageRelationshipType=:relType ");
          Query<UsageTransactionRelationship_Id> mcQuery = this.createQuery(mcQueryStringBuffer
              .toString());
          mcQuery.bindId("parentUsageID", usTrans.getId());
          mcQuery.bindLookup("relType", UsageRelationshipTypeLookup.constants.PARENT);
          mcQuery.addResult("UsageTransactionID", "utr.id");
          
          if(!mcQuery.list().isEmpty()){
        	  ListIterator<UsageTransactionRelationship_Id> usageTransListItr= mcQuery.list().listIterator();
        	  while(usageTransListItr.hasNext()){
        		  UsageTransactionRelationship_Id usgTransId=usageTransListItr.next();
        		  // getUsageId gives the usage that owns the relationship row, that is the child
        		  // usage. The child is deleted, not just the link row.
        		  UsageTransaction mayBeChildUsage = usgTransId.getUsageId().getEntity();
        		  mayBeChildUsage.delete();

        	  }
          }

          // Delete the usage controllables of this usage
          StringBuilder deleteQuery = new StringBuilder();
          // Controllable rows are removed in one SQL statement keyed on the usage id, without
          // loading each row as an entity.
          deleteQuery.append(" DELETE FROM  D1_USAGE_CTRL WHERE D1_USAGE_ID = :usage ");
          PreparedStatement statement = createPreparedStatement(deleteQuery.toString(), this.getClass().getName());
          statement.bindId("usage",usTrans.getId());
          statement.execute();
          // The statement is closed after it runs so that it is not left open while the rest of
          // the delete continues.
          statement.close();

			// The helper's delete handling runs last, after all dependent rows of this usage have
			// been removed.
			helper.handleDelete(oldDTO);
		}


		  /**
		   * Adds two custom rules validating the measurement cycle and measurement cycle route.
		   */
	public ValidationRule[] getValidationRules() {

		
		// The two custom rules are handed to the helper, which returns them together with its own
		// rules as the full rule set for this entity.
		return helper.getValidationRules(new ValidationRule[] { 
				validateMeasurementCycleAndMeasurementCycleRoute()
	       , validateMeasurementCycleRoute()
				});
	
	}
	
/**
 * Builds the rule that needs a measurement cycle whenever a measurement cycle route is supplied.
 */
public static final ValidationRule validateMeasurementCycleAndMeasurementCycleRoute() {
		
		return new CustomRule
		("UsageTransaction: Validate measurement cycle and measurement cycle route",
	     "Measurement cycle is required when measurement cycle route is supplied.",
			ValidateMeasurementCycleAndMeasurementCycleRoute.class);
	}

/**
 * Builds the rule that needs the supplied route to exist under the usage's measurement cycle.
 */
public static final ValidationRule validateMeasurementCycleRoute() {

	return new CustomRule
	("UsageTransaction: Validate measurement cycle route",
"Measurement cycle route must  be valid.",
		ValidateMeasurementCycleRoute.class);
}
	

/**
 * Reports an error on the route property when a route is given but no measurement cycle can be
 * fetched.
 */
public static class ValidateMeasurementCycleAndMeasurementCycleRoute extends AbstractCustomValidation<UsageTransaction> {
	
	@Override
  public Property[] getValidatedProperties() {
	    // Only the route property is listed, so the rule is tied to the route and not to the
	    // measurement cycle.
	    return new Property[] {UsageTransaction.properties.measurementCycleRoute};
  }
	
	
	
	@Override
    public void validateAddOrChange(UsageTransaction changedBusinessentity, DataTransferObject<UsageTransaction> oldDTO) {
		
		String mcRouteStr = changedBusinessentity.getMeasurementCycleRoute();
		
		// An empty or null route passes without any checks, so a usage with no route never needs a
		// cycle.
		if (isBlankOrNull(mcRouteStr)) {
			return;
		}
		
		MeasurementCycle mc = changedBusinessentity.fetchMeasurementCycle();
		
		if(isNull(mc)) {
			addValidationError(MessageRepository.measurementCycleMustBeSupplied(), UsageTransaction.properties.measurementCycleRoute);
		}
	}
	}


/**
 * Checks that the pair of measurement cycle and route string names an existing route record.
 */
public static class ValidateMeasurementCycleRoute extends AbstractCustomValidation<UsageTransaction> {
	
	@Override
  public Property[] getValidatedProperties() {
	    return new Property[] {UsageTransaction.properties.measurementCycleRoute};
  }
	
	
	
	@Override
    public void validateAddOrChange(UsageTransaction changedBusinessentity, DataTransferObject<UsageTransaction> oldDTO) {
		
		String mcRouteeStr = changedBusinessentity.getMeasurementCycleRoute();
		
		if (isBlankOrNull(mcRouteeStr)) {
			return;
		}
		
		// The route is looked up by a compound id made of the cycle id and the route string. The
		// same route string under a different cycle is a different key.
		MeasurementCycle_Id mcId = changedBusinessentity.getMeasurementCycleId();
		
		MeasurementCycleRoute_Id mcRouteId = new MeasurementCycleRoute_Id(mcId, mcRouteeStr);
		
		MeasurementCycleRoute mcRoute = mcRouteId.getEntity();
		
		// A null result means no route exists for that cycle and route pair, so the error is
		// reported on the route property.
		if(isNull(mcRoute)) {
			addValidationError(MessageRepository.invalidMeasurementCycleAndMeasurementCycleRoute(), UsageTransaction.properties.measurementCycleRoute);
		}
	}
	}

}
