package com.norritec.d1.domain.admin.rule.entities;

/**
 * The persistent class for the 'Rule' business entity.
 *   
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule
 */
public class D1AdminRule_Impl extends D1AdminRule_Gen {
}
