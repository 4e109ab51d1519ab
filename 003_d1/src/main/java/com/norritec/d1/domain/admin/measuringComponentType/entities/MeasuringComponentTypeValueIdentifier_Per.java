/*
 * Persistent implementation of a measuring component type value identifier. Attribute getters call
 * verifyFreshState, while setters write fields directly. Each many-to-one keeps an id plus a
 * lazily loaded entity that the id setter clears. getDTO snapshots the state, and
 * setAbstractDTOValues applies a DTO back and returns the earlier snapshot. The language
 * description travels through a separate language entity, which completeSetAbstractDTO updates.
 * The composite id ties the entity to its owning measuring component type, whose value identifier
 * list is reported as the owning list.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ValueCalculationMethodLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MeasuringComponentTypeValueIdentifier_Per
   extends MeasuringComponentTypeValueIdentifier_Impl implements MeasuringComponentTypeValueIdentifier,
      FrameworkBusinessEntity <MeasuringComponentTypeValueIdentifier>
   {
   
   /*
    * Attribute fields.
    */
   private ValueCalculationMethodLookup valueCalculationMethod;
   private BigInteger sortSequence;
   private String valueDerivationAlgorithm;
   
   // Implementation of a many-to-one 
   private UnitOfMeasureD1_Id unitOfMeasureId; 
   /**
    * Cached entity behind unitOfMeasureId; null means either not fetched yet or no id set, and the
    * same pattern holds for the time of use and service quantity caches.
    */
   private UnitOfMeasureD1 _opt_unitOfMeasure; 
   
   // Implementation of a many-to-one 
   private TimeOfUseD1_Id timeOfUseId; 
   private TimeOfUseD1 _opt_timeOfUse; 
   
   // Implementation of a many-to-one 
   private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId; 
   private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier; 
   
   
   //
   // Constructors
   //
   public MeasuringComponentTypeValueIdentifier_Per () {
      storePersistentFreshnessInfo(this);
   }
   
   //
   //  Begin accessor overrides
   //  
   
   /**
    * ID 
    */
   public MeasuringComponentTypeValueIdentifier_Id getId()
   {
      return (MeasuringComponentTypeValueIdentifier_Id)getPrivateId();
   }
   
   public void setId(MeasuringComponentTypeValueIdentifier_Id newId)
   {
      setPrivateId(newId);
   }	
   
   
   /**
    * Value Calculation Method
    * See: {@link ValueCalculationMethodLookup}
    */
   public ValueCalculationMethodLookup getValueCalculationMethod()
   {
      verifyFreshState();
      return valueCalculationMethod;    
   }
   
   public void setValueCalculationMethod(ValueCalculationMethodLookup value)
   {
      valueCalculationMethod = value;
   }	
   
   
   /**
    * Sort Sequence
    */
   public BigInteger getSortSequence()
   {
      verifyFreshState();
      return sortSequence;    
   }
   
   public void setSortSequence(BigInteger value)
   {
      sortSequence = value;
   }	
   
   
   /**
    * Value Derivation Algorithm
    */
   public String getValueDerivationAlgorithm()
   {
      verifyFreshState();
      return valueDerivationAlgorithm;    
   }
   
   public void setValueDerivationAlgorithm(String value)
   {
      valueDerivationAlgorithm = value;
   }	
   
   
   //
   // accessors for relationship within an entity  
   // 
   
   
   /**
    * UOM 
    */
   public UnitOfMeasureD1_Id getUnitOfMeasureId()
   {
      verifyFreshState();
      return unitOfMeasureId;
   }
   
   
   /**
    * Both null and null-valued ids are stored as null, so getUnitOfMeasureId never returns an id
    * whose isNull is true. The cached entity is dropped so the next fetch loads the new target.
    */
   public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
      if ((newId == null) || (newId.isNull()))
         unitOfMeasureId = null;
      else      
         unitOfMeasureId = newId;
      _opt_unitOfMeasure = null; 
      
   }
   
   public UnitOfMeasureD1 fetchUnitOfMeasure()
   {
      verifyFreshState();
      // A lookup happens only when nothing is cached and an id exists; with no id the result is
      // null, and repeated calls reuse the cached entity.
      if (_opt_unitOfMeasure == null && unitOfMeasureId != null) { 
         _opt_unitOfMeasure = (UnitOfMeasureD1) unitOfMeasureId.getEntity();
      }
      return _opt_unitOfMeasure;
   }
   
   
   
   
   /**
    * Time of Use 
    */
   public TimeOfUseD1_Id getTimeOfUseId()
   {
      verifyFreshState();
      return timeOfUseId;
   }
   
   
   /**
    * Same null handling and cache reset as setUnitOfMeasureId.
    */
   public void setTimeOfUseId(TimeOfUseD1_Id newId) {
      if ((newId == null) || (newId.isNull()))
         timeOfUseId = null;
      else      
         timeOfUseId = newId;
      _opt_timeOfUse = null; 
      
   }
   
   public TimeOfUseD1 fetchTimeOfUse()
   {
      verifyFreshState();
      if (_opt_timeOfUse == null && timeOfUseId != null) { 
         _opt_timeOfUse = (TimeOfUseD1) timeOfUseId.getEntity();
      }
      return _opt_timeOfUse;
   }
   
   
   
   
   /**
    * Service Quantity Identifier 
    */
   public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId()
   {
      verifyFreshState();
      return serviceQuantityIdentifierId;
   }
   
   
   /**
    * Same null handling and cache reset as setUnitOfMeasureId.
    */
   public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
      if ((newId == null) || (newId.isNull()))
         serviceQuantityIdentifierId = null;
      else      
         serviceQuantityIdentifierId = newId;
      _opt_serviceQuantityIdentifier = null; 
      
   }
   
   public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier()
   {
      verifyFreshState();
      if (_opt_serviceQuantityIdentifier == null && serviceQuantityIdentifierId != null) { 
         _opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1) serviceQuantityIdentifierId.getEntity();
      }
      return _opt_serviceQuantityIdentifier;
   }
   
   
   
   
   
   //
   // Business Entity Abstract method 
   //
   public void setDTO(DataTransferObject<MeasuringComponentTypeValueIdentifier> dto)
   {
      setDTOEtc(dto);
   }
   
   /**
    * Builds a new DTO on every call from the current fields, taking the description from the
    * language entity, so changes to the DTO do not touch this entity.
    */
   public MeasuringComponentTypeValueIdentifier_DTO getDTO()
   {
      verifyFreshState();
      
      MeasuringComponentTypeValueIdentifier_DTO dto = new  MeasuringComponentTypeValueIdentifier_DTO();
      dto.setId(getId());
      dto.setValueCalculationMethod(valueCalculationMethod);
      dto.setSortSequence(sortSequence);
      dto.setValueDerivationAlgorithm(valueDerivationAlgorithm);
      dto.setVersion(getVersion());
      
      dto.setUnitOfMeasureId(getUnitOfMeasureId());
      dto.setTimeOfUseId(getTimeOfUseId());
      dto.setServiceQuantityIdentifierId(getServiceQuantityIdentifierId());
      dto.setLanguageDescription(fetchLanguageDescription());
      
      return dto;
   }
   
   public String entityName() {
      return "measuringComponentTypeValueIdentifier";
   }
   
   /**
    * @return  Measuring Component Type  */
   public MeasuringComponentType fetchIdMeasuringComponentType()
   {
      // Both key parts are read from the composite id rather than from fields of this class, so
      // they change only when the id changes.
      return getId().getMeasuringComponentType();
   }
   
   /**
    * @return  Value Identifier Type * See: {@link com.norritec.d1.api.lookup.ValueIdentifierTypeLookup} */
   public ValueIdentifierTypeLookup fetchIdValueIdentifierType()
   {
      return getId().getValueIdentifierType();
   }
   
   //
   // Localization
   //
   
   public Class getLanguageEntityIdClass()
   {
      return MeasuringComponentTypeValueIdentifier_LanguageId.class;
   }
   
   public MeasuringComponentTypeValueIdentifier_Language fetchLanguageEntity()
   {
      verifyFreshState();
      return (MeasuringComponentTypeValueIdentifier_Language)super.fetchAbstractLanguageEntity();
   }
   
   /**
    * The new DTO gets this entity's id before the language entity copies from it, because the
    * language row builds its own key from dto.getId(); only then does the base class finish the
    * update.
    */
   public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO)
   {
      MeasuringComponentTypeValueIdentifier_DTO thisNewDTO = (MeasuringComponentTypeValueIdentifier_DTO)newDTO;
      thisNewDTO.setId(getId());
      
      fetchLanguageEntity().setDTO(thisNewDTO);
      
      super.completeSetAbstractDTO(newDTO, oldDTO);
   }
   
   public String fetchLanguageDescription()
   {
      verifyFreshState();
      MeasuringComponentTypeValueIdentifier_Language languageEntity = fetchLanguageEntity();
      // A missing language entity yields a null description instead of an error.
      return (languageEntity == null ? null : languageEntity.getDescription());
   }
   
   public final List<SimpleEntityList<MeasuringComponentTypeValueIdentifier>> getOwningLists()
   {
      List<SimpleEntityList<MeasuringComponentTypeValueIdentifier>> owners =
         new ArrayList<SimpleEntityList<MeasuringComponentTypeValueIdentifier>>(); 
      
      // With no owning type the result is an empty list; otherwise it holds exactly that type's
      // value identifier list.
      MeasuringComponentType myMeasuringComponentType = getId().getMeasuringComponentType();
      
      if (myMeasuringComponentType != null) { 
         owners.add(myMeasuringComponentType.getValueIdentifiers());
      }
      
      return owners;
   }
   public DataTransferObject<MeasuringComponentTypeValueIdentifier> setAbstractDTOValues(DataTransferObject<MeasuringComponentTypeValueIdentifier> newDto)
   {
      final MeasuringComponentTypeValueIdentifier_DTO dto =
         (MeasuringComponentTypeValueIdentifier_DTO)newDto;
      // The entity counts as new when it has no id or a null-valued id. For example, with id null,
      // beingAdded is true, no old DTO is built and the method returns null; the same null result
      // comes back when the session has change handling disabled.
      Id id = getPrivateId();
      boolean beingAdded = id == null || id.isNull();
      verifyFreshState();
      MeasuringComponentTypeValueIdentifier_DTO oldDTO = null;
      final FrameworkSession frameworkSession = (FrameworkSession)getSession();
      if ( !beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = getDTO();
      }
      
      PersistenceStrategy persistenceStrategy  = getPersistenceStrategy();
      
      privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentTypeValueIdentifier_Id.NULL, dto, persistenceStrategy);
      
      Id proposedId = dto.getId();
      
      // DTO values are copied into the fields only when the persistence strategy asks for it;
      // otherwise the fields keep their current values.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A null-valued proposed id is stored as null, matching how the reference setters below
         // treat null-valued ids.
         id = (proposedId == null || proposedId.isNull() ? null : proposedId);
         setPrivateId(id);
         
         valueCalculationMethod = dto.getValueCalculationMethod();
         sortSequence = dto.getSortSequence();
         valueDerivationAlgorithm = dto.getValueDerivationAlgorithm();
         setUnitOfMeasureId(dto.getUnitOfMeasureId());
         setTimeOfUseId(dto.getTimeOfUseId());
         setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());
         
         // The DTO's version is applied last, after every field value is in place.
         touchVersion(dto.getVersion());
      }
      
      return oldDTO;
   }
   
}
