package com.norritec.d1.domain.customerInformation.attributeValues.entities;

/**
 * Implementation of the attributeValues entity.
 */
public class AttributeValues_Impl extends AttributeValues_Gen {
}
