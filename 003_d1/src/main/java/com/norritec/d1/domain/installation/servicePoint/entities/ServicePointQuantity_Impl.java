package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * The concrete implementation for the ServicePointQuantity entity.
 * 
 */
public class ServicePointQuantity_Impl extends ServicePointQuantity_Gen {

}
