/*
 * Concrete entity class that only inherits its behaviour from `CommunicationOutIdentifier_Gen`.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

public class CommunicationOutIdentifier_Impl extends CommunicationOutIdentifier_Gen {
}
