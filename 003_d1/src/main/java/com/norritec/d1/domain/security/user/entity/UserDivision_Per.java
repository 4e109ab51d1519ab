/*
 * Persistent implementation of the user-division entity, keeping the primary-division flag in its
 * own field and the composite id in the inherited private id. getDTO checks freshness and
 * snapshots id, flag and version; setAbstractDTOValues copies a DTO back and returns the prior
 * snapshot for change handling. fetchIdUser and fetchIdDivision reach the parents through the id.
 */
package com.norritec.d1.domain.security.user.entity;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.division.entities.Division;

public class UserDivision_Per extends UserDivision_Impl implements UserDivision, FrameworkBusinessEntity<UserDivision> {

  private Bool isPrimaryDivision;

  public UserDivision_Per() {
    super();
    // Records freshness information at construction, before any getter calls verifyFreshState.
    storePersistentFreshnessInfo(this);
  }
  
  public UserDivision_Id getId() {
    return (UserDivision_Id)getPrivateId();
  }
  
  public void setId(UserDivision_Id newId) {
    setPrivateId(newId);
  }
  
  public Bool getIsPrimaryDivision() {
    verifyFreshState();
    return isPrimaryDivision;
  }

  /**
   * Unlike the getter, this setter does not check freshness.
   */
  public void setIsPrimaryDivision(Bool value) {
    this.isPrimaryDivision = value;
  }

  public void setDTO(DataTransferObject<UserDivision> dto) {
    setDTOEtc(dto);
  }  
    
  public UserDivision_DTO getDTO() {
    verifyFreshState();
    UserDivision_DTO dto = new UserDivision_DTO();
    dto.setId(getId());
    dto.setIsPrimaryDivision(isPrimaryDivision);
    dto.setVersion(this.getVersion());
    return dto;
  }

  public String entityName() {
    return "userDivision";
  }

 
  public User fetchIdUser() {
    return getId().getUser();
  }
    
    
  public Division fetchIdDivision() {
    return getId().getDivision();
  }
    

  public void delete() {
    executeDelete();
  }

  public DataTransferObject<UserDivision> setAbstractDTOValues(DataTransferObject<UserDivision> newDto) {
    UserDivision_DTO dto = (UserDivision_DTO)newDto;
    Id id = getPrivateId();
    // A null or NULL id marks a new row; then no old DTO is taken and null is returned, as it also
    // is when the session has change handling disabled.
    boolean beingAdded = id == null || id.isNull();
    UserDivision_DTO oldDTO = null;

    verifyFreshState();

    FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
    if(!beingAdded && !frameworkSession.isChangeHandlingDisabled()){
      oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, UserDivision_Id.NULL, dto, persistenceStrategy);

    Id proposedId = (Id)dto.getId();
    // Fields are written only when the strategy asks for it; a NULL proposed id is stored as null,
    // so a later call again counts as adding.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);

      this.isPrimaryDivision = dto.getIsPrimaryDivision(); 

      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

}
