/*
 * Concrete entity class that adds nothing to the throwing base it extends.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

public class VeeEligibilityCriteriaCharacteristic_Impl
        extends VeeEligibilityCriteriaCharacteristic_Gen {
}
