/*
 * Concrete entity class that adds nothing to ServicePointFacility_Gen and inherits all of its
 * behaviour.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointFacility_Impl extends ServicePointFacility_Gen 
	{

}
