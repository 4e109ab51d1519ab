package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

/**
 * The maintenance class for ServiceQuantityIdentifierD1.
 *
 */
public class ServiceQuantityIdentifierMaintenance extends
		ServiceQuantityIdentifierMaintenance_Gen {
}
