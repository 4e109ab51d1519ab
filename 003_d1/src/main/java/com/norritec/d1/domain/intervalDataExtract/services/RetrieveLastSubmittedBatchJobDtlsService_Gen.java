/*
 * Declares the field constants that RetrieveLastSubmittedBatchJobDtlsService reads and writes. The
 * header carries the batch job id used to look up the queued job, and read() fills the body fields
 * BATCH_CD, BATCH_JOB_STAT_FLG, BATCH_NBR and BATCH_RERUN_NBR from the query row.
 */
package com.norritec.d1.domain.intervalDataExtract.services;

import com.norritec.base.api.lookup.BatchJobStatusLookup;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class RetrieveLastSubmittedBatchJobDtlsService_Gen
    extends AbstractPageMaintenance {

  public interface DEFAULTS {
  }

  public interface STRUCTURE {
    public interface HEADER {

      /**
       * The only input that read() uses: its string becomes a BatchJobQueue_Id, and an id with no
       * entity leaves the returned body empty.
       */
      public static final StringHeaderField		BATCH_JOB_ID = new StringHeaderField("BATCH_JOB_ID");
    }

    public static final StringField		BATCH_CD = new StringField("BATCH_CD");

    public static final StringField		BATCH_JOB_ID = new StringField("BATCH_JOB_ID");

    public static final LookupField<BatchJobStatusLookup,BatchJobStatusLookup>		BATCH_JOB_STAT_FLG = new LookupField("BATCH_JOB_STAT_FLG");

    public static final BigIntegerField		BATCH_NBR = new BigIntegerField("BATCH_NBR");

    public static final BigIntegerField		BATCH_RERUN_NBR = new BigIntegerField("BATCH_RERUN_NBR");

  }
}
