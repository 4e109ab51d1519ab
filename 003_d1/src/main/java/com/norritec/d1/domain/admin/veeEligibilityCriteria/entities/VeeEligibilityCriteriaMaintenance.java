/*
 * Empty subclass that inherits all maintenance behaviour from
 * VeeEligibilityCriteriaMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

@SuppressWarnings( { "unused" })
public class VeeEligibilityCriteriaMaintenance extends com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteriaMaintenance_Gen {
}
