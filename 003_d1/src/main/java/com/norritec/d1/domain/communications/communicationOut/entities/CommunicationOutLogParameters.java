package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

//start of generated block
/**
 * Many to one child collection for CommunicationOutLogParameters.
 */
public interface CommunicationOutLogParameters extends SimpleEntityList<CommunicationOutLogParameter> {
  //start of generated methods
  /**
   * Generated getter for the owner object.
   * @return the entity that owns this list.
   */
  public CommunicationOutLog getOwner();

  /**
   * Generated method to create a DTO for the child class.
   * @return an initialized DTO for CommunicationOutLogParameter.
   */
  public CommunicationOutLogParameter_DTO newChildDTO();

  /**
   * Generated adder.
   * @param childDTO - the childDTO to be added.
   * @param messageParameterSequence - the key for the child.
   * @return the added CommunicationOutLogParameter.
   */
  public CommunicationOutLogParameter add(CommunicationOutLogParameter_DTO childDTO,
    BigInteger messageParameterSequence);

  /**
   * Generated adder.  This method can be used instead of the more specific add method to add
   * objects generically instead of just to this list.
   * @param child - a CommunicationOutLogParameter
   * @return true if the child was added to the list.
   */
  public boolean add(CommunicationOutLogParameter child);

  /**
   * Generated remove.
   * @param child - a child CommunicationOutLogParameter
   * @return true if the child was removed from the list.
   */
  public boolean remove(CommunicationOutLogParameter child);

  /**
   * Generated remove.
   * @param childId - the childId you want to remove.
   * @return true if the child was removed from the list.
   */
  public boolean remove(CommunicationOutLogParameter_Id childId);
  //end of generated methods
}
