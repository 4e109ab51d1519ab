package com.norritec.d1.domain.customerInformation.attributeValues.entities;

/**
 * No members of its own; all behaviour comes from AttributeValuesMaintenance_Gen.
 */
public class AttributeValuesMaintenance extends AttributeValuesMaintenance_Gen
{

} // end of AttributeValuesMaintenance class
