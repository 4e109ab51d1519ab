package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Parameters owned by one log. Each child's key is the owner's id plus a sequence given when the
 * child is added.
 */
public interface CommunicationInLogParameters extends SimpleEntityList<CommunicationInLogParameter> {

    /**
     * Return the owner of this list, if any
     */
    public CommunicationInLog getOwner();

    /**
     * Return a new DTO for a child of the list.
     */
    public CommunicationInLogParameter_DTO newChildDTO();

    /**
     * Adds a child to this list represented by the parameters passed
     */
    public CommunicationInLogParameter add(CommunicationInLogParameter_DTO _childDTO, BigInteger _messageParameterSequence);

    /**
     * Standard list add method that takes an object instance.
     */
    public boolean add(CommunicationInLogParameter child);

    /**
     * Standard list remove method that takes an object instance.
     */
    public boolean remove(CommunicationInLogParameter child);

    /**
     * Removes the child identified by the given ID.
     */
    public boolean remove(CommunicationInLogParameter_Id childId);

}
