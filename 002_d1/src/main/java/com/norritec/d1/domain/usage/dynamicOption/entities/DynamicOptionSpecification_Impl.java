/*
 * Empty layer between DynamicOptionSpecification_Gen and DynamicOptionSpecification_Per, adding no
 * members.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

public class DynamicOptionSpecification_Impl
	extends DynamicOptionSpecification_Gen
	{

}
