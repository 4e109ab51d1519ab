/*
 * Empty layer between the throwing base and the persistent subclass.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

public class CommunicationInCharacteristic_Impl extends CommunicationInCharacteristic_Gen {

}
