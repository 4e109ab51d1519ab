/*
 * Provides the concrete, persistent form of the link entity: it stores the composite id, builds
 * DTOs, and applies incoming DTO values. Parent entities are reached through the id. The owning
 * list is the consumption extract type's MDS types list. setAbstractDTOValues returns a snapshot
 * of the old state for change handling.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionExtractTypeMdsType_Per extends ConsumptionExtractTypeMdsType_Impl implements ConsumptionExtractTypeMdsType, FrameworkBusinessEntity<ConsumptionExtractTypeMdsType> {

    public ConsumptionExtractTypeMdsType_Per(){

        // Records freshness info at construction. verifyFreshState later checks against it.
        storePersistentFreshnessInfo(this);

    }
    @Override
    public ConsumptionExtractTypeMdsType_Id getId(){
        return (ConsumptionExtractTypeMdsType_Id) getPrivateId();
    }

    public void setId(ConsumptionExtractTypeMdsType_Id newId){

        setPrivateId(newId);

    }
    public void setDTO(DataTransferObject<ConsumptionExtractTypeMdsType> dto){

        setDTOEtc(dto);
    }

    @Override
    public ConsumptionExtractTypeMdsType_DTO getDTO(){

        // The freshness check runs before any state is read.
        verifyFreshState();

        ConsumptionExtractTypeMdsType_DTO dto = new ConsumptionExtractTypeMdsType_DTO();

        dto.setId(getId());
        dto.setVersion(getVersion());

        return dto;
    }


    public String entityName(){

     return "consumptionExtractTypeMdsType";
    }


    public MeasurementDataSnapshotType fetchIdMeasurementDataSnapshotType(){

     // Both fetch methods load the parent through the id's cached getter.
     return  getId().getMeasurementDataSnapshotType();
    }


    public ConsumptionExtractType fetchIdConsumptionExtractType(){

     return  getId().getConsumptionExtractType();
    }

    public final List<SimpleEntityList<ConsumptionExtractTypeMdsType>> getOwningLists() {

       List<SimpleEntityList<ConsumptionExtractTypeMdsType>> owners = new ArrayList<SimpleEntityList<ConsumptionExtractTypeMdsType>>();

       // Only the consumption extract type parent owns this entity. The result is empty when that
       // parent is null.
       ConsumptionExtractType myConsumptionExtractType = getId().getConsumptionExtractType();

       if (myConsumptionExtractType != null) {

          owners.add((SimpleEntityList<ConsumptionExtractTypeMdsType>)myConsumptionExtractType.getMdsTypes());
       }
       return owners;
    }

      public DataTransferObject<ConsumptionExtractTypeMdsType> setAbstractDTOValues(DataTransferObject<ConsumptionExtractTypeMdsType> newDto) {

          ConsumptionExtractTypeMdsType_DTO dto = (ConsumptionExtractTypeMdsType_DTO) newDto;

          Id id = getPrivateId();
          // A missing id or a NULL-valued id means the entity is being added.
          boolean beingAdded = (id == null || (id != null && id.isNull()));

        	verifyFreshState();

          ConsumptionExtractTypeMdsType_DTO oldDTO = null;
          FrameworkSession frameworkSession = (FrameworkSession) getSession();
          // A snapshot is taken only for an existing row when change handling is on. In every
          // other case null is returned.
          if (!beingAdded && frameworkSession.isChangeHandlingDisabled() == false) {
        	   oldDTO = getDTO();
          }

         PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
         // ConsumptionExtractTypeMdsType_Id.NULL is passed as the blank id for this entity.
         privateSetAbstractDTOValuesMiddle(beingAdded, ConsumptionExtractTypeMdsType_Id.NULL, dto, persistenceStrategy);

         Id proposedId = dto.getId();

         if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A NULL-valued proposed id is stored as null, so a later call again sees the entity
            // as being added.
            id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
            setPrivateId(id);
            touchVersion(dto.getVersion());
         }

      return oldDTO;
      }

}
