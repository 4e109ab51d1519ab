package com.norritec.d1.domain.admin.dynamicOptionType.entities;

/**
 *  Persistence class for DynamicOptionType entity
 */
public class DynamicOptionType_Impl extends DynamicOptionType_Gen {

}
