package com.norritec.d1.domain.installation.networkLocation.entities;

/**
 * The implementation class of the network location log entity.
 */

public class NetworkLocationLog_Impl extends com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_Gen {

}
