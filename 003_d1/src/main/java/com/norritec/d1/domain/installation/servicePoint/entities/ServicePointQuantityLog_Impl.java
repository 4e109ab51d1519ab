package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * This class is the primary persistence implementation for the Service Point Quantity Log entity.
 */
public class ServicePointQuantityLog_Impl extends com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog_Gen {

}
