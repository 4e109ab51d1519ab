/*
 * Concrete maintenance class that adds nothing to the behavior inherited from
 * TimeOfUseMapTemplateMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

public class TimeOfUseMapTemplateMaintenance extends TimeOfUseMapTemplateMaintenance_Gen
{

}
