/*
 * Concrete rule class that adds nothing to DynamicOptionRule_Gen.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

public class DynamicOptionRule_Impl extends DynamicOptionRule_Gen
{

}
