/*
 * Typed list of the identifiers owned by one network location, adding and removing children by
 * entity, id, or DTO plus identifier type.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup;

@SuppressWarnings("all")
public interface NetworkLocationIdentifiers extends SimpleEntityList<NetworkLocationIdentifier>{
  public NetworkLocation getOwner();
  
  public NetworkLocationIdentifier_DTO newChildDTO();
  
  /**
   * The owner's id and this type form the new child's key.
   */
  public NetworkLocationIdentifier add(NetworkLocationIdentifier_DTO childDTO, NetworkLocationIdentifierTypeLookup networkLocationIdentifierType);
  
  public boolean add(NetworkLocationIdentifier child);	

  public boolean remove(NetworkLocationIdentifier child);

  public boolean remove(NetworkLocationIdentifier_Id childId);
  
}
