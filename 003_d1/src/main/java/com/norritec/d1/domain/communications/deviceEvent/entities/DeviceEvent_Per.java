/*
 * Persistent DeviceEvent entity. Every getter calls verifyFreshState before reading, but the
 * setters write fields directly. The status reason, service provider and event type are kept as
 * ids, and their entities are loaded lazily into caches that the id setters clear. The four child
 * sets are exposed through entity lists that are built on first use over the same set objects.
 * State goes out through getDTO. It comes in through setAbstractDTOValues, which snapshots the old
 * values for edits, runs the shared middle step, and copies the DTO fields only when the
 * persistence strategy allows it. The two business methods bracket the inherited logic with
 * interceptor notifications.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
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
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.communications.deviceEvent.additionalProcessing.AdditionalProcessingInputData;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * Persistent implementation for entity: DeviceEvent
 */

public class DeviceEvent_Per extends DeviceEvent_Impl implements DeviceEvent, FrameworkBusinessEntity<DeviceEvent> {
    // private property members

    private String externalEventName ;
    private String status ;
    private DateTime statusDateTime ;
    private DateTime deviceEventDateTime ;
    private DateTime creationDateTime ;
    private String businessObjectDataArea ;
    private DateTime deviceEventEndDateTime ;
    private String deviceId ;
    private Date ilmDate ;
    private Bool isEligibleForArchiving ;
    private BigInteger retentionPeriod ;
    /**
     * Foreign key kept next to the businessObject reference. setBusinessObject keeps both in step,
     * and getDTO exports only this key.
     */
    private BusinessObject_Id _id_businessObject ; // manyToOne property
    private BusinessObject businessObject;
    private BusinessObjectStatusReason_Id statusReasonId;
    /**
     * Cache for fetchStatusReason. setStatusReasonId resets it, so a changed id never returns the
     * entity of the previous id.
     */
    private BusinessObjectStatusReason _opt_statusReason;
    private ServiceProviderD1_Id serviceProviderId;
    /**
     * Cache for fetchServiceProvider, reset by setServiceProviderId.
     */
    private ServiceProviderD1 _opt_serviceProvider;
    private DeviceEventType_Id deviceEventTypeId;
    /**
     * Cache for fetchDeviceEventType, reset by setDeviceEventTypeId.
     */
    private DeviceEventType _opt_deviceEventType;
    /**
     * Each child set is paired with an entity list field. The list is created lazily over this
     * same set, and setRaw... pushes a replacement set into the list once it exists.
     */
    private Set<DeviceEventCharacteristic> characteristics = new HashSet<DeviceEventCharacteristic>();
    private DeviceEventCharacteristics characteristicsList;
    private Set<DeviceEventIdentifier> identifiers = new HashSet<DeviceEventIdentifier>();
    private DeviceEventIdentifiers identifiersList;
    private Set<DeviceEventLog> logs = new HashSet<DeviceEventLog>();
    private DeviceEventLogs logsList;
    private Set<DeviceEventRelatedObject> relatedObjects = new HashSet<DeviceEventRelatedObject>();
    private DeviceEventRelatedObjects relatedObjectsList;



    /**
     * Default constructor.
     */
    public DeviceEvent_Per() {
    // Runs once per instance, before any getter calls verifyFreshState.
    storePersistentFreshnessInfo(this);

    }
  @Override
  public DeviceEvent_Id getId() {
    // The key is held by the base under the generic Id type, so it is cast back to DeviceEvent_Id
    // here. setId stores it through setPrivateId.
    return (DeviceEvent_Id) getPrivateId();
  }

    public void setId(DeviceEvent_Id newId) {
        setPrivateId((Id) newId);
    }

    public String getExternalEventName() {
        // Reads check freshness first. The matching setter does not check, so a write always
        // reaches the field.
        verifyFreshState();
        return externalEventName;
    }

    // POJO EntityImpl
    public void setExternalEventName(String value) {
        externalEventName = value;
    }

    public String getStatus() {
        verifyFreshState();
        return status;
    }

    // POJO EntityImpl
    public void setStatus(String value) {
        status = value;
    }

    public DateTime getStatusDateTime() {
        verifyFreshState();
        return statusDateTime;
    }

    // POJO EntityImpl
    public void setStatusDateTime(DateTime value) {
        statusDateTime = value;
    }

    public DateTime getDeviceEventDateTime() {
        verifyFreshState();
        return deviceEventDateTime;
    }

    // POJO EntityImpl
    public void setDeviceEventDateTime(DateTime value) {
        deviceEventDateTime = value;
    }

    public DateTime getCreationDateTime() {
        verifyFreshState();
        return creationDateTime;
    }

    // POJO EntityImpl
    public void setCreationDateTime(DateTime value) {
        creationDateTime = value;
    }

    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    // POJO EntityImpl
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    public DateTime getDeviceEventEndDateTime() {
        verifyFreshState();
        return deviceEventEndDateTime;
    }

    // POJO EntityImpl
    public void setDeviceEventEndDateTime(DateTime value) {
        deviceEventEndDateTime = value;
    }

    public String getDeviceId() {
        verifyFreshState();
        return deviceId;
    }

    // POJO EntityImpl
    public void setDeviceId(String value) {
        deviceId = value;
    }

    public Date getIlmDate() {
        verifyFreshState();
        return ilmDate;
    }

    // POJO EntityImpl
    public void setIlmDate(Date value) {
        ilmDate = value;
    }

    public Bool getIsEligibleForArchiving() {
        verifyFreshState();
        return isEligibleForArchiving;
    }

    // POJO EntityImpl
    public void setIsEligibleForArchiving(Bool value) {
        isEligibleForArchiving = value;
    }

    public BigInteger getRetentionPeriod() {
        verifyFreshState();
        return retentionPeriod;
    }

    // POJO EntityImpl
    public void setRetentionPeriod(BigInteger value) {
        retentionPeriod = value;
    }

    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    // POJO EntityImpl. Many to one reference property.

    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;

        // Passing null clears the key as well, so getDTO then exports a null businessObjectId.
        // Otherwise the key is taken from the object's own id.
        if (theValue == null) { // clear foreign keys
             this._id_businessObject =  null ;
        } else { // set foreign keys
            this._id_businessObject = theValue.getId();
        }
    }



 // pojo EntityImpl
public BusinessObjectStatusReason_Id getStatusReasonId() {
   verifyFreshState();
   return statusReasonId;
}


public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
  // An id object that reports isNull is stored as Java null. This makes an empty id and a missing
  // id look the same to getStatusReasonId and to the null check in fetchStatusReason.
  if ( (newId != null) && (newId.isNull()) ) {
        this.statusReasonId = null;
  } else {
        this.statusReasonId = newId;
  }

  // pojo EntityImpl - clear opt property.
  _opt_statusReason = null;

}


    public BusinessObjectStatusReason fetchStatusReason() {
      verifyFreshState();
        // The entity is looked up only when nothing is cached and an id exists. With a null id the
        // method returns null. If getEntity itself returns null, nothing is cached and the next
        // call tries again.
        if ( (this._opt_statusReason == null) && (this.statusReasonId != null) ) { // not Null
           this._opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
        }
      return  this._opt_statusReason;
   }


 // pojo EntityImpl
public ServiceProviderD1_Id getServiceProviderId() {
   verifyFreshState();
   return serviceProviderId;
}


public void setServiceProviderId(ServiceProviderD1_Id newId) {
  // Same normalisation as setStatusReasonId: an id reporting isNull becomes null, and the cached
  // provider is dropped.
  if ( (newId != null) && (newId.isNull()) ) {
        this.serviceProviderId = null;
  } else {
        this.serviceProviderId = newId;
  }

  // pojo EntityImpl - clear opt property.
  _opt_serviceProvider = null;

}


    public ServiceProviderD1 fetchServiceProvider() {
      verifyFreshState();
        // Same lazy lookup as fetchStatusReason, keyed on serviceProviderId.
        if ( (this._opt_serviceProvider == null) && (this.serviceProviderId != null) ) { // not Null
           this._opt_serviceProvider = (ServiceProviderD1) serviceProviderId.getEntity();
        }
      return  this._opt_serviceProvider;
   }


 // pojo EntityImpl
public DeviceEventType_Id getDeviceEventTypeId() {
   verifyFreshState();
   return deviceEventTypeId;
}


public void setDeviceEventTypeId(DeviceEventType_Id newId) {
  // Same normalisation as the other id setters: an id reporting isNull becomes null, and the
  // cached type is dropped.
  if ( (newId != null) && (newId.isNull()) ) {
        this.deviceEventTypeId = null;
  } else {
        this.deviceEventTypeId = newId;
  }

  // pojo EntityImpl - clear opt property.
  _opt_deviceEventType = null;

}


    public DeviceEventType fetchDeviceEventType() {
      verifyFreshState();
        // Same lazy lookup as fetchStatusReason, keyed on deviceEventTypeId.
        if ( (this._opt_deviceEventType == null) && (this.deviceEventTypeId != null) ) { // not Null
           this._opt_deviceEventType = (DeviceEventType) deviceEventTypeId.getEntity();
        }
      return  this._opt_deviceEventType;
   }



    /**
     * Fill values from the DTO.
     */
    public void setDTO(DataTransferObject<DeviceEvent> dto) {
        // All intake through this method is delegated to the inherited setDTOEtc.
        setDTOEtc( dto);

     }


    public DeviceEvent_DTO getDTO() {
        // Builds a fresh snapshot. Scalar values come from the fields directly. The three
        // reference ids come through their getters, which check freshness again. The business
        // object is exported only as its key, never as the loaded object.
        verifyFreshState();
        DeviceEvent_DTO dto = new DeviceEvent_DTO();

        dto.setId((DeviceEvent_Id) getId());
        dto.setExternalEventName(this.externalEventName);
        dto.setStatus(this.status);
        dto.setStatusDateTime(this.statusDateTime);
        dto.setDeviceEventDateTime(this.deviceEventDateTime);
        dto.setCreationDateTime(this.creationDateTime);
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setDeviceEventEndDateTime(this.deviceEventEndDateTime);
        dto.setDeviceId(this.deviceId);
        dto.setIlmDate(this.ilmDate);
        dto.setIsEligibleForArchiving(this.isEligibleForArchiving);
        dto.setRetentionPeriod(this.retentionPeriod);
        dto.setVersion(getVersion());
        dto.setStatusReasonId((BusinessObjectStatusReason_Id) getStatusReasonId());
        dto.setServiceProviderId((ServiceProviderD1_Id) getServiceProviderId());
        dto.setDeviceEventTypeId((DeviceEventType_Id) getDeviceEventTypeId());
        dto.setBusinessObjectId(this._id_businessObject);


        return dto;
    }

   public String entityName() {
      return "deviceEvent";
   }


    // methods for child entity collections, or collections of immediate children.

    public DeviceEventCharacteristics getCharacteristics() {
        verifyFreshState();
        // The list is built on the first call and wraps the live characteristics set, so later
        // calls return the same list. Adding through the list changes this set.
        if (this.characteristicsList == null) { // first time, so create Entity List
            this.characteristicsList = (DeviceEventCharacteristics) new DeviceEventCharacteristics_Gen(this, this.characteristics);
        }
        return this.characteristicsList;
    }


    // pojo, call from List from Entity
    public Set<DeviceEventCharacteristic> getRawCharacteristics() {
       // The raw set is returned without a freshness check and without a copy.
       return characteristics;
    }

    // pojo, call from List from Entity
    public void setRawCharacteristics(Set<DeviceEventCharacteristic> newSet)  {
      characteristics = newSet;
      // Only a list that already exists is repointed. If none has been built yet, the next
      // getCharacteristics builds one over the new set.
      if (this.characteristicsList != null) {
         ( (EntityList) this.characteristicsList).updateRawList(this.characteristics);
      }

    }


    public DeviceEventIdentifiers getIdentifiers() {
        verifyFreshState();
        // Built once over the live identifiers set, the same way as the characteristics list.
        if (this.identifiersList == null) { // first time, so create Entity List
            this.identifiersList = (DeviceEventIdentifiers) new DeviceEventIdentifiers_Gen(this, this.identifiers);
        }
        return this.identifiersList;
    }


    // pojo, call from List from Entity
    public Set<DeviceEventIdentifier> getRawIdentifiers() {
       return identifiers;
    }

    // pojo, call from List from Entity
    public void setRawIdentifiers(Set<DeviceEventIdentifier> newSet)  {
      identifiers = newSet;
      // Repoints an existing identifiers list at the new set. If no list exists yet, it is built
      // later over that set.
      if (this.identifiersList != null) {
         ( (EntityList) this.identifiersList).updateRawList(this.identifiers);
      }

    }


    public DeviceEventLogs getLogs() {
        verifyFreshState();
        // Built once over the live logs set, the same way as the characteristics list.
        if (this.logsList == null) { // first time, so create Entity List
            this.logsList = (DeviceEventLogs) new DeviceEventLogs_Gen(this, this.logs);
        }
        return this.logsList;
    }


    // pojo, call from List from Entity
    public Set<DeviceEventLog> getRawLogs() {
       return logs;
    }

    // pojo, call from List from Entity
    public void setRawLogs(Set<DeviceEventLog> newSet)  {
      logs = newSet;
      // Repoints an existing logs list at the new set. If no list exists yet, it is built later
      // over that set.
      if (this.logsList != null) {
         ( (EntityList) this.logsList).updateRawList(this.logs);
      }

    }


    public DeviceEventRelatedObjects getRelatedObjects() {
        verifyFreshState();
        // Built once over the live related-objects set, the same way as the characteristics list.
        if (this.relatedObjectsList == null) { // first time, so create Entity List
            this.relatedObjectsList = (DeviceEventRelatedObjects) new DeviceEventRelatedObjects_Gen(this, this.relatedObjects);
        }
        return this.relatedObjectsList;
    }


    // pojo, call from List from Entity
    public Set<DeviceEventRelatedObject> getRawRelatedObjects() {
       return relatedObjects;
    }

    // pojo, call from List from Entity
    public void setRawRelatedObjects(Set<DeviceEventRelatedObject> newSet)  {
      relatedObjects = newSet;
      // Repoints an existing related-objects list at the new set. If no list exists yet, it is
      // built later over that set.
      if (this.relatedObjectsList != null) {
         ( (EntityList) this.relatedObjectsList).updateRawList(this.relatedObjects);
      }

    }

    public void delete() {
        // Deletion is handed entirely to the inherited executeDelete.
        executeDelete();
    }


    /**
    * POJO for Generated entity class.
    */
    public DataTransferObject<DeviceEvent> setAbstractDTOValues(DataTransferObject<DeviceEvent>  newDto) {
        DeviceEvent_DTO dto = (DeviceEvent_DTO)newDto;

        Id id = getPrivateId();
        // An entity counts as being added when it has no key, or a key that reports isNull. For
        // example, a new DeviceEvent_Per whose key was never set is being added.
        boolean beingAdded = id == null || id.isNull();

        verifyFreshState();

       // We get the old DTO for editing entities (not for adding new
       // entities).
       DeviceEvent_DTO oldDTO = null;

       FrameworkSession frameworkSession = (FrameworkSession) getSession();
       // The old values are captured only for edits with change handling enabled. This must happen
       // before the fields below are overwritten, or the snapshot would already hold the new
       // values.
       if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
           oldDTO = getDTO();
       }

        // The persistence strategy tells whether the implementation
        // layer should set values from the DTO.
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // The shared middle step runs before any field is copied. It is given DeviceEvent_Id.NULL
        // alongside the being-added flag.
        privateSetAbstractDTOValuesMiddle(beingAdded, DeviceEvent_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();


        // When the strategy says no, every field stays as it was, and only the old snapshot (or
        // null) is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed key that reports isNull becomes a null private id, so the entity still
            // counts as being added on the next call.
            id = ((proposedId == null) || proposedId.isNull()) ? (Id) null : proposedId;
            this.setPrivateId((Id) id); // sometimes null
            this.externalEventName = dto.getExternalEventName();
            this.status = dto.getStatus();
            this.statusDateTime = dto.getStatusDateTime();
            this.deviceEventDateTime = dto.getDeviceEventDateTime();
            this.creationDateTime = dto.getCreationDateTime();
            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
            this.deviceEventEndDateTime = dto.getDeviceEventEndDateTime();
            this.deviceId = dto.getDeviceId();
            this.ilmDate = dto.getIlmDate();
            this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
            this.retentionPeriod = dto.getRetentionPeriod();
                // The three reference ids go through their setters rather than plain assignment,
                // so null-valued ids are normalised and the cached entities are dropped.
                this.setStatusReasonId(dto.getStatusReasonId());
                this.setServiceProviderId(dto.getServiceProviderId());
                this.setDeviceEventTypeId(dto.getDeviceEventTypeId());
               this._id_businessObject = dto.getBusinessObjectId();
               // The business-object key is checked before the object is fetched through the DTO.
               validateForeignKeyExists((EntityId) this._id_businessObject);
               // When the business object is archived, the key is kept and only the object
               // reference is set to null.
               try {
                  this.businessObject = dto.fetchBusinessObject();
               } catch (EntityIsArchivedError exception) {
                  this.businessObject = null;
               }
              // The version from the DTO is applied last, after all field values are in place.
              touchVersion( dto.getVersion());
           }
        // Returns null when adding or when change handling is disabled. Otherwise it returns the
        // values as they were before this call.
        return oldDTO;
    }

    /**********************************************
     * Business Methods
     *********************************************/
      public String getInfo() {
         // The interceptor is looked up by a fixed signature key. The session is told before the
         // inherited call, and the finally block reports the return even when that call throws.
         BusinessMethodInterceptor interceptor = (BusinessMethodInterceptor)BusinessMethodInterceptorRegistry.get("deviceEvent_getInfo()");
         FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
         session.notifyBusinessMethodIntercepted(interceptor);

         String info;
         try{
            info = super.getInfo();
         } finally {
            session.notifyBusinessMethodReturned(interceptor);
         }

         return info;
      }


      public void additionalProcessing(AdditionalProcessingInputData inputData) {
         // Same bracketing as getInfo, keyed on the full parameter type. Nothing is returned, but
         // the return notification still runs if the inherited processing throws.
         BusinessMethodInterceptor interceptor = (BusinessMethodInterceptor)BusinessMethodInterceptorRegistry.get("deviceEvent_additionalProcessing(com.norritec.d1.domain.communications.deviceEvent.additionalProcessing.AdditionalProcessingInputData)");
         FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
         session.notifyBusinessMethodIntercepted(interceptor);

         try{
            super.additionalProcessing(inputData);
         } finally {
            session.notifyBusinessMethodReturned(interceptor);
         }
 
      }



} // end of class
