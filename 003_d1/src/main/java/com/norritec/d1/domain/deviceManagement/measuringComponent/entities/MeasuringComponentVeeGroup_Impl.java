package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

/**
 *	Use this class for implementing custom code for this entity.
 *
 */
@SuppressWarnings("unused")
public class MeasuringComponentVeeGroup_Impl extends MeasuringComponentVeeGroup_Gen{
	
}
