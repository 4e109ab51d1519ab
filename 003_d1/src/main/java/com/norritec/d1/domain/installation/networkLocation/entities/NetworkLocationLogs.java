/*
 * Declares the list of log entries owned by one NetworkLocation, with adding by DTO and sequence
 * and removing by entity or id.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface NetworkLocationLogs extends SimpleEntityList<NetworkLocationLog> {
  NetworkLocation getOwner();
  
  NetworkLocationLog_DTO newChildDTO();
  
  NetworkLocationLog add(NetworkLocationLog_DTO childDTO, BigInteger sequence);
  
  boolean add(NetworkLocationLog child);
  
  boolean remove(NetworkLocationLog child);
  
  boolean remove(NetworkLocationLog_Id childId);
}
