package com.norritec.d1.domain.communications.communicationOut.entities;

/**
 * Adds nothing to the generated base; _Per extends it and supplies the overrides.
 */
public class CommunicationOutRelatedObject_Impl
		extends CommunicationOutRelatedObject_Gen {

}
