package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 *
 *MessageParameter List
 */
public class ServicePointLogParameter_Impl extends ServicePointLogParameter_Gen {
}
