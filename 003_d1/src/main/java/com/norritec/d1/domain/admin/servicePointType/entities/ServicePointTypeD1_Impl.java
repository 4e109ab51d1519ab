package com.norritec.d1.domain.admin.servicePointType.entities;

/**
 * Entity class for Service Point Type.
 */
public class ServicePointTypeD1_Impl extends ServicePointTypeD1_Gen {

}
