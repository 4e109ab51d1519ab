/*
 * Empty concrete subclass that inherits all behavior from CommunicationTypeCharacteristic_Gen.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

public class CommunicationTypeCharacteristic_Impl extends CommunicationTypeCharacteristic_Gen {

}
