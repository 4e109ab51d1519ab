package com.norritec.d1.domain.admin.division.entities;

/**
 * Page maintenance class for custom logic for maintenance object
 * 'Division'.
 */
public class DivisionMaintenance extends DivisionMaintenance_Gen {
}
