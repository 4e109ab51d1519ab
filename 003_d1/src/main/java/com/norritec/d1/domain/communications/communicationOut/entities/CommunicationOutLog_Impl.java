/*
 * Concrete, empty subclass of CommunicationOutLog_Gen, so its inherited getters all throw
 * UnsupportedOperationException.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

public class CommunicationOutLog_Impl extends CommunicationOutLog_Gen {
	

}
