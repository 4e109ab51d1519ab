/*
 * Handles add, change and delete for consumption extract types, mostly by delegating to a helper
 * configured with maintenance object D1-CET, the entity's properties and its business object
 * reference. Before any add, change or delete proceeds, it empties the shared market participant
 * relationship cache and the extract type determination cache.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.intervalDataExtract.common.DeterminationCETResultsCache;
import com.norritec.d1.domain.intervalDataExtract.common.MarketParticipantRelationshipCache;

public class ConsumptionExtractType_CHandler extends AbstractChangeHandler<ConsumptionExtractType> {
  private static final String CONSUMPTION_EXTRACT_TYPE_MAINTENANCE_OBJECT_ID = "D1-CET";
  
  /**
   * One helper per handler instance, built from the fixed maintenance object id and the entity's
   * root property holder.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper
    helper =
      new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(CONSUMPTION_EXTRACT_TYPE_MAINTENANCE_OBJECT_ID),
        ConsumptionExtractType.properties, ConsumptionExtractType.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<ConsumptionExtractType> newDTO) {
    this.helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(ConsumptionExtractType unchangedConspExtractType, DataTransferObject<ConsumptionExtractType> oldDTO) {
    // Both singleton caches are flushed before the helper runs, so their contents are cleared on
    // every add or change of an extract type.
    MarketParticipantRelationshipCache.INSTANCE.flush();
    DeterminationCETResultsCache.INSTANCE.flush();
    this.helper.handleAddOrChange(unchangedConspExtractType, oldDTO);
  }

  @Override
  public void handleDelete(DataTransferObject<ConsumptionExtractType> oldDTO) {
	    // Deletes clear the same two caches, then go to the base handler; the helper takes no part
	    // in deletes.
	    MarketParticipantRelationshipCache.INSTANCE.flush();
	    DeterminationCETResultsCache.INSTANCE.flush();
    super.handleDelete(oldDTO);
  }

  @Override
  public void prepareToChange(ConsumptionExtractType unchangedEntity, DataTransferObject<ConsumptionExtractType> newDTO) {
    this.helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {
    // Passes an empty array as this handler's own rules, so the result holds only what the helper
    // contributes.
    return this.helper.getValidationRules(new ValidationRule[0]);
  }
}
