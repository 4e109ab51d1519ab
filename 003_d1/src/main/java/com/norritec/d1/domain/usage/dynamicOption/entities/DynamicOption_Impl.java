package com.norritec.d1.domain.usage.dynamicOption.entities;

/**
 * Implementation class of the DynamicOption domain entity.
 */
public class DynamicOption_Impl extends DynamicOption_Gen
{
}
