/*
 * Concrete subclass with no members of its own; inherits every CommunicationInLog_Gen method
 * unchanged.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

public class CommunicationInLog_Impl extends CommunicationInLog_Gen {
}
