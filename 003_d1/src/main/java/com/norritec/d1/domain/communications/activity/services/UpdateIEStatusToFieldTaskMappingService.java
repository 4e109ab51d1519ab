package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.AlgorithmParameter;
import com.norritec.base.domain.common.algorithm.AlgorithmParameter_DTO;
import com.norritec.base.domain.common.algorithm.AlgorithmParameter_Id;
import com.norritec.base.domain.common.algorithm.AlgorithmVersion;
import com.norritec.base.domain.common.algorithm.AlgorithmVersionParameters;
import com.norritec.base.domain.common.algorithm.AlgorithmVersion_Id;
import com.norritec.base.domain.common.algorithm.AlgorithmVersions;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;

/**
 *
 * Custom Add/Update for Update IE Status to Field Task Mapping. This Code checks for an existing
 * algorithm version with effective date equal to the characteristic default date. If such a version
 * is found, its algorithm parameters are overlaid with the values from the UI.
 *
 * Otherwise the algorithm version with the latest effective date is taken (and overlaid instead if
 * requested). For a new algorithm version the parameters from the UI are inserted, and the
 * parameters of the previous version outside the min/max sequence range are copied into it.
 *
 *
 */
public class UpdateIEStatusToFieldTaskMappingService extends UpdateIEStatusToFieldTaskMappingService_Gen {

  private boolean overlayExistingParms;
  /**
   * These defaults hold only until change reads MIN_PARM_SEQ and MAX_PARM_SEQ from the UI.
   */
  private BigInteger minSeqNo = new BigInteger("20");
  private BigInteger maxSeqNo = new BigInteger("90");
  private String alg_cd = "";
  private static final String ALG_PARM_VAL = "";

  @Override
  protected void change(DataElement element) throws ApplicationError {
    alg_cd = element.getString(STRUCTURE.ALG_CD.getName());
    // A blank algorithm code ends the call with no read and no write.
    if (isBlankOrNull(alg_cd)) return;

    // Read overlay parms value
    overlayExistingParms = element.get(STRUCTURE.OVERLAY_CUST_PARMS).asJavaBoolean();

    // Read min and max sequence numbers from ui
    minSeqNo = element.get(STRUCTURE.MIN_PARM_SEQ);
    maxSeqNo = element.get(STRUCTURE.MAX_PARM_SEQ);

    // Update algorithm version with parameters
    updateAlgorithmVersionWithParameters(element);
  }

  /**
   * Updates parameters to last effective algorithm version or new algorithm version.
   *
   * @param data
   */
  private void updateAlgorithmVersionWithParameters(DataElement data) {
    Algorithm_Id algId = new Algorithm_Id(alg_cd);
    Algorithm algorithm = algId.getEntity();

    AlgorithmVersions versions = algorithm.getVersions();
    Date versionDate = null;
    AlgorithmVersion algVersion = null;

    Date effectiveDate = InstallationHelper.getCharacteristicDefaultDate();

    // Picks the version dated on the characteristic default date if one exists, otherwise the
    // version with the latest effective date.
    for (AlgorithmVersion version : versions) {
      Date curVersionDate = version.fetchIdEffectiveDate();

      // algorithm version already effective on the characteristic default date is always overlaid
      if (curVersionDate.equals(effectiveDate)) {
        versionDate = curVersionDate;
        algVersion = version;
        // Overlay is forced here because a new version would take the same id (algorithm code plus
        // characteristic default date) as this one.
        overlayExistingParms = true;
        break;
      }

      if (isNull(versionDate)) {
        versionDate = curVersionDate;
        algVersion = version;
      } else if (curVersionDate.toDate().isAfter(versionDate.toDate())) {
        versionDate = curVersionDate;
        algVersion = version;
      }
    }

    // An algorithm with no versions gets no parameter changes.
    if (isNull(algVersion)) return;

    if (overlayExistingParms) {
      // Read existing parameters, overlay with UI values and save
      overlayAlgorithmVersionParameters(data, algVersion);
    } else {
      // Create new algorithm version with ne/updated parameters from screen
      createAlgorithmVersionParameters(data, algVersion);
    }
  }

  private void overlayAlgorithmVersionParameters(DataElement data, AlgorithmVersion version) {
    ItemList<DataElement> elementList = data.getList(STRUCTURE.list_PARM_VALUES.name);
    for (DataElement item : elementList) {
      // Each UI row is matched to the existing parameter with the same sequence number. Only its
      // value is replaced.
      int seq = item.get(STRUCTURE.list_PARM_VALUES.SEQNO).intValue();
      AlgorithmParameter parm = version.getParameterAt(seq);
      if (isNull(parm)) continue;

      AlgorithmParameter_DTO paramDto = parm.getDTO();
      paramDto.setValue(item.get(STRUCTURE.list_PARM_VALUES.ALG_PARM_VAL).toString());
      parm.setDTO(paramDto);
    }
  }

  /**
   * The new version is keyed by the characteristic default date. UI rows are inserted first, then
   * old parameters outside the range are carried over.
   */
  private void createAlgorithmVersionParameters(DataElement data, AlgorithmVersion version) {
    ItemList<DataElement> elementList = data.getList(STRUCTURE.list_PARM_VALUES.name);
    Algorithm_Id algId = new Algorithm_Id(alg_cd);
    AlgorithmVersion_Id newVersionId =
        new AlgorithmVersion_Id(algId, InstallationHelper.getCharacteristicDefaultDate());
    DataTransferObject versionDto = newVersionId.newDTO();
    versionDto.newEntity();

    // New records from UI
    for (DataElement item : elementList) {
      BigInteger seq = item.get(STRUCTURE.list_PARM_VALUES.SEQNO);
      AlgorithmParameter_DTO paramDto =
          (AlgorithmParameter_DTO) new AlgorithmParameter_Id(newVersionId, seq).newDTO();
      paramDto.setValue(item.get(STRUCTURE.list_PARM_VALUES.ALG_PARM_VAL).toString());
      paramDto.newEntity();
    }

    // Old records from Algorithm outside the minSeqNo/maxSeqNo range
    AlgorithmVersionParameters parameters = version.getParameters();
    for (AlgorithmParameter oldParm : parameters) {
      BigInteger idSeq = oldParm.fetchIdSequence();

      // The range is inclusive. With min 20 and max 90, sequences 19 and 91 are copied from the
      // old version, while 20 through 90 come only from the UI.
      if (idSeq.compareTo(minSeqNo) == -1 || idSeq.compareTo(maxSeqNo) == 1) {
        AlgorithmParameter_DTO paramDto =
            (AlgorithmParameter_DTO) new AlgorithmParameter_Id(newVersionId, idSeq).newDTO();
        paramDto.setValue(oldParm.getValue());
        paramDto.newEntity();
      }
    }
  }

}
