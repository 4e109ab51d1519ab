package com.norritec.d1.domain.admin.communicationType.entities;

/**
 * Maintenance class for CommunicationType.
 */
public class CommunicationTypeMaintenance extends CommunicationTypeMaintenance_Gen {
}
