/*
 * Maintains user division records using only behavior inherited from its generated base.
 */
package com.norritec.d1.domain.security.service;

public class UserMiscellaneousMaintenance extends UserMiscellaneousMaintenance_Gen {
}
