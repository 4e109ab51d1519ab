package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

//start of generated block
/**
 * POJO id class for a CommunicationOutLogParameter.
 * @see CommunicationOutLogParameter
 */
public class CommunicationOutLogParameter_POJO_Id extends HibernatePOJOCompositeId {
  //start of generated fields

  private CommunicationOutLog_POJO _communicationOutLog;

  /**
   * The related POJO field is not transient and is not resolved lazily. getCommunicationOutLog
   * returns only what was last set.
   */
  private CommunicationOutLog_POJO_Id _communicationOutLogId;

  private BigInteger _messageParameterSequence;
  //end of generated fields

  //start of generated methods
  /**
   * Generated getter for a manyToOne.
   * @return return the related communicationOutLog.
   */
  //start of generated method header
  public CommunicationOutLog_POJO getCommunicationOutLog() {
    //end of generated method header
    return _communicationOutLog;
  }

  /**
   * Generated setter for an unchanging field.
   * @param aValue - communicationOutLog
   */
  //start of generated method header
  protected void setCommunicationOutLog(CommunicationOutLog_POJO aValue) {
    //end of generated method header
    _communicationOutLog = aValue;
    // Setting the parent POJO overwrites the stored id with its id, or with null. Setting only the
    // id leaves the POJO field as it was, so a later setCommunicationOutLogId can make the two
    // differ.
    if (aValue == null) {
      _communicationOutLogId = null;
    } else {
      _communicationOutLogId = aValue.getId();
    }
  }

  /**
   * Generated id setter for an unchanging field.
   * @param anId - communicationOutLogId
   */
  //start of generated method header
  protected void setCommunicationOutLogId(CommunicationOutLog_POJO_Id anId) {
    //end of generated method header
    _communicationOutLogId = anId;
  }

  /**
   * Generated id getter for an unchanging field.
   * @return the id for the related communicationOutLog.
   */
  //start of generated method header
  public CommunicationOutLog_POJO_Id getCommunicationOutLogId() {
    //end of generated method header
    return _communicationOutLogId;
  }

  /**
   * Generated getter for an unchanging field.
   * @return returns the messageParameterSequence property of this object.
   */
  //start of generated method header
  public BigInteger getMessageParameterSequence() {
    //end of generated method header
    return _messageParameterSequence;
  }

  /**
   * Generated setter for an unchanging field.
   * @param value - messageParameterSequence
   */
  //start of generated method header
  protected void setMessageParameterSequence(BigInteger value) {
    //end of generated method header
    _messageParameterSequence = value;
  }
  //end of generated methods

  //start of generated getters for ODT
  /**
   * Generated method. Returns the entityName corresponding to the POJO.
   * @return the entityName for the POJO to which this POJO id corresponds.
   */
  public String getEntityName() {
    // Same entity name as CommunicationOutLogParameter_Id. The POJO id maps to the same entity.
    return "communicationOutLogParameter";
  }
  //end of generated getters for ODT

  //start of generated getters for ODT
  /**
   * Generated method that returns the rolenames for the manyToOnes.  This method can be used (with
   * reflection) to return all of the many to one properties in a set format.
   * @return a String[] containing the list of rolenames.
   */
  public String[] getManyToOneProperties() {
    // Same role names as CommunicationOutLogParameter_Id, written as getter stems for reflective
    // callers.
    String fields[] = { "communicationOutLogId" };
    return fields;
  }

  /**
   * Generated method that returns the rolenames for the simpleProperties.  This method can be used
   * (with reflection) to return all of the simple properties in a set format.  Note, however, that
   * this only returns simple properties that are not rolenames for many to one relationships.
   * @return a String[] containing the list of simpleProperties.
   */
  public String[] getSimpleProperties() {
    String fields[] = { "messageParameterSequence" };
    return fields;
  }
  //end of generated getters for ODT
}
