package com.norritec.d1.domain.communications.communicationIn.entities;

/**
 * Concrete type for callers; all of its members come from the base class.
 */
public class CommunicationInMaintenance extends CommunicationInMaintenance_Gen {
	//Entity implementation is in CommunicationInMaintenance_Gen.

}
