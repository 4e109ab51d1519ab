package com.norritec.d1.domain.communications.communicationIn.entities;

/**
 * Empty layer between the base and persistent classes. Behaviour added here is inherited by
 * CommunicationInIdentifier_Per.
 */
public class CommunicationInIdentifier_Impl extends CommunicationInIdentifier_Gen {

    /**
     * No instance data to serialize here; therefore there's no serialVersionUID mentioned.
     */

}
