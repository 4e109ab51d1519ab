package com.norritec.d1.domain.admin.division.entities;

/**
 * Class: Division
 */
public class Division_Impl extends Division_Gen {
}
