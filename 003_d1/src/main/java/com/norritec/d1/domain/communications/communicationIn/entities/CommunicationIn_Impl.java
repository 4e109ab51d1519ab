/*
 * A concrete entity class that adds nothing to CommunicationIn_Gen and takes all of its members by
 * inheritance.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

public class CommunicationIn_Impl extends CommunicationIn_Gen {

}
