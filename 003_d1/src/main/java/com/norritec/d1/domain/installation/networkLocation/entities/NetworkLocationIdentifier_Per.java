/*
 * Persistent implementation of the network location identifier entity, holding idValue and reading
 * key parts through its composite id. getDTO snapshots id, idValue and version into a new DTO, and
 * setAbstractDTOValues does the reverse, first taking the old snapshot for change handling when
 * the entity already exists. Readers call verifyFreshState before touching fields; setIdValue
 * writes without it.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class NetworkLocationIdentifier_Per extends NetworkLocationIdentifier_Impl implements NetworkLocationIdentifier, FrameworkBusinessEntity<NetworkLocationIdentifier>  { 
 
  public NetworkLocationIdentifier_Per() {
    // Records freshness information for this instance as soon as it is built.
    storePersistentFreshnessInfo(this);
  }

  public NetworkLocationIdentifier_Id getId() {
    return (NetworkLocationIdentifier_Id)getPrivateId();
  }

  public void setId(NetworkLocationIdentifier_Id newId) {
    setPrivateId(newId);
  }


  private java.lang.String idValue;

  public java.lang.String getIdValue() {
    verifyFreshState();
    return this.idValue;
  }

  public void setIdValue(java.lang.String value) {
    this.idValue = value;
  }


  /**
   * Copies the values from the DTO into the entity.
   */
  public void setDTO(DataTransferObject<NetworkLocationIdentifier> dto){
    setDTOEtc(dto);
  }

  /**
   * Returns an instance of {@link NetworkLocationIdentifier_DTO}.
   */
  public NetworkLocationIdentifier_DTO getDTO() {
    verifyFreshState();

    NetworkLocationIdentifier_DTO dto = new NetworkLocationIdentifier_DTO();

    dto.setId(this.getId());
    dto.setIdValue(this.idValue);
    dto.setVersion(this.getVersion());

    return dto;
  }

  public String entityName() {
    return "networkLocationIdentifier";
  }

  public NetworkLocation fetchIdNetworkLocation(){
    return getId().getNetworkLocation();
  }

  public NetworkLocationIdentifierTypeLookup fetchIdNetworkLocationIdentifierType(){
    return getId().getNetworkLocationIdentifierType();
  }

  public final List<SimpleEntityList<NetworkLocationIdentifier>> getOwningLists() {
    ArrayList<SimpleEntityList<NetworkLocationIdentifier>> owners = new ArrayList<SimpleEntityList<NetworkLocationIdentifier>>();
    // The parent's identifier list is the only owner reported; when the parent resolves to null an
    // empty list is returned, and the entity's id must already be set.
    NetworkLocation myNetworkLocation = getId().getNetworkLocation();
    if (myNetworkLocation != null) {
      owners.add(myNetworkLocation.getIdentifiers());
    }
    return owners;
  }
   /**
   * {@inheritDoc}
   */
  @SuppressWarnings({"unchecked", "unused"})
  public DataTransferObject<NetworkLocationIdentifier> setAbstractDTOValues(
    DataTransferObject<NetworkLocationIdentifier> newDto) {

    NetworkLocationIdentifier_DTO dto = (NetworkLocationIdentifier_DTO)newDto;
    Id id = getPrivateId();
    // A null or NULL-valued id means the entity is new, and new entities get no old snapshot.
    boolean beingAdded = ((id == null) || id.isNull());

    // make sure the current state of the entity is fresh for reporting if necessary (like changeHandlers)
    verifyFreshState();

    NetworkLocationIdentifier_DTO oldDTO = null;//used by change handling
    FrameworkSession session = (FrameworkSession)getSession();    

    if (!beingAdded) {
      if (!session.isChangeHandlingDisabled()) {
        // Old state is captured before any values are overwritten, and only for existing entities
        // when the session has change handling on; otherwise oldDTO stays null.
        oldDTO = getDTO();
      }
    }
    
        
    
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, NetworkLocationIdentifier_Id.NULL, dto, persistenceStrategy);

    // When the strategy allows, the DTO's id is adopted, a NULL id being stored as null, then
    // idValue and the version are copied.
    Id proposedId = dto.getId();

    // for sets and some DTOs, we don't set these internal values from the DTO 
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = (proposedId == null)  || proposedId.isNull() ? null : proposedId;
    
      setPrivateId(id);
      this.idValue = dto.getIdValue();
      touchVersion(dto.getVersion());
    }

    // Returns the pre-change DTO, or null when none was taken.
    return oldDTO;
  }
}
