package com.norritec.d1.domain.admin.attributeGroup.entities;

/**
 * Attribute Group
 * 
 * 
 * 
 */

public class AttributeGroup_Impl extends AttributeGroup_Gen {

}
