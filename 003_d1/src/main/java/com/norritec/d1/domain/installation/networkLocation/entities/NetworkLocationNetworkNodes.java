/*
 * Declares the list of NetworkNode children owned by one NetworkLocation, with adding by DTO and
 * sequence and removing by entity or id.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface NetworkLocationNetworkNodes extends SimpleEntityList<NetworkNode> {
  NetworkLocation getOwner();
  
  NetworkNode_DTO newChildDTO();
  
  NetworkNode add(NetworkNode_DTO childDTO, BigInteger sequence);
  
  boolean add(NetworkNode child);
  
  boolean remove(NetworkNode child);
  
  boolean remove(NetworkNode_Id childId);
}
