/*
 * Concrete entity class that adds nothing to ServiceQuantityIdentifierD1_Gen.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

public class ServiceQuantityIdentifierD1_Impl extends ServiceQuantityIdentifierD1_Gen {
    public ServiceQuantityIdentifierD1_Impl() {
    }
}
