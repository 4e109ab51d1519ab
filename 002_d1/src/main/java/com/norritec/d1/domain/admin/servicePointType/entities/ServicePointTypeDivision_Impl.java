package com.norritec.d1.domain.admin.servicePointType.entities;

/**
 * Implementation class for entity service point type Division. This is one of several child entities that belong to
 * the parent service point type.
 */

public class ServicePointTypeDivision_Impl
	extends
	ServicePointTypeDivision_Gen {

}// END CLASS
