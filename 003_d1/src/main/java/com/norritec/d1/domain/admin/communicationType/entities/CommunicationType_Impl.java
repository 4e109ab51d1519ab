package com.norritec.d1.domain.admin.communicationType.entities;

/**
 * Communication Type Business Entity.
 */
public class CommunicationType_Impl extends CommunicationType_Gen {

}
