package com.norritec.d1.domain.usage.dynamicOption.entities;

/**
* This is the class that contains the instantiatable
* business logic for DynamicOptionLog.
*
*/
public class DynamicOptionLog_Impl extends DynamicOptionLog_Gen {
}
