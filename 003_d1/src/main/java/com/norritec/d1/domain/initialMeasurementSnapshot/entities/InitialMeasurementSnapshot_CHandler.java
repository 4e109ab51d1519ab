/*
 * Change handler for initial measurement snapshots. It passes add and change events to a
 * business-object-based maintenance helper bound to a fixed maintenance object id. On add, it also
 * fills in a default ILM date and the archiving flag.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class InitialMeasurementSnapshot_CHandler extends AbstractChangeHandler<InitialMeasurementSnapshot> {
   private static final String MAINTENANCE_OBJECT_ID = "D1-IMS";
   private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), InitialMeasurementSnapshot.properties, InitialMeasurementSnapshot.properties.lookOnBusinessObject());

   /**
    * The helper's add preparation runs first; ILM defaults are applied to the DTO afterwards.
    */
   public void prepareToAdd(DataTransferObject<InitialMeasurementSnapshot> newDTO) {
      this.helper.prepareToAdd(newDTO);
      this.setILMDateAndArchiveBitFlagOnAdd(newDTO);
   }

   public void handleAddOrChange(InitialMeasurementSnapshot unchangedEntity, DataTransferObject<InitialMeasurementSnapshot> oldDTO) {
      this.helper.handleAddOrChange(unchangedEntity, oldDTO);
   }

   public void prepareToChange(InitialMeasurementSnapshot unchangedEntity, DataTransferObject<InitialMeasurementSnapshot> newDTO) {
      this.helper.prepareToChange(unchangedEntity, newDTO);
   }

   /**
    * Only when the DTO has no ILM date, the snapshot is marked eligible for archiving and the ILM
    * date is set to the date part of the start date/time. An existing ILM date leaves both fields
    * untouched. In that case a start date/time is required because it is dereferenced.
    */
   private void setILMDateAndArchiveBitFlagOnAdd(DataTransferObject<InitialMeasurementSnapshot> newDTO) {
      InitialMeasurementSnapshot_DTO entity_DTO = (InitialMeasurementSnapshot_DTO)InitialMeasurementSnapshot_DTO.class.cast(newDTO);
      if (isNull(entity_DTO.getIlmDate())) {
         entity_DTO.setIsEligibleForArchiving(Bool.TRUE);
         entity_DTO.setIlmDate(entity_DTO.getStartDateTime().getDate());
      }

   }
}
