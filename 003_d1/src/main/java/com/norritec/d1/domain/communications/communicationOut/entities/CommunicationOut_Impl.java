/*
 * Concrete entity class that adds nothing and inherits all behavior from CommunicationOut_Gen.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

public class CommunicationOut_Impl extends CommunicationOut_Gen {
}
