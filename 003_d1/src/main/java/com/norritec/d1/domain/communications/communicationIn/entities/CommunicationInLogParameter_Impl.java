/*
 * Adds nothing to CommunicationInLogParameter_Gen; CommunicationInLogParameter_Per extends this
 * class.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

public class CommunicationInLogParameter_Impl extends CommunicationInLogParameter_Gen {
  }
