/*
 * Concrete entity class that adds nothing to ServicePointMarketParticipant_Gen and inherits all of
 * its behaviour.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointMarketParticipant_Impl extends ServicePointMarketParticipant_Gen {

}
