/*
 * Persistent form of a link entity joining a service point type to a device type, where the id
 * holds both ends. The constructor stores freshness info, which getDTO and setAbstractDTOValues
 * check before they read or write state. getDTO snapshots only id and version.
 * setAbstractDTOValues may take that snapshot of the current state, passes the incoming DTO to a
 * shared middle step, and then, if the persistence strategy allows, copies id and version from it.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class ServicePointTypeDeviceType_Per extends ServicePointTypeDeviceType_Impl
  implements ServicePointTypeDeviceType, FrameworkBusinessEntity<ServicePointTypeDeviceType>
{
  public ServicePointTypeDeviceType_Per()
  {
    storePersistentFreshnessInfo(this);
  }

  public ServicePointTypeDeviceType_Id getId()
  {
    return (ServicePointTypeDeviceType_Id)getPrivateId();
  }

  public void setId(ServicePointTypeDeviceType_Id newId)
  {
    setPrivateId(newId);
  }

  public void setDTO(DataTransferObject<ServicePointTypeDeviceType> dto)
  {
    setDTOEtc(dto);
  }

  public ServicePointTypeDeviceType_DTO getDTO()
  {
    // The DTO built here carries only id and version, so it serves as a before-image of the
    // entity.
    verifyFreshState();
    ServicePointTypeDeviceType_DTO dto = new ServicePointTypeDeviceType_DTO();
    dto.setId(getId());
    dto.setVersion(getVersion());
    return dto;
  }

  public String entityName()
  {
    return "servicePointTypeDeviceType";
  }

  public ServicePointTypeD1 fetchIdServicePointType()
  {
    return getId().getServicePointType();
  }

  public DeviceType fetchIdDeviceType()
  {
    return getId().getDeviceType();
  }

  public final List<SimpleEntityList<ServicePointTypeDeviceType>> getOwningLists()
  {
    List<SimpleEntityList<ServicePointTypeDeviceType>> owners = new ArrayList<SimpleEntityList<ServicePointTypeDeviceType>>();

    // The only owning list is the device type list of the service point type in the id; a null
    // service point type gives an empty list.
    ServicePointTypeD1 myServicePointTypeD1 = getId().getServicePointType();
    if (myServicePointTypeD1 != null) {
      owners.add(myServicePointTypeD1.getDeviceTypes());
    }
    return owners;
  }

  public DataTransferObject<ServicePointTypeDeviceType> setAbstractDTOValues(DataTransferObject<ServicePointTypeDeviceType> newDto)
  {
    ServicePointTypeDeviceType_DTO dto = (ServicePointTypeDeviceType_DTO)newDto;
    Id id = getPrivateId();
    // A missing or null id marks an entity not yet stored, for which no prior snapshot exists.
    boolean beingAdded = (id == null) || (id.isNull());
    verifyFreshState();
    ServicePointTypeDeviceType_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The returned old DTO stays null for new entities or when the session disables change
    // handling.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointTypeDeviceType_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A null or absent proposed id clears the stored id rather than keeping the previous one.
      if ((proposedId != null) && (!proposedId.isNull()))
        id = proposedId;
      else {
        id = null;
      }
      setPrivateId(id);
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
