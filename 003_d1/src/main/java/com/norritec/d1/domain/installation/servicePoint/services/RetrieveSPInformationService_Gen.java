/*
 * Declares the field keys for the service point information read: two header inputs and thirteen
 * string output fields. The header inputs are a service point id string and a reference date/time.
 * The class holds no logic; RetrieveSPInformationService.read takes its inputs through
 * STRUCTURE.HEADER and fills a DataElement through the top-level STRUCTURE fields.
 */
package com.norritec.d1.domain.installation.servicePoint.services;

abstract class RetrieveSPInformationService_Gen extends com.norritec.base.support.pagemaintenance.AbstractPageMaintenance {

  
  public interface DEFAULTS {
  }

  public interface STRUCTURE {

    /**
     * Input keys, read from the page header rather than from the returned element.
     */
    public interface HEADER {

      com.norritec.base.support.service.constants.StringHeaderField D1_SP_ID = new com.norritec.base.support.service.constants.StringHeaderField(
          "D1_SP_ID");

      /**
       * Declared as a date/time header field, so reading it from the header yields a DateTime
       * rather than a string.
       */
      com.norritec.base.support.service.constants.DateTimeHeaderField D1_REF_DTTM = new com.norritec.base.support.service.constants.DateTimeHeaderField(
          "D1_REF_DTTM");

    }

    /**
     * Output keys, all declared as string fields. read fills the first four unconditionally and
     * the rest only when the routine's output has a value for them.
     */
    com.norritec.base.support.service.constants.StringField BI_CCB_ACCOUNT_ID = new com.norritec.base.support.service.constants.StringField(
        "BI_CCB_ACCOUNT_ID");

    com.norritec.base.support.service.constants.StringField BI_CCB_PERSON_ID = new com.norritec.base.support.service.constants.StringField(
        "BI_CCB_PERSON_ID");

    com.norritec.base.support.service.constants.StringField BI_CCB_PREMISE_ID = new com.norritec.base.support.service.constants.StringField(
        "BI_CCB_PREMISE_ID");

    com.norritec.base.support.service.constants.StringField BI_CCB_SA_ID = new com.norritec.base.support.service.constants.StringField(
        "BI_CCB_SA_ID");

    com.norritec.base.support.service.constants.StringField BI_CONTACT_ID = new com.norritec.base.support.service.constants.StringField(
        "BI_CONTACT_ID");

    com.norritec.base.support.service.constants.StringField BI_SPR_CD1 = new com.norritec.base.support.service.constants.StringField(
        "BI_SPR_CD1");

    com.norritec.base.support.service.constants.StringField BI_SPR_CD2 = new com.norritec.base.support.service.constants.StringField(
        "BI_SPR_CD2");

    com.norritec.base.support.service.constants.StringField BI_SP_ID = new com.norritec.base.support.service.constants.StringField(
        "BI_SP_ID");

    com.norritec.base.support.service.constants.StringField BI_US_ID1 = new com.norritec.base.support.service.constants.StringField(
        "BI_US_ID1");

    com.norritec.base.support.service.constants.StringField BI_US_ID2 = new com.norritec.base.support.service.constants.StringField(
        "BI_US_ID2");

    com.norritec.base.support.service.constants.StringField PARENT_SP_ID = new com.norritec.base.support.service.constants.StringField(
        "PARENT_SP_ID");

    com.norritec.base.support.service.constants.StringField ADDRESS_ID = new com.norritec.base.support.service.constants.StringField(
        "ADDRESS_ID");

    com.norritec.base.support.service.constants.StringField USG_GRP_CD = new com.norritec.base.support.service.constants.StringField(
        "USG_GRP_CD");

  }

}
