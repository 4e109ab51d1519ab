package com.norritec.d1.domain.communications.communicationIn.entities;

/**
 * Implementation class of the CommunicationInRelatedObject business object, between the generated base class
 * "CommunicationInRelatedObject_Gen" and the persistence class "CommunicationInRelatedObject_Per".
 */
public class CommunicationInRelatedObject_Impl extends CommunicationInRelatedObject_Gen {
}
