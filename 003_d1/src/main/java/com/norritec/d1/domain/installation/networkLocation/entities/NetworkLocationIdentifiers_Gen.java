/*
 * List implementation over the set of identifiers owned by a network location, delegating storage
 * to AbstractEntityList. DTO-based adds build the child's composite key from the owner's id and
 * the given identifier type, create the entity from the DTO and add it.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup;

import java.util.Set;

@SuppressWarnings("all")
public class NetworkLocationIdentifiers_Gen extends AbstractEntityList<NetworkLocationIdentifier> implements NetworkLocationIdentifiers {
  
  public NetworkLocationIdentifiers_Gen(BusinessEntity owner, Set<NetworkLocationIdentifier> theSet) {
    super(owner, theSet);
  }
  
  public NetworkLocation getOwner() {
    return (NetworkLocation)getAbstractOwner();
  }

  public NetworkLocationIdentifier add(NetworkLocationIdentifier_DTO childDTO, NetworkLocationIdentifierTypeLookup networkLocationIdentifierType) {
    // Overwrites any id already on the DTO, so a child can only join this owner; for example owner
    // id L and type T give the key (L, T).
    NetworkLocationIdentifier_Id childId = new NetworkLocationIdentifier_Id(getOwner().getId(), networkLocationIdentifierType);
    childDTO.setId(childId);
    NetworkLocationIdentifier child = childDTO.newEntity();
    add(child);
    return child;
  }
  
   public NetworkLocationIdentifier add(DataTransferObject dto) {
     NetworkLocationIdentifier_DTO childDTO = (NetworkLocationIdentifier_DTO)dto;
     NetworkLocationIdentifier_Id passedChildId = childDTO.getId();
     // Keeps only the type from any id on the DTO; with no id the type passed on is null.
     return add(childDTO, passedChildId == null? null:passedChildId.getNetworkLocationIdentifierType());
   }
  
  public boolean add(NetworkLocationIdentifier child) {
    return safeAdd(child);	
  }

  public boolean remove(NetworkLocationIdentifier child) {
    return safeRemove(child);	
  }

  public boolean remove(NetworkLocationIdentifier_Id childId) {
    // Resolves the id to its entity first; childId must not be null.
    return remove((NetworkLocationIdentifier)childId.getEntity());
  }
  
  public boolean remove(EntityId anId) {
    return remove((NetworkLocationIdentifier)anId.getEntity());
  }

  public NetworkLocationIdentifier_DTO newChildDTO() {
    // New DTOs come from the current session rather than a direct constructor call.
    return (NetworkLocationIdentifier_DTO)SessionHolder.getSession().createDTO(NetworkLocationIdentifier.class);
  }
}
