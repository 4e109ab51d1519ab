/*
 * Concrete entity class that adds nothing to its generated base.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

public class CommunicationOutCharacteristic_Impl extends
		CommunicationOutCharacteristic_Gen {

}
