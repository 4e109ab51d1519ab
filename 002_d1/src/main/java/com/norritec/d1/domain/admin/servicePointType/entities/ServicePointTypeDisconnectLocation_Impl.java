package com.norritec.d1.domain.admin.servicePointType.entities;

/**
 * Implementation class for entity service point type disconnect location. This is one of several child entities that belong to
 * the parent service point type.
 */

public class ServicePointTypeDisconnectLocation_Impl
	extends
	ServicePointTypeDisconnectLocation_Gen {
	}
