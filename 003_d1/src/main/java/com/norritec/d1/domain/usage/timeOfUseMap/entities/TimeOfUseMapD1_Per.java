/*
 * Keeps the persistent state of a time-of-use map and converts it to and from TimeOfUseMapD1_DTO.
 * Business object and map type are held as an entity plus its id, which are set together. Status
 * reason and template are held as ids and resolved on demand into cached entities, and each id
 * setter clears its cache. The three child sets are exposed through wrapper lists built on first
 * access and repointed when a raw set is replaced. Field getters and fetch methods call
 * verifyFreshState first; setters and raw-set accessors skip it.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseMapD1_Per extends TimeOfUseMapD1_Impl implements
      TimeOfUseMapD1, FrameworkBusinessEntity<TimeOfUseMapD1> {

   private String status;
   private String businessObjectDataArea;
   private DateTime creationDateTime;
   private DateTime statusDateTime;

   private BusinessObject_Id _id_businessObject;
   private BusinessObject businessObject;

   private TimeOfUseMapTypeD1_Id _id_timeOfUseMapType;
   private TimeOfUseMapTypeD1 timeOfUseMapType;

   private BusinessObjectStatusReason_Id statusReasonId;
   private BusinessObjectStatusReason _opt_statusReason;
   
   private TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId;
   private TimeOfUseMapTemplateD1 _opt_timeOfUseMapTemplate;

   private Set<TimeOfUseMapDynamicOption> timeOfUseMapDynamicOptions = new HashSet<TimeOfUseMapDynamicOption>();

   private TimeOfUseMapD1TimeOfUseMapDynamicOptions timeOfUseMapDynamicOptionsList;

   private Set<TimeOfUseMapCharacteristic> timeOfUseMapCharacteristics = new HashSet<TimeOfUseMapCharacteristic>();

   private TimeOfUseMapD1TimeOfUseMapCharacteristics timeOfUseMapCharacteristicsList;

   private Set<TimeOfUseMapLog> timeOfUseMapLogs = new HashSet<TimeOfUseMapLog>();

   private TimeOfUseMapD1TimeOfUseMapLogs timeOfUseMapLogsList;

   /**
    * Records freshness information for this instance at construction, before any getter can call
    * verifyFreshState.
    */
   public TimeOfUseMapD1_Per() {
      storePersistentFreshnessInfo(this);
   }

   /**
    * The id is kept in the inherited private id slot, which setId and setAbstractDTOValues also
    * write, rather than in a field of this class.
    */
   public TimeOfUseMapD1_Id getId() {
      return (TimeOfUseMapD1_Id) getPrivateId();
   }

   public void setId(TimeOfUseMapD1_Id newId) {
      setPrivateId(newId);
   }

   public String getStatus() {
      verifyFreshState();
      return status;
   }

   public void setStatus(String value) {
      status = value;
   }

   public String getBusinessObjectDataArea() {
      verifyFreshState();
      return businessObjectDataArea;
   }

   public void setBusinessObjectDataArea(String value) {
      businessObjectDataArea = value;
   }

   public DateTime getCreationDateTime() {
      verifyFreshState();
      return creationDateTime;
   }

   public void setCreationDateTime(DateTime value) {
      creationDateTime = value;
   }

   public DateTime getStatusDateTime() {
      verifyFreshState();
      return statusDateTime;
   }

   public void setStatusDateTime(DateTime value) {
      statusDateTime = value;
   }

   public BusinessObject getBusinessObject() {
      verifyFreshState();
      return businessObject;
   }

   /**
    * Keeps _id_businessObject in step with the entity: null clears both, and otherwise the id is
    * taken from the new value. This lets getDTO emit the id without touching the entity.
    */
   public void setBusinessObject(BusinessObject theValue) {
      this.businessObject = theValue;
      if (theValue == null) {
         _id_businessObject = null;
      } else {
         _id_businessObject = theValue.getId();
      }
   }

   public TimeOfUseMapTypeD1 getTimeOfUseMapType() {
      verifyFreshState();
      return timeOfUseMapType;
   }

   /**
    * Same pairing as setBusinessObject: the type entity and _id_timeOfUseMapType are set together.
    */
   public void setTimeOfUseMapType(TimeOfUseMapTypeD1 theValue) {
      this.timeOfUseMapType = theValue;
      if (theValue == null) {
         _id_timeOfUseMapType = null;
      } else {
         _id_timeOfUseMapType = theValue.getId();
      }
   }

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      verifyFreshState();
      return statusReasonId;
   }

   /**
    * An id object whose isNull() is true is stored as Java null, so fetchStatusReason and getDTO
    * see only one form of absence. The cached entity is dropped on every call, so the next fetch
    * resolves the new id.
    */
   public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
      if (newId != null && newId.isNull()) {
         this.statusReasonId = null;
      } else {
         this.statusReasonId = newId;
      }
      this._opt_statusReason = null;
   }

   /**
    * Resolves the entity from the id on the first call and caches it; with no id it returns null
    * without a lookup. For example, after setStatusReasonId(x), the first fetch calls
    * x.getEntity() and later fetches return the cached result.
    */
   public BusinessObjectStatusReason fetchStatusReason() {
      verifyFreshState();
      if (_opt_statusReason == null && statusReasonId != null) {
         _opt_statusReason = (BusinessObjectStatusReason) statusReasonId
               .getEntity();
      }
      return _opt_statusReason;
   }
   
   public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {
      verifyFreshState();
      return timeOfUseMapTemplateId;
   }

   /**
    * Same normalisation and cache reset as setStatusReasonId, applied to the template id.
    */
   public void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_Id newId) {
      if (newId != null && newId.isNull()) {
         this.timeOfUseMapTemplateId = null;
      } else {
         this.timeOfUseMapTemplateId = newId;
      }
      this._opt_timeOfUseMapTemplate = null;
   }

   public TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate() {
      verifyFreshState();
      if (_opt_timeOfUseMapTemplate == null && timeOfUseMapTemplateId != null) {
         _opt_timeOfUseMapTemplate = (TimeOfUseMapTemplateD1) timeOfUseMapTemplateId
               .getEntity();
      }
      return _opt_timeOfUseMapTemplate;
   }

   public void setDTO(DataTransferObject<TimeOfUseMapD1> dto) {
      setDTOEtc(dto);
   }

   /**
    * Builds a fresh snapshot in which references are copied as ids only. The language description
    * comes from the current language entity, or is null when there is none.
    */
   public TimeOfUseMapD1_DTO getDTO() {
      verifyFreshState();
      TimeOfUseMapD1_DTO dto = new TimeOfUseMapD1_DTO();

      dto.setId(getId());
      dto.setStatus(status);
      dto.setBusinessObjectDataArea(businessObjectDataArea);
      dto.setCreationDateTime(creationDateTime);
      dto.setStatusDateTime(statusDateTime);
      dto.setVersion(getVersion());

      dto.setStatusReasonId(getStatusReasonId());
      dto.setTimeOfUseMapTemplateId(getTimeOfUseMapTemplateId());
      dto.setBusinessObjectId(_id_businessObject);
      dto.setTimeOfUseMapTypeId(_id_timeOfUseMapType);

      dto.setLanguageDescription(fetchLanguageDescription());

      return dto;
   }

   public String entityName() {
      return "timeOfUseMapD1";
   }

   /**
    * The wrapper is created once, on first access, over the current raw set; later calls return
    * that same wrapper.
    */
   public TimeOfUseMapD1TimeOfUseMapDynamicOptions getTimeOfUseMapDynamicOptions() {
      verifyFreshState();
      if (timeOfUseMapDynamicOptionsList == null) {
         timeOfUseMapDynamicOptionsList = new TimeOfUseMapD1TimeOfUseMapDynamicOptions_Gen(
               this, timeOfUseMapDynamicOptions);
      }
      return timeOfUseMapDynamicOptionsList;
   }

   public Set<TimeOfUseMapDynamicOption> getRawTimeOfUseMapDynamicOptions() {
      return timeOfUseMapDynamicOptions;
   }

   /**
    * If the wrapper already exists, it is repointed at the new set so it stops serving the
    * replaced one. If not, the next getter call builds it over this set.
    */
   public void setRawTimeOfUseMapDynamicOptions(
         Set<TimeOfUseMapDynamicOption> newSet) {
      this.timeOfUseMapDynamicOptions = newSet;
      if (timeOfUseMapDynamicOptionsList != null)
         ((EntityList) timeOfUseMapDynamicOptionsList)
               .updateRawList(timeOfUseMapDynamicOptions);
   }

   public TimeOfUseMapD1TimeOfUseMapCharacteristics getTimeOfUseMapCharacteristics() {
      verifyFreshState();
      if (timeOfUseMapCharacteristicsList == null) {
         timeOfUseMapCharacteristicsList = new TimeOfUseMapD1TimeOfUseMapCharacteristics_Gen(
               this, timeOfUseMapCharacteristics);
      }
      return timeOfUseMapCharacteristicsList;
   }

   public Set<TimeOfUseMapCharacteristic> getRawTimeOfUseMapCharacteristics() {
      return timeOfUseMapCharacteristics;
   }

   /**
    * Same wrapper repointing as setRawTimeOfUseMapDynamicOptions, for characteristics.
    */
   public void setRawTimeOfUseMapCharacteristics(
         Set<TimeOfUseMapCharacteristic> newSet) {
      this.timeOfUseMapCharacteristics = newSet;
      if (timeOfUseMapCharacteristicsList != null)
         ((EntityList) timeOfUseMapCharacteristicsList)
               .updateRawList(timeOfUseMapCharacteristics);
   }

   public TimeOfUseMapD1TimeOfUseMapLogs getTimeOfUseMapLogs() {
      verifyFreshState();
      if (timeOfUseMapLogsList == null) {
         timeOfUseMapLogsList = new TimeOfUseMapD1TimeOfUseMapLogs_Gen(this,
               timeOfUseMapLogs);
      }
      return timeOfUseMapLogsList;
   }

   public Set<TimeOfUseMapLog> getRawTimeOfUseMapLogs() {
      return timeOfUseMapLogs;
   }

   /**
    * Same wrapper repointing as setRawTimeOfUseMapDynamicOptions, for logs.
    */
   public void setRawTimeOfUseMapLogs(Set<TimeOfUseMapLog> newSet) {
      this.timeOfUseMapLogs = newSet;
      if (timeOfUseMapLogsList != null)
         ((EntityList) timeOfUseMapLogsList).updateRawList(timeOfUseMapLogs);
   }

   public Class getLanguageEntityIdClass() {
      return TimeOfUseMapD1_LanguageId.class;
   }

   /**
    * Delegates the lookup to the inherited fetchAbstractLanguageEntity and narrows the result to
    * this map's language type.
    */
   public TimeOfUseMapD1_Language fetchLanguageEntity() {
      verifyFreshState();
      return (TimeOfUseMapD1_Language) super.fetchAbstractLanguageEntity();
   }

   /**
    * Copies the id onto the new DTO before that DTO is handed to the language entity and then to
    * the inherited completion.
    */
   @Override
   public void completeSetAbstractDTO(DataTransferObject newDTO,
         DataTransferObject oldDTO) {
      TimeOfUseMapD1_DTO thisNewDTO = (TimeOfUseMapD1_DTO) newDTO;
      thisNewDTO.setId(getId());
      fetchLanguageEntity().setDTO(thisNewDTO);
      super.completeSetAbstractDTO(newDTO, oldDTO);
   }

   /**
    * Returns null rather than failing when no language entity exists.
    */
   public String fetchLanguageDescription() {
      verifyFreshState();
      TimeOfUseMapD1_Language languageEntity = fetchLanguageEntity();
      return languageEntity == null ? null : languageEntity.getDescription();
   }

   public void delete() {
      executeDelete();
   }

   /**
    * Applies a DTO to this entity and returns the state as it was before the call.
    */
   public DataTransferObject<TimeOfUseMapD1> setAbstractDTOValues(
         DataTransferObject<TimeOfUseMapD1> newDto) {
      TimeOfUseMapD1_DTO dto = (TimeOfUseMapD1_DTO) newDto;
      Id id = getPrivateId();
      // A null id, or one whose isNull() is true, marks a new entity. This is decided before any
      // DTO value is applied.
      boolean beingAdded = id == null || id.isNull();

      verifyFreshState();

      TimeOfUseMapD1_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession) getSession();
      // The old snapshot is taken only for an existing entity with change handling enabled, and
      // before any field changes, so it shows the prior state. In every other case the method
      // returns null.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
         oldDTO = getDTO();

      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
      privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapD1_Id.NULL,
            dto, persistenceStrategy);

      Id proposedId = dto.getId();

      // Internal fields are overwritten only when the persistence strategy asks for it. Otherwise
      // none of the fields below change, and the old snapshot is still returned.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A null-valued proposed id is stored as Java null, which leaves the entity without an
         // id.
         id = proposedId != null && !proposedId.isNull() ? proposedId : null;
         setPrivateId(id);
         status = dto.getStatus();
         businessObjectDataArea = dto.getBusinessObjectDataArea();
         creationDateTime = dto.getCreationDateTime();
         statusDateTime = dto.getStatusDateTime();

         // These values go through the setters so that null-valued ids are normalised and cached
         // entities are cleared.
         setStatusReasonId(dto.getStatusReasonId());
         setTimeOfUseMapTemplateId(dto.getTimeOfUseMapTemplateId());

         _id_businessObject = dto.getBusinessObjectId();
         // The foreign key is checked before the entity is fetched. An archived target leaves the
         // entity null while its id is kept, so getDTO still reports the id.
         validateForeignKeyExists((EntityId) _id_businessObject);
         try {
            businessObject = dto.fetchBusinessObject();
         } catch (EntityIsArchivedError e) {
            businessObject = null;
         }

         // Same check and archived fallback for the map type.
         _id_timeOfUseMapType = dto.getTimeOfUseMapTypeId();
         validateForeignKeyExists(_id_timeOfUseMapType);
         try {
            timeOfUseMapType = dto.fetchTimeOfUseMapType();
         } catch (EntityIsArchivedError e) {
            timeOfUseMapType = null;
         }

         // Passes the DTO's version to touchVersion only after every field has been loaded.
         touchVersion(dto.getVersion());
      }

      // Null for a new entity or when change handling is disabled; otherwise the snapshot from
      // before this call.
      return oldDTO;
   }

}
