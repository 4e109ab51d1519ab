/*
 * Implements NetworkLocationNetworkNodes over a set of nodes, building each child's key from the
 * owning location's id and a sequence.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class NetworkLocationNetworkNodes_Gen extends AbstractEntityList<NetworkNode> implements NetworkLocationNetworkNodes {
  public NetworkLocationNetworkNodes_Gen(BusinessEntity owner, Set<NetworkNode> theSet) {
    super(owner, theSet);
  }
  
  public NetworkLocation getOwner() {
    return (NetworkLocation)getAbstractOwner();
  }
  
  public NetworkNode add(NetworkNode_DTO childDTO, BigInteger sequence) {
    // Any id already on the DTO is replaced by the owner id plus this sequence before the node is
    // created and added. The node is returned whatever add returns.
    NetworkNode_Id childId = new NetworkNode_Id(getOwner().getId(), sequence);
    childDTO.setId(childId);
    NetworkNode child = (NetworkNode)childDTO.newEntity();
    add(child);
    return child;
  }
  
  public NetworkNode add(DataTransferObject dto) {
    NetworkNode_DTO childDTO = (NetworkNode_DTO)dto;
    NetworkNode_Id passedChildId = childDTO.getId();
    // The sequence comes from the DTO's existing id, or is null when the DTO has none.
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getSequence());
  }
  
  public boolean add(NetworkNode child) {
    return safeAdd(child);
  }
  
  public boolean remove(NetworkNode child) {
    return safeRemove(child);
  }
  
  public boolean remove(NetworkNode_Id childId) {
    return remove((NetworkNode)childId.getEntity());
  }
  
  public boolean remove(EntityId anId) {
    return remove((NetworkNode)anId.getEntity());
  }
  
  public NetworkNode_DTO newChildDTO() {
    // Gets a new node DTO from the current session for callers to fill in before adding.
    return (NetworkNode_DTO)SessionHolder.getSession().createDTO(NetworkNode.class);
  }
}
