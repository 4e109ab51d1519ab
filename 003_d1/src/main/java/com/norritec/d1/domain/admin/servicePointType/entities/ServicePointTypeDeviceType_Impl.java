package com.norritec.d1.domain.admin.servicePointType.entities;

/**
 * The implementation class for {@link ServicePointTypeDeviceType}.
 */
public class ServicePointTypeDeviceType_Impl extends ServicePointTypeDeviceType_Gen {

}
