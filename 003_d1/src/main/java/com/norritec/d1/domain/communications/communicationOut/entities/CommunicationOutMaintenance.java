package com.norritec.d1.domain.communications.communicationOut.entities;

/**
 * Class for managing entity(s) CommunicationOut.
 * 
 */
public class CommunicationOutMaintenance extends CommunicationOutMaintenance_Gen {

}
