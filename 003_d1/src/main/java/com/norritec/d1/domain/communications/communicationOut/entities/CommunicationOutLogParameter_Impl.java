package com.norritec.d1.domain.communications.communicationOut.entities;

/**
 * Implementation class for the CommunicationOutLogParameter entity.
 */
public class CommunicationOutLogParameter_Impl extends CommunicationOutLogParameter_Gen {
}
