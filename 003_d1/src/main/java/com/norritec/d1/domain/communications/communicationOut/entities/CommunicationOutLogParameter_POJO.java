package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

//start of generated block
/**
 * POJO entity class for a CommunicationOutLogParameter.
 * @see CommunicationOutLogParameter
 */
public class CommunicationOutLogParameter_POJO {
  //start of generated fields

  private CommunicationOutLogParameter_POJO_Id id;

  /**
   * Plain holders with no freshness checks. Unlike the persistent entity, getters here return the
   * field directly.
   */
  private String messageParameterValue;

  /**
   * Held as the generic HibernatePOJOLookup, where the persistent entity uses
   * MessageParameterTypeLookup for the same column.
   */
  private HibernatePOJOLookup messageParameterType;
  //end of generated fields

  //start of generated field
  public long version;
  //end of generated field

  //start of generated methods
  /**
   * Generated getter for the ID.
   * @return the id of this object.
   */
  //start of generated method header
  public CommunicationOutLogParameter_POJO_Id getId() {
    //end of generated method header
    return id;
  }

  //start of generated method header
  public void setId(CommunicationOutLogParameter_POJO_Id newId) {
    //end of generated method header
    this.id = newId;
  }

  /**
   * Generated getter for all simple fields.
   * @return returns the messageParameterValue property of this object.
   */
  //start of generated method header
  public String getMessageParameterValue() {
    //end of generated method header
    return this.messageParameterValue;
  }

  /**
   * Generated setter for all simple fields.
   * @param value - messageParameterValue
   */
  //start of generated method header
  public void setMessageParameterValue(String value) {
    //end of generated method header
    this.messageParameterValue = value;
  }

  /**
   * Generated getter for all simple fields.
   * @return returns the messageParameterType property of this object.
   */
  //start of generated method header
  public HibernatePOJOLookup getMessageParameterType() {
    //end of generated method header
    return this.messageParameterType;
  }

  /**
   * Generated setter for all simple fields.
   * @param value - messageParameterType
   */
  //start of generated method header
  public void setMessageParameterType(HibernatePOJOLookup value) {
    //end of generated method header
    this.messageParameterType = value;
  }

  /**
   * Generated getter for the version.
   * @return the value of the version.
   */
  //start of generated method header
  public long getVersion() {
    //end of generated method header
    return this.version;
  }

  /**
   * Generated setter for the version.
   * @param newVersion - the value of the version.
   */
  //start of generated method header
  public void setVersion(long newVersion) {
    //end of generated method header
    this.version = newVersion;
  }
  //end of generated methods

  //start of generated methods
  /**
   * Generated toString(..).
   * @return a String containing the Id of the object.
   */
  //start of generated method header
  @Override
  public String toString() {
    //end of generated method header
    return "Entity: " + id.toString();
  }
  //end of generated methods

}
